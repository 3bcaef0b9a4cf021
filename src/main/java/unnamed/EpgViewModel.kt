package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the programme-guide screen state in one StateFlow and drives the loading paths: fetching a
 * channel source with retries, falling back to its cached list, loading and merging EPG data, and
 * a periodic ticker that decides when to refresh the guide.
 */
class EpgViewModel : ViewModel() {

    /**
     * The instance reference is set from outside the class; onCleared clears it only when it still
     * points at the instance being cleared.
     */
    companion object {
        private var instance: EpgViewModel? = null

        fun get(): EpgViewModel? = instance

        fun set(value: EpgViewModel?) {
            instance = value
        }
    }

    /**
     * The completed flag controls whether a refresh counts for the day: only a completed load that
     * is not cache-only records lastRefreshDate. A failed load yields an empty list with completed
     * false.
     */
    data class EpgLoadResult(
        val epgList: EpgList,
        val completed: Boolean
    )

    private val logger = Logger.forName("MainViewModel")

    /**
     * The state starts as Loading with its default message. In Loaded, the EPG list is kept in the
     * mode field: refreshEpg writes it there, and loadEpgData reads it back from there.
     */
    private val state = MutableStateFlow<EpgUiState>(EpgUiState.Loading())
    val uiState: StateFlow<EpgUiState> = state.asStateFlow()

    /**
     * Each job is cancelled before it is replaced, so at most one job of each kind is tracked. A
     * cancelled job's last state write may still have landed.
     */
    private var tickerJob: Job? = null
    private var refreshJob: Job? = null
    private var loadJob: Job? = null
    private var switchJob: Job? = null
    /**
     * Holds a "yyyy-MM-dd" string from currentDate. It is passed to RefreshPolicy so the guide is
     * fully refreshed at most once per day once a refresh succeeds.
     */
    private var lastRefreshDate: String? = null
    /**
     * Written by applyLoaded and onSettingsChanged, and cleared again when a cache load fails.
     * Null means the next onSettingsChanged call always proceeds.
     */
    private var lastSettingsHash: Int? = null

    /**
     * Called after a cloud snapshot is restored and after saved channels are rewritten. The
     * default does nothing.
     */
    var onRefresh: () -> Unit = {}

    /**
     * Used only to look up strings. When it is null, the messages fall back to an empty string or
     * a built-in default.
     */
    var context: Context? = null

    init {
        // Cloud data is pulled before anything else because restoring it can change the settings
        // that later loads read. The join waits for a load that was started in the meantime and
        // returns at once while loadJob is null.
        viewModelScope.launch {
            pullCloudData()
            SessionTracker.track(this@EpgViewModel, SessionTracker.Event.SessionStart)
            loadJob?.join()
            // Runs last, so refreshing the other sources does not compete with the current
            // source's load.
            checkDailyRefresh()
        }
    }

    /**
     * Sets Loading, then loads repositories, fetches the current source and starts the EPG load in
     * sequence inside one job. The ticker is restarted right away rather than after loading.
     */
    fun loadEpg() {
        val source = AppSettings.currentSource()

        val cachingMsg = context?.getString(ResourceIds.loading) ?: ""
        state.value = EpgUiState.Loading(cachingMsg)
        tickerJob?.cancel()
        loadJob = viewModelScope.launch {
            Repositories.load()
            fetchChannels(source)
            loadChannelList()
        }
        startTicker()
    }

    /**
     * Unlike reload, this neither reloads repositories nor calls loadChannelList. The EPG is only
     * fetched later, when a tick's policy check asks for it.
     */
    fun restart() {
        loadJob?.cancel()
        refreshJob?.cancel()
        tickerJob?.cancel()
        val source = AppSettings.currentSource()
        val cachingMsg = context?.getString(ResourceIds.loading) ?: ""
        state.value = EpgUiState.Loading(cachingMsg)
        loadJob = viewModelScope.launch {
            fetchChannels(source)
        }
        startTicker()
    }

