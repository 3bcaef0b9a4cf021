// Stand-in name: androidx.compose.foundation.lazy.LazyItemScope as the decompiled code names it; LazyListItems hands
// its item content one.
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;

public interface ComposableScope extends LazyItemScope {
}
