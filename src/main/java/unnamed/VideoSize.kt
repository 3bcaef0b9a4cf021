package unnamed

/** The size, in pixels, the video is shown at. */
data class VideoSize(val width: Int, val height: Int)
