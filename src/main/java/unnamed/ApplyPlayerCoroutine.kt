/*
 * Attaches a prepared audio pipe, two jobs and a recognizer setup to a player only while it is
 * still the current, playing player under the same frame token. Native audio frames then flow into
 * the pipe as long as that token matches.
 */
package unnamed

import kotlinx.coroutines.Job
import tv.danmaku.ijk.media.player.IjkMediaPlayer

internal fun onAudioFrame(
    session: IjkVideoSniffer,
    token: Long,
    pipe: AudioChunkPipe,
    data: ByteArray,
    timestamp: Long,
) {
    if (session.frameToken.get() == token) {
        pipe.push(data, timestamp)
    }
}

internal suspend fun IjkVideoSniffer.applyPlayer(
    player: IjkMediaPlayer,
    token: Long,
    pipe: AudioChunkPipe,
    jobA: Job,
    jobB: Job,
    state: RecognizerSetup,
) {
    // Any mismatch goes to the teardown path below, so nothing prepared for a stale player stays
    // attached.
    if (!(currentPlayer !== player || !isPlaying || frameToken.get() != token)) {
        pendingSession = state.pipeline
        setVolume(state.vadActive)
        setSpeed(state.streaming)
        setPlaying(true)
        this.pipe = pipe
        this.jobA = jobA
        this.jobB = jobB
        player.setOnNativeAudioFrameListener { data, timestamp ->
            onAudioFrame(this, token, pipe, data, timestamp)
        }

        if (audioFrameHandler.isPending(token)) {
            startFrameForwarding(token, player)
        }
        return
    }

    // The player changed or stopped meanwhile: discard everything prepared for it.
    pipe.setCallback(null)
    pipe.close()
    jobA.cancel()
    jobB.cancel()
    state.pipeline.stop()
}
