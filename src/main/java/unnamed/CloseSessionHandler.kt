/*
 * Closes the session and ignores the cause and context; SocketOpenListener uses it as the
 * onCancellation handler.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object CloseSessionHandler : Function3<Throwable, SocketClient.Session, CoroutineContext, Unit> {
    override fun invoke(cause: Throwable, session: SocketClient.Session, context: CoroutineContext) {
        session.close()
    }
}
