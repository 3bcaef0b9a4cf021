package unnamed

/** Told the frame rate of the video that plays, to match the display's refresh rate to it, and when to stop. */
interface DisplayModeListener {
    /** A rate of 0 restores the display's default mode. */
    fun requestRefreshRate(frameRate: Float)
    fun onDisplayModeReset()
}
