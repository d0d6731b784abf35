/*
 * Keeps a growable vector of nodes and, through a, searches below each of them for an h_2 node
 * that a caller-supplied predicate accepts. The two shared instances b and c act as sentinels, and
 * calling a on either throws. a also throws when the vector fails its i() check. Otherwise it
 * walks each stored node's subtree depth first, ends each search at the first accepted h_2, and
 * returns whether any search succeeded.
 */
package Q;

import kotlin.jvm.functions.Function1;

public final class f_2 {
    /**
     * Shared sentinel instances; a rejects both, so callers must compare against them before
     * asking a to search.
     */
    public static final f_2 b = new f_2();
    public static final f_2 c = new f_2();
    /**
     * Vector of stored nodes: b holds the backing array and d the count, starting at capacity 16
     * and size 0.
     */
    public final E.g_2 a;

    public f_2() {
        c0.d_2[] nodes = new c0.d_2[16];
        E.g_2 vector = new E.g_2();
        vector.b = nodes;
        vector.d = 0;
        a = vector;
    }

    public final boolean a(Function1 onFound) {
        if (equals(f_2.b)) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        if (equals(c)) {
            throw new IllegalStateException("\n    Please check whether the focusRequester is FocusRequester.Cancel or FocusRequester.Default\n    before invoking any functions on the focusRequester.\n");
        }
        E.g_2 requesterNodes = this.a;
        // The vector's i() check must pass before any search, or the call throws the
        // not-initialized message.
        if (!requesterNodes.i()) {
            throw new IllegalStateException("\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n");
        }
        int size = requesterNodes.d;
        boolean found = false;
        if (size > 0) {
            Object[] content = requesterNodes.b;
            int index = 0;
            found = false;
            do {
                // Each stored entry is cast to N.i_2 and its b field is taken as the search start;
                // that node must have l set, or the check fails.
                N.i_2 node = ((N.i_2) content[index]).b;
                if (!node.l) {
                    throw new IllegalStateException("Check failed.");
                }
                N.i_2[] buffer = new N.i_2[16];
                E.g_2 stack = new E.g_2();
                stack.b = buffer;
                stack.d = 0;
                // The stack is seeded with the node's g child when there is one; otherwise
                // c0.g_2.b pushes entries derived from the node itself.
                N.i_2 child = node.g;
                if (child == null) {
                    c0.g_2.b(stack, node);
                } else {
                    stack.b(child);
                }
                // Depth-first search for the first focus target below each requester node
                search: while (stack.i()) {
                    // Takes the top entry with k(d - 1); when the popped node's d bits lack 0x400,
                    // c0.g_2.b pushes further entries for it and the search moves on.
                    N.i_2 current = (N.i_2) stack.k(stack.d - 1);
                    if ((current.d & 0x400) == 0) {
                        c0.g_2.b(stack, current);
                        continue;
                    }
                    // Otherwise it follows the g chain. The first node whose c bits include 0x400
                    // ends this branch and counts as found only if it is an h_2 the predicate
                    // accepts. A null link also ends the branch.
                    while (true) {
                        if (current == null) {
                            continue search;
                        }
                        if ((current.c & 0x400) != 0) {
                            if (current instanceof h_2 && (Boolean) onFound.invoke((h_2) current)) {
                                found = true;
                                break;
                            }
                            continue search;
                        }
                        current = current.g;
                    }
                    // Reached only after a match. It leaves this node's search, but the do-while
                    // goes on to the next stored node, so found reports whether any of them
                    // matched.
                    break;
                }
            } while (++index < size);
            return found;
        }
        return found;
    }
}
