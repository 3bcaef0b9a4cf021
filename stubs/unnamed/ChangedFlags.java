// Stand-in name: androidx.compose.runtime.RecomposeScopeImplKt under another name; see gta.
package unnamed;

public final class ChangedFlags extends gta {
}
