package unnamed

/** What MediaTrackSelector filters on; every field is optional. */
data class TrackCriteria(
    @get:JvmName("preferredId") val preferredId: String? = null,
    @get:JvmName("groupId") val groupId: String? = null,
    @get:JvmName("language") val language: String? = null,
    @get:JvmName("preferredLanguage") val preferredLanguage: String? = null,
    @get:JvmName("name") val name: String? = null,
    @get:JvmName("channels") val channels: Int? = null,
    @get:JvmName("codec") val codec: String? = null,
    @get:JvmName("targetBitrate") val targetBitrate: Long? = null,
)

/** A chosen audio source: a rendition with its own playlist, or a variant; its id is its URI. */
sealed class TrackSelection {
    abstract val uri: String

    fun id(): String = uri

    data class FromRendition(val rendition: RenditionInfo) : TrackSelection() {
        override val uri: String
            get() = rendition.uri.orEmpty()
    }

    data class FromVariant(val variant: VariantInfo) : TrackSelection() {
        override val uri: String
            get() = variant.uri
    }
}

data class TrackSelectionResult(val selection: TrackSelection, val alternate: TrackSelection?)
