// Stand-in name: obfuscated androidx.compose.ui.text.style.TextAlign (l3e): b is its Companion (a, f = Center, as
// the grid labels that call them are centred), h boxes the value. The unboxed TextAlign is its Int on the JVM.
package unnamed

import androidx.compose.ui.text.style.TextAlign

open class l3e {
    class Values {
        @JvmName("a")
        fun a(): TextAlign = TextAlign.Center

        @JvmName("f")
        fun f(): TextAlign = TextAlign.Center

        @JvmName("defaultValue")
        fun defaultValue(): TextAlign = TextAlign.Center
    }

    companion object {
        @JvmField
        val b = Values()

        @JvmStatic
        @JvmName("h")
        fun h(value: TextAlign): TextAlign? = value
    }
}
