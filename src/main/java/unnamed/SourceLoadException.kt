package unnamed

/** Loading an IPTV source failed (fetch, timeout or nothing to parse); loading may be retried. */
class SourceLoadException(message: String?, cause: Throwable? = null) : Exception(message, cause)
