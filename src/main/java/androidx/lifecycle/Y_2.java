package androidx.lifecycle;

/**
 * lifecycle-runtime-ktx's LifecycleOwnerKt under its obfuscated name; only hands on to it:
 * g = LifecycleOwnerKt.getLifecycleScope (the owner's lifecycleScope).
 */
public final class Y_2 {

    private Y_2() {
    }

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
