/*
 * Turns the text of an HLS master playlist into a PlaylistModel of variant streams, audio
 * renditions and an independent-segments flag, or into a ParseEmpty or ParseFailure result. parse
 * trims the lines and drops blank ones, decides whether the text is a master playlist at all, then
 * walks the lines once, building VariantInfo and RenditionInfo records. Attribute lists go through
 * parseAttributes and parseAttribute, RESOLUTION through parseResolution, and each URI through
 * resolveUri against the normalized playlist URL. Several tags stop the parse at once with a
 * failure rather than being skipped. The class keeps no fields, so each call is independent.
 */
package unnamed;

import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * Parses HLS master playlists.
 *
 * <p>The parser recognizes master-playlist tags, EXT-X-STREAM-INF/EXT-X-MEDIA metadata,
 * and resolves variant and rendition URIs against the playlist URL.
 */
public final class MasterPlaylistParser {
    /**
     * Strips leading and trailing whitespace; parse applies it to every line before blank lines
     * are dropped.
     */
    public static String trim(final String string) {
        return Strings.trim(string).toString();
    }

    public static boolean isNotEmpty(final String string) {
        return string.length() > 0;
    }

    /**
     * An absent attribute (null) does not start with anything.
     */
    public static boolean startsWithIgnoreCase(final String value, final String prefix, final boolean ignoreCase) {
        // Compares only the first prefix.length() characters, so "yes" matches "YES" when
        // ignoreCase is true, and a value shorter than the prefix never matches.
        return value != null && value.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    /**
     * Unsupported features are reported through ErrorSource, while malformedResult and
     * invalidResult both wrap ErrorMessage, so the two failure kinds carry different error types.
     */
    public final ParseResult.ParseFailure unsupportedResult(String message) {
        return new ParseResult.ParseFailure(new ErrorSource(message));
    }

    public final ParseResult.ParseFailure malformedResult(String message) {
        return new ParseResult.ParseFailure(new ErrorMessage(message));
    }

    /**
     * Detects and parses master playlists.
     */
    public ParseResult parse(String url, String content) {
        // Lines are trimmed before blanks are removed, so whitespace-only lines vanish and each
        // remaining line has no surrounding spaces; an empty document yields an empty list.
        final List<String> lines = SequenceOps.toList(
                SequenceOps.filter(
                        SequenceOps.map(Strings.lines(content), line -> trim((String) line)),
                        line -> isNotEmpty((String) line)));
        final String firstLine = (String) ListUtilsKt.firstOrNull(lines);

        // The header test ignores case; without the header, any master tag in the body marks the
        // text as a broken master playlist, while text with none of those tags yields ParseEmpty
        // instead of a failure.
        if (firstLine == null || !StringPrefixKt.startsWithIgnoreCase(firstLine, "#EXTM3U", true)) {
            if (Objects.nonNull(lines) && !lines.isEmpty()) {
                for (final String rawLine : lines) {
                    final var line = rawLine.toUpperCase(Locale.ROOT);
                    if (StringPrefixKt.startsWith(line, "#EXT-X-STREAM-INF", false, 2, null)
                            || StringPrefixKt.startsWith(line, "#EXT-X-MEDIA:", false, 2, null)
                            || StringPrefixKt.startsWith(line, "#EXT-X-SESSION-KEY:", false, 2, null)
                            || StringPrefixKt.startsWith(line, "#EXT-X-DEFINE:", false, 2, null)
                            || StringPrefixKt.startsWith(line, "#EXT-X-CONTENT-STEERING:", false, 2, null)) {
                        return malformedResult("Master playlist requires EXTM3U header");
                    }
                }
            }
            return ParseResult.ParseEmpty.INSTANCE;
        }

        // Without any master-playlist tag this is not a master playlist.
        boolean isMasterPlaylist = false;
        if (Objects.nonNull(lines) && !lines.isEmpty()) {
            for (final String element : lines) {
                final var line = element.toUpperCase(Locale.ROOT);
                // Lines are upper-cased first, so tags match in any case; an EXT-X-KEY tag on its
                // own does not qualify.
                if (StringPrefixKt.startsWith(line, "#EXT-X-STREAM-INF", false, 2, null)
                        || StringPrefixKt.startsWith(line, "#EXT-X-MEDIA:", false, 2, null)
                        || StringPrefixKt.startsWith(line, "#EXT-X-SESSION-KEY:", false, 2, null)
                        || StringPrefixKt.startsWith(line, "#EXT-X-DEFINE:", false, 2, null)
                        || StringPrefixKt.startsWith(line, "#EXT-X-CONTENT-STEERING:", false, 2, null)) {
                    isMasterPlaylist = true;
                    break;
                }
            }
        }
        if (!isMasterPlaylist) {
            return ParseResult.ParseEmpty.INSTANCE;
        }

        // Computed up front because an EXT-X-KEY line handled below needs to know whether a
        // variant tag appears anywhere, even after it.
        final boolean hasStreamInf;
        if (Objects.nonNull(lines) && !lines.isEmpty()) {
            boolean any = false;
            for (final String element : lines) {
                final var line = element.toUpperCase(Locale.ROOT);
                if (StringPrefixKt.startsWith(line, "#EXT-X-STREAM-INF", false, 2, null)) {
                    any = true;
                    break;
                }
            }
            hasStreamInf = any;
        } else {
            hasStreamInf = false;
        }

        var independentSegments = false;
        // Normalized once and used both as the base for resolving each URI and as the URL stored
        // in the model.
        final String baseUrl = UrlNormalizer.INSTANCE.normalize(url);
        final var variants = new ArrayList<VariantInfo>();
        final var renditions = new ArrayList<RenditionInfo>();

        // Starts at 1 because index 0 holds the already checked #EXTM3U header.
        int index = 1;
        while (index < lines.size()) {
            final var line = lines.get(index);
            final var upperLine = line.toUpperCase(Locale.ROOT);

            // Checked before the tag chain, so a session key stops parsing with an unsupported
            // result as soon as it is reached.
            if (StringPrefixKt.startsWith(upperLine, "#EXT-X-SESSION-KEY:", false, 2, null)) {
                return unsupportedResult("EXT-X-SESSION-KEY is unsupported");
            }

            if (StringPrefixKt.startsWith(upperLine, "#EXT-X-KEY:", false, 2, null)) {
                // A key tag in a playlist with no EXT-X-STREAM-INF anywhere yields ParseEmpty
                // rather than a failure.
                if (!hasStreamInf) {
                    return ParseResult.ParseEmpty.INSTANCE;
                }

                // Any METHOD value whose first four letters are NONE in any case passes; a missing
                // METHOD or an unparsable attribute list is unsupported.
                final Map keyAttributes = parseAttributes(Strings.substringAfter(line, ':', null, 2, null));
                if (keyAttributes == null
                        || !startsWithIgnoreCase(
                        (String) keyAttributes.get("METHOD"),
                        "NONE",
                        true)) {
                    return unsupportedResult("EXT-X-KEY requires METHOD=NONE");
                }
                Unit unit = Unit.INSTANCE;
            } else if (StringPrefixKt.startsWith(upperLine, "#EXT-X-DEFINE:", false, 2, null)) {
                // Both addressing tags end the parse as soon as they are met, before any later
                // variant is read.
                return invalidResult("EXT-X-DEFINE changes URI addressing");
            } else if (StringPrefixKt.startsWith(upperLine, "#EXT-X-CONTENT-STEERING:", false, 2, null)) {
                return invalidResult("EXT-X-CONTENT-STEERING changes rendition addressing");
            } else if (StringPrefixKt.startsWith(upperLine, "#EXT-X-STREAM-INF:", false, 2, null)) {
                final Map streamAttributes = parseAttributes(Strings.substringAfter(line, ':', null, 2, null));
                if (streamAttributes == null) {
                    return malformedResult("EXT-X-STREAM-INF has a malformed attribute list");
                }

                // BANDWIDTH must be present and parse as a long; "1280000" gives 1280000, while an
                // absent or non-numeric value fails the whole parse.
                final String bandwidthText = (String) streamAttributes.get("BANDWIDTH");
                final Long bandwidth = bandwidthText != null ? StringsKt.toLongOrNull(bandwidthText) : null;
                if (bandwidth == null) {
                    return malformedResult("EXT-X-STREAM-INF requires numeric BANDWIDTH");
                }

                // The variant URI is the line following the tag.
                final String variantUri = (String) ListUtilsKt.getOrNull(lines, ++index);
                // The ++index above has moved onto the following line; a missing line or another
                // tag there fails the parse.
                if (variantUri == null || StringPrefixKt.startsWith(variantUri, "#", false, 2, null)) {
                    return malformedResult("EXT-X-STREAM-INF requires a following URI");
                }

                final String resolutionText = (String) streamAttributes.get("RESOLUTION");
                final Pair resolution = resolutionText != null ? parseResolution(resolutionText) : null;
                // A present but unparsable RESOLUTION fails the parse; an absent one leaves
                // resolution null.
                if (streamAttributes.containsKey("RESOLUTION") && resolution == null) {
                    return malformedResult("EXT-X-STREAM-INF has malformed RESOLUTION");
                }

                final String resolvedUri = resolveUri(baseUrl, variantUri);
                final String averageBandwidthText = (String) streamAttributes.get("AVERAGE-BANDWIDTH");
                // A non-numeric AVERAGE-BANDWIDTH becomes null instead of failing the parse.
                final Long averageBandwidth = averageBandwidthText != null
                        ? StringsKt.toLongOrNull(averageBandwidthText)
                        : null;
                final String codecsText = (String) streamAttributes.get("CODECS");
                final List codecs;

                // Splitting on commas, trimming and dropping empties turns "avc1.4d401f,
                // mp4a.40.2," into two codec strings; a missing CODECS gives an empty list.
                if (codecsText != null) {
                    final var parts = Strings.split(codecsText, new char[]{','}, false, 0, 6, null);
                    final var trimmed = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                    for (final String part : (Iterable<String>) parts) {
                        trimmed.add(Strings.trim(part).toString());
                    }
                    final var nonEmpty = new ArrayList<String>();
                    for (final String codecAttributes : (Iterable<String>) trimmed) {
                        if (codecAttributes.length() > 0) {
                            nonEmpty.add(codecAttributes);
                        }
                    }
                    codecs = nonEmpty;
                } else {
                    codecs = CollectionsKt.emptyList();
                }
                variants.add(new VariantInfo(
                        resolvedUri,
                        bandwidth,
                        averageBandwidth,
                        codecs,
                        resolution,
                        (String) streamAttributes.get("AUDIO")));
                // This second increment steps past the URI line, and continue skips the shared
                // increment; a tag at index 3 with its URI at 4 resumes at 5.
                ++index;
                continue;
            } else if (StringPrefixKt.startsWith(upperLine, "#EXT-X-MEDIA:", false, 2, null)) {
                final Map mediaAttributes = parseAttributes(Strings.substringAfter(line, ':', null, 2, null));
                if (mediaAttributes == null) {
                    return malformedResult("EXT-X-MEDIA has a malformed attribute list");
                }
                // Only AUDIO renditions are recorded; other media types are skipped once their
                // attribute list has parsed.
                if (startsWithIgnoreCase(
                        (String) mediaAttributes.get("TYPE"),
                        "AUDIO",
                        true)) {
                    String groupId = (String) mediaAttributes.get("GROUP-ID");
                    // Blank and absent GROUP-ID values are both treated as missing.
                    groupId = groupId != null
                            ? (Strings.isBlank(groupId) ? null : groupId)
                            : null;
                    if (groupId == null) {
                        return malformedResult("EXT-X-MEDIA AUDIO requires GROUP-ID");
                    }

                    String name = (String) mediaAttributes.get("NAME");
                    name = name != null
                            ? (Strings.isBlank(name) ? null : name)
                            : null;
                    if (name == null) {
                        return malformedResult("EXT-X-MEDIA AUDIO requires NAME");
                    }

                    final String channelsText = (String) mediaAttributes.get("CHANNELS");
                    // Only the part before a slash is parsed, so CHANNELS "6/JOC" gives 6 and "2"
                    // gives 2; a present value that is not an integer there fails the parse.
                    final String channels = channelsText != null
                            ? Strings.substringBefore(channelsText, '/', null, 2, null)
                            : null;
                    final Integer parsedChannels = channels != null ? StringsKt.toIntOrNull(channels) : null;
                    if (mediaAttributes.containsKey("CHANNELS") && parsedChannels == null) {
                        return malformedResult("EXT-X-MEDIA AUDIO has malformed CHANNELS");
                    }

                    final String language = (String) mediaAttributes.get("LANGUAGE");
                    final String mediaUri = (String) mediaAttributes.get("URI");
                    // URI is optional here; when absent, resolvedMediaUri stays null rather than
                    // falling back to the playlist URL.
                    final String resolvedMediaUri = mediaUri != null ? resolveUri(baseUrl, mediaUri) : null;
                    // These three flags are true only for values beginning with YES in any case;
                    // absent attributes give false.
                    final boolean defaultRendition = startsWithIgnoreCase(
                            (String) mediaAttributes.get("DEFAULT"),
                            "YES",
                            true);
                    final boolean autoSelect = startsWithIgnoreCase(
                            (String) mediaAttributes.get("AUTOSELECT"),
                            "YES",
                            true);
                    final boolean forced = startsWithIgnoreCase(
                            (String) mediaAttributes.get("FORCED"),
                            "YES",
                            true);
                    final String characteristicsText = (String) mediaAttributes.get("CHARACTERISTICS");
                    final List characteristics;
                    // Characteristics get the same comma split, trim and empty-piece filter as
                    // CODECS.
                    if (characteristicsText != null) {
                        final var characteristicsParts = Strings.split(
                                characteristicsText,
                                new char[]{','},
                                false,
                                0,
                                6,
                                null);
                        final var trimmedCharacteristics =
                                new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(characteristicsParts, 10));
                        for (final String characteristic : (Iterable<String>) characteristicsParts) {
                            trimmedCharacteristics.add(Strings.trim(characteristic).toString());
                        }
                        final var nonEmptyCharacteristics = new ArrayList<String>();
                        final Iterator characteristic = trimmedCharacteristics.iterator();
                        while (characteristic.hasNext()) {
                            final Object candidate = characteristic.next();
                            if (((String) candidate).length() > 0) {
                                nonEmptyCharacteristics.add((String) candidate);
                            }
                        }
                        characteristics = nonEmptyCharacteristics;
                    } else {
                        characteristics = CollectionsKt.emptyList();
                    }
                    final var rendition = new RenditionInfo(
                            groupId,
                            name,
                            language,
                            resolvedMediaUri,
                            defaultRendition,
                            autoSelect,
                            forced,
                            parsedChannels,
                            characteristics);
                    renditions.add(rendition);
                }
                Unit unit = Unit.INSTANCE;
            } else if (Utils.objectsEqual(upperLine, "#EXT-X-INDEPENDENT-SEGMENTS")) {
                independentSegments = true;
                Unit unit = Unit.INSTANCE;
            } else if (!StringPrefixKt.startsWith(upperLine, "#EXT-X-VERSION:", false, 2, null)
                    && !StringPrefixKt.startsWith(upperLine, "#EXT-X-START:", false, 2, null)
                    && !StringPrefixKt.startsWith(upperLine, "#EXT-X-SESSION-DATA:", false, 2, null)
                    && !StringPrefixKt.startsWith(upperLine, "#", false, 2, null)) {
                // Reached only by a line that is not a tag, since version, start, session data and
                // other # lines fall to the empty branch; a plain URI with no preceding
                // EXT-X-STREAM-INF fails here.
                return malformedResult("Unexpected URI without EXT-X-STREAM-INF: " + line);
            } else {
                Unit unit = Unit.INSTANCE;
            }

            ++index;
        }

        // Reached, for example, by a playlist holding only EXT-X-MEDIA tags, which passes
        // detection but adds no variant.
        if (variants.isEmpty()) {
            return malformedResult("Master playlist has no EXT-X-STREAM-INF variants");
        }

        // Renditions may be empty; both lists keep source order.
        return new ParseResult.ParseSuccess(new PlaylistModel(baseUrl, variants, renditions, independentSegments));
    }

