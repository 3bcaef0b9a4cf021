/*
 * Declares one listener contract that merges four inherited interfaces with audio and video
 * playback callbacks. The callbacks cover decoder setup, release and counters, enable and disable,
 * errors, input format changes, sink start and stop, underruns, dropped and rendered frames, and
 * size changes. It also declares release, setTracks and attachPlayer, which takes an x2a and a
 * Looper.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

public interface AudioVideoEventListener extends x2a.d, vg8, m50.a, e04 {
    public void release();

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDecoderCounters(jb counters);

    void onAudioDisabled(xf3 counters);

    void onAudioEnabled(xf3 counters);

    void onAudioError(Exception e);

    void onAudioInputFormatChanged(androidx.media3.common.a format, bg3 decoderReuseEvaluation);

    void onAudioSessionId(int i);

    void onAudioSinkError(Exception e);

    void onAudioSinkStarted(sx.a eventTime);

    void onAudioSinkStopped(sx.a eventTime);

    void onAudioUnderrun(int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs);

    /**
     * Dropped frames come through two methods with opposite parameter order: this one takes the
     * elapsed time first, while onDroppedVideoFrames takes the int first.
     */
    void onDroppedFrames(long elapsedMs, int droppedFrames);

    void onDroppedVideoFrames(int i, long j);

    void onFrameRendered(long presentationTimeUs);

    void onRenderedFirstFrame(Object surface, long renderTimeMs);

    void onStarted();

    void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onVideoDecoderReleased(String decoderName);

    void onVideoDecoderCounters(jb counters);

    void onVideoDisabled(xf3 counters);

    void onVideoEnabled(xf3 counters);

    void onVideoError(Exception error);

    void onVideoInputFormatChanged(androidx.media3.common.a format, bg3 decoderReuseEvaluation);

    void onVideoSizeChanged(int width, int height, boolean isRotated);

    void setTracks(List audioFormats, ng8.b selections);
    void attachPlayer(x2a player, Looper looper);
}
