package unnamed

import top.fenvevik.mytv.core.data.local.entities.ChannelEpgMatchEntity
import top.fenvevik.mytv.core.data.local.entities.EpgChannelEntity
import top.fenvevik.mytv.core.data.local.entities.EpgProgrammeEntity

/**
 * Suspend-style API: each call takes a Continuation and returns either the result or a suspension
 * marker.
 *
 * The EPG tables of one EPG source (EpgDatabaseDao). Programmes and matches are found through the
 * source's EPG channels, so deleteSource and deleteProgrammeItems run before deletePrograms.
 */
interface ItemService {
    /** Deletes the channel-EPG matches that point at the source's EPG channels. */
    suspend fun deleteSource(sourceId: String)

    /** Deletes the programmes of the source's EPG channels. */
    suspend fun deleteProgrammeItems(sourceId: String)

    /** Deletes the source's EPG channels. */
    suspend fun deletePrograms(sourceId: String)

    suspend fun insertPrograms(items: List<EpgChannelEntity>)

    suspend fun insertProgrammeItems(items: List<EpgProgrammeEntity>)

    suspend fun insertProgrammes(items: List<ChannelEpgMatchEntity>)
}
