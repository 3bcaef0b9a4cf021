package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The colours of a Material colour scheme that a QR state is made from, as the packed Color values that
 * MaterialShapeQrStateKt reads; the background dots take the secondary and tertiary containers. Equal schemes give
 * equal values, so a recomposition with a new but equal scheme keeps the remembered state.
 */
data class QrColorScheme(
    @get:JvmName("primary") val primary: Long,
    @get:JvmName("secondary") val secondary: Long,
    @get:JvmName("tertiary") val tertiary: Long,
    @get:JvmName("background") val background: Long,
    @get:JvmName("secondDotBase") val secondDotBase: Long,
    @get:JvmName("thirdDotBase") val thirdDotBase: Long,
) {
    constructor(scheme: ColorScheme) : this(
        scheme.primary.value.toLong(), scheme.secondary.value.toLong(), scheme.tertiary.value.toLong(),
        scheme.background.value.toLong(), scheme.secondaryContainer.value.toLong(), scheme.tertiaryContainer.value.toLong(),
    )
}

/** The QR state for a Material colour scheme: MaterialShapeQrStateKt's remember, with the composition's context. */
@Composable
fun rememberMaterialShapeQrState(initColorScheme: ColorScheme): MaterialShapeQrState =
    MaterialShapeQrStateKt.rememberMaterialShapeQrState(null, QrColorScheme(initColorScheme), ep2.of(currentComposer), 0, 1)
