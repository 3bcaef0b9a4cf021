/*
 * Json builder action enabling lenient parsing for the timeout extraction results.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder

object ResultFlagSetter : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.isLenient = true
    }
}
