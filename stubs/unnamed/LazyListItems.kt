// Stand-in name: androidx.compose.foundation.lazy.LazyListScope.item in its $default form as the decompiled code
// names it (LazyListItems.item). The content gets its LazyItemScope as a ComposableScope, as the decompiled lambdas
// cast it.
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer

open class LazyListItems {
    class ItemScope(scope: LazyItemScope) : ComposableScope, LazyItemScope by scope

    companion object {
        @JvmStatic
        fun item(scope: LazyListScope, key: Any?, contentType: Any?, content: Function3<Any?, Any?, Any?, Any?>, mask: Int, marker: Any?) {
            scope.item(if (mask and 1 != 0) null else key, if (mask and 2 != 0) null else contentType) {
                content.invoke(ItemScope(this), currentComposer, 0)
            }
        }
    }
}
