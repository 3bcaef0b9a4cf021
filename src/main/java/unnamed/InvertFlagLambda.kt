/*
 * Holds a Boolean and returns its negation each time it is invoked.
 */
package unnamed

class InvertFlagLambda(
    private val flag: Boolean,
) {
    operator fun invoke() = !flag
}
