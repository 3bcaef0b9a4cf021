/*
 * Supplies a Compose indication that darkens a component with a black overlay according to its
 * interaction state. create makes one node per interaction source. The node counts press, focus
 * and hover interactions as they arrive, keeps three flags derived from the counts, and asks for a
 * redraw only when a flag changes. draw paints the content first and then the overlay on top.
 */
package unnamed

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import kotlinx.coroutines.launch

/**
 * Indication that draws a translucent overlay over the content: stronger
 * while pressed, lighter while focused or hovered.
 */
object OverlayIndicationFactory : IndicationNodeFactory {

    override fun create(interactionSource: InteractionSource): DelegatableNode {
        return OverlayIndicationNode(interactionSource)
    }

    /**
     * The object is a singleton, so identity equality and a fixed hash make every use compare as
     * the same indication.
     */
    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = -1

    private class OverlayIndicationNode(private val owner: InteractionSource) :
        Modifier.Node(), DrawModifierNode {

        private var pressed = false
        private var focused = false
        private var hovered = false

        /**
         * Collection runs in the node's coroutineScope, so it stops when the node detaches; the
         * counts are local and start at zero on each attach.
         */
        override fun onAttach() {
            coroutineScope.launch {
                var pressCount = 0
                var focusCount = 0
                var hoverCount = 0

                // Counts rather than booleans keep a state on while any interaction of that kind
                // is still open. For example, two Presses and one Release leave pressCount at 1
                // and pressed true. Other interaction types change nothing.
                owner.interactions.collect { value ->
                    when (value) {
                        is PressInteraction.Press -> pressCount++
                        is PressInteraction.Release -> pressCount--
                        is PressInteraction.Cancel -> pressCount--
                        is FocusInteraction.Focus -> focusCount++
                        is FocusInteraction.Unfocus -> focusCount--
                        is HoverInteraction.Enter -> hoverCount++
                        is HoverInteraction.Exit -> hoverCount--
                    }

                    val newPressed = pressCount > 0
                    val newFocused = focusCount > 0
                    val newHovered = hoverCount > 0
                    var shouldInvalidate = false

                    if (pressed != newPressed) {
                        pressed = newPressed
                        shouldInvalidate = true
                    }
                    if (focused != newFocused) {
                        focused = newFocused
                        shouldInvalidate = true
                    }
                    if (hovered != newHovered) {
                        hovered = newHovered
                        shouldInvalidate = true
                    }

                    // Redrawing only on a change skips invalidation for events that leave every
                    // flag as it was, such as a second Focus.
                    if (shouldInvalidate) {
                        invalidateDraw()
                    }
                }
            }
        }

        override fun ContentDrawScope.draw() {
            drawContent()
            // Pressed takes priority over focus and hover: 30% black while pressed, and 10% when
            // only focused or hovered.
            val topAlpha = when {
                pressed -> 0.30f
                focused || hovered -> 0.10f
                else -> return // Nothing to draw while idle
            }

            val color = Color.Black.copy(alpha = topAlpha)

            // The rectangle covers the whole node size and is drawn after the content, so it tints
            // everything beneath it.
            drawRect(
                color = color,
                size = size,
            )
        }
    }
}
