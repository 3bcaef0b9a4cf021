/*
 * Filled by Epg.recentProgramme; either half is null when no programme airs now or none follows.
 */
package top.fenvevik.mytv.core.data.entities.epg

import kotlinx.serialization.Serializable

/**
 * The programme on air now and the one after it.
 */
@Serializable
data class EpgProgrammeRecent(
    val current: EpgProgramme? = null,
    val next: EpgProgramme? = null,
) {
    companion object {
        /**
         * Demo: current spans an hour either side of when the companion loads, next the hour
         * after; the times stay fixed afterwards.
         */
        val EXAMPLE = EpgProgrammeRecent(
            current = EpgProgramme(
                startAt = System.currentTimeMillis() - 3_600_000,
                endAt = System.currentTimeMillis() + 3_600_000,
                title = "实况录像-2023/2024赛季中国男子篮球职业联赛",
            ),
            next = EpgProgramme(
                startAt = System.currentTimeMillis() + 3_600_000,
                endAt = System.currentTimeMillis() + 7_200_000,
                title = "2023/2024赛季中国男子篮球职业联赛",
            ),
        )
    }
}
