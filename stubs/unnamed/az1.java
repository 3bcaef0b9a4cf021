// Stand-in name: obfuscated androidx.compose.runtime.internal.ComposableLambdaKt (az1; also ComposableLambdaFactory,
// ComposableLambdas, and ComposableLambdaKt unqualified): b = composableLambdaInstance, d = rememberComposableLambda.
// The block is handed on wrapped, so that the runtime's Composer reaches the decompiled lambda as ep2. The
// result (a runtime ComposableLambda) is typed by the call site: the function type the parameter expects.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Lambda;

@SuppressWarnings("unchecked")
public class az1 {
    public static <T> T b(int key, boolean tracked, Object block) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, new Block(block));
    }

    /** A block typed h85 / f85 (singletons held in fields of that type) stays one: the runtime's lambda, called through it. */
    public static <T> T b(int key, boolean tracked, h85 block) {
        Function4 lambda = b(key, tracked, (Object) block);
        return (T) (h85) lambda::invoke;
    }

    public static <T> T b(int key, boolean tracked, f85 block) {
        Function2 lambda = b(key, tracked, (Object) block);
        return (T) (f85) lambda::invoke;
    }

    public static <T> T d(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return (T) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(key, tracked, new Block(block), composer, changed);
    }

    public static <T> T composableLambdaInstance(int key, boolean tracked, Object block) {
        return b(key, tracked, block);
    }

    public static <T> T lambdaInstance(int key, boolean tracked, Object block) {
        return b(key, tracked, block);
    }

    public static <T> T lambda(int key, boolean tracked, Object block) {
        return b(key, tracked, block);
    }

    public static <T> T create(int key, boolean tracked, Object block) {
        return b(key, tracked, block);
    }

    public static <T> T create(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return d(key, tracked, block, composer, changed);
    }

    public static <T> T rememberComposableLambda(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return d(key, tracked, block, composer, changed);
    }

    public static <T> T composableLambda(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return d(key, tracked, block, composer, changed);
    }

    public static <T> T remember(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return d(key, tracked, block, composer, changed);
    }

    public static <T> T rememberLambda(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer, int changed) {
        return d(key, tracked, block, composer, changed);
    }

    /**
     * A composable block of any arity; its Composer argument (next to last) is handed on as ep2. A Lambda, so that
     * Kotlin's casts to a function type read the arity of the block it wraps.
     */
    static final class Block extends Lambda implements Function2, Function3, Function4, Function5, Function6 {
        private final Object block;

        Block(Object block) {
            super(arity(block));
            this.block = block;
        }

        private static int arity(Object block) {
            if (block instanceof FunctionBase) {
                return ((FunctionBase) block).getArity();
            }
            return block instanceof Function6 ? 6 : block instanceof Function5 ? 5 : block instanceof Function4 ? 4
                    : block instanceof Function3 ? 3 : 2;
        }

        private static Object composer(Object composer) {
            return composer instanceof androidx.compose.runtime.Composer ? ep2.of((androidx.compose.runtime.Composer) composer) : composer;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(composer(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, composer(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, composer(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
            return ((Function5) block).invoke(p1, p2, p3, composer(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
            return ((Function6) block).invoke(p1, p2, p3, p4, composer(composer), changed);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Block && ((Block) other).block.equals(block);
        }

        @Override
        public int hashCode() {
            return block.hashCode();
        }
    }
}
