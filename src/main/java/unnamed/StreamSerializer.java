/*
 * Decodes a value from an InputStream, or encodes one to an OutputStream, through StreamCodec,
 * wrapping each stream in a StreamInput or StreamOutput.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;

public abstract class StreamSerializer {
    public static final <T> T readFromStream(StreamFormat format, ValueType valueType, InputStream inputStream) {
        StreamInput input = new StreamInput(inputStream);
        try {
            // The unchecked cast leaves the result type to the caller; release runs in finally
            // even when decoding throws.
            return (T) StreamCodec.decode(format, valueType, input);
        } finally {
            input.release();
        }
    }

    public static final <T> void writeToStream(StreamFormat format, ValueWriter valueWriter, T t, OutputStream outputStream) {
        StreamOutput output = new StreamOutput(outputStream);
        try {
            StreamCodec.encode(format, output, valueWriter, t);
        } finally {
            output.release();
        }
    }
}
