// Stand-in name: androidx.compose.foundation.layout.ColumnScopeInstance under another name; see ScopeObject.
package unnamed;

public final class ColumnScopeHolder extends ScopeObject {
    public static final ColumnScopeHolder INSTANCE = new ColumnScopeHolder();
}
