package unnamed

import android.os.Build
import java.io.File
import kotlin.math.PI
import kotlin.math.sin
import okio.Buffer
import org.robolectric.util.ReflectionHelpers
import standin.AsrReleaseServer

/**
 * Models from [releases], and the recognizer's runtime as installed on an arm64 device (a downloaded one can't match
 * the pinned checksums here).
 */
fun installAsrRuntime(releases: AsrReleaseServer) {
    AppSettings.asrDownloadBaseUrl = releases.baseUrl
    ReflectionHelpers.setStaticField(Build::class.java, "SUPPORTED_ABIS", arrayOf("arm64-v8a"))
    val libs = File(AppGlobals.filesDir, "sherpa_libs/1.13.4/arm64-v8a").apply { mkdirs() }
    listOf("libonnxruntime.so", "libsherpa-onnx-jni.so").forEach { File(libs, it).writeText("stand-in $it") }
}

/** The sample at [t] s of tones (start s, end s, Hz) over silence. */
fun tone(t: Double, tones: Array<out Triple<Double, Double, Int>>): Double =
    tones.firstOrNull { t >= it.first && t < it.second }?.let { 0.3 * sin(2 * PI * it.third * t) } ?: 0.0

/** Six seconds of 16 kHz mono 16-bit WAV: [tones] over silence. */
fun wavOfTones(vararg tones: Triple<Double, Double, Int>): ByteArray {
    val samples = 96_000
    val wav = Buffer().writeUtf8("RIFF").writeIntLe(36 + samples * 2).writeUtf8("WAVEfmt ").writeIntLe(16)
        .writeShortLe(1).writeShortLe(1).writeIntLe(16_000).writeIntLe(32_000).writeShortLe(2).writeShortLe(16)
        .writeUtf8("data").writeIntLe(samples * 2)
    for (i in 0 until samples) wav.writeShortLe((tone(i / 16000.0, tones) * 32767).toInt())
    return wav.readByteArray()
}