    /**
     * Splits on commas outside double quotes, so BANDWIDTH=1280000,CODECS="avc1,mp4a" gives two
     * entries with the inner comma kept; the map keeps insertion order and a repeated name keeps
     * its last value.
     */
    public final Map parseAttributes(String line) {
        final var attributes = new LinkedHashMap<String, String>();
        var start = 0;
        var quoted = false;

        for (int i = 0, length = line.length(); i < length; ++i) {
            // Quote state flips on every double quote; there is no escape character.
            if (line.charAt(i) == '"') {
                quoted = !quoted;
            } else if (line.charAt(i) == ',' && !quoted) {
                if (!parseAttribute(line.substring(start, i), attributes)) {
                    return null;
                }
                start = i + 1;
            }
        }

        // The tail after the last comma is parsed too, so a trailing comma or empty input yields
        // an empty piece that fails; an unclosed quote also returns null.
        return !quoted && parseAttribute(line.substring(start), attributes) ? attributes : null;
    }

    /**
     * Splits at the first x or X; "1920x1080" gives (1920, 1080), while "x720", "1280x" and
     * "12a0x720" give null.
     */
    public final Pair parseResolution(String value) {
        final int separator = Strings.indexOf(value, 'x', 0, true, 2, null);
        if (separator <= 0 || separator == Strings.lastIndex(value)) {
            return null;
        }
        final Integer width = StringsKt.toIntOrNull(value.substring(0, separator));
        if (width == null) {
            return null;
        }
        final Integer height = StringsKt.toIntOrNull(value.substring(separator + 1));
        if (height == null) {
            return null;
        }
        return TuplesKt.to(width, height);
    }

