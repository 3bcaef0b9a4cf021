package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The content type of the scheme list item at an index: the content-type function applied to that scheme. */
public final class MultiViewScreenKt$schemeItemsContentType implements Function1 {
    public final Function1 $contentType;
    public final List $items;

    public MultiViewScreenKt$schemeItemsContentType(Function1 contentType, List items) {
        this.$contentType = contentType;
        this.$items = items;
    }

    @Override
    public Object invoke(Object index) {
        return this.$contentType.invoke(this.$items.get(((Number) index).intValue()));
    }
}
