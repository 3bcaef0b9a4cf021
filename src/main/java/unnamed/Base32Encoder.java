/*
 * Encodes bytes as Base32 text. Each group of up to five input bytes (40 bits) is split into eight
 * 5-bit values, and each value indexes the alphabet, so the alphabet must hold at least 32
 * characters. The output can be lower-cased and padded with '='; paddingFor decides how many of
 * the eight symbols a short final group drops.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

public class Base32Encoder {
    public final String alphabet;
    public final boolean padded;
    public final boolean lowerCase;

    public Base32Encoder(String alphabet, boolean padded, boolean lowerCase) {
        this.alphabet = alphabet;
        this.padded = padded;
        this.lowerCase = lowerCase;
    }

    public String encode(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        // Rounds up so a trailing partial group still gets a pass: 7 bytes give (7+4)/5 = 2
        // groups, and empty input gives no groups and an empty string.
        for(int i = 0; i < (data.length + 4) / 5; i++) {

            short[] buffer = new short[5];
            int remain = 5;

            for(int j = 0; j < 5; j++) {
                if(i * 5 + j < data.length)
                    buffer[j] = (short)(data[i * 5 + j] & 0xff);
                else {
                    // Bytes past the end read as zero and lower remain, so remain ends up counting
                    // the real bytes in this group.
                    buffer[j] = 0;
                    remain--;
                }
            }

            int end = paddingFor(remain);

            byte[] symbols = new byte[8];
            symbols[0] = (byte)(buffer[0] >> 3 & 0x1f);
            symbols[1] = (byte)((buffer[0] & 0x07) << 2 | (buffer[1] >> 6) & 0x03);
            symbols[2] = (byte)(buffer[1] >> 1 & 0x1f);
            symbols[3] = (byte)((buffer[1] & 0x01) << 4 | (buffer[2] >> 4) & 0x0f);
            symbols[4] = (byte)((buffer[2] & 0x0f) << 1 | (buffer[3] >> 7) & 0x01);
            symbols[5] = (byte)(buffer[3] >> 2 & 0x1f);
            symbols[6] = (byte)((buffer[3] & 0x03) << 3 | (buffer[4] >> 5) & 0x07);
            symbols[7] = (byte)(buffer[4] & 0x1f);

            // Only the first 8 - end symbols carry input bits: with 1 real byte, end is 6, so 2
            // symbols cover its 8 bits.
            for(int j = 0; j < 8 - end; j++) {
                char symbol = alphabet.charAt(symbols[j]);
                if(lowerCase) symbol = Character.toLowerCase(symbol);
                out.write(symbol);
            }

            if(padded) {
                for(int j = 8 - end; j < 8; j++) {
                    out.write('=');
                }
            }

        }

        return out.toString();
    }

    // Number of trailing output symbols that are padding for a group holding `remain` input bytes.
    public static int paddingFor(int remain) {
        switch(remain) {
            case 1:
                return 6;

            case 2:
                return 4;

            case 3:
                return 3;

            case 4:
                return 1;

            case 5:
                return 0;

            default:
                return -1;
        }
    }

}
