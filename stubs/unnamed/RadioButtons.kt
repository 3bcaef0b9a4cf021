// Stand-in name: androidx.compose.material3.RadioButton as the decompiled code names it (RadioButtons.radioButton),
// in its compiled form with a default mask. Hands on to the real RadioButton.
@file:JvmName("RadioButtons")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
@JvmName("radioButton")
fun RadioButtonOf(
    selected: Boolean,
    onClick: (() -> Any?)?,
    modifier: Modifier? = Modifier,
    enabled: Boolean = true,
    colors: RadioButtonColors? = null,
    interactionSource: MutableInteractionSource? = null,
) = RadioButton(selected, onClick?.let { { it() } }, modifier ?: Modifier, enabled, colors ?: RadioButtonDefaults.colors(), interactionSource)
