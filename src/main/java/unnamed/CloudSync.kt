package unnamed

import kotlinx.serialization.Serializable

/**
 * The user's data as the cloud keeps it: IPTV sources, EPG sources and saved channels; a part that is null is left
 * as it is here.
 */
@Serializable
data class CloudSnapshot(
    val iptvSources: IptvSourceList? = null,
    val epgSources: List<Repository>? = null,
    val savedChannels: SavedChannelList? = null,
) {
    /** Puts the snapshot's parts in place of the local settings. */
    fun restore() {
        iptvSources?.let { AppSettings.entries = it }
        epgSources?.let { AppSettings.epgSourceList = it }
        savedChannels?.let { AppSettings.saveChannels(it) }
    }

    companion object {
        private val EMPTY = CloudSnapshot()

        fun empty(): CloudSnapshot = EMPTY
    }
}

/** Pulls the snapshot from the user's cloud-sync location (AppSettings.cloudSyncProvider: http(s), file or content URL). */
object CloudSyncRepository {
    suspend fun fetch(): CloudSnapshot {
        val text = AppSettings.cloudSyncProvider.readLocalContent(AppGlobals.INSTANCE.context()) { it.string() }
        return if (text.isNullOrBlank()) CloudSnapshot.empty()
        else AppGlobals.json.decodeFromString(CloudSnapshot.serializer(), text)
    }
}
