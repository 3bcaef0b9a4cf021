/*
 * Mutable holder for a single Function1, exposed both as a public field and through a getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FunctionHolder {
    public Function1 function;

    public FunctionHolder(Function1 function1) {
        this.function = function1;
    }

    public final Function1 getFunction() {
        return this.function;
    }
}
