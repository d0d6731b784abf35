package theme;

/**
 * The app's two themes, saved by name under "currentTheme". MainActivity.applyTheme maps ordinal 0
 * to the light style and 1 to the dark one.
 */
public enum ThemeMode {
    Light,
    Dark
}
