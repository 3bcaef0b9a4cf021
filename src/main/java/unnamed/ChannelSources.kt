/*
 * Maps in-memory channel and EPG models to entity rows with deterministic string ids. A group id
 * is sourceId/groupIndex, a channel id adds /channelIndex and a line id adds /lineIndex. An EPG
 * channel id is epgSourceId/epgId, and a programme id adds /index. toChannelEntities and
 * toProgrammeEntities build channel ids from the same key and positions, so a match row points at
 * the channel row built from the same list order. Fields with no model counterpart are written as
 * null or fixed values.
 */
package unnamed

import top.fenvevik.mytv.core.data.entities.epg.EpgList
import top.fenvevik.mytv.core.data.local.entities.ChannelEntity
import top.fenvevik.mytv.core.data.local.entities.ChannelEpgMatchEntity
import top.fenvevik.mytv.core.data.local.entities.ChannelGroupEntity
import top.fenvevik.mytv.core.data.local.entities.ChannelLineEntity
import top.fenvevik.mytv.core.data.local.entities.EpgChannelEntity
import top.fenvevik.mytv.core.data.local.entities.EpgProgrammeEntity

/**
 * Turns a parsed IPTV source and a parsed EPG into database rows (CacheSyncer). Row ids are made
 * from the source key and the position in the source, so the same source and list give the same
 * ids: a channel's id in refreshChannels is the one its EPG match names in refreshEpg.
 */
object ChannelSources {
    /**
     * The key is the source's own id, so its rows keep their ids across refreshes as long as the
     * group and channel order stays the same.
     */
    fun channelsKey(source: PageFlow): String = source.id

    /**
     * The key is the hex hash of the repository URL with an epg- prefix, so repositories with
     * equal URLs share a key.
     */
    fun epgKey(repository: Repository): String = "epg-" + Integer.toHexString(repository.url.hashCode())

    /** Lower-case letters and digits of a name, so "CCTV-1" and "cctv 1" compare equal. */
    private fun standardName(name: String): String = name.lowercase().filter { it.isLetterOrDigit() }

    /**
     * Ids are positional: reordering the groups or channels of a source gives existing rows new
     * ids.
     */
    private fun groupId(sourceId: String, groupIndex: Int) = "$sourceId/$groupIndex"

    private fun channelId(groupId: String, channelIndex: Int) = "$groupId/$channelIndex"

    private fun epgChannelId(epgSourceId: String, epgId: String) = "$epgSourceId/$epgId"

    /** The source's channels, their lines and its groups. */
    fun toChannelEntities(
        data: PageData,
        source: PageFlow,
    ): Triple<List<ChannelEntity>, List<ChannelLineEntity>, List<ChannelGroupEntity>> {
        val sourceId = channelsKey(source)
        val channels = mutableListOf<ChannelEntity>()
        val lines = mutableListOf<ChannelLineEntity>()
        // mapIndexed builds the group rows while the loop inside fills the channel and line lists
        // as side effects, so all three lists come out in source order.
        val groups = data.mapIndexed { groupIndex, group ->
            val groupId = groupId(sourceId, groupIndex)
            group.channels.forEachIndexed { channelIndex, channel ->
                val channelId = channelId(groupId, channelIndex)
                // channelNumber stays null and hidden stays false. searchableText joins the name,
                // group title and EPG name, dropping blanks and repeats, then lower-cases the
                // result: "CCTV-1", "News" and "CCTV-1" give "cctv-1 news".
                channels += ChannelEntity(
                    id = channelId,
                    sourceId = sourceId,
                    groupId = groupId,
                    name = channel.name,
                    standardName = standardName(channel.name),
                    epgId = channel.epgId,
                    epgName = channel.epgName,
                    logo = channel.logo,
                    channelNumber = null,
                    sortIndex = channelIndex,
                    searchableText = listOf(channel.name, channel.groupTitle, channel.epgName)
                        .filter { it.isNotBlank() }.distinct().joinToString(" ").lowercase(),
                    hidden = false,
                )
                // Each stream becomes a line row whose playback type is the name of its hybrid
                // type. The cookie, origin, manifest and licence fields stay null.
                channel.streams.forEachIndexed { lineIndex, line ->
                    lines += ChannelLineEntity(
                        id = "$channelId/$lineIndex",
                        channelId = channelId,
                        url = line.url,
                        name = line.name,
                        userAgent = line.userAgent,
                        referrer = line.referrer,
                        cookie = null,
                        origin = null,
                        manifestType = null,
                        licenseType = null,
                        licenseKey = null,
                        playbackType = line.hybridType.name,
                        playbackFormat = null,
                        sortIndex = lineIndex,
                    )
                }
            }
            // The group row is the value of the lambda, built after the group's channels.
            ChannelGroupEntity(id = groupId, sourceId = sourceId, name = group.name, sortIndex = groupIndex, hidden = false)
        }
        return Triple(channels, lines, groups)
    }

    /** The EPG's channels and their programmes. */
    fun toEpgEntities(epgList: ResultState, repository: Repository): Pair<List<EpgChannelEntity>, List<EpgProgrammeEntity>> {
        val epgSourceId = epgKey(repository)
        val programmes = mutableListOf<EpgProgrammeEntity>()
        // Programmes are collected while the EPG channels are mapped; each programme id is its
        // channel id plus its position in the programme list.
        val channels = epgList.map { epg ->
            val id = epgChannelId(epgSourceId, epg.epgId)
            epg.programmeList.forEachIndexed { index, programme ->
                programmes += EpgProgrammeEntity(
                    id = "$id/$index",
                    epgChannelId = id,
                    startAt = programme.startAt,
                    endAt = programme.endAt,
                    title = programme.title,
                    desc = programme.description,
                )
            }
            // A null label falls back to the EPG id, and the standard name is taken from whichever
            // of the two was used.
            val displayName = epg.label() ?: epg.epgId
            EpgChannelEntity(
                id = id,
                epgSourceId = epgSourceId,
                epgId = epg.epgId,
                displayName = displayName,
                standardName = standardName(displayName),
                logo = null,
            )
        }
        return Pair(channels, programmes)
    }

    /**
     * Which EPG channel each channel of the source takes its programmes from: found by tvg-id, then
     * tvg-name, then name (EpgList.resolve); the key that found it is the match type.
     */
    fun toProgrammeEntities(
        source: PageData,
        channelList: PageFlow,
        persisted: ResultState,
        canonicalSource: Repository,
    ): List<ChannelEpgMatchEntity> {
        val sourceId = channelsKey(channelList)
        val epgSourceId = epgKey(canonicalSource)
        // One timestamp is shared by every match row of this call.
        val now = System.currentTimeMillis()
        // Keys are tried in MatchKey declaration order and the first that resolves wins. A channel
        // that no key resolves gets no row, and every row has confidence 1.0.
        return source.flatMapIndexed { groupIndex, group ->
            group.channels.mapIndexedNotNull { channelIndex, channel ->
                EpgList.MatchKey.entries.firstNotNullOfOrNull { key ->
                    EpgList.resolve(persisted, channel, key)?.let { epg ->
                        ChannelEpgMatchEntity(
                            channelId = channelId(groupId(sourceId, groupIndex), channelIndex),
                            epgChannelId = epgChannelId(epgSourceId, epg.epgId),
                            matchType = key.name,
                            confidence = 1.0,
                            updatedAt = now,
                        )
                    }
                }
            }
        }
    }
}
