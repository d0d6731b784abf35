/*
 * Supplies the atomic hooks that d_2 declares for AbstractFuture and Waiter, using five
 * AtomicReferenceFieldUpdater objects handed in by the caller. C and D set a waiter's next link
 * and thread with lazySet, an ordered write that other threads may see later than a volatile
 * write. i, j and k compare-and-set a future's listeners, value and waiters fields and return
 * whether the swap happened.
 */
package future;

import com.bumptech.glide.d_2;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicFieldUpdaterHelper extends d_2 {
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;

    /**
     * Arguments come in the order thread, next, waiters, listeners, value, not the order of the
     * field declarations, so callers must pass updaters in this order.
     */
    public AtomicFieldUpdaterHelper(AtomicReferenceFieldUpdater atomicReferenceFieldUpdater, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater2, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater3, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater4, AtomicReferenceFieldUpdater atomicReferenceFieldUpdater5) {
        this.threadUpdater = atomicReferenceFieldUpdater;
        this.nextUpdater = atomicReferenceFieldUpdater2;
        this.waitersUpdater = atomicReferenceFieldUpdater3;
        this.listenersUpdater = atomicReferenceFieldUpdater4;
        this.valueUpdater = atomicReferenceFieldUpdater5;
    }

    @Override
    public final void C(Waiter waiter, Waiter waiter2) {
        this.nextUpdater.lazySet(waiter, waiter2);
    }

    @Override
    public final void D(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final boolean i(AbstractFuture abstractFuture, Listener listener, Listener listener2) {
        // Retries only while the field still holds the expected listener; once another thread has
        // changed it, the method gives up and returns false.
        while (!this.listenersUpdater.compareAndSet(abstractFuture, listener, listener2)) {
            if (this.listenersUpdater.get(abstractFuture) != listener) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean j(AbstractFuture abstractFuture, Object obj, Object obj2) {
        // Same loop as for listeners, applied to the future's value field, compared by identity.
        while (!this.valueUpdater.compareAndSet(abstractFuture, obj, obj2)) {
            if (this.valueUpdater.get(abstractFuture) != obj) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean k(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        while (!this.waitersUpdater.compareAndSet(abstractFuture, waiter, waiter2)) {
            if (this.waitersUpdater.get(abstractFuture) != waiter) {
                return false;
            }
        }
        return true;
    }
}
