package unnamed

/**
 * What the source list shows for one source: being loaded, failed, or loaded with its counts.
 */
sealed class IptvSourceState {
    object Loading : IptvSourceState()

    data class Failed(val message: String? = null) : IptvSourceState()

    data class Success(
        val updatedAt: Long,
        val size: Long,
        val channelCount: Int,
        val groupCount: Int,
    ) : IptvSourceState()
}
