package top.fenvevik.mytv.core.data.entities.epg

import kotlinx.serialization.Serializable

/**
 * One programme of an EPG channel; times are epoch milliseconds.
 */
@Serializable
data class EpgProgramme(
    val startAt: Long = 0,
    val endAt: Long = 0,
    val title: String = "",
    val description: String? = null,
) {
    val startMillis: Long get() = startAt

    val endMillis: Long get() = endAt

    companion object {
        /** True while the programme runs: start inclusive, end exclusive. */
        @JvmOverloads
        fun EpgProgramme.isLive(now: Long = System.currentTimeMillis()): Boolean = now in startAt until endAt

        /** The part of the programme already shown, 0..1. */
        fun EpgProgramme.progress(now: Long = System.currentTimeMillis()): Float =
            if (endAt <= startAt) 0f else ((now - startAt).toFloat() / (endAt - startAt)).coerceIn(0f, 1f)
    }
}
