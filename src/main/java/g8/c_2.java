/*
 * Declares no-argument reads of each primitive and of String, plus descriptor-taking methods that
 * return an a_2 or a c_2 and a strategy-based object read.
 */
package g8;

import app.billing.BillingHelper;

import f8.g_2;

public interface c_2 {
    byte D();

    BillingHelper a();

    a_2 c(g_2 serialDescriptor);

    int g();

    long j();

    int l(g_2 serialDescriptor);

    Object m(d8.b_2 deserializationStrategy);

    short q();

    float r();

    double t();

    boolean u();

    char v();

    String w();

    c_2 x(g_2 serialDescriptor);

    boolean z();
}
