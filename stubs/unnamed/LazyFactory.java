// Stand-in name: kotlin.LazyKt as the decompiled code names it; create / lazy = lazy { } (synchronized).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class LazyFactory {
    public static <T> LazyHolder<T> create(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new LazyHolder<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static <T> LazyHolder<T> lazy(Function0<? extends T> initializer) {
        return create(initializer);
    }
}
