package app.ui

import h8.Z_2
import h8.b0_2

/**
 * The kotlinx.serialization thunks (descriptors of PolymorphicSerializer and of kotlin.Unit, a
 * KType's classifier, an array iterator) that R8 merged into ActionLambda with the app's own
 * kinds, set apart under their kinds as a bundled library piece (notes/library-code.md C16); out of
 * the build until their own issue.
 */
class ActionLambdaSerialization(
    val value: Any?,
    val kind: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            4 -> {
                val serializer = value as d8.e_2
                val descriptor: f8.h_2 = u8.l.h("kotlinx.serialization.Polymorphic",
                    f8.c_2.k, emptyArray<f8.g_2>(), I7.v_2(serializer, 7))
                val context = serializer.a
                return f8.b_2(descriptor, context)
            }

            5 -> return ((value as ArrayList<*>)[0] as P7.e_2).b()

            6 -> {
                val descriptor = value as f8.h_2
                return b0_2.e(descriptor, descriptor.k_2)
            }

            7 -> {
                val owner = value as Z_2
                return u8.l.h("kotlin.Unit", f8.j_2.n, emptyArray<f8.g_2>(),
                    I7.v_2(owner, 9))
            }

            else -> return I7.u_2.e(value as Array<Any?>)
        }
    }
}
