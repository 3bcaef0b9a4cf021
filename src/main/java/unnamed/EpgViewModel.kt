package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch

class EpgViewModel : ViewModel() {

    private val logger = Logger.create("PlayerViewModel")
    private val _epgState = MutableStateFlow<EpgUiState>(EpgUiState.Loading())
    val epgState: StateFlow<EpgUiState> = _epgState.asStateFlow()

    private val _channels = MutableStateFlow(ChannelList())
    val channels: StateFlow<ChannelList> = _channels.asStateFlow()

    private var loadJob: Job? = null
    private var currentDate: String? = null
    private var refreshJob: Job? = null
    private var lastSettingsHash: Int? = null

    fun onSettingsChanged(source: ChannelSource) {
        val newHash = computeSettingsHash()
        // The first call always loads, because no hash has been recorded yet.
        if (lastSettingsHash == null || newHash != lastSettingsHash) {
            lastSettingsHash = newHash
            viewModelScope.launch(Dispatchers.IO) {
                loadFromCache(source)
            }
        }
    }

    fun computeSettingsHash(): Int {
        return java.util.Objects.hash(
            AppSettings.sourceUrl,
            AppSettings.sourceName,
            AppSettings.quality,
            AppSettings.language
        )
    }

    private fun startPeriodicRefresh() {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            while (true) {
                checkAndRefresh()
                // The check repeats every 30 minutes (1,800,000 ms).
                delay(30 * 60 * 1000L)
            }
        }
    }

    private fun todayString(): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
    }

    fun checkAndRefresh() {
        val today = todayString()
        val hourLimit = AppSettings.hourLimit
        val shouldRefresh = shouldRefreshEpg(
            enabled = AppSettings.enabled,
            epgLoaded = _epgState.value is EpgUiState.Loaded,
            epgLoading = loadJob?.isActive == true,
            currentDate = currentDate,
            today = today,
            hourLimit = hourLimit,
            currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        )
        if (shouldRefresh) {
            loadChannelList()
        }
    }

    private suspend fun fetchEpgForChannel(
        repo: Repository,
        names: Set<String>,
        beforeHourLimit: Boolean
    ): EpgLoadResult {
        return try {
            val epgSource = EpgSource(repo)
            val epgList = if (beforeHourLimit) {
                epgSource.loadCached() ?: EpgList()
            } else {
                epgSource.download(AppSettings.hourLimit < 0, names)
            }
            EpgLoadResult(EpgList.filterByNames(epgList, names), true)
        } catch (e: CancellationException) {
            // Cancellation must propagate so that a cancelled loadJob stops here instead of
            // turning into an empty, failed result.
            throw e
        } catch (e: Exception) {
            logger.warn("加载节目单（${repo.name()}）失败", e)
            EpgLoadResult(EpgList(), false)
        }
    }

    private fun loadChannelList() {
        loadJob?.cancel()

        loadJob = viewModelScope.launch(Dispatchers.IO) {
            if (!AppSettings.enabled) {
                return@launch
            }

            val currentState = _epgState.value
            if (currentState !is EpgUiState.Loaded) {
                return@launch
            }

            val hourLimit = AppSettings.hourLimit
            // A negative hourLimit always downloads. With hourLimit = 6, hours 0 to 5 use the
            // cache and hour 6 onward downloads.
            val beforeHourLimit = if (hourLimit >= 0) {
                val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
                currentHour < hourLimit
            } else {
                false
            }

            EpgList.empty()

            val currentChannels = currentState.channels
            // Every non-blank, trimmed name, display name, EPG name and EPG id, with duplicates
            // removed, is used to filter the EPG.
            val channelNames = ChannelList.allChannels(currentChannels)
                .asSequence()
                .flatMap { sequenceOf(it.name, it.displayName, it.epgName, it.epgId) }
                .filterNotNull()
                .map { it.trim() }
                .filter { it.isNotEmpty() }
                .toSet()

            val repositories = mutableListOf<Repository>()
            if (AppSettings.useRemoteSources) {
                val names = PageFetcher(AppSettings.currentSource).fetchNames()
                names.forEach { name ->
                    repositories.add(Repository(AppSettings.currentSource.url, name))
                }
            } else {
                repositories.addAll(AppSettings.epgRepositories)
            }

            val finalResult = if (!AppSettings.loadAllRepositories) {
                // Only one repository: the first remote one, or the configured default
                val repo = (if (AppSettings.useRemoteSources) repositories.firstOrNull() else null)
                    ?: AppSettings.getDefaultRepository()
                fetchEpgForChannel(repo, channelNames, beforeHourLimit)
            } else {
                var epgMap = EpgList()
                var anyCompleted = false

                // Repositories are fetched one after another. A failed one adds an empty list, and
                // the whole load counts as completed if any repository succeeded.
                for (repo in repositories) {
                    val result = fetchEpgForChannel(repo, channelNames, beforeHourLimit)
                    epgMap = EpgList.merge(epgMap, result.epgList)
                    anyCompleted = anyCompleted || result.completed
                }

                EpgLoadResult(epgMap, anyCompleted)
            }

            // The date is recorded only after a real download in which at least one repository
            // succeeded. Cached loads and failed loads leave it unchanged, so the periodic check
            // can try again.
            if (!beforeHourLimit && finalResult.completed) {
                currentDate = todayString()
            }

            val epgList = finalResult.epgList
            // The state is read again after the fetches suspend, because changeSource may have
            // switched it to Loading meanwhile. In that case the results are dropped.
            val latestState = _epgState.value
            if (latestState !is EpgUiState.Loaded) {
                return@launch
            }
            // The EPG is applied to the latest channels, not to the snapshot taken before the
            // fetch.
            val channelsWithEpg = PageSource.applyEpg(latestState.channels, epgList)
            val displayedChannels = PageSource.buildDisplayList(channelsWithEpg)
            _epgState.value = latestState.copy(channelsWithEpg, displayedChannels, epgList)
            _channels.value = displayedChannels
            logger.info("加载节目单：${epgList.size}个频道")
        }
    }

    override fun onCleared() {
        // The shared reference is cleared only if it still points to this instance.
        if (instance === this) instance = null
        super.onCleared()
    }

    private var switchJob: Job? = null

    companion object {
        var instance: EpgViewModel? = null
    }

    fun changeSource(source: ChannelSource) {
        switchJob?.cancel()
        loadJob?.cancel()

        refreshJob?.cancel()

        switchJob = viewModelScope.launch(Dispatchers.IO) {
            // Switching to Loading makes any loadChannelList started before its job is cancelled
            // return without applying anything.
            _epgState.value = EpgUiState.Loading()

            try {
                SourceManager.prepareSwitch()
                val channels = flow {
                    emit(PageFetcher(source).fetchChannels(AppSettings.loadTimeoutMillis))
                }
                    .retryWhen { cause, attempt ->
                        if (attempt >= AppSettings.maxRetries) {
                            return@retryWhen false
                        }
                        if (cause !is RetryableException) {
                            return@retryWhen false
                        }
                        // Show the retry progress while waiting for the next attempt
                        _epgState.value = EpgUiState.Loading("(${1L + attempt}/${AppSettings.maxRetries})...")
                        delay(AppSettings.retryDelayMillis)
                        true
                    }
                    .map { PageSource.prepare(it) }
                    .first()
                applyLoaded(channels)
                logger.info("切换源成功，加载了${ChannelList.allChannels(channels).size}个频道")
                // This call must follow applyLoaded, since loadChannelList returns early unless
                // the state is Loaded.
                loadChannelList()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                logger.error("切换源失败，尝试从缓存加载", e)
                val fromCache = loadFromCache(source)
                if (fromCache) {
                    ErrorNotifier.show("切换源失败，已从缓存加载", type = NoticeType.ERROR)
                } else {
                    _epgState.value = EpgUiState.Error(e.message)
                    ErrorNotifier.show("切换源失败，且无可用缓存", type = NoticeType.ERROR)
                }
            }
        }

        startPeriodicRefresh()
    }

    fun applySource(channels: ChannelList, source: ChannelSource) {
        switchJob?.cancel()
        loadJob?.cancel()
        refreshJob?.cancel()

        switchJob = viewModelScope.launch(Dispatchers.IO) {
            val result = PageSource.prepare(channels)
            applyLoaded(result)
            val fromCache = loadFromCache(source)
            // On success, loadFromCache has already started loadChannelList, so it is started here
            // only when the cache missed.
            if (!fromCache) loadChannelList()
        }

        startPeriodicRefresh()
    }

    fun applyLoaded(channels: ChannelList, epgList: EpgList = EpgList()) {
        // Recording the hash here stops onSettingsChanged from reloading for settings that are
        // already applied.
        lastSettingsHash = computeSettingsHash()
        _epgState.value = EpgUiState.Loaded(channels, channels, epgList)
        _channels.value = channels
    }

    private suspend fun loadFromCache(source: ChannelSource): Boolean {
        return try {
            val cacheFile = File(Repositories.cacheDir(), source.cacheFileName("json"))
            // A missing or zero-length file counts as no cache.
            if (!cacheFile.exists() || cacheFile.length() == 0L) return false

            val cached = cacheFile.readText()
            var channels = Repositories.json().decodeFromString<ChannelList>(cached)
            channels = PageSource.prepare(channels)

            applyLoaded(channels)
            logger.info("从缓存加载了${ChannelList.allChannels(channels).size}个频道")

            loadChannelList()
            true
        } catch (e: Exception) {
            logger.warn("读取缓存频道列表失败，保留SP频道列表", e)
            false
        }
    }

    /**
     * completed is false only when the fetch threw; epgList is then empty.
     */
    data class EpgLoadResult(
        val epgList: EpgList,
        val completed: Boolean
    )
}
