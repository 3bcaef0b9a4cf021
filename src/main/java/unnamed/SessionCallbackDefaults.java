/*
 * Static default bodies for callbacks that receive a t.e argument, a t instance and a t.h caller.
 * Most do nothing, return fixed values, or return futures that are already completed or failed.
 * Three forward to methods on the t.e argument. acceptMediaItems rejects the whole list if any
 * item lacks b_4, and wrapListResult chains t.e.b and wraps the list it yields with a start index
 * and position.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.media3.session.t;

import java.util.List;

public abstract class SessionCallbackDefaults {

    public static ExecutableFuture acceptMediaItems(t.e tVar, t mediaSession, t.h controller, List items) {
        // Fails on the first item whose b_4 is null; otherwise the completed future carries the
        // same list object, and an empty list passes.
        for (f78 item : (List<f78>) items) {
            if (item.b_4 == null) {
                return FutureResults.failed(new UnsupportedOperationException());
            }
        }
        return FutureResults.completed(items);
    }

    public static t.f createDefaultConnection(t.e tVar, t mediaSession, t.h controller){
        // Passes the session to the t.f.a builder and returns what a() builds, with no settings
        // changed.
        return new t.f.a(mediaSession).a();
    }

    public static ExecutableFuture unsupportedCustomCommand(t.e tVar, t mediaSession, t.h controller, CustomCommand customCommand, Bundle args) {
        // Completes at once with a CommandResult carrying code -6; the two rating overloads below
        // return the same code.
        return FutureResults.completed(new CommandResult(-6));
    }

    public static ExecutableFuture delegateCustomCommand(t.e tVar,
                                                         t mediaSession,
                                                         t.h controller, CustomCommand customCommand, Bundle args, t.k done) {
        // The done argument is dropped; the result comes only from t.e.e.
        return tVar.e(mediaSession, controller, customCommand, args);
    }

    public static void doNothing(t.e tVar, t mediaSession, t.h controller) {
    }

    public static boolean shouldHandleIntent(t.e tVar, t mediaSession, t.h controller, Intent intent) {
        // Returns false for every intent.
        return false;
    }

    public static ExecutableFuture unsupportedSetup(t.e tVar, t mediaSession, t.h controller) {
        return FutureResults.failed(new UnsupportedOperationException());
    }

    public static ExecutableFuture delegateBooleanRequest(t.e tVar, t mediaSession, t.h controller, boolean input) {
        // The input flag is ignored; the future comes from t.e.n.
        return tVar.n(mediaSession, controller);
    }

    public static int defaultIntValue(t.e tVar, t mediaSession, t.h controller, int val) {
        // Ignores val and always returns 0.
        return 0;
    }

    public static void doNothingWithResult(t.e it, t mediaSession, t.h controller, PlaybackControl.Commands b) {
    }

    public static void doNothingVoid(t.e tVar, t mediaSession, t.h controller) {
    }

    public static ExecutableFuture wrapListResult(
            t.e tVar,
            t mediaSession,
            t.h t,
            List items, int startIndex, long startPositionMs) {
        ExecutableFuture pluginResult = tVar.b(mediaSession, t, items);
        // When the list from t.e.b arrives, it is wrapped in a t.j together with the given start
        // index and start position.
        return FutureChains.thenAsync(pluginResult,
                v -> FutureResults.completed(new androidx.media3.session.t.j((List) v, startIndex, startPositionMs)));
    }

    public static ExecutableFuture unsupportedWithGra(t.e tVar, t mediaSession, t.h t, UserRating args) {
        return FutureResults.completed(new CommandResult(-6));
    }

    public static ExecutableFuture unsupportedWithString(t.e tVar, t mediaSession, t.h t, String tt, UserRating args) {
        return FutureResults.completed(new CommandResult(-6));
    }

}
