package com.google.android.gms.tasks;

/** Stand-in for the Play services Tasks API (not served by a registry): getResult of a failed task. */
public class RuntimeExecutionException extends RuntimeException {
    public RuntimeExecutionException(Throwable cause) {
        super(cause);
    }
}
