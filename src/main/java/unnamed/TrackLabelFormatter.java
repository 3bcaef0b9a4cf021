/*
 * Builds a readable label for a media track from its Format. getLabel first picks a track type and
 * then joins the parts that fit it. Video uses role, resolution, frame rate and bitrate; audio
 * uses language with roles, channel layout and bitrate; other tracks use language and label. The
 * result of FormatExtras.describe is appended in every case. Each part returns an empty string
 * when its data is missing, and joinNonEmpty drops empty parts and combines the rest through the
 * itemList string resource.
 */
package unnamed;

import android.content.res.Resources;
import android.text.TextUtils;

import androidx.media3.common.C;
import androidx.media3.common.Format;

import java.util.Locale;

public class TrackLabelFormatter implements TrackLabelProvider {
    public final Resources resources;

    public TrackLabelFormatter(Resources resources) {
        this.resources = (Resources) Checks.checkNotNull(resources);
    }

    /**
     * Falls back in this order: the sample MIME type, codec strings for video, codec strings for
     * audio, video if any dimension is set, and audio if the channel count or sample rate is set.
     * For example, an unknown MIME type with no matching codecs and width 1920 gives video.
     */
    public static int getTrackType(Format format) {
        int trackType = MimeTypeUtil.getTrackType(format.sampleMimeType);
        if (trackType != C.TRACK_TYPE_UNKNOWN) {
            return trackType;
        }
        if (MimeTypeUtil.getVideoMediaMimeType(format.codecs) != null) {
            return C.TRACK_TYPE_VIDEO;
        }
        if (MimeTypeUtil.getAudioMediaMimeType(format.codecs) != null) {
            return C.TRACK_TYPE_AUDIO;
        }
        if (format.width != -1 || format.height != -1) {
            return C.TRACK_TYPE_VIDEO;
        }
        return format.channelCount != -1 || format.sampleRate != -1 ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_UNKNOWN;
    }

    @Override
    public String getLabel(Format format) {
        int trackType = getTrackType(format);
        String formatLabel;
        if (trackType == C.TRACK_TYPE_VIDEO) {
            formatLabel = joinNonEmpty(getRoleFlagsString(format), getResolutionString(format), getFrameRateString(format), getBitrateString(format));
        } else {
            if (trackType == C.TRACK_TYPE_AUDIO) {
                formatLabel = joinNonEmpty(getLanguageAndRoles(format), getChannelDescription(format), getBitrateString(format));
            } else {
                formatLabel = joinNonEmpty(getLanguageName(format), getDisplayName(format));
            }
        }
        return joinNonEmpty(formatLabel, FormatExtras.describe(format));
    }

    public final String getChannelDescription(Format format) {
        int channelCount = format.channelCount;
        // A missing or non-positive count gives an empty part.
        if (channelCount == Format.NO_VALUE || channelCount < 1) {
            return "";
        }
        // Surround is the default for counts such as 3, 4, 5 or more than 8; both 6 and 7 map to
        // the 5.1 string.
        int channelsId = TrackNameStrings.channelsSurround;
        switch (channelCount) {
            case 1:
                channelsId = TrackNameStrings.channelsMono;
                break;
            case 2:
                channelsId = TrackNameStrings.channelsStereo;
                break;
            case 6:
            case 7:
                channelsId = TrackNameStrings.channelsSurround51;
                break;
            case 8:
                channelsId = TrackNameStrings.channelsSurround71;
                break;
            default:
                break;
        }
        return resources.getString(channelsId);
    }

    public final String getBitrateString(Format format) {
        int bitrate = format.bitrate;
        // The bitrate is divided by one million as a float before formatting, so 2500000 gives
        // 2.5.
        return bitrate == Format.NO_VALUE ? "" : resources.getString(TrackNameStrings.bitrate, bitrate / 1000000f);
    }

    public final String getFrameRateString(Format format) {
        float frameRate = format.frameRate;
        // The frame rate is floored, so 29.97 gives 29FPS.
        return frameRate == Format.NO_VALUE ? "" : (int) Math.floor(frameRate) + "FPS";
    }

    public final String getDisplayName(Format format) {
        if (TextUtils.isEmpty(format.label)) {
            return "";
        }
        return format.label;
    }

    public final String getLanguageAndRoles(Format format) {
        // Falls back to the track label only when both the language and the roles are empty.
        String language = joinNonEmpty(getLanguageName(format), getRoleFlagsString(format));
        if (TextUtils.isEmpty(language)) {
            return getDisplayName(format);
        }
        return language;
    }

    public final String getLanguageName(Format format) {
        String language = format.language;
        // A missing or undetermined language gives no part; a few codes are rewritten to other
        // tags before the locale name lookup.
        if (TextUtils.isEmpty(language) || "und".equals(language)) {
            return "";
        }
        if ("awr".equals(language) || "zh-cmn".equals(language)) {
            language = "zh";
        }
        if ("awq".equals(language) || "qph".equals(language)) {
            language = "yue";
        }
        if ("chs".equals(language)) {
            language = "zh-Hans";
        }
        if ("cht".equals(language)) {
            language = "zh-Hant";
        }
        Locale languageLocale = Locale.forLanguageTag(language);
        Locale defaultDisplayLocale = MediaUtil.getDefaultDisplayLocale();
        String languageName = languageLocale.getDisplayName(defaultDisplayLocale);
        if (TextUtils.isEmpty(languageName)) {
            return "";
        }
        // Only the first code point is upper-cased, using the display locale; slicing by code
        // point keeps a surrogate pair together.
        try {
            int cutPoint = languageName.offsetByCodePoints(0, 1);
            languageName = languageName.substring(0, cutPoint).toUpperCase(defaultDisplayLocale) + languageName.substring(cutPoint);
        } catch (IndexOutOfBoundsException e) {
            // This can't happen, as we've already checked that languageName is non-empty.
        }
        return languageName;
    }

    public final String getResolutionString(Format format) {
        int width = format.width;
        int height = format.height;
        // Both dimensions are required, so a track with only a width gets no resolution part.
        return width == Format.NO_VALUE || height == Format.NO_VALUE ? "" : resources.getString(TrackNameStrings.resolution, width, height);
    }

    public final String getRoleFlagsString(Format format) {
        String roleFlags = "";
        if ((format.roleFlags & 0x2) != 0) {
            roleFlags = joinNonEmpty(roleFlags, resources.getString(TrackNameStrings.roleAlternate));
        }
        if ((format.roleFlags & 0x4) != 0) {
            roleFlags = joinNonEmpty(roleFlags, resources.getString(TrackNameStrings.roleSupplementary));
        }
        if ((format.roleFlags & 0x8) != 0) {
            roleFlags = joinNonEmpty(roleFlags, resources.getString(TrackNameStrings.roleCommentary));
        }
        // 0x440 tests two flags at once, and either one adds the closed-captions role.
        if ((format.roleFlags & 0x440) != 0) {
            roleFlags = joinNonEmpty(roleFlags, resources.getString(TrackNameStrings.roleClosedCaptions));
        }
        return roleFlags;
    }

    /**
     * Empty items are skipped. The first non-empty item starts the result, and each later one is
     * combined with it through the itemList format, so A, B, C becomes format(format(A, B), C).
     */
    public final String joinNonEmpty(String... items) {
        String formattedString = "";
        for (String item : items) {
            if (!item.isEmpty()) {
                if (TextUtils.isEmpty(formattedString)) {
                    formattedString = item;
                } else {
                    formattedString = resources.getString(TrackNameStrings.itemList, formattedString, item);
                }
            }
        }
        return formattedString;
    }
}
