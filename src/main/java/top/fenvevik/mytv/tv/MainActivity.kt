package top.fenvevik.mytv.tv

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.ui.SubtitleView
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.AppLanguage
import unnamed.AppSettings
import unnamed.AppStateStore
import unnamed.AppTheme
import unnamed.AsrModelCatalog
import unnamed.AsrModelManager
import top.fenvevik.mytv.core.data.entities.epg.EpgList
import unnamed.AutoCloseScreenKt
import unnamed.BodyProvider
import unnamed.DashboardFavoriteList
import unnamed.DashboardModuleListKt
import unnamed.DashboardTime
import unnamed.EpgUiState
import unnamed.BufferTimeSettingsScreen
import unnamed.DisplayMode
import unnamed.FontScaleRatioSettings
import unnamed.FrameRateFallbackScreenKt
import unnamed.SettingsLanguageScreenKt
import unnamed.SettingsVideoPlayerASRScreen
import unnamed.SettingsVideoPlayerComponentScreen
import unnamed.SettingsEpgCategory
import unnamed.SettingsVideoPlayerDisplayModeScreenKt
import unnamed.SettingsVideoPlayerTranslationScreenKt
import unnamed.SubtitleSettingsKt
import unnamed.SubtitleStyle
import unnamed.TranslationEngineScreen
import unnamed.UiFontScale
import unnamed.EpgViewModel
import unnamed.MultiViewScreenKt
import unnamed.EpgGuideScreen
import unnamed.createAppStateStore
import top.fenvevik.mytv.core.data.entities.channel.Channel
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList
import top.fenvevik.mytv.core.data.entities.epg.EpgProgramme
import unnamed.ChannelsScreenKt
import unnamed.FavoritesScreenKt
import unnamed.q75
import top.fenvevik.mytv.core.data.entities.channel.ChannelFavorite
import top.fenvevik.mytv.core.data.entities.channel.ChannelFavoriteList
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroup
import top.fenvevik.mytv.core.data.entities.channel.ChannelList
import unnamed.ep2
import unnamed.CategoryState
import unnamed.MainContentStateKt
import unnamed.MutableRef
import unnamed.VideoPlayer
import unnamed.ggd
import unnamed.rememberVideoPlayerState
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine

/** The launcher activity: the app theme around one NavHost, a route per screen. */
class MainActivity : ComponentActivity() {
    /** The NavHost's controller, once the content is set. */
    var navController: NavHostController? = null
        private set

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(AppLanguage.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val controller = rememberNavController()
            navController = controller
            // The main view model: loads the IPTV source in use and its EPG, and keeps them fresh.
            val epgViewModel: EpgViewModel = viewModel()
            LaunchedEffect(epgViewModel) {
                EpgViewModel.set(epgViewModel)
                epgViewModel.context = applicationContext
                epgViewModel.onRefresh = { AppStateStore.getInstance()?.syncPreferences() }
                epgViewModel.loadEpg()
            }
            AppTheme {
                Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
                    AppNavHost(controller)
                }
            }
        }
    }
}

/**
 * The home screen: the app's name and the clock, the favourites carousel with their programmes (from the EPG the
 * main view model loaded), and the module grid; a module opens its screen where the app has one.
 */
@Composable
fun DashboardScreen(navController: NavHostController) {
    val epgViewModel: EpgViewModel = viewModel(LocalContext.current as ComponentActivity)
    val state by epgViewModel.uiState.collectAsState()
    val epgList = (state as? EpgUiState.Loaded)?.mode ?: EpgList()
    // The saved channels, read again whenever the main view model's state moves on (it refreshes them).
    val favorites = remember(state) { AppSettings.channels() }
    val appStateStore = createAppStateStore()
    Column(
        Modifier.fillMaxSize().padding(horizontal = 48.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.app_name), Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            DashboardTime()
        }
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
            DashboardFavoriteList(
                Modifier.weight(1f), getPages = { favorites }, onChannelClick = { navController.watch(appStateStore, it) },
                getHeroState = { epgList },
            )
            // The EPG module opens the guide, the favourites module the favourites; the modules without a screen of their
            // own keep their place and do nothing.
            val none = BodyProvider<Unit> {}
            DashboardModuleListKt.DashboardModuleListContent(
                Modifier.weight(1f), none, none, BodyProvider { navController.navigate(Routes.EPG_GUIDE) }, none, none, none, none,
                BodyProvider { navController.navigate(Routes.FAVORITES) }, none,
                ep2.of(currentComposer), 0, 0,
            )
        }
    }
}

