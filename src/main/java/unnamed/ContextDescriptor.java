/*
 * Wraps an ElementSource together with a ContextType: every structural query goes to the wrapped
 * source, and only the full name differs. Equality needs both the wrapped source and the type to
 * match, and the hash mixes the type's hash with the composite name.
 */
package unnamed;

import java.util.List;

public final class ContextDescriptor implements ElementSource {
    public final ElementSource original;
    public final ContextType kClass;
    public final String name;

    public ContextDescriptor(ElementSource elementSource, ContextType contextType) {
        this.original = elementSource;
        this.kClass = contextType;
        // Built once here: a wrapped name Foo with type name Bar gives Foo<Bar>.
        this.name = elementSource.getFullName() + '<' + contextType.getName() + '>';
    }

    @Override
    public boolean isMarkedNullable() {
        return this.original.isMarkedNullable();
    }

    @Override
    public boolean isInline() {
        return this.original.isInline();
    }

    @Override
    public int indexOfName(String str) {
        return this.original.indexOfName(str);
    }

    @Override
    public ElementKind getKind() {
        return this.original.getKind();
    }

    @Override
    public int getArgumentCount() {
        return this.original.getArgumentCount();
    }

    @Override
    public boolean equals(Object obj) {
        // Anything that is not a ContextDescriptor, null included, compares unequal; otherwise
        // both fields are checked with Utils.objectsEqual.
        boolean z = false;
        ContextDescriptor contextDescriptor = obj instanceof ContextDescriptor ? (ContextDescriptor) obj : null;
        if (contextDescriptor != null) {
            boolean z2 = false;
            if (Utils.objectsEqual(this.original, contextDescriptor.original) && Utils.objectsEqual(contextDescriptor.kClass, this.kClass)) {
                z2 = true;
            }
            z = z2;
        }
        return z;
    }

    @Override
    public ElementSource getElementAt(int i) {
        return this.original.getElementAt(i);
    }

    @Override
    public String getFullName() {
        return this.name;
    }

    @Override
    public String getNameAt(int i) {
        return this.original.getNameAt(i);
    }

    @Override
    public List getAnnotations() {
        return this.original.getAnnotations();
    }

    @Override
    public List getAnnotationsAt(int i) {
        return this.original.getAnnotationsAt(i);
    }

    @Override
    public int hashCode() {
        // Type hash times 31 plus the name hash; for example, 2 and 5 give 67.
        return (this.kClass.hashCode() * 31) + getFullName().hashCode();
    }

    @Override
    public boolean isVarargAt(int i) {
        return this.original.isVarargAt(i);
    }

    @Override
    public String toString() {
        // Prints both fields rather than the composite name.
        StringBuilder sb = new StringBuilder();
        sb.append("ContextDescriptor(kClass: ");
        sb.append(this.kClass);
        sb.append(", original: ");
        sb.append(this.original);
        sb.append(')');
        return sb.toString();
    }
}
