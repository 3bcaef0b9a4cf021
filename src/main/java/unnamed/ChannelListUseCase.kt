/*
 * Turns a PageData of channel groups into the list to show, on Dispatchers.IO at each step.
 * Channels sharing a group title are merged, each channel's streams are joined with those
 * ChannelSourceLookup finds for its title, hidden groups and channels are dropped, and display
 * names come from a ResultState. Each step builds its result with copy and new wrappers and reads
 * AppSettings at call time, so load and applyChannelRules fix the order: merge, then dedupe, then
 * filter, then names.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ChannelListUseCase {

    /** The channel-list rules, then the EPG display names: the list EpgViewModel shows. */
    suspend fun load(pageData: PageData, resultState: ResultState): PageData =
        resolveChannelNames(applyChannelRules(pageData), resultState)

    /**
     * Hiding runs after merging, so a hide pattern is tested against the name a merged channel
     * keeps, that of the first channel with its title.
     */
    suspend fun applyChannelRules(pageData: PageData): PageData =
        filterHiddenChannels(deduplicateChannels(mergeDuplicateChannels(pageData)))

    suspend fun deduplicateChannels(pageData: PageData): PageData = withContext(Dispatchers.IO) {
        // DISABLE passes the input through; the other two modes differ only in order, since
        // distinctBy keeps the first stream per streamId: own streams [a,b] with source [b,c] give
        // [a,b,c] under IPTV_FIRST and [b,c,a] under HYBRID_FIRST.
        when (AppSettings.channelSortMode()) {
            AppSettings.SortMode.DISABLE -> pageData
            AppSettings.SortMode.IPTV_FIRST -> pageData.map { group ->
                group.copy(channels = ChannelList(group.channels().map { channel ->
                    val sourceStreams = ChannelSourceLookup.find(channel.groupTitle())
                    channel.copy(streams = ChannelStreams(
                        (channel.streams() + sourceStreams).distinctBy { it.streamId() }
                    ))
                }))
            }.let(::PageData)
            AppSettings.SortMode.HYBRID_FIRST -> pageData.map { group ->
                group.copy(channels = ChannelList(group.channels().map { channel ->
                    channel.copy(streams = ChannelStreams(
                        (ChannelSourceLookup.find(channel.groupTitle()) + channel.streams())
                            .distinctBy { it.streamId() }
                    ))
                }))
            }.let(::PageData)
        }
    }

    /**
     * A channel is hidden if any pattern matches anywhere in its name, not only the whole name;
     * groups emptied this way are removed before normalized() runs.
     */
    suspend fun filterHiddenChannels(pageData: PageData): PageData = withContext(Dispatchers.IO) {
        pageData
            .filterNot { it.groupName() in AppSettings.hiddenGroups() }
            .map { group ->
                group.copy(channels = ChannelList(group.channels().filterNot { channel ->
                    AppSettings.hiddenNamePatterns().any { pattern ->
                        Regex(pattern).containsMatchIn(channel.channelName())
                    }
                }))
            }
            .filter { it.channels().isNotEmpty() }
            .let(::PageData)
            .normalized()
    }

    suspend fun resolveChannelNames(
        pageData: PageData,
        resultState: ResultState,
    ): PageData = withContext(Dispatchers.IO) {
        // If no entry carries a label, names are left as they are; otherwise every channel is
        // renamed, using fallbackName when resolve returns null or an entry without a label.
        if (resultState.none { it.label() != null }) {
            pageData
        } else {
            pageData.map { group ->
                group.copy(channels = ChannelList(group.channels().map { channel ->
                    channel.copy(
                        displayName = ResultState.resolve(
                            resultState,
                            channel,
                            AppSettings.displayNameSource()
                        )?.label() ?: channel.fallbackName()
                    )
                }))
            }.let(::PageData)
        }
    }

    suspend fun mergeDuplicateChannels(pageData: PageData): PageData = withContext(Dispatchers.IO) {
        if (!AppSettings.isMergeDuplicates()) {
            pageData
        } else {
            // Channels with the same groupTitle inside one group collapse into the first; e.g. "A"
            // with [s1] and "B" with [s1,s2] give one channel "A" with s1 named "A" and s2 named
            // "B".
            pageData.map { group ->
                group.copy(
                    channels = ChannelList(group.channels()
                        .groupBy { it.groupTitle() }
                        .map { (groupTitle, channels) ->
                            if (channels.size == 1) {
                                channels.first()
                            } else {
                                // Streams of merged channels carry the name of the channel they came from.
                                channels.first().copy(
                                    groupTitle = groupTitle,
                                    streams = ChannelStreams(
                                        channels.asSequence()
                                            .flatMap { channel ->
                                                channel.streams().asSequence()
                                                    .map { stream -> stream.copy(name = channel.channelName()) }
                                            }
                                            .distinctBy { it.streamId() }
                                            .toList()
                                    )
                                )
                            }
                        }
                    )
                )
            }.let(::PageData)
        }
    }
}
