package unnamed;

import top.fenvevik.mytv.tv.R;

/** String ids by the names the decompiled screens use, as R.string ids. */
public final class StringResIds {
    public static final int neverLabel = R.string.never_label;
    public static final int frameRateSystemDefaultDescription = R.string.frame_rate_system_default_description;
    public static final int frameRateHz50Description = R.string.frame_rate_hz50_description;
    public static final int frameRateHz5994Description = R.string.frame_rate_hz5994_description;
    public static final int frameRateHz60Description = R.string.frame_rate_hz60_description;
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

    // Translation and EPG settings (issue 8).
    public static final int translationEngineDefault = R.string.translation_engine_default;
    public static final int translationEngineTencent = R.string.translation_engine_tencent;
    public static final int translationEngineBaidu = R.string.translation_engine_baidu;
    public static final int translationEngineMtranserver = R.string.translation_engine_mtranserver;
    public static final int translatorProviderLabel = R.string.translator_provider_label;
    public static final int baiduProviderName = R.string.baidu_provider_name;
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
    public static final int configuredValue = R.string.configured_value;
    public static final int notSetValue = R.string.not_set_value;
    public static final int targetLanguageLabel = R.string.target_language_label;
    public static final int targetLanguageDescription = R.string.target_language_description;
    public static final int epgEnableTitle = R.string.epg_enable_title;
    public static final int epgEnableSummary = R.string.epg_enable_summary;
    public static final int epgDetailTitle = R.string.epg_detail_title;
    public static final int epgHourTitle = R.string.epg_hour_title;
    public static final int epgHourSummary = R.string.epg_hour_summary;
    public static final int epgHourUnsetSummary = R.string.epg_hour_unset_summary;
    public static final int epgHourUnsetValue = R.string.epg_hour_unset_value;

    private StringResIds() {
    }
}
