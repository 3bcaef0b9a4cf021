package unnamed

import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A settings slider from [start] to [end] at [value]; moving it gives [onChange] the new value. */
@Composable
fun SettingsSlider(start: Float, value: Float, end: Float, modifier: Modifier = Modifier, onChange: (Float) -> Unit) {
    Slider(value = value, onValueChange = onChange, modifier = modifier, valueRange = start..end)
}
