/*
 * Wraps a list and picks its y50 from the first item's i() flag: n6a if the flag is set, otherwise
 * hu9. a throws on an empty list, while c returns false.
 */
package unnamed;

import java.util.List;

public class PlaylistChunks implements dl {

  public final List items;

  public PlaylistChunks(List items) {
    this.items = items;
  }

  @Override
  public y50 a() {
    boolean firstFlagged = ((zi6) items.get(0)).i();
    return firstFlagged ? new n6a(items) : new hu9(items);
  }

  @Override
  public boolean c() {
    return items.size() == 1 && ((zi6) items.get(0)).i();
  }

  @Override
  public List b() {
    return items;
  }
}
