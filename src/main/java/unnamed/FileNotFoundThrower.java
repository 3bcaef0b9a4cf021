/*
 * Raises a FileNotFoundException whose message is the scheme followed directly by the uri, with no
 * separator.
 */
package unnamed;

import java.io.FileNotFoundException;

public final class FileNotFoundThrower {
    // Throws the checked exception without declaring it.
    public static void throwFileNotFound(String scheme, Object uri) {
        throw FileNotFoundThrower.<RuntimeException>sneakyThrow(
                new FileNotFoundException(new StringBuilder(scheme).append(uri).toString()));
    }

    /**
     * Java erases T, so the cast is never checked. The call site infers T as RuntimeException, so
     * no throws clause is needed. The RuntimeException return type only lets callers write throw;
     * the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
