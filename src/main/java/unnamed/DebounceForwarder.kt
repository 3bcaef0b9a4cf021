/*
 * Passes each value to the channel's j, substituting mh9.a for null.
 */
package unnamed

class DebounceForwarder(
    private val channel: gea,
) : hx4 {
    override suspend fun b(value: Any?) {
        channel.j(value ?: mh9.a)
    }
}
