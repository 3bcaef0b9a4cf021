/*
 * Read-only set whose entries live in an IntArrayStore, where each stored element carries an int
 * value. size() reports n56.n applied to the sum of those values, not the number of distinct
 * elements; the element view reports that number instead.
 */
package unnamed;

import java.util.Set;

public class ImmutableIntSet extends lx5 {
    public static final ImmutableIntSet EMPTY = new ImmutableIntSet(IntArrayStore.empty());
    public final transient IntArrayStore elements;
    public transient ElementSet viewCache;
    public final transient int count;

    public ImmutableIntSet(IntArrayStore elements) {
        this.elements = elements;
        // Summed in a long so the total cannot wrap around, as an int would, before n56.n receives
        // it.
        long sum = 0;
        for (int i = 0; i < elements.size(); i++) {
            sum += elements.valueAt(i);
        }
        this.count = n56.n(sum);
    }

    @Override
    public Set P() {
        return l_3();
    }

    @Override
    public boolean h() {
        return false;
    }

    @Override
    public ElementSet l_3() {
        ElementSet result = viewCache;
        if (result == null) {
            // The view is created on first use and then reused; it holds no state of its own and
            // reads the store through the outer instance.
            viewCache = result = new ElementView();
        }
        return result;
    }

    @Override
    public CountedSet.Entry n(int index) {
        return elements.entryAt(index);
    }

    public final class ElementView extends AbstractReadOnlyList {

        @Override
        public boolean contains(Object obj) {
            return ImmutableIntSet.this.contains(obj);
        }

        @Override
        public Object get(int index) {
            return elements.elementAt(index);
        }

        @Override
        public boolean h() {
            return true;
        }

        @Override
        public int size() {
            return elements.size();
        }
    }

    @Override
    public int o0(Object element) {
        return elements.indexOf(element);
    }

    @Override
    public int size() {
        return count;
    }
}
