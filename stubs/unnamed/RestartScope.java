// Stand-in name: androidx.compose.runtime.ScopeUpdateScope under an invented name; kgb implements it.
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.jvm.functions.Function2;

public interface RestartScope extends ScopeUpdateScope {
    @Override
    void updateScope(Function2 block);

    default void update(Function2 block) {
        updateScope(block);
    }
}
