/*
 * Holds one shared ValueSource whose getInt reads IntDefaults.value on every call rather than
 * copying it once.
 */
package unnamed;

public abstract class DefaultSources {
    public static final ValueSource defaultInstance = new IntValueSource() {
        @Override // unnamed.IntValueSource
        public int getInt() {
            return IntDefaults.value;
        }
    };

    public static final ValueSource getDefaultInstance() {
        return defaultInstance;
    }
}
