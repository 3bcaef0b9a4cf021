package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * Stores what EpgViewModel has loaded in the app's database: AppDependencies' CacheSyncer writes it
 * in the view model's IO job (ExceptionSafeCollect), and a failed write is dropped, leaving the
 * loaded list on screen.
 */
object RemoteSync {
    /** True once the app's start has built the database (AppDependencies.initialize). */
    fun isEnabled(): Boolean = AppDependencies.INSTANCE.isInitialized

    suspend fun uploadChannels(source: PageFlow, channels: PageData) = coroutineScope {
        ExceptionSafeCollect(source, channels).startCollectCatching(this)
    }

    /** Stores [epg] of [epgSource] for the channels of [loaded] (CollectWithProviderLambda). */
    suspend fun uploadEpg(epgSource: Repository, epg: EpgList, loaded: EpgUiState.Loaded, source: PageFlow) = coroutineScope {
        CollectWithProviderLambda(epgSource, epg, loaded, source).startCollectProvided(this)
    }
}
