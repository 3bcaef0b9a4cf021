/*
 * Computes error-correction symbols as the remainder of dividing the data polynomial by a
 * generator over gb5, and writes them into the array's tail. Generators are cached in a list
 * seeded with the constant 1, and each is built from the one before it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReedSolomonEncoder {
    public final gb5 field;
    public final List cachedGenerators;

    public ReedSolomonEncoder(gb5 field) {
        this.field = field;
        ArrayList arrayList = new ArrayList();
        this.cachedGenerators = arrayList;
        arrayList.add(new hb5(field, new int[]{1}));
    }

    public final hb5 getGenerator(int i) {
        if (i >= this.cachedGenerators.size()) {
            List list = this.cachedGenerators;
            hb5 generator = (hb5) list.get(list.size() - 1);
            // Grows one degree at a time: asking for 3 with only entry 0 cached builds entries 1,
            // 2 and 3.
            for (int size = this.cachedGenerators.size(); size <= i; size++) {
                gb5 gf = this.field;
                generator = generator.g(new hb5(gf, new int[]{1, gf.c(size - 1 + gf.d())}));
                this.cachedGenerators.add(generator);
            }
        }
        return (hb5) this.cachedGenerators.get(i);
    }

    public void encode(int[] iArr, int i) {
        if (i == 0) {
            Reporter.a("No error correction bytes");
            return;
        }
        int length = iArr.length;
        int i2 = length - i;
        if (i2 > 0) {
            hb5 generator = getGenerator(i);
            int[] iArr2 = new int[i2];
            System.arraycopy(iArr, 0, iArr2, 0, i2);
            int[] d = new hb5(this.field, iArr2).h(i, 1).b(generator)[1].d();
            // A short remainder is zero-padded in front. Length 10 with i = 4 leaves data in 0..5,
            // and a 3-term remainder goes to 7..9 after iArr[6] = 0.
            int length2 = i - d.length;
            for (int i3 = 0; i3 < length2; i3++) {
                iArr[i2 + i3] = 0;
            }
            System.arraycopy(d, 0, iArr, i2 + length2, d.length);
            return;
        }
        Reporter.a("No data bytes provided");
    }
}
