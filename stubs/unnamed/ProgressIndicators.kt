// Stand-in name: androidx.compose.material3.CircularProgressIndicator as the decompiled code names it
// (ProgressIndicators.circular: modifier and colour, the colour as its bits). Hands on to the real one.
@file:JvmName("ProgressIndicators")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse

@Composable
@JvmName("circular")
fun CircularProgressOf(modifier: Modifier? = Modifier, color: Long = Color.Unspecified.value.toLong()) =
    CircularProgressIndicator(modifier ?: Modifier, Color(color.toULong()).takeOrElse { ProgressIndicatorDefaults.circularColor })
