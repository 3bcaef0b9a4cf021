/*
 * Wraps a VideoSniffer player, mirrors its events into Compose snapshot state and passes them on
 * to listener lists. initialize registers callbacks that route player events through the static
 * handlers at the bottom. Those handlers update state such as position, duration, seeking,
 * fullscreen, settings and title, then notify listeners. open resets per-media state and looks up
 * remembered track choices by URL; each settings update then reapplies those choices once per
 * media through applyPreferredTracks, while the set*Track methods record new choices. Surface
 * setters keep one callback per SurfaceView that resets the player when the surface is created,
 * and release detaches those callbacks, clears listeners and releases the player.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class PlayerController {
    /**
     * The wrapped player: playback commands are forwarded to it, and its callbacks, set in
     * initialize, drive the state below.
     */
    public final VideoSniffer player;

    /**
     * Invoked once in the constructor for the initial videoSize and again in onRelease to reset
     * it.
     */
    public BodyProvider sourceProvider;

    /**
     * Snapshot state, so Compose readers see each change; the setters below write it and the
     * getters read it without consulting the player.
     */
    public final MutableState decoderType;
    public final MutableLongState duration;
    public final MutableFloatState playbackSpeed;
    public final MutableState videoSize;
    public final MutableFloatState aspectRatio;
    public final MutableState title;
    public final MutableState settings;
    public final MutableFloatState zoom;
    public final MutableLongState position;
    public final MutableState fullscreen;
    public final MutableState seeking;
    public final MutableState loading;

    /**
     * Plain ArrayLists: the same listener can be added twice and will then be called twice, and no
     * method here removes entries except the clears in release.
     */
    public final List initListeners;
    public final List releaseListeners;
    public final List selectListeners;
    public final List stopListeners;
    public final List pauseListeners;
    public final List fullscreenListeners;
    public final List textListeners;

    /**
     * True from the end of initialize until release; addInitListener uses it to call a listener
     * added after initialization at once.
     */
    public boolean ready;
    /**
     * Each view is kept with its callback so the callback can be removed from that view's holder
     * when the surface is replaced or the controller is released.
     */
    public SurfaceView surfaceView;
    public SurfaceHolder.Callback surfaceCallback;
    public SurfaceView secondarySurfaceView;
    public SurfaceHolder.Callback secondarySurfaceCallback;

    /**
     * Remembered track choices for mediaUrl, looked up in open. It is null when the URL is blank
     * or nothing is stored for it, which makes applyPreferredTracks do nothing.
     */
    public TrackSelectionMemoryStore.Entry mediaSource;
    /**
     * Null for a blank URL, so set*Track calls then skip saving their choice.
     */
    public String mediaUrl;
    /**
     * Each flag marks that the remembered track of that kind was tried for the current media; open
     * clears all three.
     */
    public boolean videoInfoApplied;
    public boolean audioInfoApplied;
    public boolean subtitleInfoApplied;

    /**
     * The 2 bit of defaultSeed forces keepTracks to false and the 4 bit forces the start guard to
     * 0. With defaultSeed 6 the call becomes open(source, false, 0); with 0 both arguments pass
     * through unchanged.
     */
    public static void openWithDefaults(PlayerController playerController, FrameRequest source, boolean keepTracks, long mediaStartGuard, int defaultSeed, Object defaultPayload) {
        boolean effectiveKeepTracks = (defaultSeed & 2) != 0 ? false : keepTracks;
        long effectiveStartGuard = (defaultSeed & 4) != 0 ? 0L : mediaStartGuard;
        playerController.open(source, effectiveKeepTracks, effectiveStartGuard);
    }

    public final void initialize() {
        player.initialize();
        // Every callback routes into a static handler below, so player events reach state and
        // listeners only after this wiring.
        player.setOnVideoSizeChanged((width, height) -> onVideoSizeChanged(this, (Integer) width, (Integer) height));
        player.setOnTrackSelected(track -> onTrackSelected(this, (VideoSniffer.Track) track));
        player.setOnRelease(() -> onRelease(this));
        player.setOnFullscreenChanged(fullScreen -> onFullscreenChanged(this, (Boolean) fullScreen));
        player.setOnNoop(PlayerController::noop);
        player.setOnSeekingChanged(value -> onSeekingChanged(this, (Boolean) value));
        player.setOnPositionChanged(value -> onPositionChanged(this, (Long) value));
        player.setOnDurationChanged(value -> onDurationChanged(this, (Long) value));
        player.setOnSettingsChanged(settings -> onSettingsChanged(this, (VideoSniffer.Settings) settings));
        player.setOnStop(() -> invokeStopListeners(this));
        player.setOnPause(() -> invokePauseListeners(this));
        player.setOnText(text -> invokeTextListeners(this, (String) text));
        // Pushes speed 1 to the player and copies back the speed the player reports.
        this.setSpeed(1.0F);
        // ready is set before the init listeners run; listeners added later through
        // addInitListener are invoked at once instead of waiting.
        this.ready = true;
        Iterator initListenerIterator = this.initListeners.iterator();
        while (initListenerIterator.hasNext()) {
            Function1 listener = (Function1) initListenerIterator.next();
            listener.invoke(this);
        }
    }

    public final boolean isFullscreen() {
        return (Boolean) this.fullscreen.getValue();
    }

    public final boolean isSeeking() {
        return (Boolean) this.seeking.getValue();
    }

    public final void addSelectListener(BodyProvider listener) {
        this.selectListeners.add(listener);
    }

    public final void addTextListener(Function1 listener) {
        this.textListeners.add(listener);
    }

    public final void addInitListener(Function1 listener) {
        this.initListeners.add(listener);
        // The listener is stored even when it is invoked right away, so a second initialize would
        // call it again.
        if (this.ready) {
            listener.invoke(this);
        }
    }

    public final void addStopListener(BodyProvider listener) {
        this.stopListeners.add(listener);
    }

    public final void addFullscreenListener(Function1 listener) {
        this.fullscreenListeners.add(listener);
    }

    public final void addPauseListener(BodyProvider listener) {
        this.pauseListeners.add(listener);
    }

    public final void addReleaseListener(BodyProvider listener) {
        this.releaseListeners.add(listener);
    }

    public final void play() {
        // play marks loading and pause clears it; resume restarts playback without touching the
        // loading flag.
        this.setLoading(true);
        this.player.play();
    }

    public final void resume() {
        this.player.play();
    }

    public final void pause() {
        this.setLoading(false);
        this.player.pause();
    }

    public final void open(FrameRequest source, boolean keepTracks, long mediaStartGuard) {
        this.setLoading(false);
        // Only an IjkVideoSniffer receives keepTracks and the start guard; other players are
        // opened with the source alone.
        IjkVideoSniffer ijkPlayer = this.player instanceof IjkVideoSniffer ? (IjkVideoSniffer) this.player : null;
        if (ijkPlayer != null) {
            ijkPlayer.openWith(keepTracks, mediaStartGuard);
        }

        // Title, decoder type and settings are cleared before the player opens, so its callbacks
        // for the new media start from empty state.
        this.setTitle(null);
        this.setDecoderType(null);
        this.setSettings(new VideoSniffer.Settings(null, null, null, null, null, null, 63, null));
        String url = source.getUrl();
        // An empty or whitespace-only URL counts as no URL: nothing is looked up and track choices
        // are not remembered for it.
        if (StringsKt.isBlank(url)) {
            url = null;
        }
        this.mediaUrl = url;
        this.mediaSource = url != null ? TrackSelectionMemoryStore.INSTANCE.findEntry(url) : null;
        // Clearing the flags lets applyPreferredTracks try the remembered tracks again for this
        // media.
        this.videoInfoApplied = false;
        this.audioInfoApplied = false;
        this.subtitleInfoApplied = false;
        this.player.open(source);
    }

    public final void reset() {
        this.player.reset();
    }

    /**
     * Surface callbacks are detached first, so a later surfaceCreated cannot reset a released
     * player. The player is released after state and the other listeners are cleared, and before
     * the release listeners are, so that its release reaches them.
     */
    public final void release() {
        SurfaceHolder holder1;
        if (this.surfaceCallback != null) {
            SurfaceView previousSurface = this.surfaceView;
            if (previousSurface != null) {
                holder1 = previousSurface.getHolder();
                if (holder1 != null) {
                    holder1.removeCallback(this.surfaceCallback);
                }
            }
        }

        if (this.secondarySurfaceCallback != null) {
            SurfaceView previousSecondary = this.secondarySurfaceView;
            if (previousSecondary != null) {
                holder1 = previousSecondary.getHolder();
                if (holder1 != null) {
                    holder1.removeCallback(this.secondarySurfaceCallback);
                }
            }
        }

        // The fields are nulled so a later setSurface or setSecondarySurface does not try to
        // remove a callback that is already gone.
        this.surfaceView = null;
        this.surfaceCallback = null;
        this.secondarySurfaceView = null;
        this.secondarySurfaceCallback = null;
        // From here on, addInitListener only stores listeners until initialize runs again.
        this.ready = false;
        this.initListeners.clear();
        this.selectListeners.clear();
        this.stopListeners.clear();
        this.pauseListeners.clear();
        this.fullscreenListeners.clear();
        this.textListeners.clear();
        this.player.release();
        this.releaseListeners.clear();
    }

    public final void seekTo(long positionValue) {
        this.player.seekTo(positionValue);
    }

    public final void setAudioTrack(VideoSniffer.Track.AudioTrack track) {
        this.player.setAudioTrack(track);
        // The choice is remembered only for a non-blank URL. applyPreferredTracks calls the player
        // directly, so restoring a choice does not rewrite the store.
        if (this.mediaUrl != null) {
            TrackSelectionMemoryStore.INSTANCE.updateAudio(this.mediaUrl, track);
        }

    }

    public final void setSubtitleTrack(VideoSniffer.Track.SubtitleTrack track) {
        this.player.setSubtitleTrack(track);
        if (this.mediaUrl != null) {
            TrackSelectionMemoryStore.INSTANCE.updateSubtitle(this.mediaUrl, track);
        }

    }

    public final void setVideoTrack(VideoSniffer.Track.VideoTrack track) {
        this.player.setVideoTrack(track);
        if (this.mediaUrl != null) {
            TrackSelectionMemoryStore.INSTANCE.updateVideo(this.mediaUrl, track);
        }

    }

    public final void setAspectRatio(float aspectRatioValue) {
        this.aspectRatio.setFloatValue(aspectRatioValue);
    }

    public final void setFullscreen(boolean fullscreen) {
        this.fullscreen.setValue(fullscreen);
    }

    public final void setDecoderType(DecoderType decoderType) {
        this.decoderType.setValue(decoderType);
    }

    public final void setDuration(long durationValue) {
        this.duration.setLongValue(durationValue);
    }

    public final void setPlaybackSpeed(float playbackSpeedValue) {
        this.playbackSpeed.setFloatValue(playbackSpeedValue);
    }

    public final void setVideoSize(VideoSize videoSizeValue) {
        this.videoSize.setValue(videoSizeValue);
    }

    public final void setPosition(long positionValue) {
        this.position.setLongValue(positionValue);
    }

    public final void setTitle(String titleValue) {
        this.title.setValue(titleValue);
    }

    public final void setSettings(VideoSniffer.Settings settingsValue) {
        this.settings.setValue(settingsValue);
    }

    public final void setSeeking(boolean seeking) {
        this.seeking.setValue(seeking);
    }

    public final void setSpeed(float speed) {
        // State takes the speed the player reports after the change, which may differ from the
        // value requested.
        this.player.setPlaybackSpeed(speed);
        this.setPlaybackSpeed(this.getPlayerSpeed());
    }

    public final void setSecondarySurface(SurfaceView secondarySurface) {
        SurfaceHolder holder1;
        // The callback from the previous secondary view is removed first, so recreating an old
        // surface no longer resets the player.
        if (this.secondarySurfaceCallback != null) {
            SurfaceView previousSecondary = this.secondarySurfaceView;
            if (previousSecondary != null) {
                holder1 = previousSecondary.getHolder();
                if (holder1 != null) {
                    holder1.removeCallback(this.secondarySurfaceCallback);
                }
            }
        }

        this.secondarySurfaceView = secondarySurface;
        this.player.setSecondarySurfaceView(secondarySurface);
        // Recreating this surface resets the player; the change and destroy events are ignored.
        SurfaceHolder.Callback cb = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                PlayerController.this.getPlayer().reset();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        };
        // secondarySurface must be non-null, since its holder is read without a check.
        secondarySurface.getHolder().addCallback(cb);
        this.secondarySurfaceCallback = cb;
    }

    public final void setSecondaryTexture(TextureView secondaryTexture) {
        // Switching the secondary output to a TextureView drops the SurfaceView and its callback
        // before the texture is handed to the player.
        if (this.secondarySurfaceCallback != null && this.secondarySurfaceView != null) {
            SurfaceHolder previousHolder = this.secondarySurfaceView.getHolder();
            if (previousHolder != null) {
                previousHolder.removeCallback(this.secondarySurfaceCallback);
            }
        }
        this.secondarySurfaceView = null;
        this.secondarySurfaceCallback = null;
        this.player.setSecondaryTextureView(secondaryTexture);
    }

    public final void setLoading(boolean loading) {
        this.loading.setValue(loading);
    }

    public final void setSurface(SurfaceView surface) {
        SurfaceHolder holder1;
        // Same replacement pattern as setSecondarySurface, applied to the main surface: the old
        // callback is detached, the new view goes to the player, and a callback that resets the
        // player on surfaceCreated is attached; surface must be non-null.
        if (this.surfaceCallback != null) {
            SurfaceView previousSurface = this.surfaceView;
            if (previousSurface != null) {
                holder1 = previousSurface.getHolder();
                if (holder1 != null) {
                    holder1.removeCallback(this.surfaceCallback);
                }
            }
        }

        this.surfaceView = surface;
        this.player.setSurfaceView(surface);
        SurfaceHolder.Callback cb = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                PlayerController.this.getPlayer().reset();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        };
        surface.getHolder().addCallback(cb);
        this.surfaceCallback = cb;
    }

    public final void clearSurface(TextureView surface) {
        SurfaceHolder holder;
        // Detaches the callback of the main SurfaceView and forgets the view before the player is
        // told to clear the given texture view.
        if (this.surfaceCallback != null) {
            SurfaceView previousSurface = this.surfaceView;
            if (previousSurface != null) {
                holder = previousSurface.getHolder();
                if (holder != null) {
                    holder.removeCallback(this.surfaceCallback);
                }
            }
        }

        this.surfaceView = null;
        this.surfaceCallback = null;
        this.player.clearTextureView(surface);
    }

    /**
     * Zoom state and the player scale are set together; getScale reads the state, not the player.
     */
    public final void setScale(float scale) {
        this.setZoom(scale);
        this.player.setScale(scale);
    }

    // Re-selects the tracks remembered for the current media once per media,
    // skipping a remembered track that is already the default one.
    public final void applyPreferredTracks(VideoSniffer.Settings settings) {
        TrackSelectionMemoryStore.Entry src = this.mediaSource;
        if (src != null) {
            boolean videoApplied = this.videoInfoApplied;
            VideoSniffer.Track.SubtitleTrack subtitleToApply = null;
            // A kind is tried only when its flag is clear, something is remembered and the list is
            // non-empty. An empty list leaves the flag clear, so a later settings update can still
            // try it.
            if (!videoApplied && src.getVideo() != null && !settings.getVideoTracks().isEmpty()) {
                // The loop finds the first listed track equal to the remembered key by
                // Utils.objectsEqual, or null when none matches.
                VideoSniffer.Track.VideoTrack rememberedVideo = src.getVideo().toVideoKey();
                Iterator iterator = settings.getVideoTracks().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Utils.objectsEqual((VideoSniffer.Track.VideoTrack) candidate, rememberedVideo));
                VideoSniffer.Track.VideoTrack video = (VideoSniffer.Track.VideoTrack) candidate;
                if (video != null) {
                    // isDefault is compared with Boolean.TRUE, so a null value counts as not
                    // default and the track is selected.
                    if (Utils.objectsEqual(video.isDefault(), Boolean.TRUE)) {
                        video = null;
                    }
                    if (video != null) {
                        this.player.setVideoTrack(video);
                    }
                }
                // The flag is set even when no track matched, so each kind is tried at most once
                // per open.
                this.videoInfoApplied = true;
            }

            if (!this.audioInfoApplied && src.getAudio() != null && !settings.getAudioTracks().isEmpty()) {
                VideoSniffer.Track.AudioTrack rememberedAudio = src.getAudio().toAudioTrack();
                Iterator iterator = settings.getAudioTracks().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Utils.objectsEqual((VideoSniffer.Track.AudioTrack) candidate, rememberedAudio));
                VideoSniffer.Track.AudioTrack audio = (VideoSniffer.Track.AudioTrack) candidate;
                if (audio != null) {
                    // Example: if the remembered audio equals the second of three listed tracks
                    // and its isDefault is false, that track is selected and audioInfoApplied
                    // becomes true, so later settings updates skip audio.
                    if (Utils.objectsEqual(audio.isDefault(), Boolean.TRUE)) {
                        audio = null;
                    }
                    if (audio != null) {
                        this.player.setAudioTrack(audio);
                    }
                }
                this.audioInfoApplied = true;
            }

            if (!this.subtitleInfoApplied && src.getSubtitle() != null && !settings.getSubtitleTracks().isEmpty()) {
                VideoSniffer.Track.SubtitleTrack rememberedSubtitle = src.getSubtitle().toSubtitleKey();
                Iterator iterator = settings.getSubtitleTracks().iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Utils.objectsEqual((VideoSniffer.Track.SubtitleTrack) candidate, rememberedSubtitle));
                VideoSniffer.Track.SubtitleTrack subtitle = (VideoSniffer.Track.SubtitleTrack) candidate;
                if (subtitle != null) {
                    // Subtitles use an inverted test with a holder variable, but the outcome
                    // matches the other kinds: a matched non-default track is selected.
                    if (!Utils.objectsEqual(subtitle.isDefault(), Boolean.TRUE)) {
                        subtitleToApply = subtitle;
                    }
                    if (subtitleToApply != null) {
                        this.player.setSubtitleTrack(subtitleToApply);
                    }
                }
                this.subtitleInfoApplied = true;
                return;
            }
        }

    }

    public final void setZoom(float zoomValue) {
        this.zoom.setFloatValue(zoomValue);
    }

    public final float getAspectRatio() {
        return this.aspectRatio.getFloatValue();
    }

    public final void refresh() {
        this.player.refresh();
    }

    public final DecoderType getDecoderType() {
        return (DecoderType) this.decoderType.getValue();
    }

    /**
     * Shows the message in the title slot, clears the decoder type and notifies the select
     * listeners, as a track selection does.
     */
    public final void setErrorMessage(String message) {
        this.setTitle(message);
        this.setDecoderType(null);
        Iterator iterator = this.selectListeners.iterator();

        while (iterator.hasNext()) {
            BodyProvider listener = (BodyProvider) iterator.next();
            listener.invoke();
        }

    }

    public final long getDuration() {
        return this.duration.getLongValue();
    }

    public final void clearTitle() {
        this.setTitle(null);
    }

    public final float getPlaybackSpeed() {
        return this.playbackSpeed.getFloatValue();
    }

    public final VideoSize getVideoSize() {
        return (VideoSize) this.videoSize.getValue();
    }

    public final long getPosition() {
        return this.position.getLongValue();
    }

    public final String getTitle() {
        return (String) this.title.getValue();
    }

    public final VideoSniffer getPlayer() {
        return this.player;
    }

    public final VideoSniffer.Settings getSettings() {
        return (VideoSniffer.Settings) this.settings.getValue();
    }

    /**
     * Reads the live player speed, whereas getPlaybackSpeed returns the value last copied into
     * state by setSpeed.
     */
    public final float getPlayerSpeed() {
        return this.player.getSpeed();
    }

    public final boolean isLoading() {
        return (Boolean) this.loading.getValue();
    }

    public final float getScale() {
        return this.getZoom();
    }

    public final float getZoom() {
        return this.zoom.getFloatValue();
    }

    /**
     * Each notifier runs its list in insertion order and returns Unit for the Kotlin callback.
     */
    public static Unit invokeStopListeners(PlayerController playerController) {
        Iterator iterator = playerController.stopListeners.iterator();

        while (iterator.hasNext()) {
            BodyProvider listener = (BodyProvider) iterator.next();
            listener.invoke();
        }

        return Unit.INSTANCE;
    }

    public static Unit invokeTextListeners(PlayerController playerController, String text) {
        Iterator iterator = playerController.textListeners.iterator();

        while (iterator.hasNext()) {
            Function1 listener = (Function1) iterator.next();
            listener.invoke(text);
        }

        return Unit.INSTANCE;
    }

    public static Unit onFullscreenChanged(PlayerController playerController, boolean fullScreen) {
        playerController.setFullscreen(fullScreen);
        // Entering fullscreen clears the title; listeners receive the value read back from state,
        // which equals fullScreen here.
        if (fullScreen) {
            playerController.setTitle(null);
        }

        Iterator iterator = playerController.fullscreenListeners.iterator();

        while (iterator.hasNext()) {
            Function1 listener = (Function1) iterator.next();
            listener.invoke(playerController.isFullscreen());
        }

        return Unit.INSTANCE;
    }

    public static Unit onRelease(PlayerController playerController) {
        // Release listeners run before title, decoder type and video size are reset; the video
        // size comes from a fresh sourceProvider call.
        Iterator iterator = playerController.releaseListeners.iterator();

        while (iterator.hasNext()) {
            BodyProvider listener = (BodyProvider) iterator.next();
            listener.invoke();
        }

        playerController.setTitle(null);
        playerController.setDecoderType(null);
        playerController.setVideoSize((VideoSize) playerController.sourceProvider.invoke());
        return Unit.INSTANCE;
    }

    public static Unit onVideoSizeChanged(PlayerController playerController, int videoWidth, int videoHeight) {
        // Both sides must be positive: 1920 by 1080 gives 1.7777778, while a zero side keeps the
        // previous ratio instead of storing infinity or NaN.
        if (videoWidth > 0 && videoHeight > 0) {
            playerController.setAspectRatio((float) videoWidth / (float) videoHeight);
        }

        return Unit.INSTANCE;
    }

    public static Unit onSeekingChanged(PlayerController playerController, boolean it) {
        playerController.setSeeking(it);
        return Unit.INSTANCE;
    }

    public static Unit noop() {
        return Unit.INSTANCE;
    }

    public static Unit onPositionChanged(PlayerController playerController, long it) {
        playerController.setPosition(it);
        return Unit.INSTANCE;
    }

    public static Unit onDurationChanged(PlayerController playerController, long it) {
        playerController.setDuration(it);
        return Unit.INSTANCE;
    }

    public static Unit onTrackSelected(PlayerController playerController, VideoSniffer.Track it) {
        DecoderType decoderType = null;
        // A track with the same id as the NONE track names the decoder: for a VLC or IJK player
        // the title becomes name(id) and the decoder type is set; for any other player nothing
        // changes.
        if (it != null && it.getId() == VideoSniffer.Track.NONE.getTrack().getId()) {
            VideoSniffer currentPlayer = playerController.player;
            if (currentPlayer instanceof VlcVideoSniffer) {
                decoderType = DecoderType.VLC;
            } else if (currentPlayer instanceof IjkVideoSniffer) {
                decoderType = DecoderType.IJK;
            }

            if (decoderType != null) {
                playerController.setTitle(it.getName() + "(" + it.getId() + ")");
                playerController.setDecoderType(decoderType);
            }
        } else {
            // For any other track the title becomes name(id), so name Video and id 3 give
            // Video(3), and the select listeners are notified; a null track only clears the title.
            // The decoder type is cleared in both cases.
            String title = null;
            if (it != null) {
                title = it.getName() + "(" + it.getId() + ")";
                Iterator iterator = playerController.selectListeners.iterator();

                while (iterator.hasNext()) {
                    BodyProvider listener = (BodyProvider) iterator.next();
                    listener.invoke();
                }
            }

            playerController.setTitle(title);
            playerController.setDecoderType(null);
        }

        return Unit.INSTANCE;
    }

    public static Unit invokePauseListeners(PlayerController playerController) {
        Iterator iterator = playerController.pauseListeners.iterator();

        while (iterator.hasNext()) {
            BodyProvider listener = (BodyProvider) iterator.next();
            listener.invoke();
        }

        return Unit.INSTANCE;
    }

    public static Unit onSettingsChanged(PlayerController playerController, VideoSniffer.Settings settings) {
        // Settings are stored before applyPreferredTracks runs, so state holds the new track lists
        // even when no remembered track is selected.
        playerController.setSettings(settings);
        playerController.applyPreferredTracks(settings);
        return Unit.INSTANCE;
    }

    public PlayerController(VideoSniffer player, BodyProvider sourceProvider) {
        this.player = player;
        this.sourceProvider = sourceProvider;
        // sourceProvider is invoked here for the initial video size. The aspect ratio starts at
        // 1.7777778 until onVideoSizeChanged reports a positive size, and zoom and speed start at
        // 1.
        this.videoSize = StateFactory.createState(sourceProvider.invoke(), null, 2, null);
        this.aspectRatio = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.7777778F);
        this.title = StateFactory.createState(null, null, 2, null);
        this.decoderType = StateFactory.createState(null, null, 2, null);
        this.fullscreen = StateFactory.createState(Boolean.FALSE, null, 2, null);
        this.seeking = StateFactory.createState(Boolean.FALSE, null, 2, null);
        this.loading = StateFactory.createState(Boolean.FALSE, null, 2, null);
        this.position = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.duration = SnapshotLongStateKt.mutableLongStateOf(0L);
        this.zoom = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
        this.playbackSpeed = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0F);
        // The initial settings match the empty Settings that open installs for each new media.
        this.settings = StateFactory.createState(new VideoSniffer.Settings(null, null, null, null, null, null, 63, null), null, 2, null);
        this.initListeners = new ArrayList();
        this.releaseListeners = new ArrayList();
        this.selectListeners = new ArrayList();
        this.stopListeners = new ArrayList();
        this.pauseListeners = new ArrayList();
        this.fullscreenListeners = new ArrayList();
        this.textListeners = new ArrayList();
    }
}
