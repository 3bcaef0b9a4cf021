/*
 * Finds the ComponentActivity behind a node's context and watches that activity's lifecycle from
 * the node's coroutine scope. Whenever the lifecycle state is CREATED or lower, the node is reset
 * to its saved state. If the context chain holds no activity, nothing is launched.
 */
package unnamed

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal object ActivityLifecycleUtils {
    fun resetWhenNotCreated(node: ResettableNode) {
        val activity = findComponentActivity(readLocal(node, localContext()) as Context) ?: return
        node.coroutineScope.launch {
            activity.lifecycle
                .currentStateFlow
                .collect(LifecycleStateObserver(node))
        }
    }

    fun findComponentActivity(context: Context): ComponentActivity? {
        var current: Context? = context
        // Unwraps ContextWrapper layers one baseContext at a time until an activity appears. A
        // context that is neither an activity nor a wrapper ends the search with null.
        while (current !is ComponentActivity) {
            if (current !is ContextWrapper) {
                return null
            } else {
                current = current.baseContext
            }
        }
        return current
    }

    private class LifecycleStateObserver(
        private val node: ResettableNode,
    ) : FlowCollector<Lifecycle.State> {
        override suspend fun emit(state: Lifecycle.State) {
            // Lifecycle.State is ordered DESTROYED < INITIALIZED < CREATED < STARTED < RESUMED, so
            // the reset runs for CREATED, INITIALIZED and DESTROYED. The flow emits the current
            // state first, so an activity that is already stopped resets the node at once.
            if (state <= Lifecycle.State.CREATED) {
                node.resetState(node.savedState())
            }
        }
    }
}
