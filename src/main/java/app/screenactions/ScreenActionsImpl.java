/*
 * A CoroutineScope that keeps three providers supplied at construction and builds an actions-flow
 * result on request. getActionsFlow passes a new ActionsFlowCoroutine with a null continuation,
 * together with IoDispatcherHolder.IO, to com.bumptech.glide.d_2.B.
 */
package app.screenactions;

import coroutines.ActionsFlowCoroutine;
import coroutines.CoroutineScope;
import coroutines.Dispatchers;

import dispatchers.IoDispatcherHolder;

import scheduler.MainDispatcher;

import com.google.android.material.datepicker.c_2;

import app.billing.BillingHelper;

import app.core.CompositeCallbacks;

import continuations.CoroutineResult;

public final class ScreenActionsImpl implements CoroutineScope {
  public final c_2 viewActions;
  public final CompositeCallbacks composeActions;
  public final BillingHelper composeRoots;

  /**
   * The parameters are stored in order into viewActions, composeActions and composeRoots, whose
   * names differ from the parameter names.
   */
  public ScreenActionsImpl(
          final c_2 viewSystemScreenActionProvider,
          final CompositeCallbacks composeScreenActionProvider,
          final BillingHelper composeRootsProvider) {
    super();
    viewActions = viewSystemScreenActionProvider;
    composeActions = composeScreenActionProvider;
    composeRoots = composeRootsProvider;
  }

  @Override
  public CoroutineResult getActionsFlow() {
    MainDispatcher dispatcher = Dispatchers.dispatcher;
    // A new ActionsFlowCoroutine is created on every call, so no coroutine state is shared between
    // the results.
    return com.bumptech.glide.d_2.B(
            new ActionsFlowCoroutine(null),
            IoDispatcherHolder.IO);
  }
}
