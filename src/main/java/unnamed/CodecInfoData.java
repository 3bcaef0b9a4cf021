/*
 * Turns a MediaCodecInfo into an immutable value object with value-based equals, hashCode and
 * toString. The Companion's fromMediaCodecInfo reads capabilities for the first supported type
 * only. It then extracts each optional piece (audio and video bitrate ranges, the frame-rate range
 * and the two frame-rate lists) inside its own try/catch, so one failing query does not abort the
 * others. Failed range queries become null and failed list queries become empty lists. The result
 * is built through the masked constructor, which derives hash from name and mime type.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CodecInfoData {
    public static final int DEFAULT_SIZE = 8;

    public static final Companion Companion = new Companion(null);

    public final List achievableFrameRates;

    public final BitrateRange audioBitrateRange;

    public final List<Integer> colorFormats;
    /**
     * Takes part in equals and hashCode like every other field; fromMediaCodecInfo sets it to
     * name.hashCode() * 31 + mimeType.hashCode() through the masked constructor.
     */
    public final int hash;

    /**
     * Null when the codec reports no supported types, because capabilities are then never fetched.
     */
    public final Integer maxSupportedInstances;

    public final CodecMedia media;

    /**
     * Falls back to an empty string when capabilities are absent or report no MIME type, so
     * hashCode can dereference it.
     */
    public final String mimeType;

    public final CodecMode mode;

    public final String name;

    public final List supportedFrameRates;

    public final CodecType type;

    public final BitrateRange videoBitrateRange;

    /**
     * Holds the supported frame-rate range taken from VideoCapabilities.getSupportedFrameRates,
     * stored in a BitrateRange as lower and upper frames per second.
     */
    public final BitrateRange videoFrame;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each capability-derived value is computed independently, and a failure leaves it null or
         * empty rather than propagating. Callers therefore get a CodecInfoData even for codecs
         * whose capability queries throw.
         */
        public final CodecInfoData fromMediaCodecInfo(MediaCodecInfo info) {
            MediaCodecInfo.CodecCapabilities codecCapabilities;
            Object audioRangeResult;
            Object videoRangeResult;
            Object frameRatesResult;
            Object supportedResult;
            Object achievableResult;
            List colorFormats;
            // Only the first supported type is inspected, so a codec handling several types
            // reports the capabilities of that one alone. With no types, every capability-derived
            // field ends up null or empty.
            String[] supportedTypes = info.getSupportedTypes();
            if (supportedTypes.length == 0) {
                codecCapabilities = null;
            } else {
                codecCapabilities = info.getCapabilitiesForType((String) ArraysKt.first(supportedTypes));
            }
            String name = info.getName();
            String mimeType = "";
            if (codecCapabilities != null) {
                String capabilitiesMimeType = codecCapabilities.getMimeType();
                if (capabilitiesMimeType != null) {
                    mimeType = capabilitiesMimeType;
                }
            }
            // These three come from info itself, not from the capabilities, so they are set even
            // when the codec lists no types.
            CodecType type = CodecType.Companion.fromCodecInfo(info);
            CodecMode mode = CodecMode.Companion.fromCodecInfo(info);
            CodecMedia media = CodecMedia.Companion.fromCodecInfo(info);
            Integer maxSupportedInstances = codecCapabilities != null ? Integer.valueOf(codecCapabilities.getMaxSupportedInstances()) : null;
            int[] colorFormatArray = codecCapabilities != null ? codecCapabilities.colorFormats : null;
            // colorFormats falls back to CollectionsKt.emptyList() when the array is missing or its conversion
            // yields null. hashCode dereferences this list without a null check.
            if (colorFormatArray == null || (colorFormats = ArraysKt.toList(colorFormatArray)) == null) {
                colorFormats = CollectionsKt.emptyList();
            }
            // Both the normal and the exceptional outcome are wrapped by wza.b. When wza.g returns
            // true for the wrapped value, the range is replaced with null, so an exception here
            // leaves the later queries unaffected.
            try {
                MediaCodecInfo.AudioCapabilities audioCapabilities;
                Range<Integer> bitrateRange;
                BitrateRange audioRange;
                if (codecCapabilities != null && (audioCapabilities = codecCapabilities.getAudioCapabilities()) != null
                        && (bitrateRange = audioCapabilities.getBitrateRange()) != null) {
                    // The Integer bounds are unboxed into a plain BitrateRange; for example, a
                    // Range of [8000, 320000] becomes BitrateRange(8000, 320000).
                    int lower = bitrateRange.getLower().intValue();
                    int upper = bitrateRange.getUpper().intValue();
                    audioRange = new BitrateRange(lower, upper);
                } else {
                    audioRange = null;
                }
                audioRangeResult = wza.b(audioRange);
            } catch (Throwable error) {
                audioRangeResult = wza.b(xza.a(error));
            }
            if (wza.g(audioRangeResult)) {
                audioRangeResult = null;
            }
            BitrateRange audioBitrateRange = (BitrateRange) audioRangeResult;
            try {
                MediaCodecInfo.VideoCapabilities videoCapabilities;
                Range<Integer> bitrateRange;
                BitrateRange videoRange;
                if (codecCapabilities != null && (videoCapabilities = codecCapabilities.getVideoCapabilities()) != null
                        && (bitrateRange = videoCapabilities.getBitrateRange()) != null) {
                    int lower = bitrateRange.getLower().intValue();
                    int upper = bitrateRange.getUpper().intValue();
                    videoRange = new BitrateRange(lower, upper);
                } else {
                    videoRange = null;
                }
                videoRangeResult = wza.b(videoRange);
            } catch (Throwable error) {
                videoRangeResult = wza.b(xza.a(error));
            }
            if (wza.g(videoRangeResult)) {
                videoRangeResult = null;
            }
            BitrateRange videoBitrateRange = (BitrateRange) videoRangeResult;
            try {
                MediaCodecInfo.VideoCapabilities videoCapabilities;
                Range<Integer> supportedFrameRates;
                BitrateRange frameRange;
                // Frame rates reuse BitrateRange; a Range of [1, 60] is stored as BitrateRange(1,
                // 60).
                if (codecCapabilities != null && (videoCapabilities = codecCapabilities.getVideoCapabilities()) != null
                        && (supportedFrameRates = videoCapabilities.getSupportedFrameRates()) != null) {
                    int lower = supportedFrameRates.getLower().intValue();
                    int upper = supportedFrameRates.getUpper().intValue();
                    frameRange = new BitrateRange(lower, upper);
                } else {
                    frameRange = null;
                }
                frameRatesResult = wza.b(frameRange);
            } catch (Throwable error) {
                frameRatesResult = wza.b(xza.a(error));
            }
            if (wza.g(frameRatesResult)) {
                frameRatesResult = null;
            }
            BitrateRange videoFrame = (BitrateRange) frameRatesResult;
            // The frame-rate lists fall back to CollectionsKt.emptyList() instead of null because hashCode calls
            // hashCode() on them directly.
            try {
                // Both frame-rate lists come from CodecProfiles, working on the whole info rather
                // than the first-type capabilities.
                supportedResult = wza.b(CodecProfiles.getSupportedFrameRates(info));
            } catch (Throwable error) {
                supportedResult = wza.b(xza.a(error));
            }
            if (wza.g(supportedResult)) {
                supportedResult = CollectionsKt.emptyList();
            }
            List supportedFrameRates = (List) supportedResult;
            try {
                achievableResult = wza.b(CodecProfiles.getAchievableFrameRates(info));
            } catch (Throwable error) {
                achievableResult = wza.b(xza.a(error));
            }
            if (wza.g(achievableResult)) {
                achievableResult = CollectionsKt.emptyList();
            }
            List achievableFrameRates = (List) achievableResult;
            // Passes hash 0 with mask 4096 (bit 0x1000), so the masked constructor discards the 0
            // and computes the hash from name and mimeType.
            return new CodecInfoData(name, mimeType, type, mode, media, maxSupportedInstances, colorFormats, audioBitrateRange, videoBitrateRange, videoFrame, supportedFrameRates, achievableFrameRates, 0, 4096, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Stores its arguments without null checks. hashCode dereferences name, mimeType, type, mode,
     * media, colorFormats and both frame-rate lists, so these must be non-null.
     */
    public CodecInfoData(String name, String mimeType, CodecType type, CodecMode mode, CodecMedia media, Integer maxSupportedInstances, List<Integer> colorFormats, BitrateRange audioBitrateRange, BitrateRange videoBitrateRange, BitrateRange videoFrame, List supportedFrameRates, List achievableFrameRates, int hash) {
        this.name = name;
        this.mimeType = mimeType;
        this.type = type;
        this.mode = mode;
        this.media = media;
        this.maxSupportedInstances = maxSupportedInstances;
        this.colorFormats = colorFormats;
        this.audioBitrateRange = audioBitrateRange;
        this.videoBitrateRange = videoBitrateRange;
        this.videoFrame = videoFrame;
        this.supportedFrameRates = supportedFrameRates;
        this.achievableFrameRates = achievableFrameRates;
        this.hash = hash;
    }

    public final List getAchievableFrameRates() {
        return this.achievableFrameRates;
    }

    public final BitrateRange getAudioBitrateRange() {
        return this.audioBitrateRange;
    }

    public final List<Integer> getColorFormats() {
        return this.colorFormats;
    }

    public final int getHash() {
        return this.hash;
    }

    public final Integer getMaxSupportedInstances() {
        return this.maxSupportedInstances;
    }

    public final CodecMedia getMedia() {
        return this.media;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    public final CodecMode getMode() {
        return this.mode;
    }

    public final String getName() {
        return this.name;
    }

    public final List getSupportedFrameRates() {
        return this.supportedFrameRates;
    }

    public final CodecType getType() {
        return this.type;
    }

    public final BitrateRange getVideoBitrateRange() {
        return this.videoBitrateRange;
    }

    public final BitrateRange getVideoFrame() {
        return this.videoFrame;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CodecInfoData)) {
            return false;
        }
        CodecInfoData codecInfoData = (CodecInfoData) obj;
        // Enum fields compare by identity. The rest use Intrinsics.areEqual, which pairs with the null-tolerant
        // terms in hashCode.
        return Intrinsics.areEqual(this.name, codecInfoData.name) && Intrinsics.areEqual(this.mimeType, codecInfoData.mimeType) && this.type == codecInfoData.type && this.mode == codecInfoData.mode && this.media == codecInfoData.media && Intrinsics.areEqual(this.maxSupportedInstances, codecInfoData.maxSupportedInstances) && Intrinsics.areEqual(this.colorFormats, codecInfoData.colorFormats) && Intrinsics.areEqual(this.audioBitrateRange, codecInfoData.audioBitrateRange) && Intrinsics.areEqual(this.videoBitrateRange, codecInfoData.videoBitrateRange) && Intrinsics.areEqual(this.videoFrame, codecInfoData.videoFrame) && Intrinsics.areEqual(this.supportedFrameRates, codecInfoData.supportedFrameRates) && Intrinsics.areEqual(this.achievableFrameRates, codecInfoData.achievableFrameRates) && this.hash == codecInfoData.hash;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Folds fields with multiplier 31 in constructor-parameter order. The nullable fields
        // maxSupportedInstances and the three ranges contribute 0 when null, matching the
        // null-tolerant comparisons in equals.
        int hashCode = ((((this.name.hashCode() * 31 + this.mimeType.hashCode()) * 31 + this.type.hashCode()) * 31 + this.mode.hashCode()) * 31 + this.media.hashCode()) * 31;
        Integer num = this.maxSupportedInstances;
        int hashCode2 = ((hashCode + (num == null ? 0 : num.hashCode())) * 31 + this.colorFormats.hashCode()) * 31;
        BitrateRange audioRange = this.audioBitrateRange;
        int hashCode3 = (hashCode2 + (audioRange == null ? 0 : audioRange.hashCode())) * 31;
        BitrateRange videoRange = this.videoBitrateRange;
        int hashCode4 = (hashCode3 + (videoRange == null ? 0 : videoRange.hashCode())) * 31;
        BitrateRange frameRange = this.videoFrame;
        return (((hashCode4 + (frameRange != null ? frameRange.hashCode() : 0)) * 31 + this.supportedFrameRates.hashCode()) * 31 + this.achievableFrameRates.hashCode()) * 31 + this.hash;
    }

    @Override
    public String toString() {
        String name = this.name;
        String mimeType = this.mimeType;
        CodecType codecType = this.type;
        CodecMode codecMode = this.mode;
        CodecMedia codecMedia = this.media;
        Integer num = this.maxSupportedInstances;
        List<Integer> list = this.colorFormats;
        BitrateRange audioRange = this.audioBitrateRange;
        BitrateRange videoRange = this.videoBitrateRange;
        BitrateRange frameRange = this.videoFrame;
        List supported = this.supportedFrameRates;
        List achievable = this.achievableFrameRates;
        int hash = this.hash;
        StringBuilder sb = new StringBuilder("CodecInfoData(name=");
        sb.append(name);
        sb.append(", mimeType=");
        sb.append(mimeType);
        sb.append(", type=");
        sb.append(codecType);
        sb.append(", mode=");
        sb.append(codecMode);
        sb.append(", media=");
        sb.append(codecMedia);
        sb.append(", maxSupportedInstances=");
        sb.append(num);
        sb.append(", colorFormats=");
        sb.append(list);
        sb.append(", audioBitrateRange=");
        sb.append(audioRange);
        sb.append(", videoBitrateRange=");
        sb.append(videoRange);
        sb.append(", videoFrame=");
        sb.append(frameRange);
        sb.append(", supportedFrameRates=");
        sb.append(supported);
        sb.append(", achievableFrameRates=");
        sb.append(achievable);
        sb.append(", hash=");
        sb.append(hash);
        sb.append(")");
        return sb.toString();
    }

    // When bit 0x1000 of the mask is set, the hash is derived from name and mime type
    public CodecInfoData(String name, String mimeType, CodecType type, CodecMode mode, CodecMedia media, Integer maxSupportedInstances, List list, BitrateRange audioBitrateRange, BitrateRange videoBitrateRange, BitrateRange videoFrame, List supportedFrameRates, List achievableFrameRates, int hash, int mask, DefaultConstructorMarker marker) {
        // With mask 4096 the passed hash is ignored, and name and mimeType must be non-null; with
        // mask 0 the passed hash is kept as is.
        this(name, mimeType, type, mode, media, maxSupportedInstances, list, audioBitrateRange, videoBitrateRange, videoFrame, supportedFrameRates, achievableFrameRates, (mask & 4096) != 0 ? name.hashCode() * 31 + mimeType.hashCode() : hash);
    }
}
