/*
 * Picks an audio or media track from a playlist model. buildCandidates turns renditions and
 * variants into candidates that pass the criteria. selectBest then chooses a primary candidate:
 * first by preferred id, then by a fallback family, and otherwise through pickCandidate's ordered
 * chain of rules. It then reruns pickCandidate over the candidates whose id differs from the
 * primary's to get an alternate. normalizeCodec reduces codec strings and MIME types to family
 * names for codec filtering. TieBreakComparator calls back into resolveBitrate when ranking
 * variants against a target bitrate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import kotlin.collections.CollectionsKt;

/**
 * Has no fields; every method works only on its arguments and on static helpers.
 */
public final class MediaTrackSelector {
    /**
     * Returns null when no candidate survives filtering; otherwise returns the chosen selection
     * paired with an alternate, which may be null.
     */
    public final TrackSelectionResult selectBest(PlaylistModel playlist, TrackCriteria criteria, String fallbackSelectionCodecFamily) {
        List<Candidate> candidates = buildCandidates(playlist, criteria);
        if (candidates.isEmpty()) {
            return null;
        }
        // The preferred id is tried against all candidates in list order. Rendition candidates
        // come first, because buildCandidates adds them before the variant-only ones.
        String preferredFamily = criteria != null ? criteria.preferredId() : null;
        Candidate preferredByLast = null;
        if (preferredFamily != null) {
            for (Candidate candidate : candidates) {
                if (sameCodecFamily(candidate.getSelection().id(), preferredFamily)) {
                    preferredByLast = candidate;
                    break;
                }
            }
        }
        Candidate fallbackCandidate = null;
        // The fallback family is consulted only when no preferred id was given or when it matched
        // nothing.
        if (preferredByLast == null && fallbackSelectionCodecFamily != null) {
            for (Candidate candidate : candidates) {
                if (sameCodecFamily(candidate.getSelection().id(), fallbackSelectionCodecFamily)) {
                    fallbackCandidate = candidate;
                    break;
                }
            }
        }
        // Priority is preferred-id match, then fallback-family match, then the general rules in
        // pickCandidate.
        Candidate selection = preferredByLast != null ? preferredByLast : fallbackCandidate != null ? fallbackCandidate : pickCandidate(candidates, criteria);
        if (selection == null) {
            return null;
        }
        // The alternate is picked among candidates that do not share the selection's id.
        List<Candidate> others = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if (!sameCodecFamily(candidate.getSelection().id(), selection.getSelection().id())) {
                others.add(candidate);
            }
        }
        // pickCandidate reruns its whole preference chain on the remaining list, so the alternate
        // follows the same rules as the primary. If every candidate shares the primary's id,
        // others is empty and the alternate is null.
        Candidate alternate = pickCandidate(others, criteria);
        return new TrackSelectionResult(selection.getSelection(), alternate != null ? alternate.getSelection() : null);
    }

    /**
     * Returns the first candidate matched by an ordered chain of rules: preferred id, rendition
     * fields, any rendition under other constraints, the default rendition, the auto-select
     * rendition, any rendition, closest to the target bitrate, and finally lowest bitrate. It
     * returns null for an empty list.
     */
    public final Candidate pickCandidate(List<Candidate> candidates, TrackCriteria criteria) {
        if (candidates.isEmpty()) {
            return null;
        }
        if (criteria != null && criteria.preferredId() != null) {
            String familyHint = criteria.preferredId();
            for (Candidate candidate : candidates) {
                if (sameCodecFamily(candidate.getSelection().id(), familyHint)) {
                    return candidate;
                }
            }
        }
        // Each set field must match ignoring case, but a null on either side counts as a match.
        // For example, criteria language "en" accepts a rendition that has no language.
        if (criteria != null && (criteria.groupId() != null || criteria.language() != null || criteria.name() != null)) {
            for (Candidate candidate : candidates) {
                RenditionInfo rendition = candidate.getRendition();
                if (rendition != null &&
                        matchesOrUnspecified(criteria.groupId(), rendition.groupId()) &&
                        matchesOrUnspecified(criteria.language(), rendition.language()) &&
                        matchesOrUnspecified(criteria.name(), rendition.name())) {
                    return candidate;
                }
            }
        }
        // buildCandidates already filters on preferred language, channels and codec, so when only
        // those are set, the first rendition candidate is taken.
        if (criteria != null && hasAnyConstraint(criteria)) {
            for (Candidate candidate : candidates) {
                if (candidate.getRendition() != null) {
                    return candidate;
                }
            }
        }
        // The default flag is checked before auto-select, so a default rendition later in the list
        // beats an auto-select one earlier in the list.
        for (Candidate candidate : candidates) {
            RenditionInfo rendition = candidate.getRendition();
            if (rendition != null && rendition.isDefault()) {
                return candidate;
            }
        }
        for (Candidate candidate : candidates) {
            RenditionInfo rendition = candidate.getRendition();
            if (rendition != null && rendition.isAutoSelect()) {
                return candidate;
            }
        }
        for (Candidate candidate : candidates) {
            if (candidate.getRendition() != null) {
                return candidate;
            }
        }
        // From here only variant-only candidates matter, since any candidate with a rendition was
        // returned by the loop above.
        List<Candidate> varCandidates = new ArrayList<>();
        for (Candidate candidate : candidates) {
            if (candidate.getVariant() != null) {
                varCandidates.add(candidate);
            }
        }
        if (criteria != null && criteria.targetBitrate() != null) {
            // The target is read through intValue, so it is narrowed to int before being widened
            // to long.
            long targetBitrate = criteria.targetBitrate().intValue();
            // Closest to the requested bitrate first; ties go to the lower bitrate.
            Comparator<Candidate> byDistance = new Comparator<Candidate>() {
                @Override
                public final int compare(Candidate left, Candidate right) {
                    // A variant with no bitrate gets distance Long.MAX_VALUE, which places it
                    // after every variant with a measured bitrate.
                    Long maxValue = Long.MAX_VALUE;
                    VariantInfo leftVariant = left.getVariant();
                    if (leftVariant == null) {
                        Failures.fail("Required value was null.");
                        return 0;
                    }
                    Long leftBitrate = resolveBitrate(leftVariant);
                    Long leftDistance = leftBitrate == null ? maxValue : Long.valueOf(Math.abs(leftBitrate.longValue() - targetBitrate));
                    VariantInfo rightVariant = right.getVariant();
                    if (rightVariant == null) {
                        Failures.fail("Required value was null.");
                        return 0;
                    }
                    Long rightBitrate = resolveBitrate(rightVariant);
                    return ComparatorUtils.compareNullable(leftDistance,
                            rightBitrate != null ? Long.valueOf(Math.abs(rightBitrate.longValue() - targetBitrate)) : maxValue);
                }
            };
            // minWithOrNull keeps the first minimum, and TieBreakComparator settles equal
            // distances by raw bitrate. Example: with target 1000 and bitrates 800 and 1200, both
            // distances are 200, and the tie goes to 800.
            Candidate cand = CollectionsKt.minWithOrNull(varCandidates, new TieBreakComparator(byDistance, this));
            if (cand != null) {
                return cand;
            }
        }
        // Lowest bitrate wins; a missing bitrate counts as the highest.
        Iterator<Candidate> iterator = varCandidates.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        Candidate bestVar = iterator.next();
        // A single variant candidate is returned without reading its bitrate.
        if (!iterator.hasNext()) {
            return bestVar;
        }
        VariantInfo bestVariant = bestVar.getVariant();
        if (bestVariant == null) {
            Failures.fail("Required value was null.");
            return null;
        }
        Long bestBitrate = resolveBitrate(bestVariant);
        // Example: bitrates 500, null and 300 give running lows of 500, then 500 (null counts as
        // Long.MAX_VALUE), then 300, so the third candidate wins.
        long lowestBitrate = bestBitrate != null ? bestBitrate.longValue() : Long.MAX_VALUE;
        do {
            Candidate next = iterator.next();
            VariantInfo variant = next.getVariant();
            if (variant == null) {
                Failures.fail("Required value was null.");
                return null;
            }
            Long bitrate = resolveBitrate(variant);
            long value = bitrate != null ? bitrate.longValue() : Long.MAX_VALUE;
            // The strict comparison keeps the earliest candidate among equals, so bitrates 300 and
            // 300 return the first one.
            if (lowestBitrate > value) {
                bestVar = next;
                lowestBitrate = value;
            }
        } while (iterator.hasNext());
        return bestVar;
    }

    /**
     * Builds candidates in two passes: first renditions with a URI whose group a variant
     * references, then variants whose audio group has no such rendition. Both passes preserve
     * playlist order.
     */
    public final List<Candidate> buildCandidates(PlaylistModel playlist, TrackCriteria criteria) {
        // The audio group ids named by at least one variant; renditions outside these groups are
        // dropped.
        Set<String> variantRenditionIds = CollectionsKt.toSet(playlist.variants().stream()
                .map(variant -> variant.audioGroupId())
                .filter(Objects::nonNull)
                .collect(Collectors.toList()));
        // The group ids of renditions that carry a URI. A variant whose audio group is in this set
        // is not added in the second pass, so that group is represented only by rendition
        // candidates.
        Set<String> embeddedRenditionIds = CollectionsKt.toSet(playlist.renditions().stream()
                .filter(it -> it.uri() != null)
                .map(it -> it.groupId())
                .collect(Collectors.toList()));

        List<Candidate> out = new ArrayList<>();

        for (RenditionInfo rendition : playlist.renditions()) {
            if (rendition.uri() == null) {
                continue;
            }
            if (!variantRenditionIds.contains(rendition.groupId())) {
                continue;
            }
            // The variants in this rendition's group supply the codecs that matchesFilter checks
            // against the codec criterion.
            List<VariantInfo> related = playlist.variants().stream()
                    .filter((v) -> Utils.objectsEqual(v.audioGroupId(), rendition.groupId()))
                    .collect(Collectors.toList());
            Candidate cand = matchesFilter(rendition, related, criteria) ?
                    new Candidate(new TrackSelection.FromRendition(rendition), rendition, null) :
                    null;
            if (cand != null) {
                out.add(cand);
            }
        }

        for (VariantInfo variant : playlist.variants()) {
            // A variant is added when it has no audio group, or its group has no rendition with a
            // URI, and it also passes matchesVariant.
            if (!(variant.audioGroupId() != null && embeddedRenditionIds.contains(variant.audioGroupId())) && matchesVariant(variant, criteria)) {
                Candidate cand = new Candidate(new TrackSelection.FromVariant(variant), null, variant);
                out.add(cand);
            }
        }

        return out;
    }

    public final boolean hasAnyConstraint(TrackCriteria criteria) {
        return criteria.preferredLanguage() != null || criteria.channels() != null || criteria.codec() != null;
    }

    /**
     * A null on either side counts as a match; otherwise the two values must be equal ignoring
     * case.
     */
    public final boolean matchesOrUnspecified(String pattern, String value) {
        return pattern == null || value == null || StringPrefixKt.equals(value, pattern, true);
    }

    /**
     * Compares the two values after passing each through UrlNormalizer.INSTANCE.normalize; two
     * nulls compare through Utils.objectsEqual on the normalized results.
     */
    public final boolean sameCodecFamily(String codecA, String codecB) {
        UrlNormalizer normalizer = UrlNormalizer.INSTANCE;
        return Utils.objectsEqual(normalizer.normalize(codecA), normalizer.normalize(codecB));
    }

    /**
     * Null criteria accept every rendition. A field rejects a rendition only when both the
     * criteria and the rendition give a value and the two differ.
     */
    public final boolean matchesFilter(RenditionInfo rendition, List<VariantInfo> variants, TrackCriteria criteria) {
        if (criteria == null) {
            return true;
        }
        if (differsIgnoreCase(criteria.groupId(), rendition.groupId())) {
            return false;
        }
        if (differsIgnoreCase(criteria.language(), rendition.language())) {
            return false;
        }
        // preferredLanguage is checked against the same rendition language as language, so when
        // both are set, each must agree with it.
        if (differsIgnoreCase(criteria.preferredLanguage(), rendition.language())) {
            return false;
        }
        if (differsIgnoreCase(criteria.name(), rendition.name())) {
            return false;
        }
        // Channels must be exactly equal; a null on either side passes.
        if (criteria.channels() != null && rendition.channels() != null && !Utils.objectsEqual(criteria.channels(), rendition.channels())) {
            return false;
        }
        List<String> codecList = new ArrayList<>();
        for (VariantInfo variant : variants) {
            codecList.addAll(variant.codecs());
        }

        // Normalizes every codec from the related variants and drops empty results, then collects
        // them into a set so duplicates collapse.
        Set<String> normalizedCodecs = CollectionsKt.toSet(codecList.stream()
                .map(this::normalizeCodec)
                .filter(codec -> codec.length() > 0)
                .collect(Collectors.toList()));

        return matchesCodecFilter(criteria.codec(), normalizedCodecs);
    }

    public final boolean matchesVariant(VariantInfo variant, TrackCriteria criteria) {
        if (criteria == null) {
            return true;
        }
        if (criteria.groupId() != null && !StringPrefixKt.equals(variant.audioGroupId(), criteria.groupId(), true)) {
            return false;
        }
        // A variant-only candidate has no rendition to carry language, name or channels, so any of
        // these criteria excludes every variant.
        if (criteria.language() != null || criteria.preferredLanguage() != null || criteria.name() != null || criteria.channels() != null) {
            return false;
        }

        Set<String> normalizedCodecs = CollectionsKt.toSet(variant.codecs().stream()
                .map(this::normalizeCodec)
                .filter(codec -> codec.length() > 0)
                .collect(Collectors.toList()));

        return matchesCodecFilter(criteria.codec(), normalizedCodecs);
    }

    /**
     * Returns true only when both values are present and they differ ignoring case.
     */
    public final boolean differsIgnoreCase(String expected, String actual) {
        return expected != null && actual != null && !StringPrefixKt.equals(actual, expected, true);
    }

    /**
     * An empty codec set passes, so a track with no codec information is never excluded by a codec
     * filter. Example: filter "mp4a.40.2" normalizes to "aac" and matches a set that contains
     * "aac".
     */
    public final boolean matchesCodecFilter(String codecFilter, Set<String> normalizedCodecs) {
        if (codecFilter == null || normalizedCodecs.isEmpty()) {
            return true;
        }
        return normalizedCodecs.contains(normalizeCodec(codecFilter));
    }

    // Maps a codec string or MIME type to a short codec family name.
    public final String normalizeCodec(String value) {
        // Trims, lowercases with Locale.ROOT and cuts at the first ';', so "Audio/MPEG;
        // rate=44100" becomes "audio/mpeg".
        String lowered =
                Strings.substringBefore(Strings.trim(value).toString().toLowerCase(Locale.ROOT), ';', null, 2, null);

        // The mp4a.69 and mp4a.6b prefixes are tested before the general mp4a prefix, so they map
        // to mp3 rather than aac.
        if (Utils.objectsEqual(lowered, "mp3") ||
                Utils.objectsEqual(lowered, "audio/mpeg") ||
                StringPrefixKt.startsWith(lowered, "mp4a.69", false, 2, null) ||
                StringPrefixKt.startsWith(lowered, "mp4a.6b", false, 2, null)) {
            return "mp3";
        }
        if (Utils.objectsEqual(lowered, "aac") ||
                Utils.objectsEqual(lowered, "audio/aac") ||
                StringPrefixKt.startsWith(lowered, "mp4a", false, 2, null)) {
            return "aac";
        }
        if (Utils.objectsEqual(lowered, "ac3") ||
                Utils.objectsEqual(lowered, "ac-3") ||
                Utils.objectsEqual(lowered, "audio/ac3")) {
            return "ac3";
        }
        if (Utils.objectsEqual(lowered, "eac3") ||
                Utils.objectsEqual(lowered, "ec-3") ||
                Utils.objectsEqual(lowered, "audio/eac3")) {
            return "eac3";
        }
        if (Utils.objectsEqual(lowered, "ac4") ||
                Utils.objectsEqual(lowered, "ac-4") ||
                Utils.objectsEqual(lowered, "audio/ac4")) {
            return "ac4";
        }
        if (StringPrefixKt.startsWith(lowered, "avc1", false, 2, null) ||
                StringPrefixKt.startsWith(lowered, "avc3", false, 2, null)) {
            return "avc";
        }
        if (StringPrefixKt.startsWith(lowered, "hvc1", false, 2, null) ||
                StringPrefixKt.startsWith(lowered, "hev1", false, 2, null)) {
            return "hevc";
        }
        // Any other value keeps the part after the first '/'. For example, "audio/opus" gives
        // "opus", and "audio/" gives an empty string, which the codec-set builders filter out.
        return Strings.substringAfter(lowered, '/', null, 2, null);
    }

    /**
     * Average bandwidth takes precedence over bandwidth; the result is null only when both are
     * missing.
     */
    public final Long resolveBitrate(VariantInfo variant) {
        return variant.averageBandwidth() != null ? variant.averageBandwidth() : variant.bandwidth();
    }

    /**
     * buildCandidates sets exactly one of rendition and variant: rendition candidates carry
     * FromRendition, and variant candidates carry FromVariant.
     */
    public static final class Candidate {
        public final TrackSelection selection;
        public final RenditionInfo rendition;
        public final VariantInfo variant;

        public Candidate(TrackSelection selection, RenditionInfo rendition, VariantInfo variant) {
            this.selection = selection;
            this.rendition = rendition;
            this.variant = variant;
        }

        public final RenditionInfo getRendition() {
            return this.rendition;
        }

        public final TrackSelection getSelection() {
            return this.selection;
        }

        public final VariantInfo getVariant() {
            return this.variant;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Candidate)) {
                return false;
            }
            Candidate that = (Candidate) other;
            if (!Utils.objectsEqual(this.selection, that.selection)) {
                return false;
            }
            if (!Utils.objectsEqual(this.rendition, that.rendition)) {
                return false;
            }
            return Utils.objectsEqual(this.variant, that.variant);
        }

        @Override
        public int hashCode() {
            // Uses the same 31-multiplier fold over selection, rendition and variant, with a null
            // rendition or variant counting as 0.
            int result = this.selection.hashCode() * 31;
            result = (result + (this.rendition == null ? 0 : this.rendition.hashCode())) * 31;
            return result + (this.variant != null ? this.variant.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Candidate(selection=" + this.selection + ", rendition=" + this.rendition + ", variant=" + this.variant + ")";
        }
    }
}
