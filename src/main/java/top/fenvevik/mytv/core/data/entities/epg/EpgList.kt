package top.fenvevik.mytv.core.data.entities.epg

import kotlinx.serialization.Serializable
import top.fenvevik.mytv.core.data.entities.channel.Channel
import top.fenvevik.mytv.core.data.entities.channel.ChannelList

/**
 * The EPG of a source: one [Epg] per EPG channel.
 */
@Serializable
data class EpgList(
    val value: List<Epg> = emptyList(),
) : List<Epg> by value {

    /** Which key of a channel finds its EPG channel: the tvg-id, the tvg-name or the name. */
    enum class MatchKey {
        TVG_ID,
        TVG_NAME,
        NAME,
    }

    companion object {
        fun empty(): EpgList = EpgList()

        /** One EPG channel per channel, named by its tvg-id, with hour-long programmes around now. */
        fun example(channelList: ChannelList): EpgList {
            val hour = 3_600_000L
            val start = System.currentTimeMillis() / hour * hour - 2 * hour
            return EpgList(channelList.map { channel ->
                Epg(
                    epgId = channel.epgId,
                    displayNames = listOf(channel.name),
                    programmeList = List(6) { i ->
                        EpgProgramme(start + i * hour, start + (i + 1) * hour, "${channel.name} 节目${i + 1}")
                    },
                )
            })
        }

        /** Keeps the EPG channels whose id or one of whose display names is among [names]. */
        fun filterByNames(epgList: EpgList, names: Set<*>): EpgList =
            EpgList(epgList.filter { epg -> epg.epgId in names || epg.displayNames.any { it in names } })

        fun retainKeys(epgList: EpgList, keys: Set<*>): EpgList = filterByNames(epgList, keys)

        /**
         * Joins two lists; an EPG channel that both hold keeps [first]'s names and gets the
         * programmes of both, one per start time, in time order.
         */
        fun merge(first: EpgList, second: EpgList): EpgList {
            val merged = LinkedHashMap<String, Epg>()
            (first + second).forEach { epg ->
                val old = merged[epg.epgId]
                merged[epg.epgId] = if (old == null) epg else old.copy(
                    programmeList = (old.programmeList + epg.programmeList)
                        .distinctBy { it.startAt }
                        .sortedBy { it.startAt },
                )
            }
            return EpgList(merged.values.toList())
        }

        /** The EPG channel of [channel], found by the given key of the channel. */
        fun resolve(epgList: EpgList, channel: Channel, key: MatchKey): Epg? {
            val name = when (key) {
                MatchKey.TVG_ID -> return epgList.firstOrNull { channel.epgId.isNotBlank() && it.epgId == channel.epgId }
                MatchKey.TVG_NAME -> channel.epgName
                MatchKey.NAME -> channel.name
            }
            return epgList.firstOrNull { name.isNotBlank() && (it.epgId == name || name in it.displayNames) }
        }

        /**
         * Now and next of [channel], looked up by tvg-id, then tvg-name, then name; null when
         * [enabled] is false or the EPG has no such channel.
         */
        fun findEntryInfo(epgList: EpgList, channel: Channel, enabled: Boolean): EpgProgrammeRecent? {
            if (!enabled) return null
            val epg = MatchKey.entries.firstNotNullOfOrNull { resolve(epgList, channel, it) } ?: return null
            return epg.recentProgramme()
        }
    }
}
