package unnamed

import kotlinx.serialization.Serializable

/** The user's IPTV sources, in their order. */
@Serializable
data class IptvSourceList(val value: List<PageFlow> = emptyList()) : List<PageFlow> by value
