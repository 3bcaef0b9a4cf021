// Stand-in name: androidx.compose.runtime.ScopeUpdateScope as the decompiled code names it unqualified, with its
// updateScope under the obfuscated name a; kgb implements it.
package unnamed;

public interface ScopeUpdateScope extends androidx.compose.runtime.ScopeUpdateScope {
    void a(f85 block);
}
