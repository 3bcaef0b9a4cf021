package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/** The name the settings screen and the recognition pipeline give a catalog entry. */
typealias AsrModel = ModelSpec

/**
 * One speech-recognition model of AsrModelCatalog: a sherpa-onnx archive to download (fileName is the folder
 * it unpacks to under AsrModelManager.modelsDirectory) or the cloud recognizer, which needs no download.
 */
data class ModelSpec(
    val id: String,
    val name: String,
    val language: String,
    val sizeLabel: String,
    val downloadUrl: String,
    val type: String,
    val fileName: String,
    val note: String,
    val isStreaming: Boolean,
    val languageGroup: ModelLanguage,
    val isCloud: Boolean,
) {
    /** The compiled default-argument form the Java catalog calls: a set mask bit means false for that flag. */
    constructor(
        id: String, name: String, language: String, sizeLabel: String, downloadUrl: String, type: String,
        fileName: String, note: String, isStreaming: Boolean, languageGroup: ModelLanguage, isCloud: Boolean,
        mask: Int, marker: DefaultConstructorMarker?,
    ) : this(
        id, name, language, sizeLabel, downloadUrl, type, fileName, note, mask and 256 == 0 && isStreaming,
        languageGroup, mask and 1024 == 0 && isCloud,
    )

    /** Nothing to download: always installed, never deleted. */
    val isBundled: Boolean get() = downloadUrl.isEmpty()
    val isBuiltIn: Boolean get() = isBundled

    /** The engine for this model (streaming or offline) builds a config for its type. */
    val isSupported: Boolean
        get() = isCloud || type in (if (isStreaming) STREAMING_TYPES else OFFLINE_TYPES)

    val slug: String get() = id

    val typeLabel: String
        get() = (if (isCloud) "云端" else if (isStreaming) "流式" else "离线") + " · " + language

    private companion object {
        val STREAMING_TYPES = setOf("zipformer2", "zipformer2-ctc", "paraformer")
        val OFFLINE_TYPES = setOf(
            "whisper", "sensevoice", "zipformer2-ctc", "wenet-ctc", "telespeech", "dolphin", "zipformer2",
            "paraformer", "moonshine", "nemo-ctc", "medasr",
        )
    }
}

/** The catalog's language groups, in the order the settings screen lists them. */
enum class ModelLanguage(val title: String) {
    CLOUD("云端"),
    CHINESE("中文"),
    ENGLISH("英文"),
    MULTILINGUAL("多语言"),
    OTHER("其他语言"),
}
