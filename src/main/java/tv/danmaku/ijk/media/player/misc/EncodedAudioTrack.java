/*
 * Plays compressed audio through a platform AudioTrack as an unaltered bitstream. open hands back
 * an instance only when the API level, the format arguments, the platform's direct-playback query
 * and the built track's state all pass, and turns each caught exception into null as well, so null
 * is its one failure result. Callers then write, play, pause, flush and poll the position. release
 * stops, frees and nulls the track, after which each other method returns false or
 * ERROR_INVALID_OPERATION without touching a freed track.
 */
package tv.danmaku.ijk.media.player.misc;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Build;

import io.sentry.android.core.SentryLogcatAdapter;

public final class EncodedAudioTrack {
    private static final String TAG = "EncodedAudioTrack";

    /**
     * Null until open assigns it and again after release; every method checks it first.
     */
    private AudioTrack track;
    /**
     * Reused by each getPlayoutPosition call, so the platform fills this one object instead of a
     * new one per query.
     */
    private final AudioTimestamp timestamp = new AudioTimestamp();

    /**
     * Opens a streaming track for the given encoded format, or returns null when the
     * device cannot pass it through as a bitstream.
     */
    public static EncodedAudioTrack open(int encoding, int sampleRate, int channelMask) {
        // AudioManager.getDirectPlaybackSupport exists only from API 33, so older devices return
        // null before reaching it; a zero mask or a non-positive rate is rejected up front.
        if (Build.VERSION.SDK_INT < 33 || sampleRate <= 0 || channelMask == 0) {
            return null;
        }
        try {
            AudioFormat format = new AudioFormat.Builder()
                    .setEncoding(encoding)
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelMask)
                    .build();
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MOVIE)
                    .build();
            // Only the bitstream flag counts; other support bits in the result still lead to null.
            if ((AudioManager.getDirectPlaybackSupport(format, attributes)
                    & AudioManager.DIRECT_PLAYBACK_BITSTREAM_SUPPORTED) == 0) {
                return null;
            }
            EncodedAudioTrack wrapper = new EncodedAudioTrack();
            wrapper.track = new AudioTrack.Builder()
                    .setAudioAttributes(attributes)
                    .setAudioFormat(format)
                    .setTransferMode(AudioTrack.MODE_STREAM)
                    .build();
            // A track that was built but is not initialized still goes through release, so its
            // native resources are freed.
            if (wrapper.track.getState() != AudioTrack.STATE_INITIALIZED) {
                wrapper.release();
                return null;
            }
            return wrapper;
        } catch (IllegalArgumentException
                 | UnsupportedOperationException
                 | SecurityException
                 | IllegalStateException e) {
            SentryLogcatAdapter.w(TAG, "open exact bitstream AudioTrack failed", e);
            return null;
        }
    }

    /**
     * Non-blocking: the result is the byte count accepted, which can be below size or zero, or a
     * negative error code, so callers must resubmit the rest.
     */
    public int write(byte[] data, int offset, int size) {
        if (track == null) return AudioTrack.ERROR_INVALID_OPERATION;
        return track.write(data, offset, size, AudioTrack.WRITE_NON_BLOCKING);
    }

    public boolean play() {
        if (track == null) return false;
        try {
            track.play();
            return true;
        } catch (IllegalStateException e) {
            SentryLogcatAdapter.w(TAG, "play failed", e);
            return false;
        }
    }

    public boolean pause() {
        if (track == null) return false;
        try {
            track.pause();
            return true;
        } catch (IllegalStateException e) {
            SentryLogcatAdapter.w(TAG, "pause failed", e);
            return false;
        }
    }

    public boolean flush() {
        if (track == null) return false;
        try {
            track.flush();
            return true;
        } catch (IllegalStateException e) {
            SentryLogcatAdapter.w(TAG, "flush failed", e);
            return false;
        }
    }

    /**
     * Fills out[0] with the playback head position and, when a timestamp is requested and
     * available, out[1] and out[2] with its frame position and time; otherwise -1 and 0.
     */
    public boolean getPlayoutPosition(long[] out, boolean withTimestamp) {
        if (track == null || out == null || out.length < 3) return false;
        try {
            // The head position is an unsigned 32-bit counter returned as an int; masking keeps it
            // positive past 2^31, so int -1 becomes 4294967295.
            out[0] = track.getPlaybackHeadPosition() & 0xffffffffL;
            if (withTimestamp && track.getTimestamp(timestamp)) {
                out[1] = timestamp.framePosition & 0xffffffffL;
                out[2] = timestamp.nanoTime;
            } else {
                // -1 marks that no timestamp was taken, while out[0] stays valid and the call
                // still returns true.
                out[1] = -1;
                out[2] = 0;
            }
            return true;
        } catch (IllegalStateException e) {
            SentryLogcatAdapter.w(TAG, "playout position failed", e);
            return false;
        }
    }

    public void release() {
        if (track != null) {
            try {
                // stop throws on an uninitialized track; the exception is ignored so that release
                // and the null reset still run.
                track.stop();
            } catch (IllegalStateException ignored) {
            }
            track.release();
            track = null;
        }
    }
}