    /**
     * Cancels all running work first, then follows the same steps as loadEpg.
     */
    fun reload() {
        loadJob?.cancel()
        refreshJob?.cancel()
        tickerJob?.cancel()
        val source = AppSettings.currentSource()
        val cachingMsg = context?.getString(ResourceIds.loading) ?: ""
        state.value = EpgUiState.Loading(cachingMsg)
        loadJob = viewModelScope.launch {
            Repositories.load()
            fetchChannels(source)
            loadChannelList()
        }
        startTicker()
    }

    /**
     * The hash is stored before the launch, so a second call with unchanged settings is skipped
     * while the first is still running. For example, changing only the sort mode alters the hash
     * and reloads the cached list under the new rules.
     */
    fun onSettingsChanged(source: ChannelSource) {
        val newHash = computeSettingsHash()
        if (lastSettingsHash == null || newHash != lastSettingsHash) {
            lastSettingsHash = newHash
            viewModelScope.launch(Dispatchers.IO) {
                // Without a cache file nothing was applied, so the hash is cleared to let a later call try again.
                if (!loadFromCache(source)) withContext(Dispatchers.Main) { lastSettingsHash = null }
            }
        }
    }

    /** The settings the shown list is made with: the source, and the channel-list rules applied to it. */
    fun computeSettingsHash(): Int {
        // Order matters, and equal hashes from different settings would skip a reload. Each
        // value's own hashCode decides the result.
        return java.util.Objects.hash(
            AppSettings.currentSource(),
            AppSettings.channelSortMode(),
            AppSettings.hiddenGroups(),
            AppSettings.hiddenNamePatterns(),
            AppSettings.displayNameSource(),
            AppSettings.isMergeDuplicates(),
        )
    }

    /**
     * Returns at once when sync is off. Any failure while fetching or restoring is swallowed, so
     * startup continues with the local settings.
     */
    private suspend fun pullCloudData() {
        if (!AppSettings.isCloudSyncEnabled()) return

        // Replaces the current message; a later load sets its own Loading state.
        val pullingMsg = context?.getString(ResourceIds.pullCloudData) ?: "\u62c9\u53d6\u4e91\u7aef\u6570\u636e"
        state.value = EpgUiState.Loading(pullingMsg)
        runCatching {
            val snapshot = CloudSyncRepository.fetch()
            if (snapshot != CloudSnapshot.empty()) {
                snapshot.restore()
                onRefresh()
            }
        }
    }

    /**
     * Loads the source inside a flow so retryWhen can repeat it. Only SourceLoadException is
     * retried, up to retryCount times with a delay between attempts. For example, retryCount 3
     * allows at most 4 loads. Any other error goes straight to the cache fallback.
     */
    private suspend fun fetchChannels(source: PlaylistSource) {
        try {
            flow { emit(SourceLoader(source).loadChannels(AppSettings.sourceTimeoutMillis())) }
                .retryWhen { cause, attempt ->
                    if (attempt >= AppSettings.retryCount()) return@retryWhen false
                    if (cause !is SourceLoadException) return@retryWhen false
                    val loadingMsg = context?.getString(ResourceIds.loading) ?: ""
                    // Show the retry progress, e.g. "(2/3)..."
                    state.value = EpgUiState.Loading(
                        loadingMsg + "(" + (1L + attempt) + "/" + AppSettings.retryCount() + ")..."
                    )
                    delay(AppSettings.retryDelayMillis())
                    true
                }
                .onEach { channels ->
                    if (RemoteSync.isEnabled()) {
                        // Launched separately, so a slow or failing upload never delays showing
                        // the list. It is still cancelled with the scope.
                        viewModelScope.launch(Dispatchers.IO) {
                            RemoteSync.uploadChannels(source, channels)
                        }
                    }
                }
                .map { channels ->
                    state.value = EpgUiState.Loaded(data = channels)
                    // The Loaded state is set before saved channels are rewritten, so the list
                    // appears even while that write is running.
                    updateSavedChannels(source, channels)
                }
                .collect()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling loadJob does not fall into the cache fallback or show an
            // error.
            throw e
        } catch (e: Throwable) {
            logger.error("\u52a0\u8f7d\u8ba2\u9605\u6e90\u5931\u8d25", e)
            // The source's last parsed list stands in; only without one is the Error state shown.
            val fromCache = loadFromCache(source)
            if (fromCache) {
                ErrorNotifier.show("切换源失败，已从缓存加载", type = NoticeType.ERROR)
            } else {
                state.value = EpgUiState.Error(e.message)
                ErrorNotifier.show("切换源失败，且无可用缓存", type = NoticeType.ERROR)
            }
        }
    }

