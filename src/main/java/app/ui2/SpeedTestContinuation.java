/*
 * Carries fields for a suspended SpeedTest.runTests call and resumes it. invokeSuspend records the
 * resume value, sets the top bit of flags and calls runTests again with null, zeros and this
 * object.
 */
package app.ui2;

import nortanor.four4glte.only.networkmode.app.fragments.SpeedTest;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SpeedTestContinuation extends ContinuationImpl
{
    public SpeedTest speedTest;
    public List items;
    public int count;
    public int index;
    public Object lastResult;
    public int flags;
    public long timeout;
    public final SpeedTest owner;

    public SpeedTestContinuation(SpeedTest test, ContinuationImpl continuationImpl)
    {
        super(continuationImpl);
        this.owner = test;
    }

    // Stores the result, marks the continuation as resumed and re-enters runTests
    @Override
    public final Object invokeSuspend(Object obj)
    {
        this.lastResult = obj;
        this.flags |= 0x80000000;
        return owner.runTests(null, 0, 0, this);
    }
}
