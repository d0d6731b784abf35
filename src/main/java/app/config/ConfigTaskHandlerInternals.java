/*
 * Bundles many unrelated callbacks for Firebase task chains, component registration, event
 * storage, image loading and native ad loading into one class. Each instance carries a kind code
 * and two untyped slots, target and payload, and every interface method casts those slots to the
 * types its own callback needs. The methods create, execute and then(Task) serve several callbacks
 * each and pick a branch by kind; the other methods ignore kind. Whoever builds an instance must
 * pair the kind with slot values of the matching types, because a mismatch only shows as a
 * ClassCastException when the callback fires. The instance keeps no state beyond its three final
 * fields; any shared state lives in the objects the slots point to.
 */
package app.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import app.ads.AdConfig;
import app.ads.model.NativeAdModel;
import app.collection.KeyedMap;
import app.collections.CollectionUtils;
import app.components.ComponentSpec;
import app.components.InstanceFactory;
import app.components.InstanceProvider;
import app.consent.ConsentManager;
import app.consentui.ConsentCallback;
import app.delivery.DeliveryPriority;
import app.dispatch.Event;
import app.dispatch.EventHandler;
import app.eventstore.DatabaseFunction;
import app.eventstore.EventStore;
import app.eventstore.MetadataEntry;
import app.eventstore.StoreConfig;
import app.eventstore.StoredEvent;
import app.functions.Callback;
import app.guard.GuardedBlock;
import app.image.BitmapListener;
import app.imageload.ImageLoader;
import app.json.JsonFactory;
import app.jsonformat.JsonFormat;
import app.jsonsetup.JsonSetup;
import app.mapping.JsonFormatException;
import app.mapping.JsonMapper;
import app.messaging.IntentHandler;
import app.messaging.RequestDeduper;
import app.metrics.DropReason;
import app.nativeads.NativeAdCache;
import app.platforminfo.LibraryVersion;
import app.reader.JsonTokenReader;
import app.reader.MalformedJsonInputException;
import app.reflect.TypeCapture;
import app.remoteconfig.FetchThrottledException;
import app.remoteconfig.RemoteConfig;
import app.remoteconfig.ServerException;
import app.remoteconfig.VersionSource;
import app.serial.MapDeserializer;
import app.serial.StringDeserializer;
import app.serial.ValueDeserializer;
import app.signal.CancelListener;
import app.startup.StartupActions;
import app.state.RemoteConfigState;
import app.transport.DeliveryContext;
import app.transport.OutgoingEvent;
import app.transport.OutgoingEventBuilder;
import app.types.ScreenBatchesType;
import app.upload.UploadScheduler;
import app.util.NativeAdHolder;
import app.helpers.UtilityHelpers;
import app.work.Cancelable;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.firebase.FirebaseCommonRegistrar;
import nortanor.four4glte.only.networkmode.app.activities.MainActivity;
import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import org.json.JSONObject;

/**
 * The parts of the merged ConfigTaskHandler that are Firebase, DataTransport, image-loader and
 * native-ad-cache internals rather than app logic (notes/ads-billing.md 1.13). Out of the build.
 */
public final class ConfigTaskHandlerInternals implements SuccessContinuation, Continuation, InstanceFactory, CancelListener, OnCompleteListener, GuardedBlock, DatabaseFunction, EventHandler, NativeAd.OnNativeAdLoadedListener, BitmapListener {
  /**
   * Picks the branch: 4 in create; 7 in execute; 1, 2 and 3 in then(Task). Any other value takes
   * each method's default branch.
   */
  public final int kind;
  /**
   * target is the object a callback acts on, and payload is its second input; each method gives
   * both slots its own meaning.
   */
  public final Object target;
  public final Object payload;

