package unnamed

/** The IPTV sources the app starts with, and falls back to when the list is empty. */
object EntryDefaults {
    val defaultEntries = IptvSourceList(listOf(PageFlow.default))
}
