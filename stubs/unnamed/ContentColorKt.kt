// Stand-in name: androidx.compose.material3.ContentColorKt as the decompiled code names it unqualified: its
// LocalContentColor read as the stand-in Color (unbox() gives the colour's bits); it is the real LocalContentColor's
// current value.
@file:JvmName("ContentColorKt")

package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.material3.LocalContentColor as RealLocalContentColor

@get:JvmName("getLocalContentColor")
val LocalContentColorBoxed: ProvidableCompositionLocal<Color> =
    compositionLocalWithComputedDefaultOf { Color.n(RealLocalContentColor.currentValue.value.toLong()) }
