// Stand-in name: the throw of kotlin.NoWhenBranchMatchedException under another name; see Assertions.
package unnamed;

public final class NoWhenBranch {
    public static void fail() {
        Assertions.unreachable();
    }
}
