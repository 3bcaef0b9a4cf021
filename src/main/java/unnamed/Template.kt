package unnamed

import kotlinx.serialization.Serializable

/** A URL template: "{timestamp}" in [primary] and [secondary] stands for the current time. */
@Serializable
data class Template(
    val name: String = "",
    val primary: String = "",
    val secondary: String? = null,
    val headers: Map<String, String> = emptyMap(),
)
