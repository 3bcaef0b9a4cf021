package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/** The UI language: the one picked is kept in AppSettings, and each activity context is made in its locale. */
object AppLanguage {
    /** Keeps [languageTag] (e.g. "zh-Hans", "en") and recreates the activity of [context] in it. */
    @JvmStatic
    fun apply(context: Context, languageTag: String?) {
        AppSettings.uiLanguage = languageTag.orEmpty()
        var activity: Context? = context
        while (activity is ContextWrapper && activity !is Activity) activity = activity.baseContext
        (activity as? Activity)?.recreate()
    }

    /** [base] in the kept language; unchanged while none is kept. */
    @JvmStatic
    fun wrap(base: Context): Context {
        val tag = AppSettings.uiLanguage.ifBlank { return base }
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(Locale.forLanguageTag(tag))
        return base.createConfigurationContext(configuration)
    }
}
