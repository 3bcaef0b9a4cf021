package unnamed

/**
 * The optional native player cores that NativeLibraryManager downloads: where each lives under the files directory
 * ([dirName]), its release artifact and version, the SHA-256 of its archive per ABI, and its libraries in load order.
 * The release host is a placeholder (AppSettings.nativeLibBaseUrl), so the hashes pin the archives that its
 * replacement (stubs/standin/NativeCoreServer.kt) serves.
 */
enum class NativeLib(
    val dirName: String,
    val artifactName: String,
    val version: String,
    val hashes: Map<String, String>,
    val libs: List<String>,
    val label: String,
) {
    VLC(
        "vlc_libs", "libvlc-android", "3.6.2",
        mapOf(
            "arm64-v8a" to "b682cd0049515dc3ec0f883aa3a063ae34b8f32c2ed7ba65ca37b01cfe31a380",
            "armeabi-v7a" to "d92c43cb35a8b64adad97fe71aeea9d0352daf8d408b945304b3be25bbccf0ce",
            "x86_64" to "e212300e1d3720f85aae320aeb0b11e42c7216f5c7cbd427b58505b27f1b5d28",
            "x86" to "7d190c3696b33ed879fd80822196a0188d9acf9c5200f8d8f2771d90903d1437",
        ),
        listOf("libc++_shared.so", "libvlc.so"),
        "VLC",
    ),
    IJK(
        "ijk_libs", "ijkplayer", "0.8.8",
        mapOf(
            "arm64-v8a" to "68369c3cf1653229416e8633593a1db82895b300bb0471ed24564515648af69a",
            "armeabi-v7a" to "3fcc5b0ead6508da32c2f10ace30d9774fc8b0fb137d83061fd56af9494453c9",
            "x86_64" to "e0594548ae70943114388567ed24183abf28754e361a3eedc9d669f0aee1e43a",
            "x86" to "b1545ab00968ac10e55cec27fddfbabfe989b38848bbd632ac06c86b4f02be0a",
        ),
        listOf("libijkffmpeg.so", "libijksdl.so", "libijkplayer.so"),
        "IJK",
    );

    /** The name the settings screen shows. */
    fun displayName(): String = label
}

/** Where a native core stands: on disk or not, or a step of its download. */
sealed class LibStatus {
    object NotInstalled : LibStatus()
    object Installed : LibStatus()
    class Downloading(val progress: Float) : LibStatus()
    object Verifying : LibStatus()
    object Extracting : LibStatus()
    class Error(val message: String) : LibStatus()
}

/** The name the settings screen gives the cores. */
typealias LibraryComponent = NativeLib
