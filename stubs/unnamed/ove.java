// Stand-in name: obfuscated kotlin.Unit as the decompiled code names it; a is the one value.
package unnamed;

public final class ove {
    public static final ove a = new ove();

    private ove() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
