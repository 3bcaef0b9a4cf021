package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

/** The padding of a screen's children, remembered: [base] if given, else the app's screen padding. */
@Composable
fun rememberScreenPadding(base: PaddingBuilder? = null): PaddingBuilder =
    remember(base) { base ?: PaddingBuilder(48f, 24f, 48f, 24f) }
