// Stand-in name: obfuscated androidx.compose.foundation.layout.ColumnScopeInstance (ew1; a is the instance). See
// ScopeObject.
package unnamed;

public final class ew1 extends ScopeObject {
    public static final ew1 a = new ew1();
}
