package unnamed

/** When EpgViewModel's tick downloads the EPG again: once a day, from the refresh hour on (any hour when negative). */
object RefreshPolicy {
    fun shouldRefresh(
        isEnabled: Boolean,
        hasData: Boolean,
        isRefreshActive: Boolean,
        lastRefreshDate: String?,
        today: String,
        refreshHour: Int,
        currentHour: Int,
    ): Boolean = isEnabled && hasData && !isRefreshActive && lastRefreshDate != today &&
        (refreshHour < 0 || currentHour >= refreshHour)
}
