/*
 * Collects chars in an array that starts as the given source, with all of its chars counted as
 * used. a() returns a copy trimmed to the used length, so spare capacity is never exposed.
 */
package unnamed;

import java.util.Arrays;

public final class CharArrayBuilder extends xca {
    public char[] buffer;
    public int size;

    public CharArrayBuilder(char[] source) {
        super();
        this.buffer = source;
        this.size = source.length;
        b(10);
    }

    // Grows the buffer when it cannot hold n chars.
    @Override
    public void b(int n) {
        // Grows only when the array is shorter than n.
        char[] cArr = this.buffer;
        if (cArr.length < n) {
            this.buffer = Arrays.copyOf(this.buffer, era.g(n, cArr.length * 2));
        }
    }

    @Override
    public int d() {
        return this.size;
    }

    public final void append(char c) {
        xca.c(this, 0, 1, null);
        // The buffer is read after the xca.c call, so if that call replaced the array, the new
        // array is the one written.
        char[] cArr = this.buffer;
        int size = d();
        this.size = size + 1;
        cArr[size] = c;
    }

    @Override
    public char[] a() {
        return Arrays.copyOf(this.buffer, d());
    }
}
