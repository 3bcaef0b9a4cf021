/*
 * Serializes a Duration as a string under the primitive descriptor named "kotlin.time.Duration".
 * serialize passes the long from S() to encodeDuration, which writes the string Duration.O
 * returns. deserialize reads decoder.A(), passes it to Duration.b.f, and wraps the long with
 * Duration.n.
 */
package unnamed;

public final class DurationSerializer implements ResultType {
    public static final DurationSerializer INSTANCE = new DurationSerializer();
    public static final ElementSource DESCRIPTOR = new PrimitiveDescriptor("kotlin.time.Duration", PrimitiveKinds.StringKind.INSTANCE);

    @Override
    public ElementSource descriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object obj) {
        encodeDuration(encoder, ((Duration) obj).S());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return Duration.n(decodeDuration(decoder));
    }

    /**
     * getClass() makes a null decoder throw NullPointerException before any read.
     */
    public long decodeDuration(Decoder decoder) {
        decoder.getClass();
        return Duration.b.f(decoder.A());
    }

    /**
     * The same getClass() check applies to the encoder before anything is written.
     */
    public void encodeDuration(ValueEncoder encoder, long duration) {
        encoder.getClass();
        encoder.writeString(Duration.O(duration));
    }
}