    // Replaces saved channels of the given source with their fresh counterparts.
    private suspend fun updateSavedChannels(source: PlaylistSource, channels: ChannelGroupList) {
        withContext(Dispatchers.Default) {
            // Saved entries keep their order. A match needs the same source id, then a group with
            // the same name, then a channel with the same id. If either lookup fails, the old
            // channel is kept. For example, a saved channel whose group was renamed stays
            // unchanged.
            val updated = AppSettings.channels().map { saved ->
                if (source.id == saved.sourceId) {
                    val group = channels.firstOrNull { it.name == saved.groupName }
                    val channel = group?.channels?.firstOrNull { it.id == saved.channel.id } ?: saved.channel
                    saved.copy(channel = channel)
                } else {
                    saved
                }
            }
            // The whole list is saved even when no entry changed.
            AppSettings.saveChannels(SavedChannelList(updated))
            onRefresh()
        }
    }

    /**
     * Takes a snapshot, computes the new list, then re-reads the state. The result is applied only
     * if it differs and the channel data did not change during the suspension, so a newer list is
     * never overwritten by a stale one.
     */
    private suspend fun loadEpgData() {
        val currentState = state.value as? EpgUiState.Loaded ?: return
        val newEpgList = ChannelListUseCase.load(currentState.data, currentState.mode)
        val latest = state.value as? EpgUiState.Loaded ?: return
        if (newEpgList != currentState.data && latest.data == currentState.data) {
             state.value = latest.copy(data = newEpgList, mode = latest.mode)
        }
    }

    private suspend fun refreshEpg() {
        if (!AppSettings.isRefreshEnabled()) return
        
        val loadedState = state.value as? EpgUiState.Loaded ?: return
        val refreshHour = AppSettings.refreshHour()
        val currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        // A negative refresh hour turns this gate off. For example, with refreshHour 6 at 04:xx
        // the refresh is cache-only and logs "06:00"; from 06:00 on it goes to the network.
        val cacheOnly = refreshHour >= 0 && currentHour < refreshHour
        
        if (cacheOnly) {
            val timeStr = refreshHour.toString().padStart(2, '0') + ":00"
            logger.info(
                "\u5f53\u524d\u65f6\u95f4\u672a\u5230" + timeStr +
                    "\uff0c\u4e0d\u5237\u65b0\u8282\u76ee\u5355\uff0c\u4ec5\u8bfb\u53d6\u7f13\u5b58"
            )
        }
        EpgList.empty()

        val data = loadedState.data
        // Collects every non-blank, trimmed name and id from the loaded list and the saved
        // channels into one set, which the EPG loads use to pick matching programmes.
        val channelNames = (ChannelList.allChannels(data) + AppSettings.channels().map { it.channel })
            .asSequence()
            .flatMap { sequenceOf(it.name, it.tvgId, it.id, it.tvgName) }
            .filterNotNull()
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toSet()

        val epgSources: List<EpgSource> = if (AppSettings.useSourceEpg()) {
            SourceLoader(AppSettings.currentSource()).loadEpgUrls().map { url ->
                EpgSource(url, AppSettings.currentSource().id)
            }
        } else {
            AppSettings.epgSources()
        }

        // Without merging, only one source is used: the first source-provided URL, or the default
        // when there is none or source EPG is off. With merging, sources load one after another,
        // and completed is true if any of them completed.
        val result = if (!AppSettings.mergeEpgSources()) {
            val epgSource = (if (AppSettings.useSourceEpg()) epgSources.firstOrNull() else null)
                ?: AppSettings.defaultEpgSource()
            loadEpgFrom(epgSource, channelNames, cacheOnly)
        } else {
            var merged = EpgList()
            var completed = false
            epgSources.forEach { epgSource ->
                val partial = loadEpgFrom(epgSource, channelNames, cacheOnly)
                merged = EpgList.merge(merged, partial.epgList)
                completed = completed || partial.completed
            }
            EpgLoadResult(merged, completed)
        }

        // Failed or cache-only loads leave the date unset, so a later tick the same day can try
        // again.
        if (!cacheOnly && result.completed) {
            lastRefreshDate = currentDate()
        }
        val epg = result.epgList
        // The state is re-read because loading suspends. If it is no longer Loaded, for example
        // after changeSource set Loading, the EPG is dropped; otherwise only mode changes and the
        // current data is kept.
        val value = state.value
        if (value is EpgUiState.Loaded) {
            state.value = value.copy(mode = epg)
            logger.info("加载节目单：${epg.size}个频道")
            if (RemoteSync.isEnabled()) {
                val source = AppSettings.currentSource()
                // Even in merge mode, the upload is labelled with a single EPG source.
                val epgSource = if (AppSettings.useSourceEpg()) {
                    epgSources.firstOrNull() ?: AppSettings.defaultEpgSource()
                } else {
                    AppSettings.defaultEpgSource()
                }
                viewModelScope.launch(Dispatchers.IO) {
                    RemoteSync.uploadEpg(epgSource, epg, value, source)
                }
            }
        }
    }

