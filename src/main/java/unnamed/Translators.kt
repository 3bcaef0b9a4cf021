package unnamed

/**
 * The text translator that the translation-engine setting names (AppSettings.translatorName), built from its
 * credentials and kept while they stay the same, so that Baidu's token and each translator's request gate
 * outlive one line.
 */
object Translators {
    private var key: List<String>? = null
    private var translator: UrlLoader? = null

    /** The chosen translator; null when none is chosen ("") or the name is unknown. */
    @Synchronized
    fun current(): UrlLoader? {
        val s = AppSettings
        val key = listOf(s.translatorName, s.tencentAppId, s.tencentSecret, s.tencentEndpoint, s.baiduAppId,
            s.baiduSecret, s.baiduEndpoint, s.mtranserverUrl, s.mtranserverToken)
        if (key != this.key) {
            this.key = key
            translator = when (s.translatorName) {
                "tencent" -> TencentTranslator(s.tencentAppId, s.tencentSecret,
                    endpoint = s.tencentEndpoint.ifBlank { TencentTranslator.ENDPOINT })
                "baidu" -> BaiduTranslator(s.baiduAppId, s.baiduSecret, s.baiduEndpoint.ifBlank { BaiduTranslator.BASE_URL })
                "mtranserver" -> MTranServerTranslator(s.mtranserverUrl, s.mtranserverToken)
                else -> null
            }
        }
        return translator
    }

    /**
     * A recognized line with its translation into the target language (AppSettings.liveLanguage; blank: "en",
     * as the translator screen shows it): a final line that the recognizer did not translate itself goes to the
     * chosen translator. The line stays as it is when none is chosen or the translation fails.
     */
    suspend fun translate(event: SubtitleEvent): SubtitleEvent {
        if (!event.isFinal || event.translatedText != null || event.text.isBlank()) return event
        val translator = current() ?: return event
        return event.copy(translatedText = translator.load(event.text, "auto", AppSettings.liveLanguage.ifBlank { "en" }) as String?)
    }
}
