/*
 * Hands the flow a DebounceForwarder that wraps the given channel.
 */
package unnamed

class DebounceChildCollector(
    private val flow: gx4,
) : suspend (gea) -> Unit {
    override suspend fun invoke(channel: gea) {
        flow.a(DebounceForwarder(channel))
    }
}
