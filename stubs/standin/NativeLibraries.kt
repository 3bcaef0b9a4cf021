// Stand-in for loading the native libraries the app downloads at run time (the sherpa-onnx runtime, the player
// cores of NativeLibraryManager): it hands on to System.load, and where a library's code can't link on this host (built for Android devices, or a
// stand-in file) it counts as loaded when its file is there, since the stand-ins in stubs/ need no native
// code. A missing file throws System.load's UnsatisfiedLinkError.
package standin

import java.io.File

object NativeLibraries {
    private val loaded = java.util.Collections.synchronizedSet(LinkedHashSet<String>())

    /** The absolute paths loaded so far, in order. */
    val paths: List<String> get() = synchronized(loaded) { loaded.toList() }

    @JvmStatic
    fun load(path: String) {
        try {
            System.load(path)
        } catch (e: UnsatisfiedLinkError) {
            val file = File(path)
            if (!file.isAbsolute || !file.isFile || !file.canRead()) throw e
        }
        loaded += File(path).absolutePath
    }
}
