// Stand-in name: androidx.compose.runtime.saveable.RememberSaveableKt under another name (ErrorMessages.remember =
// rememberSaveable); see iwa.
package unnamed;

public final class ErrorMessages extends iwa {
}
