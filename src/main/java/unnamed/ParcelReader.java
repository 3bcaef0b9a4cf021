/*
 * Decodes a Base64 string into a Parcel and reads typed values from it in sequence. Every read
 * advances the shared data position, so calls must follow the order in which the data was written.
 * readSpanStyle is the main consumer: it loops over tag bytes and feeds each recognised value into
 * a c39 builder. It stops early when too few bytes remain for a tag's payload.
 */
package unnamed;

import android.os.Parcel;
import android.util.Base64;

import kotlin.collections.CollectionsKt;

public final class ParcelReader {
    public final Parcel parcel = Parcel.obtain();

    public ParcelReader(String data) {
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] decode = Base64.decode(data, 0);
        this.parcel.unmarshall(decode, 0, decode.length);
        // unmarshall leaves the position at the end of the data, so it must be rewound before any
        // read.
        this.parcel.setDataPosition(0);
    }

    public final int available() {
        return this.parcel.dataAvail();
    }

    public final float readDp() {
        return i70.d(readFloat());
    }

    public final byte readByte() {
        return this.parcel.readByte();
    }

    public final long readColor() {
        return rd.a(eg1.b, this.parcel.readLong());
    }

    public final float readFloat() {
        return this.parcel.readFloat();
    }

    public final int readTextAlign() {
        byte readByte = readByte();
        // Byte 1 maps to g35.b.a(); 0 and any unknown value map to g35.b.b().
        return readByte != 0 ? readByte != 1 ? g35.b.b() : g35.b.a() : g35.b.b();
    }

    public final int readTextDirection() {
        byte readByte = readByte();
        // Byte 1 maps to a(), 2 to d(), 3 to c(); 0 and unknown values map to b().
        return readByte != 0 ? readByte != 1 ? readByte != 2 ? readByte != 3 ? h35.b.b() : h35.b.c() : h35.b.d() : h35.b.a() : h35.b.b();
    }

    public final l35 readFontWeight() {
        return new l35(readInt());
    }

    public final int readInt() {
        return this.parcel.readInt();
    }

    public final z2d readShadow() {
        long color = readColor();
        float x = readFloat();
        float y = readFloat();
        // Both coordinates packed into one long, x in the high 32 bits
        long offset = hj9.e(Float.floatToRawIntBits(y) & 0xffffffffL | (long) Float.floatToRawIntBits(x) << 32);
        float radius = readFloat();
        return new z2d(color, offset, radius, null);
    }

    public final njd readSpanStyle() {
        c39 builder = new c39(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 16383, null);
        // The loop needs at least a tag byte plus one payload byte. Unknown tags consume only
        // their tag byte. The minimums follow the payload sizes: colour 8, text unit 5 (unit byte
        // plus float), weight and dp 4, size 8 (two floats), and shadow 20 (8 for colour plus
        // three 4-byte floats). Tag 6 reads a string with no size check.
        while (this.parcel.dataAvail() > 1) {
            byte readByte = readByte();
            if (readByte == 1) {
                if (available() < 8) {
                    break;
                }
                builder.c(readColor());
            } else if (readByte == 2) {
                if (available() < 5) {
                    break;
                }
                builder.e(readTextUnit());
            } else if (readByte == 3) {
                if (available() < 4) {
                    break;
                }
                builder.h(readFontWeight());
            } else if (readByte == 4) {
                if (available() < 1) {
                    break;
                }
                builder.f(g35.c(readTextAlign()));
            } else if (readByte == 5) {
                if (available() < 1) {
                    break;
                }
                builder.g(h35.e(readTextDirection()));
            } else if (readByte == 6) {
                builder.d(readString());
            } else if (readByte == 7) {
                if (available() < 5) {
                    break;
                }
                builder.i(readTextUnit());
            } else if (readByte == 8) {
                if (available() < 4) {
                    break;
                }
                builder.b(i70.c(readDp()));
            } else if (readByte == 9) {
                if (available() < 8) {
                    break;
                }
                builder.l(readSize());
            } else if (readByte == 10) {
                if (available() < 8) {
                    break;
                }
                builder.a(readColor());
            } else if (readByte == 11) {
                if (available() < 4) {
                    break;
                }
                builder.k(readTextDecoration());
            } else if (readByte == 12) {
                if (available() < 20) {
                    break;
                }
                builder.j(readShadow());
            }
        }
        // Builds from whatever fields were set before the loop ended, so truncated data yields a
        // partial style rather than an error.
        return builder.m();
    }

    public final String readString() {
        return this.parcel.readString();
    }

    public final q5e readTextDecoration() {
        int readInt = readInt();
        q5e.a companion = q5e.b;
        // Each decoration's e() value is tested as a bit in the stored int. Both bits set gives a
        // combined list through companion.a, and neither bit set gives companion.c().
        boolean hasFirst = (readInt & companion.b().e()) != 0;
        boolean hasSecond = (readInt & companion.d().e()) != 0;
        return (hasFirst && hasSecond) ? companion.a(CollectionsKt.listOf(new q5e[]{companion.b(), companion.d()})) : hasFirst ? companion.b() : hasSecond ? companion.d() : companion.c();
    }

    public final sbe readSize() {
        // Reads the first float, then the second, in argument order.
        return new sbe(readFloat(), readFloat());
    }

    public final long readTextUnit() {
        long unitType;
        byte readByte = readByte();
        if (readByte == 1) {
            unitType = TextUnit.Companion.getSp();
        } else {
            // For Unspecified no float is read, so only one byte is consumed and lee.b.a() is
            // returned. A text unit therefore uses at most 5 bytes, as readSpanStyle's checks
            // assume.
            unitType = readByte == 2 ? TextUnit.Companion.getEm() : TextUnit.Companion.getUnspecified();
        }
        return TextUnit.equalsImpl0(unitType, TextUnit.Companion.getUnspecified()) ? lee.b.a() : mee.a(readFloat(), unitType);
    }
}
