// Stand-in name: obfuscated kotlin.collections.CollectionsKt (qf1): z = collectionSizeOrDefault. See CollectionsKt3.
package unnamed;

public final class qf1 {
    private qf1() {
    }

    public static int z(Iterable iterable, int defaultSize) {
        return CollectionsKt3.collectionSizeOrDefault(iterable, defaultSize);
    }
}
