package unnamed

import kotlinx.serialization.Serializable

/** An item used recently, at [timestamp] (ms since the epoch). */
@Serializable
data class RecentItem(val key: String = "", val timestamp: Long = 0L)

@Serializable
data class RecentItemList(val items: List<RecentItem> = emptyList()) : Iterable<RecentItem> by items
