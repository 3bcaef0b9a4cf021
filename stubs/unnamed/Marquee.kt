// Stand-in name: androidx.compose.foundation's Modifier.basicMarquee as the decompiled code names it (Marquee), in its
// compiled form with a default mask (bits 0-5: iterations, animation mode, repeat delay, initial delay, spacing,
// velocity); the animation mode is always its default where it is called. Hands on to the real basicMarquee.
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.MarqueeDefaults
import androidx.compose.foundation.MarqueeSpacing
import androidx.compose.foundation.basicMarquee
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalFoundationApi::class)
object Marquee {
    @JvmStatic
    fun basicMarquee(
        modifier: Modifier, iterations: Int, animationMode: Int, repeatDelayMillis: Int, initialDelayMillis: Int,
        spacing: MarqueeSpacing?, velocity: Float, mask: Int, marker: Any?,
    ): Modifier {
        val repeatDelay = if (mask and 4 != 0) MarqueeDefaults.RepeatDelayMillis else repeatDelayMillis
        return modifier.basicMarquee(
            iterations = if (mask and 1 != 0) MarqueeDefaults.Iterations else iterations,
            repeatDelayMillis = repeatDelay,
            initialDelayMillis = if (mask and 8 != 0) repeatDelay else initialDelayMillis,
            spacing = if (mask and 16 != 0 || spacing == null) MarqueeDefaults.Spacing else spacing,
            velocity = if (mask and 32 != 0) MarqueeDefaults.Velocity else velocity.dp,
        )
    }
}
