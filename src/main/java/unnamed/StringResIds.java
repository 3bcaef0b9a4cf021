/*
 * Maps the names the app's screens reference to R.string resource ids, grouped by screen:
 * frame-rate and subtitle settings, the programme guide panel, the crash screen, the dashboard,
 * translation and guide settings, multi-view and IPTV source rows. The class holds only static int
 * ids and no text. The text itself lives in the string resources, so each field compiles only
 * while its resource still exists. Several field names differ from their resource names, so search
 * by field name to find callers and by resource name to find translations.
 */
package unnamed;

import top.fenvevik.mytv.tv.R;

/** String ids by the names the decompiled screens use, as R.string ids. */
public final class StringResIds {
    public static final int neverLabel = R.string.never_label;
    /**
     * One description per frame-rate choice named in the resource ids; a new choice needs both a
     * string resource and a field here.
     */
    public static final int frameRateSystemDefaultDescription = R.string.frame_rate_system_default_description;
    public static final int frameRateHz50Description = R.string.frame_rate_hz50_description;
    public static final int frameRateHz5994Description = R.string.frame_rate_hz5994_description;
    public static final int frameRateHz60Description = R.string.frame_rate_hz60_description;
    /**
     * Subtitle setting labels whose names match SubtitleStyle's fields (useSystemStyle,
     * embeddedStyles, the caption colours, textSize, bottomPadding); subtitlePreviewText is the
     * sample line rather than a setting.
     */
    public static final int subtitleUseSystemStyle = R.string.subtitle_use_system_style;
    public static final int subtitleUseSystemStyleDesc = R.string.subtitle_use_system_style_desc;
    public static final int subtitleEmbeddedStyles = R.string.subtitle_embedded_styles;
    public static final int subtitleEmbeddedStylesDesc = R.string.subtitle_embedded_styles_desc;
    public static final int subtitleForegroundColor = R.string.subtitle_foreground_color;
    public static final int subtitleBackgroundColor = R.string.subtitle_background_color;
    public static final int subtitleEdgeColor = R.string.subtitle_edge_color;
    public static final int subtitleWindowColor = R.string.subtitle_window_color;
    public static final int subtitleTextSize = R.string.subtitle_text_size;
    public static final int subtitleBackgroundOpacity = R.string.subtitle_background_opacity;
    public static final int subtitleBottomPadding = R.string.subtitle_bottom_padding;
    public static final int subtitlePreviewText = R.string.subtitle_preview_text;

    // EPG guide programme panel (EpgGuideProgramDetailKt).
    public static final int epgLive = R.string.epg_live;
    /**
     * Actions of the guide's programme panel; epgNoProgram is the text for when there is no
     * programme to show.
     */
    public static final int epgReserve = R.string.epg_reserve;
    public static final int epgCancelReservation = R.string.epg_cancel_reservation;
    public static final int epgReplay = R.string.epg_replay;
    public static final int epgReplayUnavailable = R.string.epg_replay_unavailable;
    public static final int epgWatch = R.string.epg_watch;
    public static final int epgClose = R.string.epg_close;
    public static final int epgNoProgram = R.string.epg_no_program;
    // Home: crash screen buttons
    public static final int restartButtonLabel = R.string.crash_restart;
    /**
     * These fields drop the crash_ prefix of their resources, so settingsButtonLabel is the crash
     * screen's button, not a label of a settings screen.
     */
    public static final int copyButtonLabel = R.string.crash_copy;
    public static final int settingsButtonLabel = R.string.crash_settings;
    // Home: dashboard modules
    public static final int dashboardModuleListTitle = R.string.dashboard_module_list_title;
    /**
     * These dashboard titles drop the dashboard_ prefix; epgTitle here is the dashboard entry and
     * is separate from epgEnableTitle and epgDetailTitle further down.
     */
    public static final int channelSettingTitle = R.string.dashboard_channel_setting;
    public static final int channelBackupTitle = R.string.dashboard_channel_backup;
    public static final int epgTitle = R.string.dashboard_epg;
    public static final int settingGeneralTitle = R.string.dashboard_setting_general;
    public static final int updateTitle = R.string.dashboard_update;
    public static final int favoriteTitle = R.string.dashboard_favorite;
    public static final int settingThemeTitle = R.string.dashboard_setting_theme;
    public static final int settingAboutTitle = R.string.dashboard_setting_about;
    public static final int toolCenterTitle = R.string.dashboard_tool_center;

