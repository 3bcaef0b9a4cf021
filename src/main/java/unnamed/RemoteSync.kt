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
}