    // Refreshes the saved channels of every other source that has a URL.
    private suspend fun checkDailyRefresh() {
        // Only sources that have saved channels, other than the current one, are loaded. Each is
        // tried once with no retries, and a failure is ignored so the remaining sources still
        // refresh. Sources with a blank URL are skipped.
        val sourceIds = AppSettings.channels().map { it.sourceId }.distinct()
        val otherSourceIds = sourceIds.filter { it != AppSettings.currentSource().id }
        val otherSources = AppSettings.sources()
            .filter { otherSourceIds.contains(it.id) }
            .filter { !it.url.isBlank() }
        for (source in otherSources) {
            runCatching {
                val channels = SourceLoader(source).loadChannels(AppSettings.sourceTimeoutMillis())
                updateSavedChannels(source, channels)
            }
        }
    }

    /**
     * Unlike channel fetching, any error is retried, with no delay. Cache-only loads are never
     * retried. Errors are turned into an empty, incomplete result, so this function never throws
     * for a failed load.
     */
    private suspend fun loadEpgFrom(source: EpgSource, channelNames: Set<String>, cacheOnly: Boolean): EpgLoadResult =
        flow { emit(EpgRepository.load(source, channelNames, cacheOnly)) }
            .retryWhen { _, attempt -> !cacheOnly && attempt < AppSettings.retryCount() }
            .catch { e ->
                logger.warn("加载节目单（${source.name()}）失败", e)
                emit(EpgLoadResult(EpgList(), false))
            }
            .first()

    private fun startTicker() {
        tickerJob?.cancel()
        // The first tick runs immediately; the delay comes after each tick.
        tickerJob = viewModelScope.launch {
            // Check every 30 minutes whether the EPG needs refreshing
            while (true) {
                tick()
                delay(1_800_000L)
            }
        }
    }
    
    /**
     * Runs from the ticker but is also public. Checking whether a refresh is already active keeps
     * periodic ticks from restarting an ongoing refresh.
     */
    fun tick() {
        val today = currentDate()
        val refreshHour = AppSettings.refreshHour()
        val isEnabled = AppSettings.isRefreshEnabled()
        val hasData = state.value is EpgUiState.Loaded
        val isRefreshActive = refreshJob?.isActive == true
        
        if (RefreshPolicy.shouldRefresh(
            isEnabled,
            hasData,
            isRefreshActive,
            lastRefreshDate,
            today,
            refreshHour,
            Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        )) {
            loadChannelList()
        }
    }

