/*
 * Supplies ExoPlayer with a DefaultAudioSink whose audio processors come from the app's settings
 * and the client. Building the sink also has a side effect: it stores any new playback tap on the
 * client. So each sink build replaces the client's earlier tap.
 */
package unnamed

import android.content.Context
import androidx.media3.common.audio.AudioProcessor
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.audio.AudioSink
import androidx.media3.exoplayer.audio.DefaultAudioSink

internal class ServiceNotificationFactory(private val notificationSettings: AppSettings.OutputMode, private val client: SocketClient, context: Context) : DefaultRenderersFactory(context) {
    override fun buildAudioSink(context: Context, quietMode: Boolean, forceBeep: Boolean): AudioSink {
        // The tap is added first, so it sees the audio before the client's playbackProcessor. If
        // neither is present, the sink has no processors.
        val notificationItems = buildList<AudioProcessor> {
            if (AppSettings.playbackTapEnabled) {
                val statusItem = PlaybackTapProcessor(client.scope, PlaybackTapConfig())
                client.playbackTap = statusItem
                add(statusItem)
            }
            val subtitleItem = client.playbackProcessor
            if (subtitleItem != null) {
                add(subtitleItem)
            }
        }
        val items = notificationItems.toTypedArray()
        // Float output is on only when quietMode is true and the output mode is Off. forceBeep
        // decides whether AudioTrack playback parameters are used.
        return DefaultAudioSink.Builder(context)
        .setEnableFloatOutput(quietMode && this@ServiceNotificationFactory.notificationSettings == AppSettings.OutputMode.Off)
        .setEnableAudioTrackPlaybackParams(forceBeep).setAudioProcessors(items).build()
    }
}
