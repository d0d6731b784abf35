package com.google.firebase.messaging;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served by any registry): only the
 * members the app calls.
 * enqueueTaskWithDelaySeconds(task, delaySeconds): runs a background sync task after the delay.
 */
public class FirebaseMessaging {

    private static final ScheduledExecutorService SYNC = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Firebase-Messaging-Sync");
        thread.setDaemon(true);
        return thread;
    });

    public static void enqueueTaskWithDelaySeconds(Runnable task, long delaySeconds) {
        SYNC.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