    /**
     * A new formatter is made on each call, using the default locale and the device's time zone.
     * Its string is compared directly with lastRefreshDate.
     */
    private fun currentDate(): String =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())

    // Loads the EPG for the channels now shown and applies it with the channel-list rules.
    private fun loadChannelList() {
        refreshJob?.cancel()
        // The two steps are ordered so that loadEpgData works with the EPG that refreshEpg has
        // just stored in mode.
        refreshJob = viewModelScope.launch {
             refreshEpg()
             loadEpgData() 
        }
    }

    /**
     * Stops any switch, load or refresh in progress, then loads the new source off the main thread
     * with the same retry rule as fetchChannels. Unlike fetchChannels, it applies channel rules,
     * and it neither rewrites saved channels nor uploads. Failures fall back to the source's
     * cache.
     */
    fun changeSource(source: ChannelSource) {
        switchJob?.cancel()
        loadJob?.cancel()

        refreshJob?.cancel()

        switchJob = viewModelScope.launch(Dispatchers.IO) {
            state.value = EpgUiState.Loading()

            try {
                Repositories.load()
                val channels = flow {
                    emit(SourceLoader(source).loadChannels(AppSettings.sourceTimeoutMillis()))
                }
                    .retryWhen { cause, attempt ->
                        if (attempt >= AppSettings.retryCount()) {
                            return@retryWhen false
                        }
                        if (cause !is SourceLoadException) {
                            return@retryWhen false
                        }
                        // Show the retry progress while waiting for the next attempt
                        state.value = EpgUiState.Loading("(${1L + attempt}/${AppSettings.retryCount()})...")
                        delay(AppSettings.retryDelayMillis())
                        true
                    }
                    .map { ChannelListUseCase.applyChannelRules(it) }
                    .first()
                // applyLoaded records the settings hash here, so an onSettingsChanged call that
                // follows with the same settings does nothing.
                withContext(Dispatchers.Main) { applyLoaded(channels) }
                logger.info("切换源成功，加载了${ChannelList.allChannels(channels).size}个频道")
                withContext(Dispatchers.Main) { loadChannelList() }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                logger.error("切换源失败，尝试从缓存加载", e)
                val fromCache = loadFromCache(source)
                if (fromCache) {
                    ErrorNotifier.show("切换源失败，已从缓存加载", type = NoticeType.ERROR)
                } else {
                    state.value = EpgUiState.Error(e.message)
                    ErrorNotifier.show("切换源失败，且无可用缓存", type = NoticeType.ERROR)
                }
            }
        }

        startTicker()
    }

    /**
     * Shows a channel list that is already loaded, after applying the channel rules, and then
     * starts the EPG load on the main thread.
     */
    fun applySource(channels: ChannelGroupList, source: ChannelSource) {
        switchJob?.cancel()
        loadJob?.cancel()
        refreshJob?.cancel()

        switchJob = viewModelScope.launch(Dispatchers.IO) {
            val result = ChannelListUseCase.applyChannelRules(channels)
            withContext(Dispatchers.Main) {
                applyLoaded(result)
                loadChannelList()
            }
        }

        startTicker()
    }

    /**
     * Records the hash of the settings the list was built with together with the new state,
     * keeping onSettingsChanged in step with what is shown.
     */
    fun applyLoaded(channels: ChannelGroupList, epgList: EpgList = EpgList()) {
        lastSettingsHash = computeSettingsHash()
        state.value = EpgUiState.Loaded(channels, epgList)
    }

    /**
     * Returns false for a missing or empty file, or for any exception while reading, decoding or
     * applying rules; the current state is left as it is. On success, it shows the cached list and
     * starts the EPG load on the main thread.
     */
    private suspend fun loadFromCache(source: ChannelSource): Boolean {
        return try {
            val cacheFile = File(Repositories.cacheDir(), source.cacheFileName("json"))
            if (!cacheFile.exists() || cacheFile.length() == 0L) return false

            val cached = cacheFile.readText()
            var channels = Repositories.json().decodeFromString<ChannelGroupList>(cached)
            channels = ChannelListUseCase.applyChannelRules(channels)

            withContext(Dispatchers.Main) {
                applyLoaded(channels)
                logger.info("从缓存加载了${ChannelList.allChannels(channels).size}个频道")

                loadChannelList()
            }
            true
        } catch (e: Exception) {
            logger.warn("读取缓存频道列表失败，保留SP频道列表", e)
            false
        }
    }

    /**
     * The shared instance is cleared, and the session stopped, only when it still refers to this
     * instance, so a newer view model's registration is left in place.
     */
    override fun onCleared() {
        context = null
        if (EpgViewModel.get() === this) {
            EpgViewModel.set(null)
            SessionTracker.stop()
        }
        super.onCleared()
    }
}
