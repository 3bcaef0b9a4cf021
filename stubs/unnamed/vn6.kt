// Stand-in name: obfuscated androidx.compose.foundation.lazy.grid.LazyVerticalGrid (vn6.c), called in the newer
// foundation shape (an overscrollEffect parameter before content, ignored here). Hands on to the real one.
package unnamed

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

open class vn6 {
    companion object {
        @JvmStatic
        @Composable
        fun c(
            columns: GridCells,
            modifier: Modifier? = Modifier,
            state: LazyGridState? = rememberLazyGridState(),
            contentPadding: PaddingValues? = PaddingValues(0.dp),
            reverseLayout: Boolean = false,
            verticalArrangement: Arrangement.Vertical? = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalArrangement: Arrangement.Horizontal? = Arrangement.Start,
            flingBehavior: FlingBehavior? = ScrollableDefaults.flingBehavior(),
            userScrollEnabled: Boolean = true,
            overscrollEffect: Any? = null,
            content: LazyGridScope.() -> Unit,
        ) {
            // overscrollEffect is accepted but never passed on, so the grid keeps the library's
            // default overscroll whatever is given; a null state gets a freshly remembered one.
            LazyVerticalGrid(
                columns, modifier ?: Modifier, state ?: rememberLazyGridState(), contentPadding ?: PaddingValues(0.dp),
                reverseLayout, verticalArrangement ?: Arrangement.Top, horizontalArrangement ?: Arrangement.Start,
                flingBehavior ?: ScrollableDefaults.flingBehavior(), userScrollEnabled, content,
            )
        }
    }
}
