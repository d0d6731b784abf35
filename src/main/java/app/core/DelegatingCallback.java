/*
 * One class that takes on many unrelated callback, factory and reader roles. Each instance holds a
 * single target object, and methods cast it to the type their role expects, such as a
 * LinkedHashMap, an InputStream, a Toolbar or an Activity. Calling a method on an instance built
 * for another role fails with ClassCastException. Only build, perform, onAdDismissed, showOffers
 * and hideOffers branch on kind; every other method assumes its target type. The (target, kind)
 * constructors wrap an existing object, the int constructor creates a target for some kinds, and
 * the View and LayoutTreeNode constructors fix kind 11 and 20.
 */
package app.core;

import mediation.NativeAdBridge;

import state.StateFactory;
import state.StatePolicies;

import modelloader.AssetFetcherFactory;
import modelloader.AssetModelLoader;
import modelloader.Loader;
import modelloader.LoaderFactory;
import modelloader.MultiLoaderFactory;
import modelloader.UriFetcherFactory;
import modelloader.UriModelLoader;

import transport.EncodingFormat;
import transport.EventPriority;
import transport.TransportEvent;
import transport.TransportSource;

import imageheader.ByteReader;
import imageheader.EndOfDataException;

import runtime.Intrinsics;

import jsonerrors.JsonTypeException;

import constructors.InstanceFactory;

import viewcompat.ViewCompatState;
import viewcompat.ViewHelper;

import accessibility.ViewCommand;

import flow.MutableObservableState;
import flow.ObservableState;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.AdStore;
import app.ads.InterstitialManager;
import app.ads3.ActivityLifecycleManager;
import app.ads3.NativeAdManager;
import app.billing2.PremiumView;

import com.bumptech.glide.load.data.e_2;
import com.bumptech.glide.load.data.g_2;
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.google.android.gms.ads.mediation.MediationAdCallback;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;

import nortanor.four4glte.only.networkmode.app.fragments.DashBoard;
import nortanor.four4glte.only.networkmode.app.fragments.OnBoardingFragment;

import binding.DashBoardBinding;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import jsonmodel.JsonMap;
import jsonmodel.JsonNode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipInputStream;

import menu.MenuCallback;
import menu.MenuModel;

import support.AdRequestHandler;
import support.OverflowPresenter;

import adevents.AdEventListener;

import unit.Direction;
import unit.FixedDensity;
import unit.ScreenDensity;

import draw.BlankCanvas;
import draw.DrawDefaults;
import draw.DrawingParams;

import geometry.Dimensions;

import drawscope.DrawContextHolder;

import canvas.CanvasWrapper;
import canvas.Canvases;

import common.Utilities;

import layout.LayoutTreeNode;

import gif.HeaderParser;

import swipe.DismissListener;

import pager.PageAccessibilityProvider;

import placement.AdPosition;

import encoding.EncoderConfig;
import encoding.JsonEncoderContext;

import settings.AppSettings;

import crashreports.CrashController;
import crashreports.ReportsContinuation;

import composition.CompositionFactory;
import composition.CompositionResult;

import logging.LogUtil;

import descriptors.Descriptor;

import jsonconfig.LookupKey;

import sessions.SessionEvent;
import sessionencoding.SessionEventTransformer;
import sessioncallbacks.ScheduleCallback;
import inject.LazyProvider;
import transportimpl.TransportSourceImpl;

public final class DelegatingCallback implements BiddingTokenCallback, PAGNativeAdInteractionListener, LoaderFactory, AssetFetcherFactory, UriFetcherFactory, ByteReader, g_2, InstanceFactory, ViewCommand, ScreenDensity, PremiumView, SuccessContinuation, AdEventListener, MenuCallback {
    /**
     * Not final, yet assigned only in constructors. The int constructor leaves it null for kind
     * 12.
     */
    public Object target;
    /**
     * Used only by the switch statements below. Values not matched by a case fall through to each
     * method's default branch.
     */
    public final int kind;

    public DelegatingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onStop() {
    }

    private final void onPause() {
    }

    private final void reset() {
    }

    /**
     * Returns the node previously stored under key, or null if there was none, as
     * LinkedHashMap.put does. Replacing an existing key keeps its original position in iteration
     * order. Needs the kind-24 map target.
     */
    public JsonNode putElement(JsonNode element, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(element, "element");
        return (JsonNode) ((LinkedHashMap) this.target).put(key, element);
    }

