/*
 * Returns the shared EMPTY when vector.f() is below 1, and otherwise a new a30 made from the
 * vector.
 */
package unnamed;

public abstract class ValueFactory {
    public static final a30 EMPTY = new a30();
    public static final c30 DEFAULT_INSTANCE = new c30();

    public static a30 create(z vector) {
        if (vector.f() < 1) {
            return EMPTY;
        }
        return new a30(vector);
    }
}
