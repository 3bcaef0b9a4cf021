// Stand-in name: io.sentry.android.core.SentryLogcatAdapter as the decompiled code names it (x2): e/f = Log.e(tag,
// msg[, t]), g = Log.w(tag, msg), h = Log.w(tag, msg, t). Hands on to the real adapter.
package io.sentry.android.core;

public final class x2 {
    private x2() {
    }

    public static void e(String tag, String msg) {
        SentryLogcatAdapter.e(tag, msg);
    }

    public static void f(String tag, String msg, Throwable t) {
        SentryLogcatAdapter.e(tag, msg, t);
    }

    public static void g(String tag, String msg) {
        SentryLogcatAdapter.w(tag, msg);
    }

    public static void h(String tag, String msg, Throwable t) {
        SentryLogcatAdapter.w(tag, msg, t);
    }
}
