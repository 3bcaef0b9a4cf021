package unnamed

import kotlinx.coroutines.CoroutineScope
import top.fenvevik.mytv.core.data.entities.channel.ChannelFavoriteList
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList
import top.fenvevik.mytv.core.data.entities.epg.EpgList

/**
 * The main screen's state: its coroutine scope, the player, the providers of the channel groups, the favourites
 * and the EPG, and the app state store.
 */
class MainContentState(
    val coroutineScope: CoroutineScope,
    val playerController: PlayerController,
    private val channelGroupListProvider: () -> ChannelGroupList,
    private val categoryStateProvider: () -> CategoryState,
    private val epgListProvider: () -> EpgList,
    val appStateStore: AppStateStore,
) {
    val channelGroupList: ChannelGroupList get() = channelGroupListProvider()

    val favorites: ChannelFavoriteList get() = categoryStateProvider().favorites

    val epgList: EpgList get() = epgListProvider()
}

/** The favourite channels of the main screen. */
data class CategoryState(val favorites: ChannelFavoriteList = ChannelFavoriteList()) {
    /** The constructor with its default mask: bit 1 leaves [favorites] empty. */
    constructor(favorites: ChannelFavoriteList?, mask: Int, marker: Any?) :
        this(if (mask and 1 != 0 || favorites == null) ChannelFavoriteList() else favorites)
}
