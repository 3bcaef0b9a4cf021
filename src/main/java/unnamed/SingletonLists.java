package unnamed;

import java.util.List;

public abstract class SingletonLists {
    /**
     * Wraps a single element in a list.
     */
    public static List singletonList(Object single) {
        // A new one-element array is built on every call.
        return y25.a(new Object[]{single});
    }
}
