// Stand-in name: obfuscated androidx.compose.material3.MaterialTheme (c): c.a is the object, a = colorScheme,
// e = typography, each with the obfuscated getters its callers use (the colours unboxed to long). Which colour or
// style a letter stands for is read from where the callers use it. Hands on to the real MaterialTheme.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class c {
    class Colors(private val scheme: ColorScheme) {
        private fun Color.unboxed(): Long = value.toLong()

        fun B(): Long = scheme.onSurface.unboxed()
        fun C(): Long = scheme.onSurfaceVariant.unboxed()
        fun E(): Long = scheme.onTertiary.unboxed()
        fun I(): Long = scheme.outline.unboxed()
        fun K(): Long = scheme.secondary.unboxed()
        fun P(): Long = scheme.primary.unboxed()
        fun V(): Long = scheme.surfaceVariant.unboxed()
        fun X(): Long = scheme.surface.unboxed()
        fun d0(): Long = scheme.tertiary.unboxed()
        fun l(): Long = scheme.error.unboxed()
        fun m(): Long = scheme.error.unboxed()
        fun s(): Long = scheme.onError.unboxed()
        fun u(): Long = scheme.onSecondary.unboxed()
        fun y(): Long = scheme.onPrimary.unboxed()
    }

    class Styles(private val typography: Typography) {
        fun A(): TextStyle = typography.titleLarge
        fun c(): TextStyle = typography.bodyMedium
        fun p(): TextStyle = typography.headlineSmall
        fun q(): TextStyle = typography.titleMedium
        fun s(): TextStyle = typography.labelLarge
        fun u(): TextStyle = typography.bodySmall
        fun w(): TextStyle = typography.bodyLarge
    }

    @Composable
    fun a(): Colors = Colors(MaterialTheme.colorScheme)

    @Composable
    fun e(): Styles = Styles(MaterialTheme.typography)

    companion object {
        @JvmField
        val a = c()
    }
}
