/*
 * Bundles many unrelated callback, factory and listener implementations into one class, where each
 * instance carries a kind number and a delegate object set by its constructor. Each method casts
 * delegate to the type it needs and then forwards the event or computes from it. The delegate can
 * be a menu delegate, a coordinator layout, a navigation fragment, an ad adapter, a byte buffer or
 * a crash controller, among others. An instance is therefore usable only through the methods that
 * match the delegate it was built with. onSkip, onComplete, build and onAdDismissed also branch on
 * kind. The companion holds two stateless helpers: a recursive hit test used by collectMatches,
 * and the cache file naming used by writeCacheFile.
 */
package app.core

import accessibility.ViewCommand
import android.content.ContentResolver
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Path
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager2.widget.ViewPager2
import billing.BillingOutcome
import billing.BillingStateListener
import cache.CacheProvider
import collections.CollectionSupport
import collectors.SafeSink
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.j_2
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener
import com.google.ads.mediation.vungle.VungleMediationAdapter
import com.google.android.gms.tasks.Task
import com.vungle.ads.F_2
import com.vungle.ads.l0_2
import com.vungle.ads.q_2
import com.vungle.mediation.VungleInterstitialAdapter
import compat.CompatDelegate
import compat.PanelState
import construction.InstanceConstructor
import content.TrimContent
import continuations.TaskContinuation
import coordinator.ChildLayoutParams
import coroutines.CoroutineHelpers
import coroutines.DispatcherSet
import crash.CrashController
import crash.HandleCrashCallable
import crash.TaskAwaiter
import dispatch.TaskDispatcher
import flows.FlowSink
import flows.FlowSource
import nortanor.four4glte.only.networkmode.app.fragments.AppLanguage
import nortanor.four4glte.only.networkmode.app.fragments.DashBoard
import geometry.IntBounds
import insets.InsetsListener
import insets.WindowInsetsData
import json.JsonIOError
import loaders.AssetFetcherFactory
import loaders.CompositeLoader
import loaders.ModelLoader
import loaders.ModelLoaderFactory
import loaders.MultiLoaderFactory
import loaders.UriFetcherFactory
import loaders.UriModelLoader
import mediation.InterstitialAdWrapper
import menus.MenuCallback
import menus.MenuModel
import monetization.AdCallback
import monetization.BillingStartupTask
import monetization.MonetizationState
import navflow.NavigationListener
import navutil.NavigationUtils
import nodes.NodeItem
import nodes.NodeMatch
import nodes.NodeText
import nodes.ViewNode
import offsets.OffsetPacking
import pager.PagerAccessibility
import paths.PathTrimming
import registry.CallbackRegistry
import screens.ScreenCallback
import settings.SettingsProvider
import targets.TargetElement
import targets.TouchPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.EnumSet
import java.util.Objects
import java.util.concurrent.TimeoutException
import kotlin.coroutines.coroutineContext

