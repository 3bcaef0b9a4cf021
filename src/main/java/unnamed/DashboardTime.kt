/*
 * Shows the current month/day, weekday and 24-hour time in a rounded pill, updated about once per
 * second. A remembered formatter turns the clock into text, and a produced state holds that text,
 * so the Text that reads it recomposes on each tick.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun DashboardTime(modifier: Modifier = Modifier) {
	val formatter = remember { SimpleDateFormat("MM/dd EEE HH:mm:ss", Locale.getDefault()) }
	// Starts with the current time so the first frame is already filled; the coroutine is
	// cancelled when the composable leaves composition, which ends the otherwise endless loop.
	val timeState = produceState(formatter.format(System.currentTimeMillis())) {
		while (true) {
			delay(1000)
			value = formatter.format(System.currentTimeMillis())
		}
	}
	
	Surface(
		modifier = modifier,
		enabled = false,
		shape = CircleShape,
		color = LocalTheme.current.colors.background.copy(alpha = 0.72f),
		contentColor = MaterialTheme.colorScheme.onSurface
	) {
		Box(
			modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
			contentAlignment = Alignment.Center
		) {
			Text(
				text = timeState.value,
				style = MaterialTheme.typography.bodyLarge.copy(
					fontWeight = FontWeight.Bold,
					fontFamily = FontFamily.Monospace
				)
			)
		}
	}
}
