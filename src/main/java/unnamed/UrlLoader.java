/*
 * Declares a single load call taking a URL, two strings and a Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface UrlLoader {
  Object load(String url, String body1, String body2, Continuation continuation);
}