/**
 * The EPG guide over the main view model's channel groups and their EPG. A launched channel becomes the one watched
 * (AppStateStore) and plays on the player screen; the programmes reserved are kept while the guide is open.
 */
@Composable
fun EpgGuideRoute(navController: NavHostController) {
    val epgViewModel: EpgViewModel = viewModel(LocalContext.current as ComponentActivity)
    val state by epgViewModel.uiState.collectAsState()
    val loaded = state as? EpgUiState.Loaded
    val appStateStore = createAppStateStore()
    val reserved = remember { mutableStateListOf<Pair<Channel, EpgProgramme>>() }
    EpgGuideScreen(
        channelGroupListProvider = { loaded?.data ?: ChannelGroupList() },
        epgListProvider = { loaded?.mode ?: EpgList() },
        onChannelLaunched = { navController.watch(appStateStore, it) },
        onProgrammeReserve = { channel, programme -> reserved += channel to programme },
        onProgrammeUnreserve = { channel, programme -> reserved -= channel to programme },
        isProgrammeReserved = { channel, programme -> channel to programme in reserved },
        onBackPressed = { navController.popBackStack() },
    )
}

/**
 * The channels of the loaded source in a drawer: the list, and the details of the channel watched (AppStateStore)
 * with its group and whether the EPG knows it. Playing a channel makes it the one watched and opens the player screen;
 * the favourite button saves it or, when saved, takes it out of the saved channels.
 */
@Composable
fun ChannelsRoute(navController: NavHostController) {
    val epgViewModel: EpgViewModel = viewModel(LocalContext.current as ComponentActivity)
    val state by epgViewModel.uiState.collectAsState()
    val loaded = state as? EpgUiState.Loaded
    val groups = loaded?.data ?: ChannelGroupList()
    val appStateStore = createAppStateStore()
    val watched: Channel = appStateStore.getSortOrder()
    ChannelsScreenKt.ChannelsScreenLayout(
        Modifier, BodyProvider { ChannelList.allChannels(groups) },
        { channel: Any? -> navController.watch(appStateStore, channel as Channel) },
        { channel: Any? -> toggleFavorite(channel as Channel) },
        BodyProvider { groups.firstOrNull { group -> group.channels.any { it.id == watched.id } } ?: ChannelGroup() },
        BodyProvider { navController.popBackStack() },
        BodyProvider { watched.takeIf { it.name.isNotEmpty() } },
        BodyProvider { loaded?.mode ?: EpgList() },
        ep2.of(currentComposer), 0, 0,
    )
}

/**
 * The saved channels by group, with their programmes now from the loaded EPG. Selecting one makes it the one watched
 * and opens the player screen; a long press takes it out of the saved channels.
 */
@Composable
fun FavoritesRoute(navController: NavHostController) {
    val epgViewModel: EpgViewModel = viewModel(LocalContext.current as ComponentActivity)
    val state by epgViewModel.uiState.collectAsState()
    val epgList = (state as? EpgUiState.Loaded)?.mode ?: EpgList()
    val appStateStore = createAppStateStore()
    var favorites by remember { mutableStateOf(AppSettings.channels()) }
    FavoritesScreenKt.favoritesScreen(
        Modifier, q75 { favorites },
        { channel: Any? -> navController.watch(appStateStore, channel as Channel) },
        { channel: Any? -> favorites = toggleFavorite(channel as Channel) },
        null, q75 { epgList }, q75 { navController.popBackStack() }, ep2.of(currentComposer), 0, 16,
    )
}

/** Makes [channel] the one watched (AppStateStore) and opens the player screen. */
private fun NavHostController.watch(appStateStore: AppStateStore, channel: Channel) {
    appStateStore.saveSortOrder(channel)
    navigate(Routes.PLAYER)
}

