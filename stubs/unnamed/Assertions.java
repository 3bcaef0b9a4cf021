// Stand-in name: the throw of kotlin.NoWhenBranchMatchedException (a `when` with no matching branch) as the decompiled
// code names it.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Assertions {
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