open class CompositeCallbacks : PAGInterstitialAdInteractionListener,
	InsetsListener,
	ModelLoaderFactory,
	AssetFetcherFactory,
	UriFetcherFactory,
	ScreenCallback,
	F_2,
	ViewCommand,
	AdCallback,
	NavigationListener,
	FlowSource,
	InstanceConstructor,
	BillingStateListener,
	MenuCallback {

	/**
	 * Selects the branch in the methods that switch on it, for example 5 or 6 in build and 2 in
	 * onAdDismissed. Any other value takes each switch's fallback branch.
	 */
	val kind: Int
	/**
	 * Each method casts this to its own expected type, so calling a method that does not match the
	 * stored object fails with a ClassCastException.
	 */
	var delegate: Any? = null

	private fun hideOffers() {

	}

	private fun restoreOffers() {

	}

	/**
	 * Stores the two-argument function as the delegate under the given kind.
	 */
	constructor(block: Function2<*, *, *>, kind: Int) {
		this.kind = kind
		delegate = block
	}

	constructor(instance: Any?, kind: Int) {
		this.kind = kind
		delegate = instance
	}

	/**
	 * Always uses kind 25; collectMatches later casts the delegate back to TaskDispatcher to run
	 * its per-hit searches.
	 */
	constructor(ioDispatcher: TaskDispatcher) {
		kind = 25
		delegate = ioDispatcher
	}

	/**
	 * Leaves delegate null, so only methods that never read delegate, or that accept null, can run
	 * on this instance.
	 */
	constructor(kind: Int, flag: Boolean) {
		this.kind = kind
	}

	/**
	 * Kind 27 gets an empty ArrayList as the delegate; every other kind gets an empty HashMap.
	 */
	constructor(kind: Int) {
		this.kind = kind
		when (kind) {
			27 -> delegate = ArrayList<Any?>()
			else -> {
				delegate = HashMap<Any?, Any?>()
				HashMap<Any?, Any?>()
			}
		}
	}

	/**
	 * Wraps the bytes without copying, in big-endian order with position 0 and the limit applied.
	 * For example, 10 bytes with limit 6 leave 6 bytes readable through readShortAt.
	 */
	constructor(bytes: ByteArray, limit: Int) {
		kind = 8
		delegate = (ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN) as Buffer).limit(limit) as ByteBuffer
	}

	override fun onCloseMenu(menu: MenuModel, closeAll: Boolean) {
		val kVar = menu.rootMenu()
		val z2 = kVar !== menu

		// Casting here means a delegate that is not a CompatDelegate fails before any panel is
		// searched.
		val delegateInstance = delegate as CompatDelegate
		val storage = if (z2) {
			delegateInstance.panels
		} else {
			delegateInstance.panels
		}

		var item: PanelState? = null
		val size = storage?.size ?: 0

		// The panel is looked up by its root menu, so a closing sub-menu finds its parent panel.
		for (i in 0 until size) {
			val current = storage!![i]
			if (current != null && current.menu === kVar) {
				item = current
				break
			}
		}

		// For a sub-menu the panel is reported closed first and then closed with closeAll forced
		// to true; a root menu passes the caller's closeAll through. A menu with no matching panel
		// is ignored.
		if (item != null) {
			if (z2) {
				delegateInstance.onPanelClosed(item.featureId, item, kVar)
				delegateInstance.closePanel(item, true)
			} else {
				delegateInstance.closePanel(item, closeAll)
			}
		}
	}

	/**
	 * Kind 17 ignores the skip; every other kind forwards it as onNavigationReset on the delegate,
	 * which may be null.
	 */
	override fun onSkip() {
		when (kind) {
			17 -> {}
			else -> {
				val session = delegate as NavigationListener?
				session?.onNavigationReset()
			}
		}
	}

	/**
	 * Only a root menu notifies the window callback, and only when an action bar is present and
	 * the delegate is not destroyed; the result is true in every case.
	 */
	override fun onOpenSubMenu(menu: MenuModel): Boolean {
		if (menu === menu.rootMenu()) {
			val view = delegate as CompatDelegate
			if (view.hasActionBar) {
				val callback = view.window.callback
				if (callback != null && !view.destroyed) {
					callback.onMenuOpened(108, menu)
				}
			}
		}
		return true
	}

	/**
	 * The collector is wrapped with the calling coroutine's context before the delegate block
	 * runs.
	 */
	override suspend fun collect(collector: FlowSink) {
		val safeFlow = SafeSink(collector, coroutineContext)
		try {
			@Suppress("UNCHECKED_CAST")
			val action = delegate as suspend (SafeSink) -> Unit
			action.invoke(safeFlow)
		} finally {
			// Release runs even when the block throws or is cancelled.
			safeFlow.release()
		}
	}

	/**
	 * Work is done only when the insets differ from the stored ones. The view must draw whenever
	 * there is a top inset or a background. The insets are returned as the behaviors leave them.
	 */
	override fun onApplyInsets(sheet: View, result: WindowInsetsData): WindowInsetsData {
		val panel = delegate as CoordinatorLayout
		var insets = result

		if (!Objects.equals(panel.p, result)) {
			panel.p = result
			panel.q = result.topInset() > 0
			panel.setWillNotDraw(!panel.q && panel.background == null)

			// Behaviors are offered the insets only when the new insets are not already consumed.
			val systemGestures = result.impl
			if (!systemGestures.isConsumed()) {
				for (i in 0 until panel.childCount) {
					val child = panel.getChildAt(i)
					val behavior = (child.layoutParams as ChildLayoutParams).behavior
					// Only children that fit system windows and have a behavior take part. Each
					// behavior receives the previous behavior's output, and the loop stops at the
					// first behavior that consumes them.
					if (child.fitsSystemWindows && behavior != null) {
						insets = behavior.onApplyWindowInsets(panel, child, insets)
						if (insets.impl.isConsumed()) {
							break
						}
					}
				}
			}
			// Layout is requested only on the changed-insets path; equal insets return without any
			// layout pass.
			panel.requestLayout()
		}
		return insets
	}

	/**
	 * Kind 17 records completion in MonetizationState before navigating. Navigation happens only
	 * when the current destination has the specific id checked below, so completing from any other
	 * screen just sets the flag.
	 */
	override fun onComplete() {
		when (kind) {
			17 -> {
				MonetizationState.languageCompleted = true
				val activity = delegate as AppLanguage
				val currentDestination = activity.navController.currentDestination
				if (currentDestination != null && currentDestination.id == 2131362072) {
					activity.navController.navigate(2131361886, null)
				}
			}
			else -> {
			}
		}
	}

	/**
	 * Each hit is searched with findNodeAt on the delegate dispatcher, one hit after another, and
	 * non-null matches are gathered in order.
	 */
	suspend fun collectMatches(hits: ArrayList<*>, query: TouchPoint): TargetElement? {
		val resultList = ArrayList<NodeMatch>()
		val matchIterator = hits.iterator()

		while (matchIterator.hasNext()) {
			val hitRef = matchIterator.next() as NodeItem
			val coroutineContext = delegate as TaskDispatcher

			CoroutineHelpers.runWithContext(coroutineContext) {
				val match = findNodeAt(hitRef, query)
				if (match != null) {
					resultList.add(match)
				}
			}
		}

		// When pickEntry yields null, the method returns null. Otherwise the chosen match becomes
		// a TargetElement with its bounds and identifier, the match text as label (or an empty
		// label), and category 19.
		val bestMatch = CollectionSupport.pickEntry(resultList) as NodeMatch?
		val finalResult = bestMatch?.let { winner ->
			TargetElement(-1, "", winner.bounds, -1, winner.identifier, null, null).apply {
				setLabel(winner.text ?: "")
				category = 19
			}
		}

		return finalResult
	}

	/**
	 * The target index comes from the view that is passed in, one past its current item. The move
	 * is applied to the pager held by the delegate, and the method reports true even when t blocks
	 * the move.
	 */
	override fun perform(id: View): Boolean {
		val nextIndex = (id as ViewPager2).currentItem + 1
		val action = delegate as PagerAccessibility
		val pager = action.pager as ViewPager2

		if (pager.t) {
			pager.b(nextIndex)
		}
		return true
	}

	/**
	 * Reads through the ContentResolver held as delegate; the asset overload below uses only its
	 * arguments.
	 */
	override fun buildFetcher(uri: Uri): e_2 {
		val resolver = delegate as ContentResolver
		return a_2(resolver, uri, 0)
	}

	override fun buildFetcher(asset: AssetManager, name: String): e_2 {
		return j_2(asset, name, 0)
	}

	/**
	 * Kind 5 pairs the delegate AssetManager with this object as fetcher factory. Kind 6 asks the
	 * registry for a Uri-to-InputStream loader and combines it with the delegate Resources. Any
	 * other kind wraps this object as a Uri fetcher factory.
	 */
	override fun build(registry: MultiLoaderFactory): ModelLoader {
		return when (kind) {
			5 -> {
				val assets = delegate as AssetManager
				CompositeLoader(0, assets, this)
			}
			6 -> {
				val loader = registry.build(
					android.net.Uri::class.java,
					java.io.InputStream::class.java
				)
				val resources = delegate as Resources
				CompositeLoader(resources, loader)
			}
			else -> UriModelLoader(this)
		}
	}

	/**
	 * The delegate must be a parameterized Type whose first argument is a concrete Class. For
	 * example, EnumSet<Color> yields an empty EnumSet of Color, while a raw EnumSet or a
	 * type-variable argument throws JsonIOError.
	 */
	override fun construct(): Any {
		val type = delegate as Type
		if (type !is ParameterizedType) {
			throw JsonIOError("Invalid EnumSet type: $type")
		}

		val elementTypeArg = type.actualTypeArguments[0]
		if (elementTypeArg is Class<*>) {
			@Suppress("UNCHECKED_CAST")
			return EnumSet.noneOf(elementTypeArg as Class<Nothing>)
		}

		throw JsonIOError("Invalid EnumSet type: $type")
	}

	fun applyKeyframes(path: Path) {
		val trims = delegate as ArrayList<*>

		// Trims are applied from the last list entry to the first; null and hidden entries are
		// skipped.
		for (index in trims.size - 1 downTo 0) {
			val step = trims[index] as TrimContent?
			if (step != null && !step.hidden) {

				// Start and end are divided by 100 and offset by 360. For example, start 25, end
				// 75 and offset 90 become 0.25, 0.75 and 0.25.
				PathTrimming.applyTrim(
					path,
					step.start.value() / 100.0f,
					step.end.value() / 100.0f,
					step.offset.value() / 360.0f
				)
			}
		}
	}

	/**
	 * Removes whatever object is the delegate from the shared registry while holding the registry
	 * lock.
	 */
	fun removeCallback() {
		val callback = delegate
		synchronized(CallbackRegistry.lock) {
			CallbackRegistry.callbacks.remove(callback)
		}
	}

	/**
	 * Locking on the controller makes concurrent uncaught exceptions handled one after another.
	 * The calling thread then blocks until the chained crash task finishes or TaskAwaiter gives
	 * up.
	 */
	fun onDetach(job: SettingsProvider, thread: Thread, throwable: Throwable) {
		val reporter = delegate as CrashController

		synchronized(reporter) {
			val message = "Handling uncaught exception \"$throwable\" from thread ${thread.name}"

			// Level 3 is Log.DEBUG, so the message is written only when debug logging is enabled
			// for the tag.
			if (Log.isLoggable("FirebaseCrashlytics", 3)) {
				Log.d("FirebaseCrashlytics", message, null)
			}

			val timestamp = System.currentTimeMillis()
			val worker = reporter.workers.common

			val priorityTask = HandleCrashCallable(reporter, timestamp, throwable, thread, job)

			lateinit var finalTask: Task<*>

			// Chained onto the worker's queue so reports are handled in order.
			synchronized(worker.lock) {
				finalTask = worker.tail.continueWithTask(
					worker.executor,
					TaskContinuation(priorityTask, 15)
				)
				worker.tail = finalTask
			}

			// A timeout is logged as a settings fetch failure, and any other failure is logged
			// with its exception; neither is rethrown to the crashing thread.
			try {
				TaskAwaiter.await(finalTask)
			} catch (timeoutEx: TimeoutException) {
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
			} catch (ex: Exception) {
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", ex)
			}
		}
	}

	/**
	 * Navigates only when the current destination has the checked id; from any other destination
	 * nothing happens.
	 */
	override fun onNavigationReset() {
		val dashBoard = delegate as DashBoard

		val currentDestination = dashBoard.navController.currentDestination
		if (currentDestination != null && currentDestination.id == 2131362132) {
			dashBoard.navController.navigate(2131361895, null)
		}
	}

	/**
	 * Each ad event below forwards to the object k returns for the delegate adapter, and is
	 * dropped when k returns null.
	 */
	override fun onAdLoaded(ad: q_2) {
		val adapter = delegate as VungleInterstitialAdapter
		val callback = VungleInterstitialAdapter.k(adapter)
		callback?.onAdLoaded(adapter)
	}

	/**
	 * The SDK error is converted once and then used both for the warning and for the forwarded
	 * failure.
	 */
	override fun onAdFailedToLoad(ad: q_2, adError: l0_2) {
		val originalError = VungleMediationAdapter.getAdError(adError)
		Log.w(VungleMediationAdapter.TAG, originalError.toString())

		val adapter = delegate as VungleInterstitialAdapter
		val callback = VungleInterstitialAdapter.k(adapter)

		callback?.onAdFailedToLoad(adapter, originalError)
	}

	/**
	 * Opening is reported before the impression, and both are skipped when no callback is set.
	 */
	override fun onAdShowed() {
		val adapter = delegate as InterstitialAdWrapper
		val callback = adapter.adCallback
		if (callback != null) {
			callback.onAdOpened()
			adapter.adCallback!!.reportAdImpression()
		}
	}

	/**
	 * A playback failure is only logged and is not forwarded.
	 */
	override fun onAdFailedToPlay(ad: q_2, adError: l0_2) {
		val originalError = VungleMediationAdapter.getAdError(adError)
		Log.w(VungleMediationAdapter.TAG, originalError.toString())
	}

	override fun onAdImpression() {
	}

	/**
	 * Kind 2 forwards the close to the wrapper's callback, if one is set. Other kinds hand the
	 * same pair of destination ids used in onNavigationReset to NavigationUtils.
	 */
	override fun onAdDismissed() {
		when (kind) {
			2 -> {
				val adapter = delegate as InterstitialAdWrapper
				val callback = adapter.adCallback ?: return
				callback.onAdClosed()
				return
			}
			else -> {
				val dashBoard = delegate as DashBoard

				val controller = dashBoard.navController

				NavigationUtils.navigateFrom(controller, dashBoard, 2131362132, 2131361895)
			}
		}
	}

	override fun onAdClicked() {
		val adapter = delegate as InterstitialAdWrapper
		val callback = adapter.adCallback ?: return

		callback.reportAdClicked()
	}

	override fun onAdImpression(ad: q_2) {
	}

	override fun onAdEnd(ad: q_2) {
		val instance = delegate as VungleInterstitialAdapter
		val adapter = VungleInterstitialAdapter.k(instance)

		adapter?.onAdClosed(instance)
	}

	override fun onAdClicked(ad: q_2) {
		val adapter = delegate as VungleInterstitialAdapter
		val callback = VungleInterstitialAdapter.k(adapter)

		callback?.onAdClicked(adapter)
	}

	override fun onAdLeftApplication(ad: q_2) {
		val adapter = delegate as VungleInterstitialAdapter
		val callback = VungleInterstitialAdapter.k(adapter)

		callback?.onAdLeftApplication(adapter)
	}

	override fun onAdStart(ad: q_2) {
		val adapter = delegate as VungleInterstitialAdapter
		val callback = VungleInterstitialAdapter.k(adapter)

		callback?.onAdOpened(adapter)
	}

	/**
	 * Bytes are counted as remaining() minus offset, while getShort reads at the absolute offset;
	 * with position 0 this equals limit minus offset. For example, limit 10 and offset 8 read
	 * bytes 8 and 9 big-endian, while offset 9 returns -1.
	 */
	fun readShortAt(offset: Int): Short {
		val data = delegate as ByteBuffer
		val availableBytes = data.remaining() - offset

		return if (availableBytes >= 2) {
			data.getShort(offset)
		} else {
			-1
		}
	}

	/**
	 * A null delegate returns at once; otherwise the input method is hidden for the view's window
	 * token with no flags.
	 */
	fun hideKeyboard() {
		val editRef = delegate as View? ?: return

		val imm = editRef.context.getSystemService("input_method") as InputMethodManager
		imm.hideSoftInputFromWindow(editRef.windowToken, 0)
	}

	/**
	 * A plain file occupying the folder name is deleted first so that the directory can be
	 * created. The folder is returned whether or not creation succeeded.
	 */
	fun getNetworkCacheDir(): File {
		val manager = delegate as CacheProvider
		val cacheFolder = File(manager.context.cacheDir, "lottie_network_cache")
		val isFile = cacheFolder.isFile
		if (isFile) {
			cacheFolder.delete()
		}

		if (!cacheFolder.exists()) {
			cacheFolder.mkdirs()
		}
		return cacheFolder
	}

	/**
	 * The name is built with isTemp set to true, and the content is copied in 1024-byte chunks;
	 * both streams are closed even when reading or writing throws.
	 */
	@Throws(IOException::class)
	fun writeCacheFile(id: String, stream: InputStream, type: FileExtension): File {
		val fileName = buildCacheKey(id, type, true)
		val outputFile = File(getNetworkCacheDir(), fileName)

		stream.use { input ->
			FileOutputStream(outputFile).use { output ->
				val buffer = ByteArray(1024)
				var len = input.read(buffer)
				while (len != -1) {
					output.write(buffer, 0, len)
					len = input.read(buffer)
				}
				output.flush()
			}
		}
		return outputFile
	}

	companion object {

		/**
		 * Any exception during the child search or the ViewNode cast is printed and turns the
		 * result into null for this subtree.
		 */
		@JvmStatic
		fun findNodeAt(node: NodeItem, point: TouchPoint): NodeMatch? {
			val packed: Long
			val viewNode: ViewNode
			val bounds: IntBounds
			try {
				packed = OffsetPacking.pack(point.x, point.y)
				// Children are searched first, so the deepest node under the point wins.
				val iterator = node.children().iterator()
				var found: NodeMatch? = null
				while (iterator.hasNext()) {
					found = findNodeAt(iterator.next() as NodeItem, point)
					if (found != null) {
						break
					}
				}
				if (found != null) {
					return found
				}
				// A node without a matching child must itself be a ViewNode; otherwise the cast
				// throws and the catch returns null.
				viewNode = node as ViewNode
				bounds = viewNode.bounds
			} catch (e: Exception) {
				e.printStackTrace()
				return null
			}

			// The packed offset holds x in the high and y in the low 32 bits.
			val x = (packed shr 32).toInt()
			// Bounds are half-open. For example, with left 0 and right 100, x 99 passes but x 100
			// is rejected; the same holds for top and bottom.
			if (x < bounds.left || x >= bounds.right) {
				return null
			}
			val y = (packed and 0xffffffffL).toInt()
			if (y < bounds.top || y >= bounds.bottom) {
				return null
			}

			return try {
				val text = NodeText.textOf(viewNode)
				// An empty or null primary text falls back to the node's fallback text before the
				// match is built.
				val label = if (text == null || text.length == 0) NodeText.fallbackTextOf(viewNode) else text
				NodeMatch(label, Rect(bounds.left, bounds.top, bounds.right, bounds.bottom), point, viewNode.identifier)
			} catch (e: Exception) {
				e.printStackTrace()
				null
			}
		}

		/**
		 * Every run of non-word characters is removed from id. For example, id "a-b c" becomes
		 * "abc" after the fixed prefix.
		 */
		@JvmStatic
		fun buildCacheKey(id: String, fileExtension: FileExtension, isTemp: Boolean): String {
			val base = "lottie_cache_" + id.replace(Regex("\\W+"), "")
			val fileName = if (isTemp) {
				// For a temporary name, ".temp" is placed before the extension, giving the prefix,
				// the cleaned id, ".temp" and then the extension; otherwise the extension follows
				// the id directly.
				base + ".temp".plus(fileExtension.extension)
			} else {
				base + fileExtension.extension
			}
			return fileName
		}
	}
}
