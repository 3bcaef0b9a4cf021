package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.size
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.google.zxing.qrcode.encoder.Encoder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MaterialShapeQrTest {
    // Frames come only as the clock moves on, so the endless background animation leaves the looper idle.
    private val activity = run {
        ShadowChoreographer.setPaused(true)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    }

    private fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun stateTilesTheCodeOfATextWithZxingsModulesAndFinderPatterns() {
        var remembered: MaterialShapeQrState? = null
        activity.setContent { remembered = rememberMaterialShapeQrState(lightColorScheme()) }
        idle(16)
        val state = remembered!!
        state.initialize("hello", QrErrorCorrectionLevel.M.level)

        val matrix = Encoder.encode("hello", ErrorCorrectionLevel.M, null).matrix
        val n = state.getGridDimension()
        assertEquals(matrix.width, n)
        assertEquals(21, n)
        fun cells(shapes: List<ZoomDrawableAnimator>) = shapes.flatMap { shape ->
            val r = shape.targetRect
            val c = state.getCellSize().toFloat()
            ((r.left / c).toInt() until (r.right / c).toInt()).flatMap { x -> ((r.top / c).toInt() until (r.bottom / c).toInt()).map { y -> x to y } }
        }
        // The three finder patterns: a dark ring, a light ring and a dark 3x3 centre, at zxing's corners.
        val origins = listOf(0 to 0, n - 7 to 0, 0 to n - 7)
        for ((ox, oy) in origins) {
            for (i in 0 until 7) for (j in 0 until 7) {
                val ring = i == 0 || j == 0 || i == 6 || j == 6
                val centre = i in 2..4 && j in 2..4
                assertEquals("module ${ox + i},${oy + j}", ring || centre, state.isModuleDark(ox + i, oy + j))
            }
        }
        val finderCells = origins.flatMap { (ox, oy) -> (0 until 7).flatMap { i -> (0 until 7).map { j -> ox + i to oy + j } } }.toSet()
        assertEquals(6, state.cornerShapes.size)
        assertEquals(finderCells, cells(state.cornerShapes).toSet())
        // Every other module is covered once: dark ones by squares, bars and cells, light ones by dots.
        val others = (0 until n).flatMap { x -> (0 until n).map { y -> x to y } }.filter { it !in finderCells }
        val dark = cells(state.barShapes)
        val light = cells(state.dotShapes)
        assertEquals(dark.size + light.size, others.size)
        assertEquals(others.filter { (x, y) -> matrix.get(x, y).toInt() == 1 }.toSet(), dark.toSet())
        assertEquals(others.filter { (x, y) -> matrix.get(x, y).toInt() == 0 }.toSet(), light.toSet())
    }

    @Test
    fun composableDrawsTheFinderPatternsOnceTheyHaveZoomedIn() {
        val primary = Color(0xFFD00000)
        var text by mutableStateOf("warm-up")
        activity.setContent {
            MaterialShapeQr(Modifier.size(250.dp), text, colorScheme = lightColorScheme(primary = primary))
        }
        val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        fun pixel(x: Int, y: Int): Int {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The code fills the middle 80% (200 px) of the 250 px box: 21 modules, from 25 px on.
            return bitmap.getPixel(25 + ((x + 0.5f) * 200 / 21).toInt(), 25 + ((y + 0.5f) * 200 / 21).toInt())
        }
        repeat(10) { idle(16) }
        // A new text starts the code over: before 833 ms the finder frames have not come in.
        text = "hello"
        repeat(2) { idle(16) }
        assertNotEquals(primary.toArgb(), pixel(0, 0))
        // The animation runs on the wall clock: frames follow each other until the intro (3 s) is over.
        val start = System.currentTimeMillis()
        while (System.currentTimeMillis() - start < 3200) idle(16)
        // The finder's dark frame and centre are in, the light ring between them is not covered.
        assertEquals(primary.toArgb(), pixel(0, 0))
        assertNotEquals(primary.toArgb(), pixel(1, 1))
        assertEquals(primary.toArgb(), pixel(3, 3))
    }
}
