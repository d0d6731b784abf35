/*
 * Produces a ViewStateResult for one placement and passes it to onResult once per load. A non-null
 * match from composeActions wins; otherwise viewActions builds the view.
 */
package app.screenactions

import view.state.ExtendedViewState
import view.state.ViewState
import view.state.ViewStateRequest
import view.state.ViewStateResult

internal class NativeAdLoader(
    private val context: ScreenActionsImpl,
    private val items: ArrayList<ViewState>,
    private val request: ViewStateRequest,
    private val onResult: (ViewStateResult?) -> Unit,
    private val placement: ViewState,
    private val widthDp: Float,
    private val selectedItems: ArrayList<ExtendedViewState?>?
) {
    suspend fun load() {
        val collected = context.composeActions.collectMatches(items, request)
        if (collected != null) {
            onResult(collected)
            return
        }
        // The flag is true only when selectedItems is non-null and holds an item with the
        // placement's viewRef.
        val nativeResult = context.viewActions.build(
            placement,
            widthDp,
            selectedItems != null && selectedItems.map { it?.viewRef }.contains(placement.viewRef)
        )
        onResult(nativeResult)
    }
}