    // Translation and EPG settings.
    public static final int translationEngineDefault = R.string.translation_engine_default;
    /**
     * Labels for the engine choices. TranslationEngineOption pairs each value stored in
     * AppSettings.translatorName with one of these labels. Translators.current switches on the
     * stored names "tencent", "baidu" and "mtranserver" and gives no translator for any other
     * name.
     */
    public static final int translationEngineTencent = R.string.translation_engine_tencent;
    public static final int translationEngineBaidu = R.string.translation_engine_baidu;
    public static final int translationEngineMtranserver = R.string.translation_engine_mtranserver;
    public static final int translatorProviderLabel = R.string.translator_provider_label;
    public static final int baiduProviderName = R.string.baidu_provider_name;
    /**
     * Credential labels for each engine. Translators.current rebuilds its translator whenever any
     * of these credentials or the engine name changes.
     */
    public static final int baiduAppIdLabel = R.string.baidu_app_id_label;
    public static final int baiduSecretLabel = R.string.baidu_secret_label;
    public static final int tencentProviderName = R.string.tencent_provider_name;
    public static final int tencentAppIdLabel = R.string.tencent_app_id_label;
    public static final int tencentSecretLabel = R.string.tencent_secret_label;
    public static final int mtranserverProviderName = R.string.mtranserver_provider_name;
    public static final int mtranserverUrlLabel = R.string.mtranserver_url_label;
    public static final int mtranserverUrlHint = R.string.mtranserver_url_hint;
    public static final int mtranserverTokenLabel = R.string.mtranserver_token_label;
    public static final int mtranserverTokenHint = R.string.mtranserver_token_hint;
    /**
     * A pair of display values named for a setting that is configured or not set.
     */
    public static final int configuredValue = R.string.configured_value;
    public static final int notSetValue = R.string.not_set_value;
    /**
     * Label for the target language that Translators.translate passes to the translator, read from
     * AppSettings.liveLanguage.
     */
    public static final int targetLanguageLabel = R.string.target_language_label;
    public static final int targetLanguageDescription = R.string.target_language_description;
    public static final int epgEnableTitle = R.string.epg_enable_title;
    public static final int epgEnableSummary = R.string.epg_enable_summary;
    public static final int epgDetailTitle = R.string.epg_detail_title;
    /**
     * The hour setting has its own summary and value texts for the unset case as well as a summary
     * for the set case.
     */
    public static final int epgHourTitle = R.string.epg_hour_title;
    public static final int epgHourSummary = R.string.epg_hour_summary;
    public static final int epgHourUnsetSummary = R.string.epg_hour_unset_summary;
    public static final int epgHourUnsetValue = R.string.epg_hour_unset_value;

    // Multi-view.
    public static final int multiViewMaxChannels = R.string.multi_view_max_channels;
    /**
     * Multi-view messages named for the channel limit, a channel that is already present and the
     * last remaining channel, followed by the saved-scheme actions.
     */
    public static final int multiViewChannelExists = R.string.multi_view_channel_exists;
    public static final int multiViewLastChannel = R.string.multi_view_last_channel;
    public static final int multiViewSchemeLoaded = R.string.multi_view_scheme_loaded;
    public static final int multiViewSchemeNameEmpty = R.string.multi_view_scheme_name_empty;
    public static final int multiViewSchemeSaved = R.string.multi_view_scheme_saved;
    public static final int multiViewSchemeNamePrefix = R.string.multi_view_scheme_name_prefix;
    public static final int multiViewSchemeSave = R.string.multi_view_scheme_save;
    public static final int multiViewSchemeRename = R.string.multi_view_scheme_rename;
    public static final int multiViewSchemeLoad = R.string.multi_view_scheme_load;
    public static final int multiViewSchemeDelete = R.string.multi_view_scheme_delete;
    public static final int multiViewSchemeReset = R.string.multi_view_scheme_reset;
    public static final int multiViewSchemeSelectorTitle = R.string.multi_view_scheme_selector_title;
    public static final int multiViewSchemeEmpty = R.string.multi_view_scheme_empty;
    /**
     * These four fields drop the multi_view_ prefix. confirm, cancel and close read as generic
     * names, but they point at the multi-view resources, and itemCountFormat is the
     * multi_view_item_count string.
     */
    public static final int itemCountFormat = R.string.multi_view_item_count;
    public static final int confirm = R.string.multi_view_confirm;
    public static final int cancel = R.string.multi_view_cancel;
    public static final int close = R.string.multi_view_close;

    // IPTV source row (IptvSourceItemComposables).
    public static final int iptvSourceDefaultName = R.string.iptv_source_default_name;
    public static final int iptvSourceExtraTag = R.string.iptv_source_extra_tag;
    public static final int iptvSourceSummary = R.string.iptv_source_summary;

    /**
     * The constructor is private because the class only holds static ids and is never meant to be
     * instantiated.
     */
    private StringResIds() {
    }
}