    /**
     * Drops the parser's data and header references before returning it to the deque pool, so a
     * pooled parser does not keep the last image's bytes reachable. The method is synchronized
     * because ArrayDeque is not thread-safe.
     */
    public synchronized void recycle(HeaderParser parser) {
        parser.rawData = null;
        parser.header = null;
        ((ArrayDeque) this.target).offer(parser);
    }

    @Override
    public int readUInt16() throws IOException {
        // Big-endian: Java evaluates the left operand first, so the first byte becomes the high
        // byte. For example, bytes 0x01 then 0x02 give 0x0102, which is 258. A missing byte
        // surfaces as EndOfDataException from readUInt8.
        return (readUInt8() << 8) | readUInt8();
    }

    @Override
    public void b() {
    }

    @Override
    public Object c() {
        // Rewinds the position to zero so the consumer reads the buffer from its start. The same
        // buffer object is returned, not a copy.
        ByteBuffer byteBuffer = (ByteBuffer) this.target;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }

    @Override
    public Object construct() {
        // The target must be a ParameterizedType such as EnumMap<Day, String>. Its first type
        // argument, here Day, must be a plain Class because EnumMap needs the key's class. A
        // wildcard, a type variable or a raw EnumMap type throws JsonTypeException instead.
        Type type = (Type) this.target;
        if (!(type instanceof ParameterizedType)) {
            throw new JsonTypeException("Invalid EnumMap type: " + type.toString());
        }
        Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
        if (type2 instanceof Class) {
            return new EnumMap((Class) type2);
        }
        throw new JsonTypeException("Invalid EnumMap type: " + type.toString());
    }

    @Override
    public boolean onItemSelected(MenuModel menu, MenuItem item) {
        ((Toolbar) this.target).getClass();
        return false;
    }

    @Override
    public e_2 fetcherForUri(Uri model) {
        return new com.bumptech.glide.load.data.a_2((ContentResolver) this.target, model, 1);
    }

    @Override
    public Loader build(MultiLoaderFactory multiModelLoaderFactory) {
        // Kind 3 builds an asset loader over the target AssetManager. Every other kind builds a
        // URI loader. In both cases this instance is passed in as the fetcher factory.
        switch (this.kind) {
            case 3:
                return new AssetModelLoader(0, (AssetManager) this.target, this);
            default:
                return new UriModelLoader(this);
        }
    }

    @Override
    public int readBytes(int length, byte[] buffer) throws IOException {
        // Loops because InputStream.read may return fewer bytes than asked for. It stops early at
        // end of stream and returns the short count. EndOfDataException is thrown only when the
        // stream was already at its end and nothing was read. For example, length 10 with 4 bytes
        // left returns 4, while an exhausted stream throws. A length of 0 skips the loop and
        // returns 0.
        int total = 0;
        int read = 0;
        while (total < length) {
            read = ((InputStream) this.target).read(buffer, total, length - total);
            if (read == -1) {
                break;
            }
            total += read;
        }
        if (total != 0 || read != -1) {
            return total;
        }
        throw new EndOfDataException();
    }

    @Override // unit.ScreenDensity
    public float getDensity() {
        // Reads through the DrawingParams that the kind-14 constructor builds.
        return ((DrawingParams) this.target).density.getDensity();
    }

    @Override
    public void onAdClosed() {
        AdRequestHandler handler = AdStore.stateHolder;
        // Starts loading the next interstitial for the target Activity as soon as the current one
        // closes.
        InterstitialManager.preload((Activity) this.target);
    }

    public JsonMap snapshot() {
        // Wraps the kind-24 map that putElement fills.
        return new JsonMap((LinkedHashMap) this.target);
    }

