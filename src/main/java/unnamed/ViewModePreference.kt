package unnamed

import kotlinx.serialization.Serializable

/** The chosen view mode, by name; empty for the default one. */
@Serializable
data class ViewModePreference(val mode: String = "")
