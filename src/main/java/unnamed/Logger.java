package unnamed;

/**
 * Logging sink; error and warning calls carry a tag plus a throwable.
 */
public interface Logger {
    void logError(String tag, Throwable th);

    void logDebug(String str);

    void logInfo(String str);

    void logWarning(String tag, Throwable th);
}
