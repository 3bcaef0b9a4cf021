// Stand-in name: RowScope.weight in its $default form under another name; see RowScopeWeights.
package unnamed;

public final class RowWeights extends RowScopeWeights {
}
