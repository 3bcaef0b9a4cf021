package unnamed;

import kotlin.jvm.functions.Function1;

/** The default content type of a scheme list item: none, so every scheme row shares one. */
public final class MultiViewScreenKt$schemeItemsDefaultContentType implements Function1 {
    public static final MultiViewScreenKt$schemeItemsDefaultContentType INSTANCE = new MultiViewScreenKt$schemeItemsDefaultContentType();

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
