// Stand-in name: obfuscated style getter (ao9): a is the object, p = the typography's headline style (the screen
// titles'). Hands on to MaterialTheme.
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

class ao9 {
    @Composable
    fun p(): TextStyle = MaterialTheme.typography.headlineSmall

    companion object {
        @JvmField
        val a = ao9()
    }
}
