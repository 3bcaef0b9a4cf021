// Stand-in name: androidx.compose.runtime.MutableState as the decompiled code names it (FloatTarget); d39, the
// wrapper StateFactory and ggd make, is one.
package unnamed;

import androidx.compose.runtime.MutableState;

public interface FloatTarget extends MutableState<Object> {
}
