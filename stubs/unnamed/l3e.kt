// Stand-in name: obfuscated androidx.compose.ui.text.style.TextAlign (l3e): b is its Companion (a, f = Center, as
// the grid labels that call them are centred), h boxes the value. The int is an index into TextAlign.values().
package unnamed

import androidx.compose.ui.text.style.TextAlign

open class l3e {
    class Values {
        fun a(): Int = TextAlign.values().indexOf(TextAlign.Center)

        fun f(): Int = a()
    }

    companion object {
        @JvmField
        val b = Values()

        @JvmStatic
        @JvmName("h")
        fun h(value: Int): TextAlign? = TextAlign.values()[value]
    }
}
