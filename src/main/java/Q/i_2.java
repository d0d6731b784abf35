/*
 * Orders h_2 nodes for sorting. Nodes that pass I4.b_2.B come before nodes that fail it. Two
 * passing nodes on different layout nodes are ordered by the t values at the first point where
 * their root-first ancestor chains differ. Two failing nodes, or two nodes on the same layout
 * node, compare equal, and the shared instance b keeps no state.
 */
package Q;

import c0.N_2;
import c0.v_2;

import java.util.Arrays;
import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 implements Comparator {
    public static final i_2 b = new i_2();

    @Override
    public final int compare(Object o, Object o1) {
        h_2 first = (h_2) o;
        h_2 second = (h_2) o1;
        // Null arguments are rejected rather than ordered.
        if (first == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (second == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        boolean firstEligible = I4.b_2.B(first);
        int result = 0;
        // When both pass, each must have a coordinator whose layout node i is non-null, or an
        // IllegalStateException is thrown.
        if (firstEligible && I4.b_2.B(second)) {
            N_2 firstCoordinator = first.i;
            v_2 secondLayoutNode = null;
            v_2 firstLayoutNode;
            if (firstCoordinator != null) {
                firstLayoutNode = firstCoordinator.i;
            } else {
                firstLayoutNode = null;
            }
            if (firstLayoutNode == null) {
                throw new IllegalStateException("Required value was null.");
            }
            N_2 secondCoordinator = second.i;
            if (secondCoordinator != null) {
                secondLayoutNode = secondCoordinator.i;
            }
            if (secondLayoutNode == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // Nodes on the same layout node skip this block and return result 0.
            if (!firstLayoutNode.equals(secondLayoutNode)) {
                // Collect both ancestor chains, root first
                Object[] firstAncestors = new v_2[16];
                int firstCount = 0;
                // Walks from the node up to the root through i(). Each new ancestor goes into slot
                // 0 after c0 moves the earlier entries, and capacity at least doubles when full.
                // For a node N under parent P under root R, the array ends as [R, P, N] with count
                // 3.
                for (; firstLayoutNode != null; firstLayoutNode = firstLayoutNode.i()) {
                    int newSize = firstCount + 1;
                    if (firstAncestors.length < newSize) {
                        firstAncestors = Arrays.copyOf(firstAncestors, Math.max(newSize, firstAncestors.length * 2));
                    }
                    if (firstCount != 0) {
                        v7.j_2.c0(firstAncestors, 0 + 1, firstAncestors, 0, firstCount);
                    }
                    firstAncestors[0] = firstLayoutNode;
                    firstCount++;
                }
                Object[] secondAncestors = new v_2[16];
                int secondCount = 0;
                for (; secondLayoutNode != null; secondLayoutNode = secondLayoutNode.i()) {
                    int newSize = secondCount + 1;
                    if (secondAncestors.length < newSize) {
                        secondAncestors = Arrays.copyOf(secondAncestors, Math.max(newSize, secondAncestors.length * 2));
                    }
                    if (secondCount != 0) {
                        v7.j_2.c0(secondAncestors, 0 + 1, secondAncestors, 0, secondCount);
                    }
                    secondAncestors[0] = secondLayoutNode;
                    secondCount++;
                }
                // Order by the first ancestors that differ
                int min = Math.min(firstCount - 1, secondCount - 1);
                // min is the last index both chains have: counts 3 and 5 give min 2, so indexes 0
                // to 2 are compared, with result used as the index.
                if (min >= 0) {
                    while (true) {
                        if (!Intrinsics.areEqual(firstAncestors[result], secondAncestors[result])) {
                            // The first differing pair is ordered by comparing their t values;
                            // when result is above 0, both entries sit under the shared entry at
                            // result - 1.
                            return Intrinsics.compare(((v_2) firstAncestors[result]).t, ((v_2) secondAncestors[result]).t);
                        }
                        if (result == min) {
                            break;
                        }
                        result++;
                    }
                }
                // Reached only when one chain is a prefix of the other, because one layout node is
                // an ancestor of the other and no differing pair exists.
                throw new IllegalStateException("Could not find a common ancestor between the two FocusModifiers.");
            }
        } else if (I4.b_2.B(first)) {
            result = -1;
        } else if (I4.b_2.B(second)) {
            result = 1;
        }
        return result;
    }
}
