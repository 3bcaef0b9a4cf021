package unnamed

class CollectWithProviderLambda(
    private val repository: Repository,
    private val resultState: ResultState,
    private val pageSource: PageSource,
    private val pageFlow: PageFlow
) {
    suspend fun startCollectProvided(scope: CoroutineScope) {
        runCatching {
            // The cast needs a PageSourceLoaded; any other source throws inside runCatching, which
            // discards it.
            AppDependencies.getDatabaseLibrary().refreshEpg(
                repository, resultState, (pageSource as PageSource.PageSourceLoaded).getPageData(), pageFlow
            )
        }
    }
}
