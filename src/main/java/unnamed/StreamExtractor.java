/*
 * Opens a media source and picks one of three parsing paths. A fragment path is used when
 * FormatProbe matches the reader, a container path when the HeaderBox read next matches, and an
 * ISO path otherwise. Each path passes only its own result among fragmentInfo, mp4Info and isoInfo
 * to the constructor, leaving the others null. Track validation, per-track info and per-track
 * SampleReader creation all branch on which result is set. The extractor owns the SourceReader and
 * releases it in close; create closes it itself only when parsing throws or is cancelled. Track
 * selection marks one TrackEntry by id and reuses the list when nothing matches.
 */
package unnamed;

import android.net.Uri;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class StreamExtractor implements Closeable {
    public static StreamExtractor create(f78 mediaItem, ed3.a dataSourceFactory, Uri uri, AtomicBoolean cancelled) throws IOException {
        ed3.a dataSource = dataSourceFactory;
        SourceReader reader = new SourceReader(dataSource, uri);
        HeaderBox movieHeaderBox = null;
        // Once parsing is done the reader is no longer closed here, even if construction fails.
        boolean creationSucceeded = false;
        try {
            if (FormatProbe.matchesReader(reader)) {
                FragmentInfo fragmentInfo = FragmentParser.parse(reader);
                // Cancellation returns null rather than throwing; creationSucceeded is still
                // false, so the finally block closes the reader.
                if (cancelled.get()) return null;
                FrozenList tracks;
                tracks = FragmentParser.tracksOf(fragmentInfo);
                StreamExtractor extractor;
                creationSucceeded = true;
                extractor = new StreamExtractor(
                        mediaItem,
                        dataSource,
                        uri,
                        reader,
                        tracks,
                        findDefaultTrack(tracks),
                        null,
                        null,
                        null,
                        fragmentInfo);
                return extractor;
            }
            // Reached only when the fragment probe fails; the header is then read from the same
            // reader.
            movieHeaderBox = new HeaderBox();
            movieHeaderBox.readFrom(reader);
            if (cancelled.get()) return null;
            if (FormatProbe.matchesHeader(movieHeaderBox)) {
                ParsedContent mp4Info = ContainerParser.parse(reader, movieHeaderBox);
                if (cancelled.get()) return null;
                FrozenList tracks = TrackListings.tracksFromParsed(mp4Info);
                creationSucceeded = true;
                StreamExtractor extractor =
                        new StreamExtractor(
                                mediaItem,
                                dataSource,
                                uri,
                                reader,
                                tracks,
                                findDefaultTrack(tracks),
                                movieHeaderBox,
                                mp4Info,
                                null,
                                null);
                return extractor;
            }
            // Fallback for content neither probe matched; the header already read is passed along
            // and also kept in the extractor.
            IsoContent content = IsoParser.parse(reader, movieHeaderBox);
            if (cancelled.get()) return null;
            FrozenList tracks = TrackListings.tracksFromIso(content);
            creationSucceeded = true;
            StreamExtractor extractor =
                    new StreamExtractor(
                            mediaItem,
                            dataSource,
                            uri,
                            reader,
                            tracks,
                            findDefaultTrack(tracks),
                            movieHeaderBox,
                            null,
                            content,
                            null);
            return extractor;
        } finally {
            // Closes the reader on an exception or a cancelled return, leaving open only the
            // reader handed to a new extractor.
            if (!creationSucceeded) {
                reader.close();
            }
        }
    }

    public final f78 source;
    public final ed3.a dataSourceFactory;
    public final Uri uri;
    public final SourceReader reader;
    public final FrozenList trackList;
    /**
     * Id of the first selected entry, else of the first entry, else -1 for an empty list, as
     * computed by findDefaultTrack.
     */
    public final int defaultTrack;

    public final FragmentInfo fragmentInfo;
    public final ParsedContent mp4Info;
    public final IsoContent isoInfo;
    /**
     * The HeaderBox read in create; null on the fragment path, and required by
     * ContainerParser.createReader through Guard.notNull.
     */
    public final HeaderBox sampleBuffer;

    public StreamExtractor(
            f78 mediaItem,
            ed3.a dataSourceFactory,
            Uri uri,
            SourceReader reader,
            FrozenList trackList,
            int defaultTrack,
            HeaderBox sampleBuffer,
            ParsedContent mp4Info,
            IsoContent isoInfo,
            FragmentInfo fragmentInfo) {
        this.source = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.uri = uri;
        this.reader = reader;
        this.trackList = trackList;
        this.defaultTrack = defaultTrack;
        this.sampleBuffer = sampleBuffer;
        this.mp4Info = mp4Info;
        this.isoInfo = isoInfo;
        this.fragmentInfo = fragmentInfo;
    }

    public FrozenList getTrackInfo(int track) {
        // mp4Info is checked before isoInfo; fragment-path extractors get an empty list.
        return mp4Info != null
                ? TrackInfos.fromParsed(mp4Info, track)
                : isoInfo != null ? TrackInfos.fromIso(isoInfo, track) : FrozenList.empty();
    }

    public boolean isValidTrack(int track) {
        // -1 is what findDefaultTrack returns for an empty list, so it is never valid.
        if (track == -1) {
            return false;
        }
        if (fragmentInfo != null) {
            // Fragment content allows at most indexes 0 and 1, each valid only when its matching
            // track object is present.
            return (track == 0 && fragmentInfo.firstTrack != null)
                    || (track == 1 && fragmentInfo.secondTrack != null);
        }
        if (mp4Info != null) {
            return track >= 0 && track < mp4Info.tracks.size();
        }
        if (isoInfo != null) {
            return track >= 0 && track < isoInfo.tracks.size();
        }
        return false;
    }

    public int resolveTrack(int track) {
        // An invalid track falls back to defaultTrack. For example, track 5 with three parsed
        // tracks fails the range check and resolves to defaultTrack, which may itself be -1.
        return isValidTrack(track) ? track : defaultTrack;
    }

    public SampleReader createTrackExtractor(int track) throws IOException {
        int trackIndex = resolveTrack(track);
        // Branch order matches the fields create sets, so each extractor takes exactly the path it
        // was built for.
        if (fragmentInfo != null) {
            return FragmentParser.createReader(
                    source, dataSourceFactory, uri, trackIndex, fragmentInfo);
        }
        if (mp4Info != null) {
            return ContainerParser.createReader(
                    source,
                    dataSourceFactory,
                    uri,
                    (HeaderBox) Guard.notNull(sampleBuffer),
                    reader,
                    trackIndex,
                    mp4Info);
        }
        if (isoInfo != null) {
            return IsoParser.createReader(source, dataSourceFactory, uri, trackIndex, isoInfo);
        }
        // Reached only when none of the three parse results is set.
        ParseErrors.unsupported("ISO: unsupported parsed media");
        return null;
    }

    public FrozenList selectTracks(int trackId) {
        // A list of zero or one track gives an empty list instead of the tracks themselves.
        return trackList.size() < 2 ? FrozenList.empty() : markSelectedTrack(trackList, trackId);
    }

    @Override
    public void close() {
        reader.close();
    }

    /**
     * -1 returns the list untouched. Otherwise each entry is rebuilt with selected set to whether
     * its id matches, and entries whose flag already fits are reused. If no id matches, the
     * original list comes back, so an unknown id never clears the current selection. For example,
     * ids [3,7] with 3 selected and trackId 7 give [3 unselected, 7 selected], while trackId 9
     * returns the original list.
     */
    public static FrozenList markSelectedTrack(FrozenList tracks, int trackId) {
        if (trackId == -1) {
            return tracks;
        }
        FrozenList.Builder builder = FrozenList.builderWithCapacity(tracks.size());
        Iterator iterator = tracks.unmodifiableIterator();
        boolean selectionChanged = false;
        while (iterator.hasNext()) {
            TrackEntry track = (TrackEntry) iterator.next();
            boolean selected = track.id == trackId;
            // Set once any id matches, even if that entry was already selected; the rebuilt list
            // is then returned.
            selectionChanged |= selected;
            builder.add(track.selected == selected ? track : track.withSelected(selected));
        }
        return selectionChanged ? builder.build() : tracks;
    }

    public static int findDefaultTrack(FrozenList tracks) {
        // For example, entries with ids [4, 2] where only 2 is selected give 2; with none selected
        // they give 4; an empty list gives -1.
        Iterator iterator = tracks.unmodifiableIterator();
        while (iterator.hasNext()) {
            TrackEntry track = (TrackEntry) iterator.next();
            if (track.selected) {
                return track.id;
            }
        }
        return tracks.isEmpty() ? -1 : ((TrackEntry) tracks.get(0)).id;
    }
}
