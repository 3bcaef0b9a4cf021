/*
 * Arithmetic on polynomials over GF(2) held in int bit masks, where bit i is the coefficient of
 * x^i and addition is XOR. remainder does long division by shifted XORs, and gcd, multiplyMod and
 * the irreducibility test are built on it and on degree.
 */
package unnamed;

public abstract class BinaryPolynomials {
    public static int degree(int pol) {
        int degree = -1;
        while (pol != 0) {
            pol >>>= 1;
            degree++;
        }
        return degree;
    }

    public static int gcd(int a, int b) {
        while (true) {
            if (b == 0)
                return a;
            int a1 = a;
            a = b;
            b = remainder(a1, b);
        }
    }

    public static boolean isIrreducible(int pol) {
        if (pol == 0)
            return false;
        // Squares u = x each round, so round i tests x^(2^(i+1)) − x against pol; a common factor
        // means pol has a factor whose degree divides i+1, up to half its degree.
        int n = degree(pol) >>> 1;
        int u = 2;
        int p = 2;
        for (int i = 0; i < n; i++) {
            u = multiplyMod(u, u, pol);
            if (gcd(u ^ p, pol) != 1)
                return false;
        }
        return true;
    }

    public static int multiplyMod(int pol1, int pol2, int pol_f) {
        pol1 = remainder(pol1, pol_f);
        pol2 = remainder(pol2, pol_f);
        int acc = 0;
        if (pol2 == 0)
            return acc;
        int mask = 1 << degree(pol_f);
        while (pol1 != 0) {
            if ((byte) (pol1 & 0x1) == 1)
                acc ^= pol2;
            pol1 >>>= 1;
            pol2 <<= 1;
            if (pol2 >= mask)
                pol2 ^= pol_f;
        }
        return acc;
    }

    public static int remainder(int pol1, int pol2) {
        int m, n;
        if (pol2 == 0) {
            System.err.println("Error: to be divided by 0");
            return 0;
        }
        m = degree(pol1);
        n = degree(pol2);
        int pol3;
        // Each pass cancels pol1's top term with pol2 shifted into line, e.g. 0b10000 mod 0b1011:
        // shift 1 gives 0b10110, XOR leaves 0b110, degree 2 < 3, stop.
        while (degree(pol1) >= degree(pol2)) {
            pol3 = pol2 << m - n;
            pol1 ^= pol3;
            m = degree(pol1);
        }
        return pol1;
    }
}
