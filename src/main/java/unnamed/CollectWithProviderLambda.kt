package unnamed

import kotlinx.coroutines.CoroutineScope

class CollectWithProviderLambda(
    private val repository: Repository,
    private val resultState: ResultState,
    private val pageSource: EpgUiState,
    private val pageFlow: PageFlow
) {
    suspend fun startCollectProvided(scope: CoroutineScope) {
        runCatching {
            // The cast needs a Loaded state; any other source throws inside runCatching, which
            // discards it.
            AppDependencies.INSTANCE.databaseLibrary.refreshEpg(
                repository, resultState, (pageSource as EpgUiState.Loaded).data, pageFlow
            )
        }
    }
}
