/*
 * Parses the text of an HLS media playlist into segments with resolved URLs, sequence numbers,
 * start times, byte ranges, init segments and keys. Lines are trimmed and blank ones dropped. The
 * first line must be #EXTM3U, and any #EXT-X-STREAM-INF line makes the text count as a master
 * playlist, which gives null. Tag lines then set pending state, and the next URI line consumes
 * that state into a segment. Helper methods parse attribute lists, byte ranges, durations and
 * dates, and resolve URIs against the playlist URL.
 */
package unnamed;

import java.time.OffsetDateTime;
import java.time.format.DateTimeParseException;

import java.net.URI;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

public final class HlsPlaylistParser {
    /**
     * Used to drop lines that are empty after trimming.
     */
    public static boolean isNotEmpty(String substring) {
        substring.getClass();
        if (substring.length() > 0) {
            return true;
        }
        return false;
    }

    public static String trimToString(String line) {
        line.getClass();
        return Strings.trim(line).toString();
    }

    /** Parses a media playlist; returns null for non-HLS text and for master playlists. */
    public final HlsMediaPlaylist parseMediaPlaylist(String playlistUrl, String playlistText) {
        playlistUrl.getClass();
        playlistText.getClass();
        // Trimming runs before the emptiness filter, so a line of only spaces is dropped too, and
        // "  #EXTM3U  " still counts as the header.
        List cleaned = SequenceOps.toList(SequenceOps.filter(SequenceOps.map(Strings.lineSequence(playlistText), line -> trimToString((String) line)), line -> isNotEmpty((String) line)));
        // Empty text has no first line, so firstOrNull gives null, the comparison fails and the
        // result is null.
        if (!Utils.objectsEqual(ListUtilsKt.firstOrNull(cleaned), "#EXTM3U")) { return null; }

        // Variant streams mean this is a master playlist, which is not handled here.
        for (Object cleanedLine : cleaned) {
            if (StringPrefixKt.startsWith((String) cleanedLine, "#EXT-X-STREAM-INF", false, 2, null)) {
                return null;
            }
        }

        // Duration, date-time and byte range apply to one segment only and are cleared after each
        // URI line. The init segment and the key carry over to every later segment until a tag
        // replaces them.
        long mediaSequence = 0L;
        Long targetDurationUs = null;
        Long programDateTimeUs = null;
        ByteRange lastByteRange = null;
        InitSegment pendingInitSegment = null;
        Long segmentDurationUs = null;

        boolean hasEndlist = false;

        // End of the previous byte range, used when a range has no explicit offset.
        Long nextByteOffset = null;
        SegmentKey pendingSegmentKey = null;
        // Running total of segment durations, so each segment starts where the ones before it end.
        long currentSegmentStartUs = 0L;
        ArrayList segments = new ArrayList();
        // Drops the header line that was already checked.
        List<String> remainingLines = ListUtilsKt.drop(cleaned, 1);

        String errorMessage = null;
        for (String line : remainingLines) {
            if (StringPrefixKt.startsWith(line, "#EXT-X-MEDIA-SEQUENCE:", false, 2, null)) {
                // A sequence number that does not parse leaves the previous value, which starts at
                // 0.
                Long parsedSequence = StringsKt.toLongOrNull(Strings.substringAfterDefault(line, ':', null, 2, null));
                if (parsedSequence != null) mediaSequence = parsedSequence.longValue();
            } else if (StringPrefixKt.startsWith(line, "#EXT-X-TARGETDURATION:", false, 2, null)) {
                // Parsed as seconds, like EXTINF: "6" becomes 6,000,000 µs. Non-numeric text gives
                // 0, not null.
                targetDurationUs = parseDurationUs(Strings.substringAfterDefault(line, ':', null, 2, null));
            } else if (Utils.objectsEqual(line, "#EXT-X-ENDLIST")) {
                hasEndlist = true;
            } else if (StringPrefixKt.startsWith(line, "#EXT-X-PROGRAM-DATE-TIME:", false, 2, null)) {
                // Applies to the next segment only. A date that does not parse sets null and so
                // discards any earlier pending value.
                programDateTimeUs = parseProgramDateTime(Strings.substringAfterDefault(line, ':', null, 2, null));
            } else if (StringPrefixKt.startsWith(line, "#EXT-X-MAP:", false, 2, null)) {
                // A MAP without a URI attribute yields null, which takes the init segment away
                // from all later segments.
                pendingInitSegment = parseInitSegment(playlistUrl, Strings.substringAfterDefault(line, ':', null, 2, null));
            } else if (StringPrefixKt.startsWith(line, "#EXT-X-BYTERANGE:", false, 2, null)) {
                // When the range has no explicit offset, it continues from the end of the previous
                // segment's range.
                lastByteRange = parseByteRange(Strings.substringAfterDefault(line, ':', null, 2, null), nextByteOffset);
            } else if (StringPrefixKt.startsWith(line, "#EXT-X-KEY:", false, 2, null)) {
                Map attrs = parseAttributes(Strings.substringAfterDefault(line, ':', null, 2, null));

                String methodAttribute = (String) attrs.get("METHOD");
                String method;
                if (methodAttribute != null) {
                    // Upper-casing with Locale.ROOT makes the match case-insensitive: "aes-128"
                    // becomes "AES-128". A missing METHOD becomes the empty string and, like NONE,
                    // means no key.
                    method = methodAttribute.toUpperCase(Locale.ROOT);
                    method.getClass();
                } else {
                    method = null;
                }
                if (method == null) method = "";


                if (Strings.isBlank(method) || Utils.objectsEqual(method, "NONE")) {
                    pendingSegmentKey = null;
                } else {
                    pendingSegmentKey = new SegmentKey(method);
                }


                // The message is never cleared, so it stays set even if a later key tag removes
                // the key. A later key tag with a method replaces it.
                if (pendingSegmentKey != null) errorMessage = "encrypted HLS is unsupported: ".concat(method);
            } else if (StringPrefixKt.startsWith(line, "#EXTINF:", false, 2, null)) {
                // The duration is the text between the colon and the first comma:
                // "#EXTINF:9.009,title" gives 9,009,000 µs, which waits for the next URI line.
                segmentDurationUs = parseDurationUs(Strings.substringBeforeDefault(Strings.substringAfterDefault(line, ':', null, 2, null), ',', null, 2, null));
            } else if (!StringPrefixKt.startsWith(line, "#", false, 2, null)) {

                // A segment without a preceding EXTINF gets duration 0, so the next segment has
                // the same start time.
                long durationUs = segmentDurationUs != null ? segmentDurationUs.longValue() : 0L;
                String resolvedUrl = resolveUri(playlistUrl, line);
                // Each sequence number is the media sequence plus the count of earlier segments,
                // so MEDIA-SEQUENCE:100 gives 100, 101, 102. The value is read at each URI line,
                // so a MEDIA-SEQUENCE tag that comes after some segments shifts only the later
                // ones.
                long sequence = mediaSequence + segments.size();
                HlsMediaSegment segment = new HlsMediaSegment(resolvedUrl, sequence, durationUs, currentSegmentStartUs, programDateTimeUs, lastByteRange,
                        pendingInitSegment,
                        pendingSegmentKey);
                segments.add(segment);
                currentSegmentStartUs += durationUs;
                ByteRange segmentByteRange = segment.getByteRange();
                if (segmentByteRange != null) {
                    // The next implicit offset is the offset plus the length, with a missing
                    // offset taken as 0. For example, 1000@0 followed by a bare 500 gives 500 at
                    // offset 1000.
                    long startOffset = segmentByteRange.getOffset() != null ? segmentByteRange.getOffset().longValue() : 0L;
                    nextByteOffset = segmentByteRange.getLength() + startOffset;
                } else {
                    // A segment without a range breaks the chain, so a following range with no
                    // offset gets a null offset.
                    nextByteOffset = null;
                }

                segmentDurationUs = null;
                programDateTimeUs = null;
                lastByteRange = null;
            }
        }

        return new HlsMediaPlaylist(mediaSequence, targetDurationUs, hasEndlist, segments, errorMessage);
    }