    public final boolean parseAttribute(String rawAttribute, Map<String, String> attributes) {
        // Splits at the first equals sign, so values may contain '=', and a piece with no '=' or
        // starting with one is rejected.
        final int separator = Strings.indexOf(rawAttribute, '=', 0, false, 6, null);
        if (separator <= 0) {
            return false;
        }

        final String name = Strings.trim(rawAttribute.substring(0, separator)).toString();
        // A name of only spaces, as in " =1", passes the index check but is rejected here.
        if (name.length() == 0) {
            return false;
        }
        var value = Strings.trim(rawAttribute.substring(separator + 1)).toString();
        // A value starting with a quote must also end with one and be at least two characters
        // long, so a lone quote is rejected; unquoted values are kept as they are.
        if (Strings.startsWith(value, '"', false, 2, null)) {
            if (!Strings.endsWith(value, '"', false, 2, null) || value.length() < 2) {
                return false;
            } else {
                value = value.substring(1, value.length() - 1);
            }
        }
        // Names are upper-cased with Locale.ROOT so lookups such as "BANDWIDTH" match any source
        // case; values keep their case.
        attributes.put(name.toUpperCase(Locale.ROOT), value);
        return true;
    }

    /**
     * A relative URI such as 720p.m3u8 against a base ending in /hls/master.m3u8 resolves to
     * /hls/720p.m3u8 on the same host; an absolute URI resolves to itself.
     */
    public final String resolveUri(String baseUrl, String rawUri) {
        try {
            final String resolved = new URI(baseUrl).resolve(rawUri).toString();
            return UrlNormalizer.INSTANCE.normalize(resolved);
        } catch (final Exception ignored) {
            // If the base or the raw URI cannot be parsed, the raw URI is normalized alone instead
            // of failing the whole playlist.
            return UrlNormalizer.INSTANCE.normalize(rawUri);
        }
    }

    /**
     * Produces the same ErrorMessage failure as malformedResult; parse uses it for tags that
     * change addressing.
     */
    public final ParseResult.ParseFailure invalidResult(String message) {
        return new ParseResult.ParseFailure(new ErrorMessage(message));
    }
}
