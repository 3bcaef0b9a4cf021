/*
 * Wraps a ShapeProvider in a ShapeAnimation that asks the provider for its current shape each time
 * an outline is built from size, layout direction and density. The second overload builds one
 * provider per transition and pushes every new shapeState into it from an effect.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember

@Composable
fun rememberAnimatedShape(shapeProvider: ShapeProvider): ShapeAnimation {
  return remember(shapeProvider) { ShapeAnimation { size, direction, density -> shapeProvider.shape().createOutline(size, direction, density) } }
}

@Composable
fun rememberAnimatedShape(shapeState: ShapeState, transition: ShapeTransition): ShapeAnimation {
  // The provider is rebuilt only when transition changes. State changes instead reach the existing
  // provider through update, because the effect relaunches whenever shapeState or the provider
  // changes.
  val shapeProvider = remember(transition) { ShapeProvider(shapeState, transition) }
  LaunchedEffect(shapeState, shapeProvider) {
    shapeProvider.update(shapeState)
  }
  return rememberAnimatedShape(shapeProvider)
}
