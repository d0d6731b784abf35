/*
 * Holds the resume state for a suspended fetch in RemoteConfigHolder: invokeSuspend stores the
 * value it was resumed with, sets the sign bit of labelBits, and passes this same object back to
 * continueFetch so the fetch can continue from its saved state.
 */
package app.remoteconfig;

import app.concurrent.FetchTask;

import app.coroutines.ContinuationBase;

import app.media.RemoteConfigHolder;

public final class FetchStateContinuation extends ContinuationBase {

    public FetchTask serializer;

    public Object result;

    public int labelBits;

    public final RemoteConfigHolder owner;

    public FetchStateContinuation(RemoteConfigHolder owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspended call.
        this.labelBits |= Integer.MIN_VALUE;

        return RemoteConfigHolder.continueFetch(this.owner, this);
    }
}
