/*
 * Replaces one source's channel or guide rows in the database and then announces the change. Each
 * refresh runs on the IO dispatcher, derives a normalized key and converts its input into entity
 * lists through ChannelSources. In one transaction it deletes all rows for that key and inserts
 * the new ones. Only after the commit does it raise the matching version in state and emit a
 * SyncEvent carrying that version.
 */
package unnamed

import androidx.room.withTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import top.fenvevik.mytv.core.data.local.AppDatabase

/**
 * Writes channel and programme guide data into the local database and tracks the sync state.
 */
class CacheSyncer(
    private val database: AppDatabase,
    private val eventSink: SharedMemory?,
) : Syncer {

    private val channelDao = database.getSourceDao()
    private val programDao = database.getChannelDao()

    private val _state = MutableStateFlow(SyncState())
    override val state = _state.asStateFlow()

    override suspend fun refreshChannels(channelList: PageFlow, source: PageData) {
        withContext(Dispatchers.IO) {
            // This key scopes both the deletes and the SyncEvent, so rows from other sources stay
            // untouched.
            val normalizedSource = ChannelSources.channelsKey(channelList)
            val (channels, lines, groups) = ChannelSources.toChannelEntities(source, channelList)

            // Room runs the block as a single transaction, so an exception in any delete or insert
            // rolls back the whole replacement.
            database.withTransaction {
                // Lines are found through the source's channels, so they go first.
                channelDao.deleteLinesBySource(normalizedSource)
                channelDao.deleteChannelsBySource(normalizedSource)
                channelDao.deleteGroupsBySource(normalizedSource)
                channelDao.insertChannels(channels)
                channelDao.insertLines(lines)
                channelDao.insertGroups(groups)
            }

            // Versions only grow, and the state copy keeps the other kind's fields. If the
            // transaction throws, this is never reached, so status and version stay as they were.
            val nextVersion = _state.value.channelVersion + 1
            _state.value = _state.value.copy(
                channelStatus = ProgressStatus.Completed,
                channelUpdatedAt = System.currentTimeMillis(),
                channelVersion = nextVersion,
            )
            // When no sink is supplied, the event is skipped and only the state changes.
            eventSink?.emit(
                SyncEvent(
                    type = SyncType.CHANNELS,
                    version = nextVersion,
                    sourceKey = SourceKeys.of(normalizedSource),
                )
            )
        }
    }

    override suspend fun refreshEpg(repository: Repository, resultState: ResultState, source: PageData, channelList: PageFlow) {
        withContext(Dispatchers.IO) {
            val normalizedSource = ChannelSources.epgKey(repository)
            val (programs, programItems) = ChannelSources.toEpgEntities(resultState, repository)
            val mapped = ChannelSources.toProgrammeEntities(
                source = source,
                channelList = channelList,
                persisted = resultState,
                canonicalSource = repository,
            )

            // All three guide tables are cleared for the key before inserting, so entries dropped
            // from the new data do not linger.
            database.withTransaction {
                programDao.deleteSource(normalizedSource)
                programDao.deleteProgrammeItems(normalizedSource)
                programDao.deletePrograms(normalizedSource)
                programDao.insertPrograms(programs)
                programDao.insertProgrammeItems(programItems)
                programDao.insertProgrammes(mapped)
            }

            val nextVersion = _state.value.epgVersion + 1
            _state.value = _state.value.copy(
                epgStatus = ProgressStatus.Completed,
                epgUpdatedAt = System.currentTimeMillis(),
                epgVersion = nextVersion,
            )
            eventSink?.emit(
                SyncEvent(
                    type = SyncType.EPG,
                    version = nextVersion,
                    sourceKey = SourceKeys.of(normalizedSource),
                )
            )
        }
    }
}
