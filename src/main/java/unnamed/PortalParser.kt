package unnamed

/**
 * Turns the text of an IPTV source into playlist entries. [canParse] tells from the source's
 * name (URL) and text whether this parser reads that format.
 */
interface PortalParser {
    suspend fun loadChannels(content: String): List<ChannelInfo>

    fun canParse(name: String, content: String): Boolean
}
