/*
 * A confirm dialog exported to Java as the class SelectionDialog with the method show, so Java
 * code calls SelectionDialog.show instead of a Kt-suffixed name.
 */
@file:JvmName("SelectionDialog")

package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import top.fenvevik.mytv.tv.R

/** A confirm dialog: [title] over [text]; confirming runs [onConfirm], cancelling or dismissing [onDismissRequest]. */
@Composable
@JvmName("show")
fun SelectionDialog(
    modifier: Modifier = Modifier,
    title: String? = null,
    text: String,
    onConfirm: () -> Any?,
    onDismissRequest: () -> Any?,
) {
    // A null title is replaced by the selection_dialog_title string before the call, and both
    // button labels also come from string resources.
    AlertDialog(
        modifier = modifier,
        title = title ?: stringResource(R.string.selection_dialog_title),
        text = text,
        onDismissRequest = { onDismissRequest() },
        confirmButton = { TextButton({ onConfirm() }) { Text(stringResource(R.string.selection_dialog_confirm)) } },
        dismissButton = { TextButton({ onDismissRequest() }) { Text(stringResource(R.string.selection_dialog_cancel)) } },
    )
}
