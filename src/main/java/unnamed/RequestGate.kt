package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A translator's rate limit: each [acquire] (Tencent calls it [lock]) waits until [intervalMs] after the
 * previous request's turn, so one translator sends at most 1000 / [intervalMs] requests a second. Nothing is
 * held once the call returns, so there is nothing to release.
 */
class RequestGate(private val intervalMs: Long = 200L) {
    private val mutex = Mutex()
    private var nextTurnNanos = 0L

    suspend fun acquire() = mutex.withLock {
        val wait = (nextTurnNanos - System.nanoTime()) / 1_000_000L
        if (wait > 0) delay(wait)
        nextTurnNanos = System.nanoTime() + intervalMs * 1_000_000L
    }

    suspend fun lock() = acquire()
}

typealias RequestThrottle = RequestGate