    /** Splits an attribute list on commas that are not inside quotes. */
    public final Map parseAttributes(String value) {
        // Keeps keys in input order. For a duplicate key, the later put wins.
        Map map = new LinkedHashMap();
        boolean inQuotes = false;
        int lastIndex = 0;
        int length = value.length();
        for (int i = 0; i < length; i++) {
            // Each quote toggles the state, so commas inside quotes stay in the token:
            // CODECS="a,b",X=1 splits into two tokens, not three.
            if (value.charAt(i) == '\"') { inQuotes = !inQuotes; }
            if (value.charAt(i) == ',' && !inQuotes) {
                String tokenToPut = value.substring(lastIndex, i);
                putAttribute(tokenToPut, map);

                lastIndex = i + 1;
            }
        }
        // Handles the text after the last comma. Empty input yields one empty token, which
        // putAttribute skips.
        String substring = value.substring(lastIndex);
        Map map2 = map;
        String tokenToPut2 = substring;

        putAttribute(tokenToPut2, map2);
        return map2;
    }

    public final void putAttribute(String token, Map destination) {

        String kv = token;

        // Only the first '=' splits the token. A token with no '=' gives a blank key and is
        // skipped.
        String key = Strings.trim(Strings.substringBefore(kv, '=', "")).toString();

        if (Strings.isBlank(key)) { return; }

        // The value may itself contain '='. Trimming strips quote characters from both ends, so
        // URI="a=b" stores a=b.
        String value = Strings.trimChar(Strings.trim(Strings.substringAfter(token, '=', "")).toString(), '"');


        // Keys are stored upper-cased, so lookups such as "URI" also match keys written in lower
        // case.
        String upperKey = key.toUpperCase(Locale.ROOT);
        upperKey.getClass();
        destination.put(upperKey, value);
    }