  public ConfigTaskHandlerInternals(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void onBitmap(Bitmap bitmap) {
    ImageLoader loader = (ImageLoader) this.target;
    BitmapListener listener = (BitmapListener) this.payload;
    // The latch is counted down before the listener runs, so a thread waiting on the loader is
    // released even if the listener then throws.
    loader.latch.countDown();
    listener.onBitmap(bitmap);
  }

  @Override
  public Object apply(Object p) {
    // Reads one upload batch: up to loadBatchSize events of the context's priority, topped up from
    // the other priorities, then joined with their metadata rows.
    SQLiteDatabase database = (SQLiteDatabase) p;
    EventStore store = (EventStore) this.target;
    StoreConfig config = store.config;
    int batchSize = config.loadBatchSize;
    DeliveryContext context = (DeliveryContext) this.payload;
    ArrayList events = store.loadEvents(database, context, batchSize);
    // Top up the batch with events of the other priorities
    for (DeliveryPriority priority : DeliveryPriority.values()) {
      if (priority != context.priority) {
        int loaded = events.size();
        // Example: with a batch size of 50 and 30 events loaded, at most 20 more are asked from
        // the next priority; once the batch is full the loop stops.
        int remaining = config.loadBatchSize - loaded;
        if (remaining <= 0) {
          break;
        }
        events.addAll(store.loadEvents(database, context.withPriority(priority), remaining));
      }
    }
    HashMap metadataById = new HashMap<>();
    // Builds an id list such as event_id IN (3,7,9) for events 3, 7 and 9, so a single query
    // fetches the metadata of the whole batch.
    StringBuilder selection = new StringBuilder("event_id IN (");
    for (int i = 0; i < events.size(); i++) {
      selection.append(((StoredEvent) events.get(i)).id);
      if (i < events.size() - 1) {
        selection.append(',');
      }
    }
    selection.append(')');
    Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), null, null, null, null);
    try {
      while (cursor.moveToNext()) {
        long eventId = cursor.getLong(0);
        // Groups metadata rows by event id; an id's set is created when its first row is read.
        Set metadata = (Set) metadataById.get(eventId);
        if (metadata == null) {
          metadata = new HashSet<>();
          metadataById.put(eventId, metadata);
        }
        metadata.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
      }
    } finally {
      // The cursor is closed in finally, so it is released even if reading a row throws.
      cursor.close();
    }
    // Rebuild each event that has metadata rows with those entries attached
    ListIterator iterator = events.listIterator();
    // Events that have no metadata stay as loaded; iterator.set swaps in the rebuilt event in
    // place, so the list keeps its order and size.
    while (iterator.hasNext()) {
      StoredEvent storedEvent = (StoredEvent) iterator.next();
      if (!metadataById.containsKey(storedEvent.id)) {
        continue;
      }
      OutgoingEventBuilder builder = storedEvent.event.toBuilder();
      long id = storedEvent.id;
      for (MetadataEntry entry : (Set<MetadataEntry>) metadataById.get(id)) {
        builder.addMetadata(entry.name, entry.value);
      }
      OutgoingEvent event = builder.build();
      iterator.set(new StoredEvent(id, storedEvent.context, event));
    }
    return events;
  }

  @Override
  public void onCancel() {
    ((Cancelable) this.target).cancel();
    ((androidx.fragment.app.g_2) this.payload).run();
  }

  @Override
  public void handle(Event event) {
    ((EventHandler) this.target).handle(event);
    ((EventHandler) this.payload).handle(event);
  }

  @Override
  public Object create(InstanceProvider provider) {
    switch (this.kind) {
      case 4: {
        String traceName = (String) this.target;
        ComponentSpec spec = (ComponentSpec) this.payload;
        try {
          // The factory call runs inside a trace section named by target, and finally ends the
          // section even when the factory throws, which keeps begin and end calls balanced.
          Trace.beginSection(traceName);
          return spec.factory.create(provider);
        } finally {
          Trace.endSection();
        }
      }
      default: {
        // Other kinds build a LibraryVersion named by target. Its value depends on the
        // VersionSource's own kind: 8 gives the target SDK, 9 the minimum SDK, 10 the form factor,
        // and any other kind the installer; each yields an empty string when the value is not
        // available.
        Context context = (Context) provider.get(Context.class);
        String value;
        switch (((VersionSource) this.payload).kind) {
          case 8: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            break;
          }
          case 9: {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            value = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
            break;
          }
          case 10: {
            // Device form factor
            int sdkInt = Build.VERSION.SDK_INT;
            // The checks run in a fixed order, so a device that reports both the television and
            // watch features counts as tv. The embedded feature is only checked on API 26 and
            // later.
            if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
              value = "tv";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
              value = "watch";
            } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
              value = "auto";
            } else if (sdkInt >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
              value = "embedded";
            } else {
              value = "";
            }
            break;
          }
          default: {
            String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            break;
          }
        }
        return new LibraryVersion((String) this.target, value);
      }
    }
  }

  @Override
  public Object execute() {
    switch (this.kind) {
      case 7: {
        EventStore store = (EventStore) ((UploadScheduler) this.target).eventStore;
        Iterable eventIds = (Iterable) this.payload;
        // With no ids the delete is skipped, so an empty batch runs no SQL.
        if (eventIds.iterator().hasNext()) {
          String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(eventIds);
          store.getDatabase().compileStatement(sql).execute();
        }
        return null;
      }
      default: {
        // Records each log source in the map as dropped, using its count.
        UploadScheduler scheduler = (UploadScheduler) this.target;
        for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.payload).entrySet()) {
          // The map holds Integer counts, which are widened to long for the store.
          long count = ((Integer) entry.getValue()).intValue();
          DropReason reason = DropReason.INVALID_PAYLOD;
          String logSource = (String) entry.getKey();
          ((EventStore) scheduler.metricsStore).recordDropped(count, reason, logSource);
        }
        return null;
      }
    }
  }

  @Override
  public void onComplete(Task task) {
    ((IntentHandler) this.target).handle((Intent) this.payload);
  }

  @Override
  public void onNativeAdLoaded(NativeAd nativeAd) {
    // An ad that arrives after its activity is destroyed is neither cached nor reported, so the
    // callback is never invoked for that load.
    if (!((Activity) this.target).isDestroyed()) {
      LinkedHashMap loadedAds = NativeAdCache.loadedAds;
      // Keep at most three cached ads, dropping the oldest
      if (loadedAds.size() >= 3) {
        // Example: with ads A, B and C cached in that order, loading D removes A, which leaves B,
        // C and D.
        NativeAd key = (NativeAd) CollectionUtils.firstOrNull((Iterable) loadedAds.keySet());
        if (key != null) {
          loadedAds.remove(key);
        }
      }
      ResponseInfo responseInfo = nativeAd.getResponseInfo();
      loadedAds.put(nativeAd, new NativeAdModel(responseInfo != null ? responseInfo.getMediationAdapterClassName() : null));
      NativeAdHolder.lastAd = nativeAd;
      nativeAd.setOnPaidEventListener(new PaidEventCallback(nativeAd, 25));
      Boolean loaded = Boolean.TRUE;
      ((Callback) this.payload).invoke(loaded);
    }
  }

  @Override
  public Task then(Object p) {
    ConfigCache cache = (ConfigCache) this.target;
    ConfigSnapshot snapshot = (ConfigSnapshot) this.payload;
    // Under the cache's lock, stores an already completed task for the snapshot, so later readers
    // get it without waiting. The caller gets a separate completed task that holds the same
    // snapshot.
    synchronized (cache) {
      cache.cachedTask = Tasks.forResult(snapshot);
    }
    return Tasks.forResult(snapshot);
  }

  @Override
  public Object then(Task task) {
    switch (this.kind) {
      case 1: {
        HashMap retries = (HashMap) this.payload;
        // Chains straight into the handler's fetch and passes the payload's retry map along.
        return ((FetchHandler) this.target).fetch(task, 0L, retries);
      }
      case 2: {
        FetchHandler handler = (FetchHandler) this.target;
        Date fetchTime = (Date) this.payload;
        // Records how the fetch ended. Success writes -1 with the fetch time, a throttled fetch
        // writes 2 and any other exception writes 1. A failed task with no exception writes
        // nothing. The task is returned unchanged, so the rest of the chain still sees the
        // original result.
        if (task.isSuccessful()) {
          ConfigMetadataStore store = handler.metadataStore;
          synchronized (store.lock) {
            store.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
          }
        } else {
          Exception exception = task.getException();
          if (exception != null) {
            if (exception instanceof FetchThrottledException) {
              ConfigMetadataStore store = handler.metadataStore;
              synchronized (store.lock) {
                store.preferences.edit().putInt("last_fetch_status", 2).apply();
              }
            } else {
              ConfigMetadataStore store = handler.metadataStore;
              synchronized (store.lock) {
                store.preferences.edit().putInt("last_fetch_status", 1).apply();
              }
            }
          }
        }
        return task;
      }
      case 3: {
        RealtimeClient client = (RealtimeClient) this.target;
        Task connectTask = (Task) this.payload;
        Integer responseCode = null;
        HttpURLConnection connection = null;
        try {
          try {
            if (!connectTask.isSuccessful()) {
              throw new IOException(connectTask.getException());
            }
            synchronized (client) {
              // connecting stays true while the stream is being listened to; finally sets it back
              // to false on every path.
              client.connecting = true;
            }
            connection = (HttpURLConnection) connectTask.getResult();
            responseCode = connection.getResponseCode();
            // A 200 response resets the retry budget to 8 and clears the backoff before listening,
            // so a good connection starts with a clean retry state.
            if (responseCode == 200) {
              synchronized (client) {
                client.retriesRemaining = 8;
              }
              client.metadataStore.setBackoff(0, ConfigMetadataStore.NO_BACKOFF_TIME);
              client.createStreamListener(connection).listen();
            }
          } catch (IOException e) {
            Log.d("FirebaseRemoteConfig", "Exception connecting to real-time RC backend. Retrying the connection...", e);
          }
        } finally {
          RealtimeClient.closeConnection(connection);
          synchronized (client) {
            client.connecting = false;
          }
          // A missing status code counts as retryable
          boolean retryable = responseCode == null || RealtimeClient.isRetryableStatus(responseCode);
          if (retryable) {
            client.updateBackoff(new Date(client.clock.currentTimeMillis()));
          }
          // Only a non-retryable status other than 200 reports a connection error and stops there.
          // Every other outcome ends in retryConnection, including a 200 stream that has ended.
          if (!retryable && responseCode != 200) {
            String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
            if (responseCode == 403) {
              message = RealtimeClient.parseErrorMessage(connection.getErrorStream());
            }
            new ServerException(responseCode, message, 0);
            client.onConnectionError();
          } else {
            client.retryConnection();
          }
        }
        // The returned task always completes with null; how the connection went is reported
        // through the client, not through this task.
        return Tasks.forResult(null);
      }
      default: {
        RequestDeduper deduper = (RequestDeduper) this.target;
        String key = (String) this.payload;
        // Under the deduper's lock, removes the pending entry for the key, so a later request with
        // the same key can start again. The task is passed on unchanged.
        synchronized (deduper) {
          ((KeyedMap) deduper.pending).remove(key);
          return task;
        }
      }
    }
  }

}
