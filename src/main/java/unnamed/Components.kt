package unnamed

import android.view.KeyEvent as NativeKeyEvent
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.onLongClick
import androidx.compose.ui.semantics.semantics

/**
 * Remote-key and click actions of a focusable item. A direction, menu, back or info key runs its short action on
 * release, or its long action once when held; number keys give [onNumber]; the centre/enter key is [onSelect] /
 * [onLongSelect], as are a tap, a long press and the click actions of the semantics tree. With [consumeAll] every key
 * event stops here.
 */
fun Modifier.handleKeyEvents(
    onUp: (() -> Any?)? = null,
    onDown: (() -> Any?)? = null,
    onLeft: (() -> Any?)? = null,
    onRight: (() -> Any?)? = null,
    onLongUp: (() -> Any?)? = null,
    onLongDown: (() -> Any?)? = null,
    onLongLeft: (() -> Any?)? = null,
    onLongRight: (() -> Any?)? = null,
    onMenu: (() -> Any?)? = null,
    onLongMenu: (() -> Any?)? = null,
    onInfo: (() -> Any?)? = null,
    onNumber: ((Int) -> Any?)? = null,
    onSelect: (() -> Any?)? = null,
    onLongSelect: (() -> Any?)? = null,
    onBack: (() -> Any?)? = null,
    onLongBack: (() -> Any?)? = null,
    onLongInfo: (() -> Any?)? = null,
    consumeAll: Boolean = false,
    onKeyDown: ((NativeKeyEvent) -> Boolean)? = null,
    onKeyUp: ((NativeKeyEvent) -> Boolean)? = null,
): Modifier {
    val actions = mapOf(
        NativeKeyEvent.KEYCODE_DPAD_UP to (onUp to onLongUp),
        NativeKeyEvent.KEYCODE_DPAD_DOWN to (onDown to onLongDown),
        NativeKeyEvent.KEYCODE_DPAD_LEFT to (onLeft to onLongLeft),
        NativeKeyEvent.KEYCODE_DPAD_RIGHT to (onRight to onLongRight),
        NativeKeyEvent.KEYCODE_MENU to (onMenu to onLongMenu),
        NativeKeyEvent.KEYCODE_INFO to (onInfo to onLongInfo),
        NativeKeyEvent.KEYCODE_BACK to (onBack to onLongBack),
        NativeKeyEvent.KEYCODE_DPAD_CENTER to (onSelect to onLongSelect),
        NativeKeyEvent.KEYCODE_ENTER to (onSelect to onLongSelect),
        NativeKeyEvent.KEYCODE_NUMPAD_ENTER to (onSelect to onLongSelect),
    )
    var longPressed = false
    val keys = onPreviewKeyEvent { keyEvent ->
        val event = keyEvent.nativeKeyEvent
        val (short, long) = actions[event.keyCode] ?: (null to null)
        val number = event.keyCode - NativeKeyEvent.KEYCODE_0
        when (event.action) {
            NativeKeyEvent.ACTION_DOWN -> {
                if (onKeyDown?.invoke(event) == true) return@onPreviewKeyEvent true
                if (event.repeatCount == 0) longPressed = false
                if (event.repeatCount > 0 && long != null && !longPressed) {
                    longPressed = true
                    long()
                }
                short != null || long != null || (onNumber != null && number in 0..9) || consumeAll
            }
            NativeKeyEvent.ACTION_UP -> {
                if (onKeyUp?.invoke(event) == true) return@onPreviewKeyEvent true
                when {
                    longPressed -> longPressed = false
                    short != null -> short()
                    onNumber != null && number in 0..9 -> onNumber(number)
                    else -> return@onPreviewKeyEvent consumeAll || long != null
                }
                true
            }
            else -> consumeAll
        }
    }
    if (onSelect == null && onLongSelect == null) return keys
    return keys
        .pointerInput(onSelect, onLongSelect) {
            detectTapGestures(onTap = { onSelect?.invoke() }, onLongPress = { onLongSelect?.invoke() })
        }
        .semantics {
            if (onSelect != null) onClick { onSelect(); true }
            if (onLongSelect != null) onLongClick { onLongSelect(); true }
        }
}

