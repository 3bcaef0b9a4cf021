/*
 * Holds a binding's row and column counts, source and target types, mapping and options. It also
 * holds the members that r8a computes from the two types in the constructor. The shorter
 * constructor derives the mapping from those types with rc5.a.
 */
package unnamed;

public class ResourceBinding extends vv7 {
    public int columnCount;
    public nw9 options;
    public p8a[] members;
    public m95 mapping;
    public int rowCount;
    public o95 sourceType;
    public p8a targetType;

    public ResourceBinding(int i, int i2, o95 o95Var, p8a p8aVar, m95 m95Var, nw9 nw9Var, String str) {
        super(true, str);
        this.rowCount = i;
        this.columnCount = i2;
        this.sourceType = o95Var;
        this.targetType = p8aVar;
        this.mapping = m95Var;
        this.options = nw9Var;
        // Computed only here, so a later assignment to sourceType or targetType leaves members
        // unchanged.
        this.members = new r8a(o95Var, p8aVar).c();
    }

    public ResourceBinding(int i, int i2, o95 o95Var, p8a p8aVar, nw9 nw9Var, String str) {
        this(i, i2, o95Var, p8aVar, rc5.a(o95Var, p8aVar), nw9Var, str);
    }

    public o95 getSourceType() {
        return this.sourceType;
    }

    public p8a getTargetType() {
        return this.targetType;
    }

    public int getColumnCount() {
        return this.columnCount;
    }

    public int getRowCount() {
        return this.rowCount;
    }

    public nw9 getOptions() {
        return this.options;
    }
}
