package top.fenvevik.mytv.core.data.entities.epg

import kotlinx.serialization.Serializable

/**
 * The programmes of one EPG channel: its id (XMLTV channel id), its display names and its
 * programmes in time order.
 */
@Serializable
data class Epg(
    val epgId: String = "",
    val displayNames: List<String> = emptyList(),
    val programmeList: List<EpgProgramme> = emptyList(),
) {
    /** The name the EPG gives the channel, or null when it gives none. */
    fun label(): String? = displayNames.firstOrNull()

    fun recentProgramme(now: Long = System.currentTimeMillis()): EpgProgrammeRecent {
        val current = programmeList.firstOrNull { now >= it.startAt && now < it.endAt }
        val next = programmeList.firstOrNull { it.startAt >= (current?.endAt ?: now) }
        return EpgProgrammeRecent(current, next)
    }
}
