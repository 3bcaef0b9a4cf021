// Stand-in name: kotlin.random.Random.Default as the decompiled code names it.
package unnamed;

import kotlin.random.Random;

public final class RandomSource {
    public static final Random INSTANCE = Random.Default;

    private RandomSource() {
    }
}
