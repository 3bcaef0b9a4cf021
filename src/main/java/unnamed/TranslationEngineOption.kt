package unnamed

/** One choice of the translation engine screen: the value stored in AppSettings.translatorName and its label. */
data class TranslationEngineOption(val value: String, val labelRes: Int)
