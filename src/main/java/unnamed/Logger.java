/*
 * Defines a logger with four primitive methods and layers aliases over them: static factories that
 * all delegate to forTag, short and long default level methods that route to those primitives, and
 * static helpers taking a logger or a tag. The static logError and logWarning bypass any logger
 * instance and write straight to android.util.Log under one fixed tag.
 */
package unnamed;

public interface Logger {
    void logError(String tag, Throwable th);

    void logDebug(String msg);

    void logInfo(String msg);

    void logWarning(String tag, Throwable th);

    /** The app logger: a Logger that writes to android.util.Log under tag. */
    static Logger forTag(String tag) {
        return new TaggedLogger(tag);
    }

    static Logger withTag(String tag) {
        return forTag(tag);
    }

    static Logger create(String tag) {
        return forTag(tag);
    }

    static Logger forName(String tag) {
        return forTag(tag);
    }

    static Logger d(String tag) {
        return forTag(tag);
    }

    final class Tags {
        public static Logger of(String tag) {
            return forTag(tag);
        }
    }

    default void debug(String msg) {
        logDebug(msg);
    }

    /** duration, when given, is added to the message. */
    default void debug(String msg, Throwable th, Object duration) {
        // With msg "load" and duration 250, logDebug receives "load (250)"; th is ignored.
        logDebug(duration == null ? msg : msg + " (" + duration + ")");
    }

    default void info(String msg) {
        logInfo(msg);
    }

    default void warn(String msg) {
        // Without a throwable, null is passed, so implementations of logWarning and logError
        // receive a null th here.
        logWarning(msg, null);
    }

    default void warn(String msg, Throwable th) {
        logWarning(msg, th);
    }

    default void error(String msg) {
        logError(msg, null);
    }

    default void error(String msg, Throwable th) {
        logError(msg, th);
    }

    default void i(String msg) {
        logInfo(msg);
    }

    default void w(String msg) {
        logWarning(msg, null);
    }

    default void w(String msg, Throwable th) {
        logWarning(msg, th);
    }

    default void e(String msg) {
        logError(msg, null);
    }

    default void e(String msg, Throwable th) {
        logError(msg, th);
    }

    static void log(String tag, String msg) {
        forTag(tag).info(msg);
    }

    /** The form with defaults: th may be null; the two trailing arguments are unused. */
    static void log(Logger logger, String msg, Throwable th, Object unused, int defaults, Object marker) {
        // Only msg reaches info; th is dropped as well as the trailing arguments.
        logger.info(msg);
    }

    static void info(Logger logger, String msg, Throwable th, Object unused, int defaults, Object marker) {
        logger.info(msg);
    }

    static void warn(Logger logger, String msg, Throwable th, Object unused, int defaults, Object marker) {
        // Unlike the info form, th is passed on.
        logger.warn(msg, th);
    }

    static void error(Logger logger, String msg, Throwable th, Object unused, int defaults, Object marker) {
        logger.error(msg, th);
    }

    static void error(String tag, String msg, Throwable th) {
        forTag(tag).error(msg, th);
    }

    /** An error message, with the value it is about appended. */
    static void logError(String msg) {
        // The empty string matches only the (String, Object) overload, so msg is written alone.
        logError(msg, "");
    }

    static void logError(String msg, Object value) {
        // msg and value are joined with no separator, so "count: " with 3 gives "count: 3".
        android.util.Log.e("MyTV", msg + value);
    }

    /** A warning message, with the value it is about appended. */
    static void logWarning(String msg, Object value) {
        android.util.Log.w("MyTV", msg + value);
    }
}
