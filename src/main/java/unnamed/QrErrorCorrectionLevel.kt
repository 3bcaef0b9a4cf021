package unnamed

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

/** The error correction level a MaterialShapeQr encodes its text with, as zxing's level. */
enum class QrErrorCorrectionLevel(val level: ErrorCorrectionLevel) {
    M(ErrorCorrectionLevel.M),
}
