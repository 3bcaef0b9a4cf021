package unnamed

/** The string, or null when it is null or blank (a header value worth sending). */
fun String?.nullIfBlank(): String? = this?.takeIf { it.isNotBlank() }
