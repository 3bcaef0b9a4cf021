/*
 * Serializes byte arrays for a generic array-codec base class. The Object overrides j, m, p and z
 * cast their argument and forward to sizeOf, readInto, wrap and writeTo. w supplies an empty
 * array. writeTo emits one element per index tagged with a(), and readInto passes one decoded
 * value to the builder.
 */
package unnamed;

public final class ByteArrayCodec extends zca implements bh6 {
    public static final ByteArrayCodec INSTANCE = new ByteArrayCodec();

    public ByteArrayCodec() {
        super(bh0.r(wj0.a));
    }

    public int sizeOf(byte[] bytes) {
        // getClass() acts as a null check here and in the other methods, so a null argument throws
        // NullPointerException.
        bytes.getClass();
        return bytes.length;
    }

    @Override
    public byte[] w() {
        return new byte[0];
    }

    public void readInto(up2 decoder, int index, kj0 builder, boolean flag) {
        decoder.getClass();
        builder.getClass();
        builder.e(decoder.x(a(), index));
    }

    public kj0 wrap(byte[] bytes) {
        bytes.getClass();
        return new kj0(bytes);
    }

    public void writeTo(wp2 encoder, byte[] bytes, int size) {
        encoder.getClass();
        bytes.getClass();
        // size is not compared with bytes.length: size 3 writes indices 0, 1 and 2, and a size
        // past the array length throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < size; index++)
            encoder.D(a(), index, bytes[index]);
    }

    @Override
    public int j(Object value) {
        return sizeOf((byte[]) value);
    }

    @Override
    public void m(up2 decoder, int index, Object builder, boolean flag) {
        readInto(decoder, index, (kj0) builder, flag);
    }

    @Override
    public Object p(Object value) {
        return wrap((byte[]) value);
    }

    @Override
    public void z(wp2 encoder, Object value, int size) {
        writeTo(encoder, (byte[]) value, size);
    }
}
