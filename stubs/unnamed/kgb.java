// Stand-in name: obfuscated androidx.compose.runtime.ScopeUpdateScope (kgb; also RestartScope, RecomposeScope), the
// restart scope endRestartGroup returns (also unnamed.ScopeUpdateScope). Wraps the runtime's scope; the block it is given gets the runtime's Composer as
// ep2, since the decompiled restart lambdas cast it so.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class kgb implements RestartScope, RecomposeScope, unnamed.ScopeUpdateScope {
    private final ScopeUpdateScope scope;

    public kgb(ScopeUpdateScope scope) {
        this.scope = scope;
    }

    @Override
    public void updateScope(Function2 block) {
        scope.updateScope((composer, changed) -> {
            block.invoke(ep2.of(composer), changed);
            return Unit.INSTANCE;
        });
    }

    public void update(Function2 block) {
        updateScope(block);
    }

    public void a(f85 block) {
        updateScope(block);
    }
}
