package unnamed

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlin.math.max
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine
import unnamed.web.VideoSniffer as WebVideoSniffer

/** The ends of the seek row: what it shows as the end, and how far it lets the position go. */
data class ProgressRange(val end: Long, val seekableEnd: Long)

/**
 * What a VideoPlayer shows: the controller of its player, and the line it was prepared with. A web-page line goes to
 * [webSniffer], and the player opens each video it finds there.
 */
class VideoPlayerState(
    val controller: PlayerController,
    val webSniffer: WebVideoSniffer,
    private val hybridTypeProvider: () -> ChannelLine.HybridType,
) {
    /** The wall-clock time of the media's position 0: the seek row shows times of day. */
    var startTime by mutableLongStateOf(0L)
        private set

    /** Opens [line] and plays it; a web-page line is sniffed for its video first. */
    fun prepare(line: ChannelLine) {
        val request = FrameRequest(line.url, line.userAgent, line.referrer)
        if (hybridTypeProvider() == ChannelLine.HybridType.WebView) {
            webSniffer.sniff(line.url, request.headers())
        } else {
            open(request)
        }
    }

    /** Opens [request] and plays it. */
    fun open(request: FrameRequest) {
        startTime = System.currentTimeMillis()
        controller.open(request, false, 0L)
        controller.play()
    }
}

/** The state of a VideoPlayer over [controller] (by default a player of its own, released when it leaves the composition). */
@Composable
fun rememberVideoPlayerState(
    hybridTypeProvider: () -> ChannelLine.HybridType = { ChannelLine.HybridType.None },
    controller: PlayerController = createPlayerController(),
): VideoPlayerState {
    val currentHybridType by rememberUpdatedState(hybridTypeProvider)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val state = remember(controller) { VideoPlayerState(controller, WebVideoSniffer(context, scope)) { currentHybridType() } }
    LaunchedEffect(state) { state.webSniffer.videos.collect(state::open) }
    return state
}

/**
 * The video of [state]'s player, sized by the display mode set (AppSettings.videoPlayerDisplayMode) and zoomed. [interactive] adds the controls over it: the line's
 * name, the seek row and the audio tracks.
 */
@Composable
fun VideoPlayer(
    state: VideoPlayerState,
    modifier: Modifier = Modifier,
    interactive: Boolean = true,
    lineProvider: () -> ChannelLine? = { null },
) {
    val controller = state.controller
    BoxWithConstraints(modifier.fillMaxSize().background(Color.Black), contentAlignment = Alignment.Center) {
        AndroidView(
            factory = { context -> SurfaceView(context).also { controller.setSurface(it) } },
            modifier = displayModeModifier(AppSettings.videoPlayerDisplayMode, controller.getAspectRatio(), maxWidth / maxHeight)
                .scale(controller.getZoom()),
        )
        if (interactive) {
            ProvideTvBringIntoViewSpec {
                Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().background(Color.Black.copy(alpha = 0.6f)).padding(16.dp)) {
                    lineProvider()?.let { Text(it.name ?: it.url, color = Color.White) }
                    VideoPlayerControllerPositionCtrl(
                        positionProvider = { state.startTime + controller.getPosition() },
                        durationProvider = { state.startTime to (controller.getDuration().takeIf { it > 0 }?.let { state.startTime + it } ?: -1L) },
                        onSeek = { controller.seekTo(it - state.startTime) },
                    )
                    AudioTrackItemList(
                        tracksModifier = Modifier.widthIn(min = TRACK_ITEM_WIDTH),
                        tracks = { controller.getSettings().audioTracks },
                        onSelect = { controller.setAudioTrack(it as VideoSniffer.Track.AudioTrack?) },
                    )
                }
            }
        }
    }
}

/** The video's size for [mode]: its own aspect [videoRatio], stretched, cropped to fill a box of [boxRatio], or a fixed one. */
private fun displayModeModifier(mode: DisplayMode, videoRatio: Float, boxRatio: Float): Modifier = when (mode) {
    DisplayMode.ORIGINAL -> Modifier.aspectRatio(videoRatio)
    DisplayMode.FILL -> Modifier.fillMaxSize()
    DisplayMode.CROP -> Modifier.aspectRatio(videoRatio).scale(max(videoRatio / boxRatio, boxRatio / videoRatio))
    DisplayMode.FOUR_THREE -> Modifier.aspectRatio(4f / 3f)
    DisplayMode.SIXTEEN_NINE -> Modifier.aspectRatio(16f / 9f)
    DisplayMode.WIDE -> Modifier.aspectRatio(2.35f)
}

/** TvBringIntoViewSpecKt's spec for the lazy lists in [content]. */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ProvideTvBringIntoViewSpec(content: @Composable () -> Unit) =
    TvBringIntoViewSpecKt.provideTvBringIntoViewSpec(content as Function2<Any?, Any?, Any?>, ep2.of(currentComposer), 0)

/** The least width of an audio-track item: in the row its text has no width but what the item is given. */
private val TRACK_ITEM_WIDTH = 200.dp

/** One audio track of the audio-track row: its name, language and channels, selected or not. */
@Composable
fun AudioTrackItem(track: () -> VideoSniffer.Metadata.Audio, onSelect: () -> Unit) {
    val audio = track()
    SelectableListItem(
        selected = audio.isSelected == true,
        headlineContent = { Text(audio.name.ifBlank { audio.language.orEmpty() }) },
        modifier = Modifier.widthIn(min = TRACK_ITEM_WIDTH).handleKeyEvents(onSelect = onSelect),
        supportingContent = { Text(listOfNotNull(audio.language, audio.channels?.let { "${it}ch" }).joinToString(" ")) },
        trailingContent = { RadioButton(selected = audio.isSelected == true, onClick = {}) },
    )
}
