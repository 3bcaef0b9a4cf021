/*
 * Builds an immutable two-entry map; Map.ofEntries throws on null keys or values and on equal
 * keys.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Map;

public abstract class MapFactory {
   public static Map mapOf(Object key1, Object value1, Object key2, Object value2) {
      return Map.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry(key1, value1), new AbstractMap.SimpleEntry(key2, value2)});
   }
}
