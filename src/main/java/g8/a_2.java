/*
 * Declares reads keyed by a descriptor of type g_2 or f0_2, most with an element index. They
 * return a primitive, a String or a c_2, or an object produced from a d8.b_2 strategy and a prior
 * value.
 */
package g8;

import app.billing.BillingHelper;

import f8.g_2;

import h8.f0_2;

public interface a_2 {
    boolean A(g_2 serialDescriptor, int i);

    Object B(g_2 serialDescriptor, int i, d8.b_2 deserializationStrategy, Object value);

    c_2 C(f0_2 inlineDescriptor, int i);

    String E(g_2 serialDescriptor, int i);

    BillingHelper a();

    void b(g_2 serialDescriptor);

    long e(g_2 serialDescriptor, int i);

    int h(g_2 serialDescriptor);

    float i(g_2 serialDescriptor, int i);

    char k(f0_2 inlineDescriptor, int i);

    byte n(f0_2 inlineDescriptor, int i);

    double o(f0_2 inlineDescriptor, int i);

    int p(g_2 serialDescriptor, int i);

    short s(f0_2 inlineDescriptor, int i);

    Object y(g_2 serialDescriptor, int i, d8.b_2 deserializationStrategy, Object value);
}
