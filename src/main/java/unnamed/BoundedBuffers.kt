package unnamed

/** Text buffers kept to a maximum length. */
class BoundedBuffers {
    companion object {
        /** Appends [text] and drops characters from the front past [max]; returns how many were dropped. */
        fun appendBounded(builder: StringBuilder, text: String, max: Int): Int {
            builder.append(text)
            val removed = (builder.length - max).coerceAtLeast(0)
            builder.delete(0, removed)
            return removed
        }
    }
}
