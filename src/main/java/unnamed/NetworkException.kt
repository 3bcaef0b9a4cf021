package unnamed

/** A source could not be fetched; the message is for the user. */
class NetworkException(message: String?, cause: Throwable? = null) : Exception(message, cause)
