package unnamed

/** Something the app tells its parts about: data that changed. */
interface AppEvent

/**
 * Where the app's events go (BufferedEmitter). Also called SharedMemory (CacheSyncer), which emits
 * its SyncEvents through it.
 */
interface EventSink2 {
    fun post(event: AppEvent)

    fun emit(event: SyncEvent) = post(event)
}

typealias SharedMemory = EventSink2
