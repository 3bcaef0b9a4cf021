/*
 * Groups several child Selectors into one. The constructor collects combinedA() from each child in
 * array order and merges the values with RulersCombiner.combine under RectRulersSource.INSTANCE.
 * It then does the same for combinedB(). Both results are stored in final fields, which the
 * accessors return. toString uses the name when one is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public final class InnermostSelector implements Selector {
    public final String name;
    public final Selector[] children;
    public final RectRulersSource combinedA;
    public final RectRulersSource combinedB;

    public InnermostSelector(String name, Selector[] children) {
        this.name = name;
        this.children = children;
        // Combine the first rulers of every child
        RectRulersSource.Companion companion = RectRulersSource.INSTANCE;
        // Presized to the child count; an empty children array hands combine an empty array.
        Collection collection = new ArrayList<>(children.length);
        for (Selector child : children) {
            collection.add(child.combinedA());
        }
        RectRulersSource[] sources = (RectRulersSource[]) collection.toArray(new RectRulersSource[0]);
        combinedA = RulersCombiner.combine(companion, Arrays.copyOf(sources, sources.length));
        // Combine the second rulers of every child
        RectRulersSource.Companion companion1 = RectRulersSource.INSTANCE;
        Selector[] children1 = this.children;
        Collection collection1 = new ArrayList<>(children1.length);
        for (Selector child : children1) {
            collection1.add(child.combinedB());
        }
        RectRulersSource[] sources1 = (RectRulersSource[]) collection1.toArray(new RectRulersSource[0]);
        combinedB = RulersCombiner.combine(companion1, Arrays.copyOf(sources1, sources1.length));
    }

    @Override
    public RectRulersSource combinedA() {
        return this.combinedA;
    }

    @Override
    public RectRulersSource combinedB() {
        return this.combinedB;
    }

    @Override
    public String toString() {
        String str = this.name;
        // With a null name, ArraysKt.F0 receives the children together with "innermostOf(" and ")"
        // and the mask 57.
        return str == null ? ArraysKt.F0(this.children, (CharSequence) null, "innermostOf(", ")", 0, (CharSequence) null, (Function1) null, 57, (Object) null) : str;
    }
}
