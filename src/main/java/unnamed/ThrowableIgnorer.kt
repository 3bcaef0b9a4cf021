/*
 * Throwable handler that discards whatever it receives and does nothing at all.
 */
package unnamed

object ThrowableIgnorer : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
