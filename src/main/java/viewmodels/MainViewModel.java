package viewmodels;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * MainActivity's view model: the back-press signals it pulses (TRUE, then back to FALSE) for the
 * first-run screens that handle back themselves.
 */
public final class MainViewModel extends ViewModel {
    public final MutableStateFlow<Boolean> languageBackSignal = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> backSignal = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public final MutableStateFlow<Boolean> secondaryBackSignal = StateFlowKt.MutableStateFlow(Boolean.FALSE);
}
