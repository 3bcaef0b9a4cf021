/*
 * Renders an animated QR code in Compose: a looping Lottie background tinted from the state's
 * color map, with two Canvas layers of shape animators on top. MaterialShapeQr creates the state
 * and initializes it from the content and error correction level. It then runs a frame loop that
 * writes elapsed milliseconds into that state, and both canvases read this time when they draw.
 * Each canvas fits a square grid of gridDimensions units to the smaller side of its area, centers
 * it, and lets every ZoomDrawableAnimator draw itself at the given time.
 */
package unnamed

import android.graphics.Canvas as NativeCanvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.core.graphics.withTranslation
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.LottieDynamicProperties
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import top.fenvevik.mytv.tv.R

/**
 * Draws the finder pattern shapes, scaled to fit the grid and centered in the canvas.
 */
@Composable
fun FinderPatternsCanvas(
    modifier: Modifier = Modifier,
    gridCellSize: Int,
    gridDimensions: Int,
    currentTime: () -> Long,
    shapes: List<ZoomDrawableAnimator>
) {
    // The caller's modifier is extended with fillMaxSize, so the canvas always takes the whole
    // parent box.
    Canvas(modifier = modifier.fillMaxSize()) {
        drawFinderPatterns(gridCellSize, gridDimensions, currentTime, shapes, this)
    }
}

/**
 * @see FinderPatternsCanvas
 */
private fun drawFinderPatterns(
    gridCellSize: Int,
    gridDimensions: Int,
    currentTime: () -> Long,
    shapes: List<ZoomDrawableAnimator>,
    scope: DrawScope
) {
    val canvas = scope.drawContext.canvas.nativeCanvas
    // A zero cell size draws nothing; the frame loop in MaterialShapeQr treats the same value as
    // not ready yet.
    if (gridCellSize == 0) return
    val width = scope.size.width
    val height = scope.size.height
    // The grid is a square of gridDimensions units. For a 400x300 area with gridDimensions 25, the
    // factor is min(16, 12) = 12, the grid is 300x300, and it is shifted by (50, 0).
    val scaleFactor = minOf(width / gridDimensions, height / gridDimensions)
    val gridWidth = gridDimensions * scaleFactor
    val gridHeight = gridDimensions * scaleFactor
    // The time is read once per draw, so every shape in the frame is drawn at the same timestamp.
    val currentTime = currentTime()
    canvas.withTranslation((width - gridWidth) / 2f, (height - gridHeight) / 2f) {
        // The scale is applied after the translation, so the offset stays in pixels while the
        // shapes draw in grid units.
        scale(scaleFactor, scaleFactor)
        drawPatterns(shapes = shapes, canvas = this, currentTime = currentTime)
    }
}

/**
 * Draws all other pattern shapes, scaled to fit the grid and centered in the canvas.
 */
@Composable
fun NonFinderPatternsCanvas(
    modifier: Modifier = Modifier,
    gridCellSize: Int,
    gridDimensions: Int,
    currentTime: () -> Long,
    rightShapes: List<ZoomDrawableAnimator>,
    leftShapes: List<ZoomDrawableAnimator>
) {
    Canvas(modifier = modifier.fillMaxSize()) {
        drawNonFinderPatterns(gridCellSize, gridDimensions, currentTime, rightShapes, leftShapes, this)
    }
}

/**
 * @see NonFinderPatternsCanvas
 */
private fun drawNonFinderPatterns(
    gridCellSize: Int,
    gridDimensions: Int,
    currentTime: () -> Long,
    rightShapes: List<ZoomDrawableAnimator>,
    leftShapes: List<ZoomDrawableAnimator>,
    scope: DrawScope
) {
    val canvas = scope.drawContext.canvas.nativeCanvas
    if (gridCellSize == 0) return
    val width = scope.size.width
    val height = scope.size.height
    val scaleFactor = minOf(width / gridDimensions, height / gridDimensions)
    val gridWidth = gridDimensions * scaleFactor
    val gridHeight = gridDimensions * scaleFactor
    val currentTime = currentTime()
    canvas.withTranslation((width - gridWidth) / 2f, (height - gridHeight) / 2f) {
        scale(scaleFactor, scaleFactor)
        // The right shapes are drawn first, and the left shapes paint over them wherever they
        // overlap.
        drawPatterns(shapes = rightShapes, canvas = this, currentTime = currentTime)
        drawPatterns(shapes = leftShapes, canvas = this, currentTime = currentTime)
    }
}

private fun drawPatterns(shapes: List<ZoomDrawableAnimator>, canvas: NativeCanvas, currentTime: Long) {
    // Shapes draw in list order, so later entries end up on top.
    shapes.forEach { it.draw(canvas, currentTime) }
}

