package unnamed

/** Told which preferences changed before AppStateStore reads the settings again; it logs them. */
object SyncNotifier {
    private val logger = Logger.forTag("SyncNotifier")

    fun onKeysChanged(keys: Set<String>) = logger.debug("changed: $keys")

    fun onFullSync() = logger.debug("full sync")
}
