package unnamed

import android.graphics.Path
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator

/** Material's emphasized easing (fast out, extra slow in), which the QR shapes and background scale along. */
object InterpolatorHolder {
    @JvmField
    val interpolator: Interpolator = PathInterpolator(Path().apply {
        moveTo(0f, 0f)
        cubicTo(0.05f, 0f, 0.133333f, 0.06f, 0.166666f, 0.4f)
        cubicTo(0.208333f, 0.82f, 0.25f, 1f, 1f, 1f)
    })

    fun interpolate(fraction: Float): Float = interpolator.getInterpolation(fraction)
}
