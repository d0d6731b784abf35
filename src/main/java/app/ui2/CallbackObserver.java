/*
 * Adapts a Kotlin Function1 to an androidx Observer. onChanged passes each value straight to the
 * stored callback. equals and hashCode both delegate to that callback, so two wrappers of the same
 * function compare equal. getFunctionDelegate exposes the callback so that equals can compare it
 * with another observer's function.
 */
package app.ui2;

import androidx.lifecycle.Observer;

import app.startup.JsonOptions;
import kotlin.jvm.functions.Function1;

/**
 * Observer that forwards each value to the wrapped Function1. The kind only changes the cast: kind
 * 0 requires a JsonOptions, and a mismatch throws ClassCastException.
 */
public final class CallbackObserver implements Observer {
    /**
     * Selects the cast applied to callback. 0 is the only value that behaves differently; every
     * other value takes the same path as 1.
     */
    public final int kind;
    public final Function1 callback;

    public CallbackObserver(int kind, Function1 function1) {
        this.kind = kind;
        this.callback = function1;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ((JsonOptions) this.callback).invoke(obj);
                break;
            case 1:
                this.callback.invoke(obj);
                break;
            default:
                this.callback.invoke(obj);
                break;
        }
    }

    /**
     * Returns the wrapped callback itself. For kind 0 it first casts it to JsonOptions, so the
     * cast fails here exactly as it does in onChanged.
     */
    public final Function1 getFunctionDelegate() {
        switch (this.kind) {
            case 0:
                return (JsonOptions) this.callback;
            case 1:
                return this.callback;
            default:
                return this.callback;
        }
    }

    // Two observers are equal when they wrap equal callbacks.
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                if (!(obj instanceof Observer) || !(obj instanceof CallbackObserver)) {
                    return false;
                }
                // Compares against the other observer's delegate, not its kind, so a kind 0
                // wrapper and a kind 1 wrapper around the same function are equal.
                return ((JsonOptions) this.callback).equals(((CallbackObserver) obj).getFunctionDelegate());
            case 1:
                if (!(obj instanceof Observer) || !(obj instanceof CallbackObserver)) {
                    return false;
                }
                return this.callback.equals(((CallbackObserver) obj).getFunctionDelegate());
            default:
                if (!(obj instanceof Observer) || !(obj instanceof CallbackObserver)) {
                    return false;
                }
                return this.callback.equals(((CallbackObserver) obj).getFunctionDelegate());
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the callback, which keeps it consistent with equals: equal observers get
        // equal hash codes.
        switch (this.kind) {
            case 0:
                return ((JsonOptions) this.callback).hashCode();
            case 1:
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