/**
 * The channel watched (AppStateStore), full screen: its first line through the player of the main content state, with
 * the controls (name, seek row, audio tracks), and the last line the player's text listeners got (recognized speech
 * and its translation) over it in a SubtitleView, in the subtitle style set, as the subtitle settings preview it.
 * Leaving the screen releases the player.
 */
@Composable
fun PlayerRoute() {
    val epgViewModel: EpgViewModel = viewModel(LocalContext.current as ComponentActivity)
    val loaded = { epgViewModel.uiState.value as? EpgUiState.Loaded }
    // Its scope, player controller and AppStateStore are the defaults (mask 1, 2, 32).
    val state = MainContentStateKt.rememberMainContentState(
        null, null, { loaded()?.data ?: ChannelGroupList() }, { CategoryState(AppSettings.channels()) },
        { loaded()?.mode ?: EpgList() }, null, ep2.of(currentComposer), 0, 1 or 2 or 32,
    )
    val line = state.appStateStore.getSortOrder().lineList.firstOrNull()
    val playerState = rememberVideoPlayerState({ line?.hybridType ?: ChannelLine.HybridType.None }, state.playerController)
    var subtitle by remember { mutableStateOf<String?>(null) }
    LaunchedEffect(state) { state.playerController.addTextListener { text: Any? -> subtitle = text as String } }
    LaunchedEffect(line) { line?.let(playerState::prepare) }
    val style = state.appStateStore.getLayoutSettingsSnapshot()
    Box(Modifier.fillMaxSize()) {
        VideoPlayer(playerState, lineProvider = { line })
        subtitle?.let { text ->
            AndroidView(::SubtitleView, Modifier.fillMaxSize()) { view ->
                SubtitleSettingsKt.applySubtitleSettingsLambda(
                    text, ggd.k(style.useSystemStyle, null, 2, null), MutableRef().apply { value = style },
                    ggd.k(style.textSize, null, 2, null), ggd.k(style.bottomPadding, null, 2, null),
                    ggd.k(style.embeddedStyles, null, 2, null), view,
                )
            }
        }
    }
}

/** Saves [channel] (with the source in use and its group), or takes it out when it is saved; gives the new list. */
private fun toggleFavorite(channel: Channel): ChannelFavoriteList {
    val saved = AppSettings.channels()
    val others = saved.filterNot { it.channel.id == channel.id }
    return ChannelFavoriteList(
        if (others.size < saved.size) others else saved + ChannelFavorite(AppSettings.currentSource().id, channel.group, channel),
    ).also(AppSettings::saveChannels)
}

/** Route names of the NavHost. */
object Routes {
    const val HOME = "home"
    const val SETTINGS_AUTO_CLOSE = "settings-auto-close"
    const val SETTINGS_FONT_SCALE = "settings-font-scale"
    const val SETTINGS_BUFFER_TIME = "settings-buffer-time"
    const val SETTINGS_FRAME_RATE_FALLBACK = "settings-frame-rate-fallback"
    const val SETTINGS_LANGUAGE = "settings-language"
    const val SETTINGS_DISPLAY_MODE = "settings-display-mode"
    const val SETTINGS_SUBTITLE = "settings-subtitle"
    const val SETTINGS_ASR = "settings-asr"
    const val SETTINGS_PLAYER_COMPONENTS = "settings-player-components"
    const val SETTINGS_TRANSLATION_ENGINE = "settings-translation-engine"
    const val SETTINGS_TRANSLATION = "settings-translation"
    const val SETTINGS_EPG = "settings-epg"
    const val MULTI_VIEW = "multi-view"
    const val EPG_GUIDE = "epg-guide"
    const val CHANNELS = "channels"
    const val FAVORITES = "favorites"
    const val PLAYER = "player"
}

