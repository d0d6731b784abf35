package locale

import android.content.Context
import android.content.res.Configuration
import app.helpers.AppContextHolder
import prefs.PrefsHolder
import java.util.Locale

/**
 * The app language: the code saved by PrefsHolder.saveLanguage ("" until one is picked), and
 * applying it to a context's resources so the screens built from it show that language.
 */
object LocaleState {
    @JvmStatic
    val currentLanguage: String
        get() {
            if (PrefsHolder.pref == null) {
                PrefsHolder.pref = AppContextHolder.getContext().getSharedPreferences("FourGLte", Context.MODE_PRIVATE)
            }
            return PrefsHolder.pref.getString(PrefsHolder.LANGUAGE_KEY, "") ?: ""
        }

    /** Sets the given language on the context's resources (and as the default locale). */
    @JvmStatic
    fun apply(context: Context, languageCode: String?) {
        if (languageCode.isNullOrBlank()) return
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    /** Applies the saved language, if one was picked. */
    @JvmStatic
    fun applySaved(context: Context) = apply(context, currentLanguage)
}
