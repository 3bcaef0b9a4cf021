package unnamed

import top.fenvevik.mytv.core.data.local.entities.ChannelEntity
import top.fenvevik.mytv.core.data.local.entities.ChannelGroupEntity
import top.fenvevik.mytv.core.data.local.entities.ChannelLineEntity

/**
 * The channel tables of one IPTV source (ChannelDaoImpl). Lines are found through their channels,
 * so deleteLinesBySource runs before deleteChannelsBySource.
 */
interface ChannelDao {
    suspend fun insertGroups(list: List<ChannelGroupEntity>)

    suspend fun insertChannels(list: List<ChannelEntity>)

    suspend fun insertLines(list: List<ChannelLineEntity>)

    suspend fun deleteLinesBySource(sourceId: String)

    suspend fun deleteChannelsBySource(sourceId: String)

    suspend fun deleteGroupsBySource(sourceId: String)
}