/**
 * Animated QR code built from shapes, drawn over a looping Lottie background.
 */
@Composable
fun MaterialShapeQr(
    modifier: Modifier = Modifier,
    content: String,
    shape: QrErrorCorrectionLevel = QrErrorCorrectionLevel.M,
    colorScheme: ColorScheme? = null
) {
    val context = LocalContext.current
    val view = LocalView.current
    // An explicit scheme wins; otherwise API 31 and above use the wallpaper-based light scheme,
    // and older versions use the static light scheme.
    val state = rememberMaterialShapeQrState(
        initColorScheme = colorScheme
            ?: if (Build.VERSION.SDK_INT >= 31) dynamicLightColorScheme(context) else lightColorScheme()
    )
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.material_shape_qr))
    val progress by animateLottieCompositionAsState(composition, iterations = LottieConstants.IterateForever)
    // The background colors follow state.colorMap, so new colors rebuild the tint filters.
    val lottieDynamicProperties = rememberMaterialShapeQrLottieDynamicProperties(state.colorMap)

    // The state is re-initialized whenever the content or the level changes.
    LaunchedEffect(content, shape) { state.initialize(content, shape.level) }

    // Advances the animation clock every frame; below API 31 it stops once the intro has finished.
    LaunchedEffect(Unit) {
        while (isActive) {
            // Until a cell size exists, the loop polls every 50 ms instead of every frame.
            if (state.getCellSize() != 0) {
                withFrameNanos {
                    // Elapsed time is wall clock time since the state's start time, sampled once
                    // per frame.
                    state.setElapsedMillis(System.currentTimeMillis() - state.getStartTimeMillis())
                }
                // During the intro the background is updated every frame; after 3000 ms, for
                // example at 3016 ms, animating becomes true and these updates stop.
                if (!state.isAnimating()) {
                    state.updateBackground(state.getElapsedMillis())
                    if (state.getElapsedMillis() > 3000L) state.setAnimating(true)
                }
                // After the break, elapsed time no longer advances, so the finder shapes hold
                // their last drawn time.
                if (Build.VERSION.SDK_INT < 31 && state.isAnimating()) break
            } else {
                delay(50L)
            }
        }
    }

    Box(modifier = modifier.aspectRatio(1f), contentAlignment = Alignment.Center) {
        // The background is scaled by the state's scale factor, while the QR shapes below are not.
        LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.scale(state.getScaleFactor()),
            dynamicProperties = lottieDynamicProperties,
        )

        // In the layout preview, a second copy of the background is drawn without scaling.
        if (view.isInEditMode) {
            LottieAnimation(
                composition = composition,
                progress = { progress },
                dynamicProperties = lottieDynamicProperties,
            )
        }

        // The shapes fill the central 80% of the square, leaving a margin for the background.
        Box(modifier = Modifier.fillMaxSize(0.8f)) {
            // While the intro runs this follows the elapsed time, then it stays at 3000, so dot
            // and bar shapes keep their final pose while the finder shapes get the live time.
            val currentTimeState by remember { derivedStateOf { if (state.isAnimating()) 3000L else state.getElapsedMillis() } }

            NonFinderPatternsCanvas(
                gridCellSize = state.getCellSize(),
                gridDimensions = state.getGridPixels(),
                currentTime = { currentTimeState },
                rightShapes = state.dotShapes,
                leftShapes = state.barShapes,
            )
            FinderPatternsCanvas(
                gridCellSize = state.getCellSize(),
                gridDimensions = state.getGridPixels(),
                currentTime = { state.getElapsedMillis() },
                shapes = state.cornerShapes,
            )
        }
    }
}

/**
 * Tints every layer whose key path contains a key of [colorMap] with the mapped color.
 */
@Composable
fun rememberMaterialShapeQrLottieDynamicProperties(colorMap: Map<String, Int>): LottieDynamicProperties {
    // Each entry gets its own remember slot by position, so its filter is rebuilt only when the
    // color in that slot changes.
    val properties = colorMap.map { (key, value) ->
        val colorFilter = remember(value) { PorterDuffColorFilter(value, PorterDuff.Mode.SRC_IN) }
        // The "**" wildcards match the key at any depth of a layer path; SRC_IN replaces the
        // layer's color while keeping its alpha.
        rememberLottieDynamicProperty(LottieProperty.COLOR_FILTER, "**", key, "**") { colorFilter }
    }
    // The list is spread into the vararg to build one combined property set.
    return rememberLottieDynamicProperties(*properties.toTypedArray())
}
