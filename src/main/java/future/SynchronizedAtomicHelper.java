package future;

import com.bumptech.glide.d_2;

/**
 * Supplies the same d_2 hooks with plain field writes instead of field updaters. C and D assign
 * the waiter's volatile fields directly without locking. i, j and k lock the future's monitor,
 * compare the current field by identity and swap it, so the check and write act as one step
 * against other callers locking the same future.
 */
public final class SynchronizedAtomicHelper extends d_2 {
    @Override
    public final void C(Waiter waiter, Waiter waiter2) {
        waiter.next = waiter2;
    }

    @Override
    public final void D(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean i(AbstractFuture abstractFuture, Listener listener, Listener listener2) {
        synchronized (abstractFuture) {
            if (abstractFuture.listeners != listener) {
                return false;
            }
            abstractFuture.listeners = listener2;
            return true;
        }
    }

    @Override
    public final boolean j(AbstractFuture abstractFuture, Object obj, Object obj2) {
        synchronized (abstractFuture) {
            if (abstractFuture.value != obj) {
                return false;
            }
            abstractFuture.value = obj2;
            return true;
        }
    }

    @Override
    public final boolean k(AbstractFuture abstractFuture, Waiter waiter, Waiter waiter2) {
        synchronized (abstractFuture) {
            if (abstractFuture.waiters != waiter) {
                return false;
            }
            abstractFuture.waiters = waiter2;
            return true;
        }
    }
}
