/*
 * Read-only list over an enum array that answers contains and indexOf in constant time, relying on
 * each constant sitting at the index equal to its ordinal, as in an array from values(). A lookup
 * reads the slot at the element's ordinal and checks identity; non-Enum arguments give false or
 * -1.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;
import java.util.RandomAccess;

import kotlin.collections.ArraysKt;

public final class ImmutableEnumList
        extends p3
        implements o94, RandomAccess, Serializable {

    public final Enum[] elements;

    public ImmutableEnumList(Enum[] elements) {
        super();
        Objects.requireNonNull(elements);
        this.elements = elements;
    }

    @Override
    public int b() {
        return elements.length;
    }

    public boolean containsElement(Enum element) {
        Objects.requireNonNull(element);
        // getOrNull yields null past the end, so a constant with too large an ordinal, or one of
        // another enum type with a matching ordinal, is not found.
        return ArraysKt.getOrNull(elements, element.ordinal()) == element;
    }

    @Override
    public final boolean contains(Object element) {
        if (element instanceof Enum)
            return containsElement((Enum) element);
        return false;
    }

    @Override
    public Enum get(int index) {
        p3.a.b(index, elements.length);
        return elements[index];
    }

    public int indexOfElement(Enum element) {
        Objects.requireNonNull(element);
        int ordinal = element.ordinal();
        if (ArraysKt.getOrNull(elements, ordinal) == element)
            return ordinal;
        return -1;
    }

    public int lastIndexOfElement(Enum element) {
        Objects.requireNonNull(element);
        // Each constant sits only at its ordinal slot, so last index equals first.
        return indexOfElement(element);
    }

    @Override
    public final int indexOf(Object element) {
        if (element instanceof Enum)
            return indexOfElement((Enum) element);
        return -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (element instanceof Enum)
            return lastIndexOfElement((Enum) element);
        return -1;
    }

}
