/*
 * Runs the given block on a fresh DslConfigBuilder, then returns that builder's built config.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class DslBuilder {
    public static final DslConfig build(Function1 function) {
        DslConfigBuilder builder = new DslConfigBuilder();
        function.invoke(builder);
        return builder.build();
    }
}
