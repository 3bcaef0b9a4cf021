// Stand-in for libVLC's video output interface (its native runtime can't load here): the views a MediaPlayer draws
// into, its window size and its surface and video-layout callbacks. Nothing is drawn.
package org.videolan.libvlc.interfaces

import android.view.SurfaceView
import android.view.TextureView

interface IVLCVout {
    interface Callback {
        fun onSurfacesCreated(vlcVout: IVLCVout)
        fun onSurfacesDestroyed(vlcVout: IVLCVout)
    }

    interface OnNewVideoLayoutListener {
        fun onNewVideoLayout(vlcVout: IVLCVout, width: Int, height: Int, visibleWidth: Int, visibleHeight: Int, sarNum: Int, sarDen: Int)
    }

    fun setVideoView(view: SurfaceView?)
    fun setVideoView(view: TextureView?)
    fun setSubtitlesView(view: SurfaceView?)
    fun setSubtitlesView(view: TextureView?)
    fun attachViews(listener: OnNewVideoLayoutListener?)
    fun detachViews()
    fun areViewsAttached(): Boolean
    fun addCallback(callback: Callback)
    fun removeCallback(callback: Callback)
    fun setWindowSize(width: Int, height: Int)
}
