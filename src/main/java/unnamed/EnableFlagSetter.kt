/*
 * Json builder action that turns on lenient parsing for page-extraction results.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder

object EnableFlagSetter : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.isLenient = true
    }
}
