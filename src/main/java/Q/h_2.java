/*
 * Holds a state m of type g_2 and works with the owner returned by getFocusOwner. h builds an e_2
 * from defaults and lets ancestor c0.d_2 nodes adjust it, up to the nearest ancestor marked with
 * bit 0x400. i fetches properties through c0.g_2.p and calls the owner's h(true, true) when they
 * report a() false. k walks the same ancestors and hands each qualifying c0.d_2 to the owner, and
 * g chooses among these steps by state.
 */
package Q;

import D.r0_2;

import c0.n_2;
import c0.v_2;

import java.util.LinkedHashSet;

import kotlin.jvm.internal.Ref;

public final class h_2 extends N.i_2 implements b0.c_2, c0.i_2 {
    /**
     * Current state; g, i and k read it, and g moves ActiveParent to Inactive.
     */
    public g_2 m;

    @Override
    public final void g() {
        g_2 state = this.m;
        // Active or Captured hands off to the owner's h(true, true); ActiveParent runs k and then
        // becomes Inactive; Inactive only runs k; any other state does nothing.
        if (state == g_2.Active || state == g_2.Captured) {
            ((Z1.g_2) c0.g_2.s(this).getFocusOwner()).h(true, true);
        } else {
            g_2 activeParent = g_2.ActiveParent;
            g_2 inactive = g_2.Inactive;
            if (state == activeParent) {
                k();
                this.m = inactive;
            } else if (state == inactive) {
                k();
            }
        }
    }

    public final e_2 h() {
        // Starts from defaults: the flag is true, every f_2 slot holds the sentinel f_2.b, and the
        // two functions are c_2.g and c_2.h (modes 1 and 2).
        e_2 properties = new e_2();
        properties.a = true;
        f_2 defaultRequester = f_2.b;
        properties.b = defaultRequester;
        properties.c = defaultRequester;
        properties.d = defaultRequester;
        properties.e = defaultRequester;
        properties.f = defaultRequester;
        properties.g = defaultRequester;
        properties.h = defaultRequester;
        properties.i = defaultRequester;
        properties.j = c_2.g;
        properties.k = c_2.h;
        N.i_2 self = this.b;
        // This node must be attached (l set), or the upward walk cannot start.
        if (!self.l) {
            throw new IllegalStateException("Check failed.");
        }
        // Walk up through the ancestors until the next focus target, applying their properties
        N.i_2 node = self.f;
        v_2 layoutNode = c0.g_2.r(this);
        while (layoutNode != null) {
            // A layout node's chain is scanned only if its head's aggregate d bits include 0x400
            // or 0x800 (mask 0xc00); otherwise the walk goes straight to the parent.
            if ((((N.i_2) layoutNode.x_3.f).d & 0xc00) != 0) {
                for (; node != null; node = node.f) {
                    int kindSet = node.c;
                    if ((kindSet & 0xc00) != 0) {
                        // The first ancestor with 0x400 ends the walk and returns the properties
                        // as built so far. Nodes with only 0x800 must be c0.d_2, and each applies
                        // k(properties), nearest first.
                        if ((kindSet & 0x400) != 0) {
                            return properties;
                        }
                        if (!(node instanceof c0.d_2)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        ((c0.d_2) node).k(properties);
                    }
                }
            }
            // Moves to the parent layout node and continues from the node in its x_3.e; a parent
            // without x_3 leaves node null, so its scan does nothing.
            layoutNode = layoutNode.i();
            if (layoutNode != null) {
                W4.a_2 nodes = layoutNode.x_3;
                if (nodes != null) {
                    node = (n_2) nodes.e;
                    continue;
                }
            }
            node = null;
        }
        // Reaching the root with no 0x400 ancestor returns whatever the 0x800 nodes applied.
        return properties;
    }

    public final void i() {
        g_2 state = this.m;
        // Only Active or Captured nodes recheck. propertiesRef is handed to the r0_2 callback run
        // by c0.g_2.p, and whatever it holds afterwards is cast to d_2.
        if (state == g_2.Active || state == g_2.Captured) {
            Ref.ObjectRef propertiesRef = new Ref.ObjectRef();
            c0.g_2.p(this, new r0_2(2, propertiesRef, this));
            Object properties = propertiesRef.element;
            if (!((d_2) properties).a()) {
                ((Z1.g_2) c0.g_2.s(this).getFocusOwner()).h(true, true);
            }
        }
    }

    public final void k() {
        N.i_2 self = this.b;
        if (!self.l) {
            throw new IllegalStateException("Check failed.");
        }
        N.i_2 node = self.f;
        v_2 layoutNode = c0.g_2.r(this);
        while (layoutNode != null) {
            // Unlike h, this walk never stops early. Each ancestor whose c bits hold 0x1000 but
            // not 0x400 must be a c0.d_2, and it is passed with the owner's set f to n on its
            // J3.q_2.
            if ((((N.i_2) layoutNode.x_3.f).d & 0x1400) != 0) {
                for (; node != null; node = node.f) {
                    int kindSet = node.c;
                    if ((kindSet & 0x1400) != 0 && (kindSet & 0x400) == 0) {
                        if (!(node instanceof c0.d_2)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        b_2 focusOwner = c0.g_2.s(this).getFocusOwner();
                        c0.d_2 eventNode = (c0.d_2) node;
                        Z1.g_2 owner = (Z1.g_2) focusOwner;
                        J3.q_2 invalidations = (J3.q_2) owner.b;
                        invalidations.n((LinkedHashSet) invalidations.f, eventNode);
                    }
                }
            }
            layoutNode = layoutNode.i();
            if (layoutNode != null) {
                W4.a_2 nodes = layoutNode.x_3;
                if (nodes != null) {
                    node = (n_2) nodes.e;
                    continue;
                }
            }
            node = null;
        }
    }
}
