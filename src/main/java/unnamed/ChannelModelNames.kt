package unnamed

// The channel and EPG model lives in top.fenvevik.mytv.core.data.entities; these are the names the
// Kotlin files of this package give it. Java callers import the real classes (Channel2 -> Channel,
// PageData -> ChannelGroupList, ResultState -> EpgList, EpgProgram -> EpgProgramme,
// EpgEntryInfo -> EpgProgrammeRecent, ChannelItems/ChannelStreams -> ChannelList/ChannelLineList).

typealias Channel = top.fenvevik.mytv.core.data.entities.channel.Channel
typealias Channel2 = top.fenvevik.mytv.core.data.entities.channel.Channel
typealias ChannelLine = top.fenvevik.mytv.core.data.entities.channel.ChannelLine
typealias ChannelLineList = top.fenvevik.mytv.core.data.entities.channel.ChannelLineList
typealias ChannelStreams = top.fenvevik.mytv.core.data.entities.channel.ChannelLineList
typealias ChannelList = top.fenvevik.mytv.core.data.entities.channel.ChannelList
typealias ChannelItems = top.fenvevik.mytv.core.data.entities.channel.ChannelList
typealias ChannelGroup = top.fenvevik.mytv.core.data.entities.channel.ChannelGroup
typealias ChannelGroupList = top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList
typealias PageData = top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList
typealias ChannelFavorite = top.fenvevik.mytv.core.data.entities.channel.ChannelFavorite
typealias ChannelFavoriteList = top.fenvevik.mytv.core.data.entities.channel.ChannelFavoriteList
typealias SavedChannelList = top.fenvevik.mytv.core.data.entities.channel.ChannelFavoriteList
typealias ModelGroups = top.fenvevik.mytv.core.data.entities.channel.ChannelFavoriteList
typealias EpgList = top.fenvevik.mytv.core.data.entities.epg.EpgList
typealias ResultState = top.fenvevik.mytv.core.data.entities.epg.EpgList
typealias Epg = top.fenvevik.mytv.core.data.entities.epg.Epg
typealias EpgProgramme = top.fenvevik.mytv.core.data.entities.epg.EpgProgramme
typealias EpgProgrammeRecent = top.fenvevik.mytv.core.data.entities.epg.EpgProgrammeRecent
typealias EpgEntryInfo = top.fenvevik.mytv.core.data.entities.epg.EpgProgrammeRecent
