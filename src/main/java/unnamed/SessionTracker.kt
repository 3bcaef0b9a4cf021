package unnamed

/** The app session, opened by the main view model (EpgViewModel) and ended when it is cleared; logged. */
object SessionTracker {
    enum class Event { SessionStart }

    private val logger = Logger.forTag("SessionTracker")

    /** When the session opened, or null while none is open. */
    var startedAt: Long? = null
        private set

    fun track(owner: Any, event: Event) {
        startedAt = System.currentTimeMillis()
        logger.info("$event: ${owner.javaClass.simpleName}")
    }

    fun stop() {
        logger.info("session end after ${startedAt?.let { System.currentTimeMillis() - it }} ms")
        startedAt = null
    }
}
