package unnamed

import kotlinx.serialization.Serializable

/** Options kept per page, by name. */
@Serializable
data class PageOptions(val values: Map<String, String> = emptyMap())