@Composable
fun AppNavHost(navController: NavHostController) {
    NavHost(navController, startDestination = Routes.HOME) {
        composable(Routes.HOME) {
            DashboardScreen(navController)
        }
        // Multi-view: the channels and EPG of the source the main view model loaded; back pops.
        composable(Routes.MULTI_VIEW) {
            val epgViewModel: EpgViewModel = viewModel(LocalContext.current as ComponentActivity)
            val state by epgViewModel.uiState.collectAsState()
            val loaded = state as? EpgUiState.Loaded
            MultiViewScreenKt.MultiViewScreenRoot(
                Modifier, { loaded?.data ?: ChannelGroupList() }, { loaded?.mode ?: EpgList() }, { navController.popBackStack() },
                ep2.of(currentComposer), 0, 0,
            )
        }
        // Settings screens: each shows its AppSettings value, saves the one picked and pops on back.
        composable(Routes.SETTINGS_AUTO_CLOSE) {
            var delay by remember { mutableStateOf(AppSettings.uiScreenAutoCloseDelay) }
            AutoCloseScreenKt.AutoCloseScreen(
                Modifier, { delay }, { value: Any? -> delay = value as Long; AppSettings.uiScreenAutoCloseDelay = delay },
                { navController.popBackStack() }, ep2.of(currentComposer), 0, 0,
            )
        }
        composable(Routes.SETTINGS_BUFFER_TIME) {
            var bufferTime by remember { mutableStateOf(AppSettings.videoPlayerBufferTime) }
            BufferTimeSettingsScreen.renderBufferTimeScreen(
                Modifier, { bufferTime }, { value: Any? -> bufferTime = value as Long; AppSettings.videoPlayerBufferTime = bufferTime },
                { navController.popBackStack() }, ep2.of(currentComposer), 0, 0,
            )
        }
        composable(Routes.SETTINGS_FRAME_RATE_FALLBACK) {
            var frameRate by remember { mutableStateOf(AppSettings.videoPlayerFrameRateFallback) }
            FrameRateFallbackScreenKt.FrameRateFallbackScreen(
                Modifier, { frameRate },
                { value: Any? -> frameRate = value as AppSettings.FrameRate; AppSettings.videoPlayerFrameRateFallback = frameRate },
                { navController.popBackStack() }, ep2.of(currentComposer), 0, 0,
            )
        }
        composable(Routes.SETTINGS_LANGUAGE) {
            SettingsLanguageScreenKt.SettingsLanguageScreen(Modifier, { navController.popBackStack() }, ep2.of(currentComposer), 0, 0)
        }
        composable(Routes.SETTINGS_DISPLAY_MODE) {
            var mode by remember { mutableStateOf(AppSettings.videoPlayerDisplayMode) }
            SettingsVideoPlayerDisplayModeScreenKt.SettingsVideoPlayerDisplayModeScreen(
                Modifier, { mode }, { value: Any? -> mode = value as DisplayMode; AppSettings.videoPlayerDisplayMode = mode },
                { navController.popBackStack() }, ep2.of(currentComposer), 0, 0,
            )
        }
        composable(Routes.SETTINGS_SUBTITLE) {
            SubtitleSettingsKt.SubtitleSettingsScreen(
                Modifier, { AppSettings.subtitleStyle }, { value: Any? -> AppSettings.subtitleStyle = value as SubtitleStyle },
                { navController.popBackStack() }, ep2.of(currentComposer), 0, 0,
            )
        }
        composable(Routes.SETTINGS_PLAYER_COMPONENTS) {
            SettingsVideoPlayerComponentScreen(backAction = { navController.popBackStack() })
        }
        composable(Routes.SETTINGS_FONT_SCALE) {
            FontScaleRatioSettings.FontScaleRatioScreen(
                Modifier, { UiFontScale.ratio },
                { value: Any? -> UiFontScale.ratio = value as Float; AppSettings.uiFontScaleRatio = UiFontScale.ratio },
                { navController.popBackStack() }, ep2.of(currentComposer), 0, 0,
            )
        }
        composable(Routes.SETTINGS_ASR) {
            var enabled by remember { mutableStateOf(AppSettings.asrEnabled) }
            var modelId by remember { mutableStateOf(AppSettings.asrModelId) }
            var rendererMode by remember { mutableStateOf(AppSettings.asrRendererMode) }
            var timeoutMs by remember { mutableStateOf(AppSettings.asrSilenceTimeoutMs) }
            var vadEnabled by remember { mutableStateOf(AppSettings.vadEnabled) }
            var silenceMs by remember { mutableStateOf(AppSettings.vadSilenceMs) }
            var vadType by remember { mutableStateOf(AppSettings.vadType) }
            val scope = rememberCoroutineScope()
            SettingsVideoPlayerASRScreen(
                asrEnabledProvider = { enabled }, onAsrEnabledChanged = { enabled = it; AppSettings.asrEnabled = it },
                selectedModelIdProvider = { modelId }, onModelSelected = { modelId = it; AppSettings.asrModelId = it },
                onModelDownload = { id ->
                    AsrModelCatalog.findById(id)?.let { scope.launch(Dispatchers.IO) { AsrModelManager.downloadModel(it) } }
                },
                onModelDelete = { id -> AsrModelCatalog.findById(id)?.let(AsrModelManager::deleteModelFile) },
                rendererModeProvider = { rendererMode },
                onRendererModeChanged = { rendererMode = it; AppSettings.asrRendererMode = it },
                thresholdMsProvider = { timeoutMs }, onThresholdMsChanged = { timeoutMs = it; AppSettings.asrSilenceTimeoutMs = it },
                vadEnabledProvider = { vadEnabled }, onVadEnabledChanged = { vadEnabled = it; AppSettings.vadEnabled = it },
                silenceMsProvider = { silenceMs }, onSilenceMsChanged = { silenceMs = it; AppSettings.vadSilenceMs = it },
                vadTypeProvider = { vadType }, onVadTypeChanged = { vadType = it; AppSettings.vadType = it },
                geminiApiKeyProvider = { AppSettings.liveApiKey }, geminiEndpointProvider = { AppSettings.liveEndpoint },
                onBackPressed = { navController.popBackStack() },
            )
        }
        composable(Routes.SETTINGS_TRANSLATION_ENGINE) {
            var engine by remember { mutableStateOf(AppSettings.translatorName) }
            TranslationEngineScreen.renderScreen(
                Modifier, BodyProvider { engine }, { value: Any? -> engine = value as String; AppSettings.translatorName = engine },
                BodyProvider { navController.popBackStack() }, ep2.of(currentComposer), 0, 0,
            )
        }
        // The translator settings: the provider row opens the engine picker; each credential callback sets its value.
        composable(Routes.SETTINGS_TRANSLATION) {
            SettingsVideoPlayerTranslationScreenKt.TranslationScreenContent(
                Modifier, BodyProvider { AppSettings.translatorName }, BodyProvider { navController.navigate(Routes.SETTINGS_TRANSLATION_ENGINE) },
                BodyProvider { AppSettings.liveLanguage }, BodyProvider {},
                BodyProvider { AppSettings.tencentAppId }, { value: Any? -> AppSettings.tencentAppId = value as String },
                BodyProvider { AppSettings.tencentSecret }, { value: Any? -> AppSettings.tencentSecret = value as String },
                BodyProvider { AppSettings.baiduAppId }, { value: Any? -> AppSettings.baiduAppId = value as String },
                BodyProvider { AppSettings.baiduSecret }, { value: Any? -> AppSettings.baiduSecret = value as String },
                BodyProvider { AppSettings.mtranserverUrl }, { value: Any? -> AppSettings.mtranserverUrl = value as String },
                BodyProvider { AppSettings.mtranserverToken }, { value: Any? -> AppSettings.mtranserverToken = value as String },
                BodyProvider { navController.popBackStack() }, ep2.of(currentComposer), 0, 0, 0,
            )
        }
        composable(Routes.CHANNELS) {
            ChannelsRoute(navController)
        }
        composable(Routes.FAVORITES) {
            FavoritesRoute(navController)
        }
        // The channel watched, full screen; back pops (the NavHost's own back).
        composable(Routes.PLAYER) {
            PlayerRoute()
        }
        // The EPG settings over the activity's AppStateStore (its default); the source and hour rows have no picker.
        composable(Routes.EPG_GUIDE) {
            EpgGuideRoute(navController)
        }
        composable(Routes.SETTINGS_EPG) {
            SettingsEpgCategory.SettingsEpgContent(
                Modifier, null, null, null, BodyProvider { navController.popBackStack() }, ep2.of(currentComposer), 0, 2 or 4 or 8,
            )
        }
    }
}
