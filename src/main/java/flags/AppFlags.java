package flags;

/** Process-wide flags the screens set: languageChanged once the language is changed after onboarding. */
public final class AppFlags {
    public static boolean languageChanged;

    private AppFlags() {
    }
}
