// Stand-in name: kotlin.Lazy as the decompiled code names it.
package unnamed;

import kotlin.Lazy;

public interface LazyHolder<T> extends Lazy<T> {
}
