// Stand-in names: androidx.compose.foundation.lazy.grid.LazyGridScope.item in its $default form as the decompiled code
// names it (LazyGridItems.item), and the boxed GridItemSpan its span lambdas return (ItemSpan.box = box-impl).
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer

class ItemSpan private constructor(val span: Int) {
    companion object {
        /** From the packed GridItemSpan value (its line span). */
        @JvmStatic
        fun box(packedValue: Long) = ItemSpan(packedValue.toInt())
    }
}

open class LazyGridItems {
    companion object {
        @JvmStatic
        fun item(
            scope: LazyGridScope, key: Any?, span: Function1<LazyGridItemSpanScope, ItemSpan>?, contentType: Any?,
            content: Function3<Any?, Any?, Any?, Any?>, mask: Int, marker: Any?,
        ) {
            val itemSpan = if (mask and 2 != 0 || span == null) null else { scope: LazyGridItemSpanScope -> GridItemSpan(span(scope).span) }
            scope.item(if (mask and 1 != 0) null else key, itemSpan, if (mask and 4 != 0) null else contentType) {
                content.invoke(this, currentComposer, 0)
            }
        }
    }
}
