package top.fenvevik.mytv.tv

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Choreographer
import android.view.ViewGroup
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainActivity started under Robolectric, read and driven through its Compose semantics tree. */
class ScreenTree(route: String? = null) {
    init {
        shown?.close()
        restartUiDispatcher()
    }

    private val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity: MainActivity = controller.get()
    private val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
    private val root get() = composeView.getChildAt(0) as ViewRootForTest

    init {
        shown = this
        if (route != null) {
            activity.navController!!.navigate(route)
        }
        idle()
    }

    /** Runs what is due on the main looper, then measures and lays out (lazy lists compose their items there). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
        root.measureAndLayoutForTest()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the looper (and the real clock the screen's delays use) until [done] holds for the texts; 20 s at most. */
    fun awaitThat(done: (List<String>) -> Boolean): List<String> {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done(texts())) {
            assertTrue("waiting: ${texts()}", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            idle()
        }
        return texts()
    }

    /** Ends the activity, so its compositions and what they collect end with it. */
    fun close() {
        shown = null
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun nodes(): List<SemanticsNode> = root.semanticsOwner.unmergedRootSemanticsNode.all()

    /** Every text on the screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    /** Runs the click action of the clickable node that holds [text] (itself or below it). */
    fun click(text: String) = click(clickable(text))

    fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Whether the clickable node that holds [text] paints an icon (an image) in its layout. */
    fun showsIcon(text: String): Boolean = showsIcon(clickable(text))

    fun showsIcon(node: SemanticsNode): Boolean = paints(layoutNode.invoke(node)!!)

    /** Every node with a click action, in tree order (cells without a text are found by their place). */
    fun clickables(): List<SemanticsNode> = root.semanticsOwner.rootSemanticsNode.all().filter { SemanticsActions.OnClick in it.config }

    /** Runs the click action of the clickable node that holds [text] in the dialog shown last. */
    fun clickInDialog(text: String) {
        val views = generateSequence(listOf(ShadowDialog.getLatestDialog().window!!.decorView)) { level ->
            level.flatMap { view -> (view as? ViewGroup)?.let { group -> (0 until group.childCount).map(group::getChildAt) }.orEmpty() }
                .ifEmpty { null }
        }
        clickable(text, views.flatten().filterIsInstance<ViewRootForTest>().first()).config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun clickable(text: String, owner: ViewRootForTest = root) = owner.semanticsOwner.rootSemanticsNode.all().first { n ->
        SemanticsActions.OnClick in n.config && n.all().any { t ->
            t.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }
        }
    }

    // The layout tree under a semantics node: Compose keeps it internal, so it is read by reflection here.
    private val layoutNode = SemanticsNode::class.java.getMethod("getLayoutNode\$ui_release")

    private fun paints(node: Any): Boolean =
        (node as LayoutInfo).getModifierInfo().any { it.modifier.javaClass.simpleName == "PainterElement" } ||
            (node.javaClass.getMethod("getFoldedChildren\$ui_release").invoke(node) as List<*>).any { paints(it!!) }

    /** Draws the screen into a PNG file. */
    fun savePng(file: File) {
        val bitmap = Bitmap.createBitmap(composeView.width.coerceAtLeast(1), composeView.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        activity.window.decorView.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    companion object {
        /** The tree not closed yet (one per sandbox): a new one ends it, so no screen of an earlier test composes on. */
        private var shown: ScreenTree? = null

        /**
         * Compose's main-thread dispatcher posts once and waits for that post; the test host drops what is posted when a
         * test ends, so a dispatch that came in last (from a screen left open, or a flow changed off the main looper)
         * leaves it waiting for good and later screens never compose. Its frame callback is run by hand here: it runs
         * what the dispatcher holds and clears its flags, so it posts again.
         */
        private fun restartUiDispatcher() {
            val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
            val callback = dispatcher.javaClass.getDeclaredField("dispatchCallback").apply { isAccessible = true }.get(dispatcher)
            (callback as Choreographer.FrameCallback).doFrame(System.nanoTime())
        }
    }
}
