/*
 * ArrayList of d64 items that runs hooks as items leave or are replaced: remove by index calls X
 * on the removed item, clear runs X on every item through j, and set and replaceAll go through k,
 * which calls b0 on the replaced item with the new one. Removal by object and removeAll are built
 * on remove by index, so they reach the same hook. c looks up a value by name, g gives the first
 * item, and h and l join item strings with newlines or spaces.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

public class j64
        extends ArrayList<d64>
        implements List<d64> {

  public j64() {
    super();
  }

  public j64(int cap) {
    super(cap);
  }

  /**
   * Calls t0 with the same name and value on every item and returns this list for chaining; an
   * empty list is left unchanged.
   */
  public j64 b(String newName, String newValue) {
    this.forEach(header -> header.t0(newName, newValue));
    return this;
  }

  /**
   * Returns g(name) of the first item whose t(name) is true, or an empty string when none match or
   * the list is empty.
   */
  public String c(String name) {
    for(tf9 header : this) {
      if(header.t(name)) {
        return header.g(name);
      }
    }
    return "";
  }

  /**
   * j runs first so X sees every item before the backing array is emptied.
   */
  @Override
  public void clear() {
    this.j();
    super.clear();
  }

  /**
   * Sized to this list and filled with the result of each item's clone, not with the items
   * themselves; super.clone is not used.
   */
  @Override
  public j64 clone() {
    j64 list = new j64(size());
    this.forEach(header -> list.add(header.clone()));
    return list;
  }

  /**
   * Returns null rather than throwing when the list is empty.
   */
  public d64 g() {
    if (this.isEmpty()) {
      return null;
    }
    return this.get(0);
  }

  public String h() {
    return (String) this
        .stream()
        .map(new h64())
        .collect(yqd.p("\n"));
  }

  @Override
  public d64 remove(int index) {
    d64 oldHeader = super.remove(index);
    oldHeader.X();
    return oldHeader;
  }

  public j64 j() {
    this.forEach(d64::X);
    return this;
  }

  /**
   * Sets the item at the index and hands the new item to the replaced one's b0.
   */
  public d64 k(int index, d64 value) {
    e1f.i(value);
    d64 head = super.set(index, value);
    head.b0(value);
    return head;
  }

  public String l() {
    return (String) this
        .stream()
        .map(new i64())
        .collect(yqd.p(" "));
  }

  /**
   * Only the first equal item is removed, through remove(int), so X runs on it.
   */
  @Override
  public boolean remove(Object o) {
    int index = super.indexOf(o);
    if (index == -1) {
      return false;
    }
    remove(index);
    return true;
  }

  /**
   * Removes one occurrence per element of c: with list [a, a] and c = [a], one a remains and the
   * result is true.
   */
  @Override
  public boolean removeAll(Collection<?> c) {
    boolean modified = false;
    for (Object o : c) {
      boolean removed = remove(o);
      modified |= removed;
    }
    return modified;
  }

  @Override
  public boolean removeIf(Predicate<? super d64> filter) {
    boolean modified = false;
    for (Iterator<d64> it = iterator(); it.hasNext(); ) {
      d64 header = it.next();
      if (filter.test(header)) {
        it.remove();
        modified = true;
      }
    }
    return modified;

  }

  @Override
  public boolean retainAll(Collection<?> c) {
    boolean modified = false;
    for (Iterator<d64> it = iterator(); it.hasNext(); ) {
      d64 header = it.next();
      boolean contains = c.contains(header);
      if (!contains) {
        it.remove();
        modified = true;
      }
    }
    return modified;
  }

  /**
   * Each result is stored through k, so b0 runs on each old item with its replacement, in index
   * order from 0.
   */
  @Override
  public void replaceAll(UnaryOperator<d64> operator) {
    for (int i = 0; i < this.size(); i++) {
      d64 header = this.get(i);
      header = operator.apply(header);
      this.k(i, header);
    }
  }

  @Override
  public d64 set(int index, d64 element) {
    return this.k(index, element);
  }

  /**
   * Items joined by newlines through h.
   */
  @Override
  public String toString() {
    return h();
  }
}
