package unnamed

import top.fenvevik.mytv.tv.R

/** Header of the translation engine screen (TranslationEngineScreen). */
object LayoutStyles {
    fun getDefault() = titleHeader(R.string.settings_translation_engine_title)
}

/** Header of the translator settings screen (SettingsVideoPlayerTranslationScreenKt). */
object TranslationScreenDefaults {
    fun header() = titleHeader(R.string.settings_translation_title)
}
