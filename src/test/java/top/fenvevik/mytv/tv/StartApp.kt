package top.fenvevik.mytv.tv

import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app under Robolectric and opens a route: `mvn -q test -Dtest=StartApp -Droute=<route>`.
 * Prints the screen's texts and writes target/screen-<route>.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-tvdpi")
class StartApp {
    @Test
    fun start() {
        val route = System.getProperty("route")?.takeIf { it.isNotBlank() }
        val screen = ScreenTree(route)
        val texts = screen.texts()
        println("route: ${route ?: Routes.HOME}")
        texts.forEach { println("  $it") }
        val png = File("target/screen-${(route ?: Routes.HOME).replace(Regex("[^A-Za-z0-9_-]"), "_")}.png")
        screen.savePng(png)
        println("screen: ${png.absolutePath}")
        assertTrue(texts.isNotEmpty())
        screen.close()
    }
}
