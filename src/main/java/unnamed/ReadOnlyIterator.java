package unnamed;

import java.util.Iterator;

/**
 * An abstract implementation of an {@link Iterator} that does not support element removal.
 */
public abstract class ReadOnlyIterator implements Iterator {

  /**
   * Attempts to remove the last element returned by this iterator.
   * @throws UnsupportedOperationException always, since this iterator does not support element
   * removal.
   */
  @Override
  public final void remove() {
    // Final, so subclasses cannot enable removal, even when the underlying collection supports it.
    throw new UnsupportedOperationException();
  }

}
