// Stand-in name: androidx.compose.foundation.layout.BoxScope under another name, as the decompiled code casts the
// content scope of the kit's drawer scaffold (AppScreen's ScreenScope implements it).
package unnamed;

import androidx.compose.foundation.layout.BoxScope;

public interface ContentScope extends BoxScope {
}
