package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * Writes a loaded IPTV source or EPG into the local database (CacheSyncer) and tells how far the
 * last writes got. Also called Syncer.
 */
interface SyncRepository {
    val state: StateFlow<SyncState>

    suspend fun refreshChannels(channelList: PageFlow, source: PageData)

    suspend fun refreshEpg(repository: Repository, resultState: ResultState, source: PageData, channelList: PageFlow)
}

typealias Syncer = SyncRepository

enum class ProgressStatus {
    Idle,
    Completed,
}

/** The status, time and version of the last channel write and of the last EPG write. */
data class SyncState(
    val channelStatus: ProgressStatus = ProgressStatus.Idle,
    val channelUpdatedAt: Long = 0,
    val channelVersion: Long = 0,
    val epgStatus: ProgressStatus = ProgressStatus.Idle,
    val epgUpdatedAt: Long = 0,
    val epgVersion: Long = 0,
)

enum class SyncType {
    CHANNELS,
    EPG,
}

/** Posted once a write has committed: what was written, its new version, and for which source. */
data class SyncEvent(
    val type: SyncType,
    val version: Long,
    val sourceKey: String,
) : AppEvent

object SourceKeys {
    /** The key events name a source by: the id its rows carry (sourceId / epgSourceId). */
    fun of(sourceId: String): String = sourceId
}
