// Stand-in name: kotlin.collections.CollectionsKt's list builder (buildList) as the decompiled code names it:
// createListBuilder / build.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SingleItemListFactory {
    public static List createListBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    private SingleItemListFactory() {
    }
}