    @Override
    public boolean perform(View view) {
        switch (this.kind) {
            // Computes the index one before the current page. It calls the owner's b with that
            // index only when the owner's t is set, but reports the action as handled either way.
            case 10:
                ViewPager2 pagerView = (ViewPager2) view;
                int previousItem = pagerView.getCurrentItem() - 1;
                ViewPager2 owner = (ViewPager2) ((PageAccessibilityProvider) this.target).owner;
                if (owner.t) {
                    owner.b(previousItem);
                }
                return true;
            // Returns false, leaving the view in place, when the behavior's v rejects the view.
            case 18:
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                if (!swipeDismissBehavior.v(view)) {
                    return false;
                }
                WeakHashMap weakHashMap = ViewCompatState.viewMap;
                // Layout direction 1 is right-to-left. Dismissal goes left when g is 0 in RTL or g
                // is 1 in LTR; otherwise it goes right. For example, a view 300 wide in LTR with g
                // 0 moves by +300. The view is then made fully transparent and the listener, if
                // set, is notified.
                boolean rtl = view.getLayoutDirection() == 1;
                int direction = swipeDismissBehavior.g;
                boolean toLeft = (direction == 0 && rtl) || (direction == 1 && !rtl);
                int width = view.getWidth();
                if (toLeft) {
                    width = -width;
                }
                view.offsetLeftAndRight(width);
                view.setAlpha(0.0f);
                DismissListener listener = swipeDismissBehavior.c;
                if (listener != null) {
                    listener.onDismiss(view);
                }
                return true;
            default:
                DrawerLayout drawerLayout = (DrawerLayout) this.target;
                drawerLayout.getClass();
                // Declines unless the static m check passes and h for this view is not 2.
                // Otherwise it calls b with true and reports success.
                if (!DrawerLayout.m(view) || drawerLayout.h(view) == 2) {
                    return false;
                }
                drawerLayout.b(view, true);
                return true;
        }
    }

    @Override
    public void onModeChange(MenuModel menu) {
        // Menu providers are notified only when there is no overflow presenter or its overflow is
        // not showing. CopyOnWriteArrayList iterates over a snapshot, so providers added or
        // removed during the loop do not break it.
        Toolbar toolbar = (Toolbar) this.target;
        OverflowPresenter presenter = toolbar.b.v;
        if (presenter == null || !presenter.isOverflowShowing()) {
            for (androidx.fragment.app.T_2 provider : (CopyOnWriteArrayList<androidx.fragment.app.T_2>) toolbar.I.d) {
                provider.a.s(menu);
            }
        }
    }

    @Override
    public e_2 fetcherForAsset(AssetManager assetManager, String path) {
        return new com.bumptech.glide.load.data.j_2(assetManager, path, 1);
    }

    @Override
    public short readUInt8() throws IOException {
        // InputStream.read yields 0 to 255, or -1 at end. The -1 case becomes EndOfDataException,
        // so callers never see -1, and the returned short is always 0 to 255.
        int value = ((InputStream) this.target).read();
        if (value == -1) {
            throw new EndOfDataException();
        }
        return (short) value;
    }

    @Override // unit.ScreenDensity
    public float getFontScale() {
        return ((DrawingParams) this.target).density.getFontScale();
    }

    @Override
    public long skip(long count) throws IOException {
        // A negative count skips nothing and returns 0.
        if (count < 0) {
            return 0L;
        }
        long remaining = count;
        while (remaining > 0) {
            long skipped = ((InputStream) this.target).skip(remaining);
            // InputStream.skip may return 0 without being at end of stream. Reading one byte tells
            // a stalled skip apart from a true end. The result is the number of bytes actually
            // skipped. For example, a count of 100 on a 70-byte stream returns 70.
            if (skipped <= 0) {
                if (((InputStream) this.target).read() != -1) {
                    remaining--;
                } else {
                    break;
                }
            } else {
                remaining -= skipped;
            }
        }
        return count - remaining;
    }