/** handleKeyEvents in the form the decompiled Java calls it: every value, then the mask of defaulted ones. */
@JvmName("handleKeyEvents")
fun handleKeyEventsDefaults(
    modifier: Modifier, onUp: (() -> Any?)?, onDown: (() -> Any?)?, onLeft: (() -> Any?)?, onRight: (() -> Any?)?,
    onLongUp: (() -> Any?)?, onLongDown: (() -> Any?)?, onLongLeft: (() -> Any?)?, onLongRight: (() -> Any?)?,
    onMenu: (() -> Any?)?, onLongMenu: (() -> Any?)?, onInfo: (() -> Any?)?, onNumber: ((Int) -> Any?)?,
    onSelect: (() -> Any?)?, onLongSelect: (() -> Any?)?, onBack: (() -> Any?)?, onLongBack: (() -> Any?)?,
    onLongInfo: (() -> Any?)?, consumeAll: Boolean, onKeyDown: ((NativeKeyEvent) -> Boolean)?,
    onKeyUp: ((NativeKeyEvent) -> Boolean)?, mask: Int, marker: Any?,
): Modifier = modifier.handleKeyEvents(
    onUp, onDown, onLeft, onRight, onLongUp, onLongDown, onLongLeft, onLongRight, onMenu, onLongMenu, onInfo,
    onNumber, onSelect, onLongSelect, onBack, onLongBack, onLongInfo, consumeAll && mask and (1 shl 17) == 0,
    onKeyDown, onKeyUp,
)

/** [ifTrueModifier] when [condition], else [ifFalseModifier]. */
fun Modifier.ifElse(condition: Boolean, ifTrueModifier: Modifier, ifFalseModifier: Modifier = Modifier): Modifier =
    then(if (condition) ifTrueModifier else ifFalseModifier)

@JvmName("ifElse")
fun ifElseDefaults(modifier: Modifier, condition: Boolean, ifTrueModifier: Modifier, ifFalseModifier: Modifier?, mask: Int, marker: Any?) =
    modifier.ifElse(condition, ifTrueModifier, if (mask and 4 != 0 || ifFalseModifier == null) Modifier else ifFalseModifier)

/** Takes the focus once the element is composed (again whenever [key] changes). */
fun Modifier.focusOnLaunched(key: Any? = Unit): Modifier = composed {
    val focusRequester = remember { FocusRequester() }
    LaunchedEffect(key) { focusRequester.requestFocus() }
    focusRequester(focusRequester)
}

@JvmName("focusOnLaunched")
fun focusOnLaunchedDefaults(modifier: Modifier, key: Any?, mask: Int, marker: Any?) =
    modifier.focusOnLaunched(if (mask and 1 != 0) Unit else key)

/** focusOnLaunched under the name the dashboard calls it by. */
@JvmName("initialFocus")
fun initialFocusDefaults(modifier: Modifier, key: Any?, mask: Int, marker: Any?) =
    focusOnLaunchedDefaults(modifier, key, mask, marker)

/** handleKeyEvents under the name a list row calls it by (LazyItemContent). */
@JvmName("withActions")
fun withActionsDefaults(
    modifier: Modifier, onUp: (() -> Any?)?, onDown: (() -> Any?)?, onLeft: (() -> Any?)?, onRight: (() -> Any?)?,
    onLongUp: (() -> Any?)?, onLongDown: (() -> Any?)?, onLongLeft: (() -> Any?)?, onLongRight: (() -> Any?)?,
    onMenu: (() -> Any?)?, onLongMenu: (() -> Any?)?, onInfo: (() -> Any?)?, onNumber: ((Int) -> Any?)?,
    onSelect: (() -> Any?)?, onLongSelect: (() -> Any?)?, onBack: (() -> Any?)?, onLongBack: (() -> Any?)?,
    onLongInfo: (() -> Any?)?, consumeAll: Boolean, onKeyDown: ((NativeKeyEvent) -> Boolean)?,
    onKeyUp: ((NativeKeyEvent) -> Boolean)?, mask: Int, marker: Any?,
): Modifier = handleKeyEventsDefaults(
    modifier, onUp, onDown, onLeft, onRight, onLongUp, onLongDown, onLongLeft, onLongRight, onMenu, onLongMenu, onInfo,
    onNumber, onSelect, onLongSelect, onBack, onLongBack, onLongInfo, consumeAll, onKeyDown, onKeyUp, mask, marker,
)

/** The app's child padding unit (24 dp, as a float) scaled by [ratio]. */
fun scaledPadding(ratio: Float): Float = 24f * ratio

/** The element is drawn only when [visible]; it keeps its place either way. */
fun Modifier.visibleIf(visible: Boolean): Modifier = alpha(if (visible) 1f else 0f)

/** The width of [columns] columns of the app's layout grid (52 dp each, 20 dp between), as a float. */
fun childPadding(columns: Int): Float = 72f * columns - 20f
