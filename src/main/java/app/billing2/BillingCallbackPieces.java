/*
 * One class whose kind field picks the behaviour of several small callbacks: apply encodes an
 * entry to bytes, d builds a component from a container, and then maps a task to a fixed number.
 * kind is fixed at construction, and only d and then read it.
 */
package app.billing2;

import Q4.s_2;

import android.graphics.Bitmap;
import android.util.Log;

import app.media.K0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;


/**
 * Library pieces (Firebase component registrars, DataTransport encoding) that R8 merged into
 * BillingCallback; not app code, kept out of the build (notes/ads-billing.md 1.8).
 */
public final class BillingCallbackPieces implements Q4.e_2, t4.w_2, p6.a_2, Continuation, n5.a_2, G3.e_2 {
    public final int kind;

    public BillingCallbackPieces(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Bitmap bitmap) {
    }

    @Override
    public Object apply(Object obj) {
        y5.e_2 entry = (y5.e_2) obj;
        K0_2 encoder = x5.n_2.a;
        // Throws NullPointerException here when x5.n_2.a is unset, before any stream is made.
        encoder.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            encoder.m(entry, byteArrayOutputStream);
        } catch (IOException unused) {
        }
        // An IOException during encoding is swallowed, so whatever bytes were written before it,
        // possibly none, are returned.
        return byteArrayOutputStream.toByteArray();
    }

    @Override
    public Object d(s_2 container) {
        switch (this.kind) {
            case 3:
                return TransportRegistrar.c(container);
            case 4:
                return TransportRegistrar.b(container);
            case 5:
                return TransportRegistrar.a(container);
            case 7:
                return FirebaseInstallationsRegistrar.a(container);
            default: {
                // Any kind other than 3, 4, 5 and 7 lands here.
                Set components = container.c(Q4.q_2.a(z5.a_2.class));
                // Lazily create the shared registrar instance (double-checked locking)
                z5.c_2 registrar = z5.c_2.d;
                if (registrar == null) {
                    synchronized (z5.c_2.class) {
                        // Read again under the lock, so two threads that both saw null create only
                        // one instance.
                        registrar = z5.c_2.d;
                        if (registrar == null) {
                            registrar = new z5.c_2(0);
                            z5.c_2.d = registrar;
                        }
                    }
                }
                return new z5.b_2(components, registrar);
            }
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 11:
                // Kind 11 yields 403 whatever the task's outcome; every other kind yields -1.
                return 403;
            default:
                return -1;
        }
    }
}