    public String serialize(Object src) {
        StringWriter stringWriter = new StringWriter();
        try {
            EncoderConfig config = (EncoderConfig) this.target;
            // A fresh encoder context per call writes into the local StringWriter, using the
            // encoders and null-handling option from the EncoderConfig target.
            JsonEncoderContext encoderContext = new JsonEncoderContext(stringWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            encoderContext.add(src);
            encoderContext.finish();
            // finish runs before the flush so buffered output reaches the StringWriter before
            // toString is called. An IOException is swallowed, and whatever was written so far is
            // returned.
            encoderContext.jsonWriter.flush();
        } catch (IOException e) {
        }
        return stringWriter.toString();
    }

    @Override
    public Task then(Object settingsData) {
        Task task;
        // Null settings still yield a completed task with a null result, so the chain continues
        // without sending reports.
        if (((AppSettings) settingsData) == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            task = Tasks.forResult(null);
        } else {
            Task[] taskArr = new Task[2];
            ReportsContinuation continuation = (ReportsContinuation) this.target;
            taskArr[0] = CrashController.pendingReportsTask(continuation.controller);
            CrashController controller = continuation.controller;
            taskArr[1] = controller.reportManager.sendReports(null, controller.worker.executor);
            // Tasks.whenAll completes once both the pending-reports task and the send task finish,
            // and fails if either one fails.
            task = Tasks.whenAll(taskArr);
        }
        return task;
    }

    public CompositionResult loadComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        // A missing content type is treated as JSON.
        if (contentType == null) {
            contentType = "application/json";
        }
        boolean isZip = contentType.contains("application/zip");
        CompositeCallbacks compositeCallbacks = (CompositeCallbacks) this.target;
        CacheFormat format;
        CompositionResult result;
        if (isZip || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            LogUtil.trace();
            format = CacheFormat.ZIP;
            // A non-null cacheKey turns on caching. The stream is first written to a cache file
            // and then parsed from that file rather than from the network stream.
            if (cacheKey != null) {
                File cacheFile = compositeCallbacks.writeCacheFile(url, inputStream, format);
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(new FileInputStream(cacheFile)), url);
            } else {
                result = CompositionFactory.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        } else {
            LogUtil.trace();
            format = CacheFormat.JSON;
            if (cacheKey != null) {
                File cacheFile = compositeCallbacks.writeCacheFile(url, inputStream, format);
                result = CompositionFactory.fromJsonStream(new FileInputStream(cacheFile.getAbsolutePath()), url);
            } else {
                result = CompositionFactory.fromJsonStream(inputStream, null);
            }
        }
        // The cache file is renamed only after a successful parse, by removing ".temp" from its
        // path. A failed parse leaves the temporary file, and a failed rename is only logged while
        // the parsed result is still returned.
        if (cacheKey != null && result.value != null) {
            String cacheName = CompositeCallbacks.buildCacheKey(url, format, true);
            File file = new File(compositeCallbacks.getNetworkCacheDir(), cacheName);
            File file2 = new File(file.getAbsolutePath().replace(".temp", ""));
            boolean renamed = file.renameTo(file2);
            file2.toString();
            LogUtil.trace();
            if (!renamed) {
                StringBuilder sb = new StringBuilder();
                sb.append("Unable to rename cache file ");
                sb.append(file.getAbsolutePath());
                sb.append(" to ");
                sb.append(file2.getAbsolutePath());
                sb.append(".");
                LogUtil.warning(sb.toString());
            }
        }
        return result;
    }

    public Object getCachedValue(Descriptor descriptor, LookupKey key) {
        Intrinsics.checkNotNullParameter(descriptor, "descriptor");
        // Two-level lookup, first by descriptor and then by key. It returns null when no inner map
        // exists for the descriptor. Needs the kind-26 ConcurrentHashMap target.
        Map map = (Map) ((ConcurrentHashMap) this.target).get(descriptor);
        return (map != null ? map.get(key) : null);
    }

    public DelegatingCallback(int kind) {
        this.kind = kind;
        // Creates the target this kind needs. Kind 13 makes a CanvasWrapper over the empty canvas,
        // kind 14 makes DrawingParams with default density, left-to-right direction, a blank
        // canvas and the default size, and kinds 24 and 26 make empty maps. Kind 12 leaves target
        // null, and any other kind gets the empty ArrayDeque that recycle uses as a pool.
        switch (kind) {
            case 12:
                break;
            case 13:
                CanvasWrapper value = new CanvasWrapper();
                value.inner = Canvases.EMPTY;
                new Rect();
                new Rect();
                this.target = value;
                break;
            case 14:
                FixedDensity density = DrawDefaults.DENSITY;
                Direction layoutDirection = Direction.Ltr;
                BlankCanvas canvas = new BlankCanvas();
                long size = Dimensions.DEFAULT_SIZE;
                DrawingParams params = new DrawingParams();
                params.density = density;
                params.direction = layoutDirection;
                params.canvas = canvas;
                params.size = size;
                this.target = params;
                new DrawContextHolder(this);
                break;
            case 24:
                this.target = new LinkedHashMap();
                break;
            case 26:
                this.target = new ConcurrentHashMap(16);
                break;
            default:
                char[] chars = Utilities.CHARS;
                this.target = new ArrayDeque(0);
                break;
        }
    }

    public CanvasWrapper getSettings() {
        // Valid only for kind-13 instances, whose target is the CanvasWrapper.
        return (CanvasWrapper) this.target;
    }

    public void logSession(SessionEvent event) {
        // The transport source is resolved through the lazy provider on each call. Events are
        // encoded as JSON by a transformer built around this instance and scheduled at default
        // priority.
        TransportSource source = (TransportSource) ((LazyProvider) this.target).get();
        EncodingFormat asJson = new EncodingFormat("json");
        SessionEventTransformer transformer = new SessionEventTransformer(this, 1);
        ((TransportSourceImpl) source).getTransport("FIREBASE_APPQUALITY_SESSION", asJson, transformer).schedule(new TransportEvent(event, EventPriority.DEFAULT, null), new ScheduleCallback(12));
    }

