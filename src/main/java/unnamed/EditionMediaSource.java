/*
 * Media source that first loads the item's container in the background to learn its editions, then
 * delegates playback to one child source per edition. H starts the load; on completion
 * LoaderCallback picks the edition, records its track lists and creates the child in
 * prepareEdition, which passes it to R. Timelines come back through Q keyed by edition, and only
 * the current edition's is published. k and w route period creation and release to the right
 * child, and J tears all of it down.
 */
package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public final class EditionMediaSource
        extends yp2 implements EditionSource, TrackListSource {

    /**
     * g and f ignore their argument and return this; a, b, c and d defer to the interface
     * defaults; e builds a fresh source per item.
     */
    public static final class Factory implements ng8.a {
        public final ed3.a dataSourceFactory;

        public Factory(ed3.a dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        @Override
        public ng8.a a(vud.a factory) {
            return ng8.a.super.a(factory);
        }

        @Override
        public ng8.a g(q37 policy) {
            return this;
        }

        @Override
        public ng8.a b(boolean allowChunklessPreparation) {
            return ng8.a.super.b(allowChunklessPreparation);
        }

        @Override
        public ng8.a f(j04 provider) {
            return this;
        }

        @Override
        public ng8 e(f78 mediaItem) {
            return new EditionMediaSource(mediaItem, dataSourceFactory);
        }

        @Override
        public ng8.a c(int minLoadableRetryCount) {
            return ng8.a.super.c(minLoadableRetryCount);
        }

        @Override
        public ng8.a d(owd factory) {
            return ng8.a.super.d(factory);
        }
    }
    public t37 loader;
    public final f78 mediaItem;
    public final ed3.a dataSourceFactory;
    /**
     * Edition requested in the URI fragment, or -1 if none
     */
    public final int initialEdition;

    /**
     * Keyed by the edition after resolveTrack, so each resolved edition gets at most one child.
     */
    public final Map<Integer, ng8> editionSources;
    public final Map<Integer, wge> editionTimelines;
    /**
     * Identity map because periods are tracked as objects, not by equals.
     */
    public final Map<k88, Integer> periodEditions;
    public StreamExtractor currentSource;

    public IOException loadError;

    /**
     * volatile since the load callback writes these and the getters read them.
     */
    public volatile gx5 firstTracks;
    public volatile gx5 lastTracks;
    public volatile int currentEdition;


    public EditionMediaSource(f78 mediaItem, ed3.a dataSourceFactory) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        var conf = mediaItem.b_4;

        // Without a local configuration no edition is requested, giving -1.
        this.initialEdition = conf != null ? parseEdition(conf.a_4) : -1;
        this.currentEdition = this.initialEdition;

        editionSources = new HashMap<>();
        editionTimelines = new HashMap<>();
        periodEditions = new IdentityHashMap<>();
    }

    public static int parseEdition(Uri uri) {
        // "edition=2" gives 2 and "edition=-3" gives -3; no fragment, another prefix or a
        // non-integer such as "edition=x" gives -1. substring(8) skips the 8-character prefix.
        String fragment = uri.getFragment();
        if (fragment == null || !fragment.startsWith("edition=")) {
            return -1;
        }
        try {
            return Integer.parseInt(fragment.substring(8));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    @Override
    public void H(tke mediaTransferListener) {
        super.H(mediaTransferListener);
        loader = new t37("IsoMediaSource");
        var conf = mediaItem.b_4;
        // Without a local configuration Uri.EMPTY is what gets loaded.
        Uri uri = conf != null ? conf.a_4 : Uri.EMPTY;
        loader.n(
                new Loadable(mediaItem, dataSourceFactory, uri),
                new LoaderCallback(),
                1
        );
    }

    @Override
    public void J() {
        // Returns the fields to their pre-H state so the source can be prepared again; periods
        // from the old preparation are forgotten with periodEditions.
        super.J();
        if (loader != null) {
            loader.l();
            loader = null;
        }
        if (currentSource != null) {
            currentSource.close();
            currentSource = null;
        }
        firstTracks = null;
        lastTracks = null;
        loadError = null;
        editionSources.clear();
        editionTimelines.clear();
        periodEditions.clear();
    }

    @Override
    public void Q(Object track, ng8 mediaSource, wge timeline) {
        onEditionTimeline((Integer) track, mediaSource, timeline);
    }

    public void onEditionTimeline(Integer edition, ng8 source, wge timeline) {
        editionTimelines.put(edition, timeline);
        // Integer == int unboxes, so this compares values; other editions' timelines are only
        // stored.
        if (edition == currentEdition) {
            I(timeline);
        }
    }

    @Override
    public f78 e() {
        return mediaItem;
    }

    @Override
    public int getCurrentEdition() {
        return currentEdition;
    }

    @Override
    public k88 k(ng8.b id, cb alloc, long startPositionUs) {
        // Get the source for the current edition
        ng8 mediaSource = yaa.q(
                editionSources.get(currentEdition)
        );
        // The edition is recorded so w can later release the period to this same child.
        k88 mediaPeriod = mediaSource.k(id, alloc, startPositionUs);
        periodEditions.put(mediaPeriod, currentEdition);
        return mediaPeriod;
    }

    @Override
    public List getLastTracks() {
        return lastTracks;
    }

    @Override
    public List getFirstTracks() {
        return firstTracks;
    }

    @Override
    public void r() throws IOException {
        // An IOException saved by the load callback is rethrown before loader.a() and the
        // superclass run.
        if (loadError != null) {
            throw loadError;
        }
        if (loader != null) {
            loader.a();
        }
        super.r();
    }

    @Override
    public void w(k88 mediaPeriod) {
        // The period was created in a particular edition.
        // We need to maintain that relationship even if the user
        // changes the edition.
        Integer edition = periodEditions.remove(mediaPeriod);
        // Falls back to the current edition when the period was never recorded.
        ng8 mediaSource = yaa.q(
                edition != null
                        ? editionSources.get(edition)
                        : editionSources.get(currentEdition)
        );
        mediaSource.w(mediaPeriod);
    }

    public final class LoaderCallback implements t37.b {
        @Override
        public void t(t37.e loadable, long elapsedRealtimeMs, long loadDurationMs, int retryCount) {
            t37.b.super.t(loadable, elapsedRealtimeMs, loadDurationMs, retryCount);
        }

        @Override
        public void l(t37.e loadable, long elapsedRealtimeMs, long loadDurationMs) {
            // A null extractor leaves everything unchanged. currentEdition is set first because
            // selectTracks and getTrackInfo read it; the requested edition is -1 when the URI
            // named none.
            Loadable l = (Loadable) loadable;
            var extractor = l.extractor;
            if (extractor == null) {
                return;
            }
            EditionMediaSource.this.currentSource = extractor;
            EditionMediaSource.this.currentEdition = extractor.resolveTrack(initialEdition);
            lastTracks = extractor.selectTracks(currentEdition);
            firstTracks = extractor.getTrackInfo(currentEdition);
            try {
                // A failure is kept in loadError for r to throw; success clears an earlier one.
                EditionMediaSource.this.prepareEdition(currentEdition, extractor);
                EditionMediaSource.this.loadError = null;
            } catch (IOException e) {
                EditionMediaSource.this.loadError = e;
            }
        }

        @Override
        public void j(t37.e loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
        }

        @Override
        public t37.c x(
                t37.e loadable,
                long elapsedRealtimeMs,
                long loadDurationMs,
                IOException error,
                int errorCount
        ) {
            // Every load error gets the same t37.g decision regardless of errorCount.
            return t37.g;
        }
    }

    public final void prepareEdition(int edition, StreamExtractor extractor) throws IOException {
        // A call for an edition already having a child, or resolving to one, does nothing.
        int resolvedEdition = extractor.resolveTrack(edition);
        if (editionSources.get(resolvedEdition) == null) {
            ng8 mediaSource = extractor.createTrackExtractor(resolvedEdition);
            editionSources.put(resolvedEdition, mediaSource);
            R(resolvedEdition, mediaSource);
        }
    }

}
