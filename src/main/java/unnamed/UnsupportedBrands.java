/*
 * Holds a major brand and a list of compatible brand ints, and toString prints each of them
 * through Integers.describe.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class UnsupportedBrands implements BrandMetadata {
    public final int major;
    public final IntList compatibleBrands;

    public UnsupportedBrands(int major, int[] compatibleBrands) {
        this.major = major;
        // A null array becomes an empty list, so toString and other readers need no null check.
        this.compatibleBrands = compatibleBrands != null ? IntList.copyOf(compatibleBrands) : IntList.empty();
    }

    @Override
    public String toString() {
        List compatible = new ArrayList<>(compatibleBrands.size());
        for (int i = 0; i < compatibleBrands.size(); i++) {
            compatible.add(Integers.describe(compatibleBrands.get(i)));
        }
        return "UnsupportedBrands{major=" + Integers.describe(major) + ", compatible=" + compatible + "}";
    }
}
