/*
 * Contract for handlers that process an OkHttp response body in a continuation-taking call and
 * report through matches whether they apply to a pair of strings. A companion holds a fixed
 * default list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import okhttp3.ResponseBody;

public interface Interceptor {
    public static final Companion Companion = Interceptor.Companion.INSTANCE;

    Object handle(ResponseBody responseBody, Continuation continuation);

    boolean matches(String first, String second);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        public static final List<Interceptor> DEFAULTS;

        public final List<Interceptor> getDefaults() {
            return DEFAULTS;
        }

        static {
            List<Interceptor> defaults;
            // The default list is built once in the static initializer in the order First, Second,
            // Third. getDefaults returns that same list instance on every call.
            defaults = CollectionsKt.listOf(new Interceptor[]{new FirstInterceptor(), new SecondInterceptor(), new ThirdInterceptor()});
            DEFAULTS = defaults;
        }
    }
}
