package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging (not served by a registry). There is no FCM connection
 * here: a message arrives as the intent FCM would send to the app's MESSAGING_EVENT service (its
 * extras are the message), and is handed to onMessageReceived on the main thread.
 */
public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction()) && intent.getExtras() != null) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
