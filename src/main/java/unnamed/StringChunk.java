/*
 * AVI chunk whose text is built by reading every remaining byte of the input as one string.
 */
package unnamed;

public final class StringChunk implements AviChunk {

    public final String text;

    public StringChunk(String text) {
        this.text = text;
    }

    @Override
    public int getType() {
        return 1852994675;
    }

    public static StringChunk from(ParsableByteArray data) {
        return new StringChunk(data.readString(data.bytesLeft()));
    }

}
