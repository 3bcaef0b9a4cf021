// Stand-in for libVLC's LibVLC (its native runtime can't load here): the engine instance a MediaPlayer and its
// media belong to; see stubs/standin/StandInPlayback.kt.
package org.videolan.libvlc

import android.content.Context

class LibVLC(val context: Context, val options: List<String>?) {
    private var released = false

    fun isReleased(): Boolean = released

    fun release() {
        released = true
    }

    companion object {
        /** Whether the engine's native libraries are loaded; NativeLibraryManager sets it after loading a downloaded core. */
        private var sLoaded = false
    }
}
