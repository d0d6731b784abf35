/*
 * Declares single-value writes of each primitive and of String, a strategy-based object write, and
 * descriptor-taking methods that return a b_2 or a d_2; the value writes all return void.
 */
package g8;

import app.billing.BillingHelper;

import f8.g_2;

public interface d_2 {
    void A(g_2 serialDescriptor, int i);

    d_2 C(g_2 serialDescriptor);

    void E(int value);

    void H(d8.b_2 serializationStrategy, Object value);

    void I(String value);

    BillingHelper a();

    b_2 c(g_2 serialDescriptor);

    void i(double value);

    void l(byte value);

    b_2 n(g_2 serialDescriptor, int i);

    void o(long value);

    void r();

    void s(short value);

    void t(boolean value);

    void v(float value);

    void y(char value);
}
