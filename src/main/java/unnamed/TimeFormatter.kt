package unnamed

/** Durations as the settings screens show them: seconds below a minute, else minutes and seconds. */
object TimeFormatter {
    @JvmStatic
    fun formatMillis(millis: Long): String {
        val seconds = millis / 1000
        return when {
            seconds < 60 -> "${seconds}秒"
            seconds % 60 == 0L -> "${seconds / 60}分钟"
            else -> "${seconds / 60}分${seconds % 60}秒"
        }
    }

    @JvmStatic
    fun format(millis: Long): String = formatMillis(millis)
}
