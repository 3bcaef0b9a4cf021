// Stand-in name: androidx.compose.foundation.layout.BoxScope under another name, as the decompiled code casts the
// content scope of the kit's Box-based composables (AppScreen's ScreenScope implements it).
package unnamed;

import androidx.compose.foundation.layout.BoxScope;

public interface ScreenContentScope extends BoxScope {
}
