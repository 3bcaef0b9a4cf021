/*
 * Declares clipboard access: the ClipboardManager, plus continuation-taking calls that write and
 * read clip content.
 */
package unnamed;

import android.content.ClipboardManager;

public interface ClipboardBridge {
    ClipboardManager getClipboardManager();

    Object setClip(ClipContent clipContent, Continuation continuation);

    Object getClip(Continuation continuation);
}