    /**
     * Resolves a relative reference with java.net.URI rules: a base path ending in
     * /live/index.m3u8 and "seg1.ts" gives a path ending in /live/seg1.ts. If the base or the
     * reference does not parse, the reference text comes back unchanged.
     */
    public final String resolveUri(String baseUrl, String uri) {
        try {
            URI baseUri = new URI(baseUrl);
            URI resolved = baseUri.resolve(uri);
            String resolvedText = resolved.toString();
            resolvedText.getClass();
            return resolvedText;
        } catch (Exception unused) {
            return uri;
        }
    }

    /** Returns the date-time as epoch microseconds, or null if it cannot be parsed. */
    public final Long parseProgramDateTime(String dateTime) {
        try {
            OffsetDateTime parsed = OffsetDateTime.parse(dateTime);
            // The text must carry an offset such as Z or +08:00, or parsing fails and gives null.
            // Digits below the millisecond are dropped before the multiplication by 1000.
            return (parsed.toInstant().toEpochMilli()) * 1000;
        } catch (DateTimeParseException unused) {
            return null;
        }
    }

    /** Converts a duration in seconds to microseconds; unparsable input gives 0. */
    public final long parseDurationUs(String durationSeconds) {
        Double parsedSeconds = StringsKt.toDoubleOrNull(durationSeconds);
        double seconds = parsedSeconds != null ? parsedSeconds.doubleValue() : 0.0;
        // Rounds to the nearest microsecond: 9.009 s becomes 9,009,000.
        return MathKt.roundToLong(seconds * 1000000);
    }

    public final ByteRange parseByteRange(String byteRange, Long lastEndOffset) {
        // Reads the form length[@offset]. "500@1000" gives 500 bytes at 1000, "500" falls back to
        // lastEndOffset, and a non-numeric length gives null, so the range is dropped.
        Long length = StringsKt.toLongOrNull(Strings.substringBeforeDefault(byteRange, '@', null, 2, null));
        if (length == null) { return null; }
        long longValue = length.longValue();
        Long explicitOffset = StringsKt.toLongOrNull(Strings.substringAfter(byteRange, '@', ""));
        Long offset = explicitOffset != null ? explicitOffset : lastEndOffset;

        return new ByteRange(longValue, offset);
    }

    public final InitSegment parseInitSegment(String playlistUrl, String line) {
        Map attrs = parseAttributes(line);
        String uri = (String) attrs.get("URI");
        if (uri == null) return null;
        String resolvedUri = resolveUri(playlistUrl, uri);
        String byterangeStr = (String) attrs.get("BYTERANGE");
        // MAP ranges get no implicit offset, so a BYTERANGE without '@' here has a null offset.
        ByteRange byteRange = byterangeStr != null ? parseByteRange(byterangeStr, null) : null;

        return new InitSegment(resolvedUri, byteRange);
    }
}
