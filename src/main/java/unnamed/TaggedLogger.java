/*
 * Implements the four Logger levels by forwarding to Log.e, d, i and w with the tag fixed at
 * construction. The error and warning levels also pass the throwable on, so Log prints its stack
 * trace.
 */
package unnamed;

import android.util.Log;

/**
 * The app's Logger: each message goes to android.util.Log under one tag.
 */
public final class TaggedLogger implements Logger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    @Override
    public void logError(String msg, Throwable th) {
        Log.e(tag, msg, th);
    }

    @Override
    public void logDebug(String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void logInfo(String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void logWarning(String msg, Throwable th) {
        Log.w(tag, msg, th);
    }
}
