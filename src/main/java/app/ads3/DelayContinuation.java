/*
 * Holds the suspended state of TimeoutOperation.execute. On resumption, h stores the result, sets
 * the label's sign bit, and calls execute again with a zero argument and this object as its
 * continuation.
 */
package app.ads3;

import tasks.TimeoutOperation;

public final class DelayContinuation extends A7.c_2 {
    public TimeoutOperation savedTask;
    public Object result;
    public int label;
    public final TimeoutOperation task;

    public DelayContinuation(TimeoutOperation timeoutOperation, y7.c_2 continuation) {
        super(continuation);
        this.task = timeoutOperation;
    }

    @Override
    public final Object h(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= 0x80000000;
        return this.task.execute(0L, this);
    }
}
