package unnamed;

/**
 * A listener for timed {@link androidx.media3.common.a} events.
 */
public interface TimedFormatListener {
    /**
     * Called with a {@link androidx.media3.common.a} at a given position.
     *
     * @param positionUs The position.
     * @param format The {@link androidx.media3.common.a}.
     */
    void onFormat(long positionUs, androidx.media3.common.a format);
}