    public DelegatingCallback(View view) {
        this.kind = 11;
        // On SDK 30 and later the target is a ViewHelper bound to the view; on older versions it
        // is a CompositeCallbacks for the same view. Either way the kind is 11.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewHelper helper = new ViewHelper(view, 14);
            helper.view = view;
            this.target = helper;
        } else {
            this.target = new CompositeCallbacks(view, 14);
        }
    }

    public DelegatingCallback(LayoutTreeNode layoutNode) {
        this.kind = 20;
        // The node is only null-checked. The target becomes a new state holding null under the
        // default policy.
        Intrinsics.checkNotNullParameter(layoutNode, "layoutNode");
        this.target = StateFactory.create(null, StatePolicies.DEFAULT_POLICY);
    }

    @Override
    public void onAdClicked() {
        // Clicks and impressions go to the mediation callback only once it is attached; with no
        // callback the event is dropped.
        MediationAdCallback mediationAdCallback = ((NativeAdBridge) this.target).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdClicked();
        }
    }

    @Override
    public void onAdShowed() {
        MediationAdCallback mediationAdCallback = ((NativeAdBridge) this.target).adCallback;
        if (mediationAdCallback != null) {
            mediationAdCallback.reportAdImpression();
        }
    }

    /**
     * Impressions are reported from onAdShowed instead.
     */
    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdDismissed() {
        // Kind 2 does nothing; every other kind preloads the next interstitial for the target
        // Activity.
        switch (this.kind) {
            case 2:
                break;
            default:
                AdRequestHandler handler = AdStore.stateHolder;
                InterstitialManager.preload((Activity) this.target);
                break;
        }
    }

    @Override
    public void onBiddingTokenCollected(String s) {
        ((SignalCallbacks) this.target).onSuccess(s);
    }

    @Override
    public void showOffers() {
        switch (this.kind) {
            case 15:
                break;
            case 16:
                // Clears the suppression flag so lifecycle-driven ads resume. It then navigates
                // onward only when the current destination matches the given id. An uninitialized
                // navController throws rather than being skipped.
                AtomicBoolean suppressed = ActivityLifecycleManager.isSuppressed;
                Log.i("LifecycleManager", "resumeAdsOnLifecycle: ");
                ActivityLifecycleManager.isSuppressed.set(false);
                OnBoardingFragment onBoardingFragment = (OnBoardingFragment) this.target;
                NavController navController = onBoardingFragment.navController;
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                NavDestination destination = navController.getCurrentDestination();
                if (destination != null && destination.id == 2131362677) {
                    NavController navController2 = onBoardingFragment.navController;
                    if (navController2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController2.navigate(2131361909, null);
                    break;
                }
                break;
            default:
                // Forwards to the wrapped view when one is present, then logs either way.
                PremiumView premiumView = (PremiumView) this.target;
                if (premiumView != null) {
                    premiumView.showOffers();
                }
                Log.e("PREMIUM", "onPremiumActivityCreated: ");
                break;
        }
    }

    @Override
    public void hideOffers() {
        switch (this.kind) {
            case 15:
                // Shows the combined native ad in the dashboard's ad container at the bottom
                // position. It throws if the binding has not been set yet.
                ObservableState adState = NativeAdManager.adStateFlow;
                DashBoard dashBoard = (DashBoard) this.target;
                androidx.fragment.app.H_2 activity = dashBoard.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                DashBoardBinding dashBoardBinding = dashBoard.binding;
                if (dashBoardBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NativeAdManager.showCombineAd(activity, dashBoardBinding.adContainer, "Dashboard", AdPosition.BOTTOM, (DashBoard) this.target, 32);
                break;
            case 16:
                break;
            default:
                Log.e("PREMIUM", "onPremiumActivityClosed: ");
                // Sets both AdStore flags to true before forwarding the close to the wrapped view,
                // if any.
                MutableObservableState dismissedFlag = AdStore.dismissedFlag;
                Boolean bool = Boolean.TRUE;
                dismissedFlag.getClass();
                dismissedFlag.update(null, bool);
                MutableObservableState failedFlag = AdStore.failedFlag;
                failedFlag.getClass();
                failedFlag.update(null, bool);
                PremiumView premiumView = (PremiumView) this.target;
                if (premiumView != null) {
                    premiumView.hideOffers();
                }
                break;
        }
    }

    /**
     * extra is accepted but not stored.
     */
    public DelegatingCallback(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
    }
}
