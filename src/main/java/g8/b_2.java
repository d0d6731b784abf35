/*
 * Declares writes keyed by a descriptor and, for most, an element index plus one value: a
 * primitive, a String, or an object with a d8.b_2 strategy.
 */
package g8;

import f8.g_2;

import h8.f0_2;

public interface b_2 {
    boolean D(g_2 serialDescriptor);

    void F(g_2 serialDescriptor, int i, d8.b_2 serializationStrategy, Object value);

    void G(g_2 serialDescriptor, int i, float value);

    void b(g_2 serialDescriptor);

    void f(f0_2 inlineDescriptor, int i, byte value);

    void g(f0_2 inlineDescriptor, int i, char value);

    void h(g_2 serialDescriptor, int i, boolean value);

    void j(g_2 serialDescriptor, int i, long value);

    /**
     * The arguments come in the order value, index, descriptor, the reverse of the other indexed
     * writes here, so callers must not swap them.
     */
    void k(int value, int i, g_2 serialDescriptor);

    void m(g_2 serialDescriptor, int i, d8.b_2 serializationStrategy, Object value);

    d_2 p(f0_2 inlineDescriptor, int i);

    void u(f0_2 inlineDescriptor, int i, short value);

    void w(f0_2 inlineDescriptor, int i, double value);

    void x(g_2 serialDescriptor, int i, String value);
}
