package unnamed

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.serializer
import top.fenvevik.mytv.core.data.entities.epg.EpgList.MatchKey
import top.fenvevik.mytv.tv.R

/**
 * The app's typed settings: each member is kept in SharedPrefs under its own key and read afresh
 * on every access, so a change made anywhere is seen at once. A value that can't be read gives
 * the member's default. Each area adds its members in a block of its own.
 */
object AppSettings {
    /** The same object, for the callers that name it so. */
    @JvmField
    val instance = this

    // The stored forms: one delegate per preference type; other types are kept as JSON text.

    private fun boolean(key: String, default: Boolean) = object : ReadWriteProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetBoolean(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = SharedPrefs.INSTANCE.putBoolean(key, value)
    }

    private fun int(key: String, default: Int) = object : ReadWriteProperty<Any?, Int> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetInt(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int) = SharedPrefs.INSTANCE.putInt(key, value)
    }

    private fun long(key: String, default: Long) = object : ReadWriteProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetLong(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Long) = SharedPrefs.INSTANCE.putLong(key, value)
    }

    private fun float(key: String, default: Float) = object : ReadWriteProperty<Any?, Float> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetFloat(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Float) = SharedPrefs.INSTANCE.putFloat(key, value)
    }

    private fun string(key: String, default: String) = object : ReadWriteProperty<Any?, String> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetString(key, default)
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = SharedPrefs.INSTANCE.putString(key, value)
    }

    @Suppress("UNCHECKED_CAST")
    private fun stringSet(key: String, default: Set<String>) = object : ReadWriteProperty<Any?, Set<String>> {
        override fun getValue(thisRef: Any?, property: KProperty<*>) = SharedPrefs.INSTANCE.safeGetStringSet(key, default) as Set<String>
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Set<String>) = SharedPrefs.INSTANCE.putStringSet(key, value)
    }

    private inline fun <reified T> json(key: String, noinline default: () -> T) = json(key, serializer<T>(), default)

    /** An empty or unreadable text gives the default. */
    private fun <T> json(key: String, serializer: KSerializer<T>, default: () -> T) = object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): T {
            val text = SharedPrefs.INSTANCE.safeGetString(key, "")
            if (text.isEmpty()) return default()
            return runCatching { AppGlobals.json.decodeFromString(serializer, text) }.getOrElse { default() }
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) =
            SharedPrefs.INSTANCE.putString(key, AppGlobals.json.encodeToString(serializer, value))
    }

    // App: backup (MyTVBackupAgent reads the key itself).

    /** Off keeps MyTVBackupAgent from backing up or restoring anything. */
    var appBackupEnable by boolean("APP_BACKUP_ENABLE", true)

    // Player network (JsHttpClient reads the key itself).

    private var videoPlayerDns by string("VIDEO_PLAYER_DNS", "")

    /** The DNS server for the player's lookups; null when none is set. */
    fun customDnsServer(): String? = videoPlayerDns.ifBlank { null }

    // The app state that AppStateStore mirrors.

    /** The IPTV sources, and which one is in use. */
    var entries by json("APP_STATE_ENTRIES") { EntryDefaults.defaultEntries }
    var selectedEntryIndex by int("APP_STATE_SELECTED_ENTRY_INDEX", 0)

    /** The channels watched last (AppStateStore keeps at most 15), and the current one. */
    var filters by json("APP_STATE_FILTERS") { ChannelList() }
    var sortOrder by json("APP_STATE_SORT_ORDER") { Channel.default }
    var index by int("APP_STATE_INDEX", 0)
    var favorites by stringSet("APP_STATE_FAVORITES", emptySet())
    var hidden by stringSet("APP_STATE_HIDDEN", emptySet())

    /** The EPG source in use. */
    var sortKey by json("APP_STATE_SORT_KEY") { Repository() }
    var pageOptions by json("APP_STATE_PAGE_OPTIONS") { PageOptions() }
    var viewMode by json("APP_STATE_VIEW_MODE") { ViewModePreference() }
    var recentItems by json("APP_STATE_RECENT_ITEMS") { RecentItemList() }
    var subtitleStyle by json("APP_STATE_SUBTITLE_STYLE") { SubtitleStyle() }
    var mode by json("APP_STATE_MODE") { Mode.Off }
    var theme by json("APP_STATE_THEME") { Option() }
    var fontSize by json("APP_STATE_FONT_SIZE") { Option() }
    var timer by json("APP_STATE_TIMER") { TimerSettings() }
    var template by json<Template?>("APP_STATE_TEMPLATE") { null }
    var duration by long("APP_STATE_DURATION", Color.Unspecified.value.toLong())

    /** Whether the channels watched are kept in [filters]. */
    var isEnabled by boolean("APP_STATE_ENABLED", true)

    // Settings screens: each value its screen shows and saves.

    /** After how long an idle UI screen closes itself (ms); Long.MAX_VALUE: never. */
    var uiScreenAutoCloseDelay by long("UI_SCREEN_AUTO_CLOSE_DELAY", Long.MAX_VALUE)

    /** How much the player buffers before it plays (ms). */
    var videoPlayerBufferTime by long("VIDEO_PLAYER_BUFFER_TIME", 0L)

    /** The display frame rate the player falls back to. */
    var videoPlayerFrameRateFallback by json("VIDEO_PLAYER_FRAME_RATE_FALLBACK") { FrameRate.SYSTEM_DEFAULT }

    /** How the player fits the picture to the screen. */
    var videoPlayerDisplayMode by json("VIDEO_PLAYER_DISPLAY_MODE") { DisplayMode.ORIGINAL }

    /** The UI language as a language tag; empty: the system's (AppLanguage applies it). */
    var uiLanguage by string("UI_LANGUAGE", "")

    /** The UI font size, as a ratio of the system's (AppTheme applies it). */
    var uiFontScaleRatio by float("UI_FONT_SCALE_RATIO", 1f)

    // Channel list rules (ChannelListUseCase).

    /** Where the extra (web page) streams of a channel go: nowhere, after its own, before them. */
    var channelSortMode by json("IPTV_CHANNEL_SORT_MODE") { SortMode.DISABLE }

    fun channelSortMode(): SortMode = channelSortMode

    /** The groups the channel list leaves out: the hidden set that AppStateStore keeps. */
    fun hiddenGroups(): Collection<String> = hidden

    /** Regular expressions; a channel whose name one of them matches is left out. */
    var hiddenNamePatterns by json("IPTV_HIDDEN_NAME_PATTERNS") { emptyList<String>() }

    fun hiddenNamePatterns(): List<String> = hiddenNamePatterns

    /** Which key of a channel finds the EPG channel whose name becomes its display name. */
    var displayNameSource by json("IPTV_DISPLAY_NAME_SOURCE") { MatchKey.TVG_ID }

    fun displayNameSource(): MatchKey = displayNameSource

    /** On: channels of one group with the same title become one channel with all their streams. */
    var mergeDuplicates by boolean("IPTV_MERGE_DUPLICATES", false)

    fun isMergeDuplicates(): Boolean = mergeDuplicates

    // Translation (TranslationEngineScreen, SettingsVideoPlayerTranslationScreenKt, Translators). The target
    // language is liveLanguage below: Gemini Live and the text translators both translate into it.

    /** The text translator of recognized lines: "tencent", "baidu", "mtranserver"; "": none. */
    var translatorName by string("TRANSLATOR_NAME", "")
    /** Tencent Cloud's SecretId and SecretKey. */
    var tencentAppId by string("TRANSLATOR_TENCENT_APP_ID", "")
    var tencentSecret by string("TRANSLATOR_TENCENT_SECRET", "")
    /** Baidu AI's API Key and Secret Key. */
    var baiduAppId by string("TRANSLATOR_BAIDU_APP_ID", "")
    var baiduSecret by string("TRANSLATOR_BAIDU_SECRET", "")
    /** The MTranServer's address and its Bearer token. */
    var mtranserverUrl by string("TRANSLATOR_MTRANSERVER_URL", "")
    var mtranserverToken by string("TRANSLATOR_MTRANSERVER_TOKEN", "")
    /** Where the Tencent and Baidu APIs are reached (scheme and host); blank: their own hosts. */
    var tencentEndpoint by string("TRANSLATOR_TENCENT_ENDPOINT", "")
    var baiduEndpoint by string("TRANSLATOR_BAIDU_ENDPOINT", "")

    // Speech recognition (SettingsVideoPlayerASRScreen, the recognizer setup ConnectCoroutine, the players' capture).

    var asrEnabled by boolean("ASR_ENABLE", false)
    /** The AsrModelCatalog id of the model in use; blank: the first installed one. */
    var asrModelId by string("ASR_MODEL_ID", "")
    var asrRendererMode by json("ASR_RENDERER_MODE") { RendererMode.RENDERER_ONLY }
    /** The streaming recognizer ends a sentence after this much silence, ms. */
    var asrSilenceTimeoutMs by int("ASR_SILENCE_TIMEOUT_MS", 500)
    fun silenceTimeoutMs(): Int = asrSilenceTimeoutMs
    var vadEnabled by boolean("ASR_VAD_ENABLE", true)
    /** "silero" or "ten". */
    var vadType by string("ASR_VAD_TYPE", "silero")
    /** The VAD's speech threshold in thousandths: 500 is 0.5. */
    var vadThreshold by int("ASR_VAD_THRESHOLD", 500)
    /** The silence that ends a VAD speech segment, ms. */
    var vadSilenceMs by int("ASR_VAD_SILENCE_MS", 650)
    var liveApiKey by string("ASR_LIVE_API_KEY", "")
    /** The cloud recognizer's WebSocket URL; blank: the built-in one. */
    var liveEndpoint by string("ASR_LIVE_ENDPOINT", "")
    var liveLanguage by string("ASR_LIVE_LANGUAGE", "")
    /** Where model, VAD and runtime downloads go in place of their release hosts (scheme and host); blank: those hosts. */
    var asrDownloadBaseUrl by string("ASR_DOWNLOAD_BASE_URL", "")
    /** How far ahead of playback recognized audio is fed (s). */
    var subtitleDelaySeconds by int("ASR_SUBTITLE_DELAY_SECONDS", 2)
    /** A player built with ServiceNotificationFactory taps its PCM for recognition while recognition is on. */
    val playbackTapEnabled: Boolean get() = asrEnabled

    // Sources and EPG loading (EpgViewModel).

    /** The IPTV source in use: the selected one of [entries]. */
    fun currentSource(): PageFlow = entries.getOrNull(selectedEntryIndex) ?: entries.firstOrNull() ?: PageFlow.default

    fun sources(): List<PageFlow> = entries

    /** How long fetching a source may take (ms), how often a failed load is tried again and after how long (ms). */
    var iptvSourceTimeout by long("IPTV_SOURCE_TIMEOUT", 30_000L)
    var iptvRetryCount by long("IPTV_RETRY_COUNT", 3L)
    var iptvRetryInterval by long("IPTV_RETRY_INTERVAL", 3_000L)

    fun sourceTimeoutMillis(): Long = iptvSourceTimeout

    fun retryCount(): Long = iptvRetryCount

    fun retryDelayMillis(): Long = iptvRetryInterval

    /** The saved (favourite) channels, with the source and group each was saved from. */
    private var savedChannels by json("IPTV_SAVED_CHANNELS") { SavedChannelList() }

    fun channels(): SavedChannelList = savedChannels

    fun saveChannels(channels: SavedChannelList) {
        savedChannels = channels
    }

    /** Whether the EPG is loaded at all. */
    var isEpgEnabled by boolean("EPG_ENABLE", true)

    fun isRefreshEnabled(): Boolean = isEpgEnabled

    /** The hour of day from which the EPG is downloaded again each day; before it only the cache is read. <0: any hour. */
    var epgHour by int("EPG_REFRESH_HOUR", -1)

    fun refreshHour(): Int = epgHour

    /** On: the EPG URLs the IPTV source names (x-tvg-url) are used; off: [epgSourceList]. */
    var epgFromIptvSource by boolean("EPG_FROM_IPTV_SOURCE", true)

    fun useSourceEpg(): Boolean = epgFromIptvSource

    /** The EPG sources the user added; [sortKey] is the one in use. */
    var epgSourceList by json("EPG_SOURCE_LIST") { emptyList<Repository>() }

    fun epgSources(): List<Repository> = epgSourceList

    fun defaultEpgSource(): Repository = sortKey

    /** On: the EPG of every source is loaded and merged; off: one source only. */
    var epgMergeSources by boolean("EPG_MERGE_SOURCES", false)

    fun mergeEpgSources(): Boolean = epgMergeSources

    /** The EPG settings page lists the own EPG sources while they are in use (not the IPTV source's EPG). */
    fun isExtraItemShown(): Boolean = !epgFromIptvSource

    /** Cloud sync: whether the app pulls the user's data at start, and from where (http(s), file or content URL). */
    var cloudSyncAutoPull by boolean("CLOUD_SYNC_AUTO_PULL", false)
    var cloudSyncProvider by string("CLOUD_SYNC_PROVIDER", "")

    fun isCloudSyncEnabled(): Boolean = cloudSyncAutoPull && cloudSyncProvider.isNotBlank()

    // Web-page sniffing (the web-page VideoSniffer).

    /** How long after a page's video is published the sniffer turns READY (ms). */
    var webViewSniffReadyDelay by long("WEBVIEW_SNIFF_READY_DELAY", 1000L)
    fun delayMillis(): Long = webViewSniffReadyDelay

    // EPG guide (EpgGuideScreen): the lines and hosts known to play, which its live preview prefers.
    var channelLinePlayableUrlList by stringSet("IPTV_CHANNEL_LINE_PLAYABLE_URL_LIST", emptySet())
    var channelLinePlayableHostList by stringSet("IPTV_CHANNEL_LINE_PLAYABLE_HOST_LIST", emptySet())

    // Player native cores: NativeLibraryManager downloads them from this host.

    /** The release host's download path; a core's "<artifact>-v<version>/<archive>" is appended. */
    var nativeLibBaseUrl by string("NATIVE_LIB_BASE_URL", "https://libs.example/releases/download/")

    // Nested types.

    /** A named choice (theme, font size). */
    @Serializable
    data class Option(val value: String = "")

    @Serializable
    enum class Mode { Off }

    /** delayMillis null: no timer. */
    @Serializable
    data class TimerSettings(val delayMillis: Long? = null)

    /** How ChannelListUseCase adds the extra streams of a channel. */
    @Serializable
    enum class SortMode { DISABLE, IPTV_FIRST, HYBRID_FIRST }

    /** The frame rate the display falls back to. */
    @Serializable
    enum class FrameRate(@StringRes val labelId: Int) {
        SYSTEM_DEFAULT(R.string.frame_rate_system_default),
        HZ_50(R.string.frame_rate_50),
        HZ_59_94(R.string.frame_rate_59_94),
        HZ_60(R.string.frame_rate_60),
    }

    /** A multi-view scheme: its channels, by name, last saved at [updatedAt]. */
    @Serializable
    data class LazyItem(
        val id: String? = null,
        val name: String = "",
        val values: List<Channel> = emptyList(),
        val updatedAt: Long = 0L,
    ) {
        val items: List<Channel> get() = values

        /** The constructor with its default mask (bits 1, 2, 4, 8: id, name, values, updatedAt), as Java calls it. */
        constructor(id: String?, name: String?, values: List<Channel>?, updatedAt: Long, mask: Int, marker: Any?) : this(
            if (mask and 1 != 0) null else id,
            if (mask and 2 != 0 || name == null) "" else name,
            if (mask and 4 != 0 || values == null) emptyList() else values,
            if (mask and 8 != 0) 0L else updatedAt,
        )
    }

    /** The multi-view schemes to store. */
    data class ItemsUpdate(val items: List<LazyItem>)

    @Serializable
    enum class RendererMode { RENDERER_ONLY, SOURCE_TAP_PREFERRED }

    @Serializable
    enum class OutputMode { Off }

    // Multi-view: the saved schemes (MultiViewScreenKt keeps them newest first, at most 20).

    private var multiViewSchemeList: List<LazyItem> by json("MULTI_VIEW_SCHEMES") { emptyList() }

    fun getMultiViewSchemes(): List<LazyItem> = multiViewSchemeList

    fun setMultiViewSchemes(update: ItemsUpdate) {
        multiViewSchemeList = update.items
    }

    // Home: dashboard.

    /** Whether the dashboard's favourites show their programmes now and next: as the EPG is on. */
    val epgLookupEnabled: Boolean get() = isEpgEnabled

    // Home: channels screen.

    /** On: picking a channel whose name ends in "_<number>" first asks in a dialog (ChannelsScreenKt). */
    var isSuffixDialogEnabled by boolean("UI_CHANNEL_SUFFIX_DIALOG", false)
}
