// Stand-in name: kotlin.jvm.functions.Function0 as the decompiled code names it; provide()/call()/get()/next() are invoke().
package unnamed;

import kotlin.jvm.functions.Function0;

public interface BodyProvider<R> extends Function0<R> {
    default R provide() {
        return invoke();
    }

    default R call() {
        return invoke();
    }

    default R get() {
        return invoke();
    }

    default R next() {
        return invoke();
    }
}
