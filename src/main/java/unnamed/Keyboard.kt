/*
 * Draws a grid of equally sized keys from the strings in rows, with one key per character. A fixed
 * last row holds backspace and clear. Each key keeps its own interaction source and uses it only
 * to switch between focused and plain colours. No ripple or other indication is drawn, so the
 * colour swap is the only sign of which key has focus.
 */
@file:JvmName("Keyboards")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import top.fenvevik.mytv.tv.R

/** The on-screen keyboard: each key of [rows] gives its character to [onInput]; a last row of backspace and clear. */
@Composable
@JvmName("keyboard")
fun Keyboard(
    modifier: Modifier = Modifier,
    rows: List<String> = listOf("1234567890", "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM"),
    onInput: (String) -> Unit,
    onBackspace: () -> Unit,
    onClear: () -> Unit,
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(4.dp)) {
        rows.forEach { row ->
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                // Each Char of the row becomes one key and is sent on as a one-character string,
                // so a key can never carry more than one character. Because of weight(1f), every
                // row spreads its keys across the full width: the seven letters of "ZXCVBNM" come
                // out wider than the ten digits.
                row.forEach { key -> KeyboardKey(key.toString(), Modifier.weight(1f)) { onInput(key.toString()) } }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Backspace and clear each take half of the row's width.
            KeyboardKey(stringResource(R.string.multi_view_keyboard_backspace), Modifier.weight(1f), onBackspace)
            KeyboardKey(stringResource(R.string.multi_view_keyboard_clear), Modifier.weight(1f), onClear)
        }
    }
}

@Composable
private fun KeyboardKey(label: String, modifier: Modifier, onClick: () -> Unit) {
    // Remembering the source keeps the same focus stream across recompositions, so a key does not
    // lose its focused look when the keyboard recomposes.
    val interactions = remember { MutableInteractionSource() }
    val focused by interactions.collectIsFocusedAsState()
    val colors = MaterialTheme.colorScheme
    // The clickable gets a null indication, so these background colours are the key's only focus
    // feedback.
    Box(
        modifier
            .height(36.dp)
            .background(if (focused) colors.primary else colors.surfaceVariant, RoundedCornerShape(6.dp))
            .clickable(interactions, null, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = if (focused) colors.onPrimary else colors.onSurfaceVariant)
    }
}
