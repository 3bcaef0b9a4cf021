// Stand-in name: obfuscated androidx.compose.ui.text.style.TextOverflow (dde): a is its Companion, b = Ellipsis.
// The unboxed TextOverflow is its Int on the JVM.
package unnamed

import androidx.compose.ui.text.style.TextOverflow

open class dde {
    class Values {
        @JvmName("b")
        fun b(): TextOverflow = TextOverflow.Ellipsis
    }

    companion object {
        @JvmField
        val a = Values()
    }
}
