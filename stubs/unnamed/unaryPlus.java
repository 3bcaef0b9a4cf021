// Stand-in name: kotlin.Unit under an invented name (the value the dashboard's callbacks return); INSTANCE is the one value.
package unnamed;

public final class unaryPlus {
    public static final unaryPlus INSTANCE = new unaryPlus();

    private unaryPlus() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
