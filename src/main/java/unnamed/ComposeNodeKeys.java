/*
 * Holds shared option keys, each built with a value of the type it is read back as, and helpers
 * that read those keys from decode options or load requests and cast the result.
 */
package unnamed;

import java.util.List;

public abstract class ComposeNodeKeys {
    public static final ValueMap.Key DEFAULT_INSETS;
    public static final ValueMap.Key DEFAULT_SIZE;
    public static final ValueMap.Key FALSE_KEY;
    public static final ValueMap.Key TRUE_KEY;

    static {
        DEFAULT_INSETS = new ValueMap.Key(ListUtils.emptyList());
        // DEFAULT_SIZE carries a 4096 by 4096 pixel size and DEFAULT_INSETS an empty list.
        DEFAULT_SIZE = new ValueMap.Key(PixelSizes.of(4096, 4096));
        FALSE_KEY = new ValueMap.Key(Boolean.FALSE);
        TRUE_KEY = new ValueMap.Key(Boolean.TRUE);
    }

    /**
     * Both animation duration helpers set 200 when z is true and 0 otherwise, one on decode
     * callback builders and the other on load request builders.
     */
    public static final DecodeCallback.Builder withAnimationDuration(DecodeCallback.Builder builder, boolean z) {
        return OptionsReader.withDuration(builder, z ? 200 : 0);
    }

    public static final LoadRequest.Builder withAnimationDuration2(LoadRequest.Builder builder, boolean z) {
        return OptionsReader.withRequestDuration(builder, z ? 200 : 0);
    }

    /**
     * isEnabled reads FALSE_KEY from decode options and isVisible reads TRUE_KEY from a request;
     * both cast to Boolean and unbox, so a stored non-Boolean value throws ClassCastException.
     */
    public static final boolean isEnabled(DecodeOptions decodeOptions) {
        return ((Boolean) ValueMaps.getFromOptions(decodeOptions, FALSE_KEY)).booleanValue();
    }

    public static final boolean isVisible(LoadRequest request) {
        return ((Boolean) ValueMaps.getFromRequest(request, TRUE_KEY)).booleanValue();
    }

    public static final PixelSize getSize(LoadRequest request) {
        return (PixelSize) ValueMaps.getFromRequest(request, DEFAULT_SIZE);
    }

    public static final PixelSize getSizeFromNode(DecodeOptions decodeOptions) {
        return (PixelSize) ValueMaps.getFromOptions(decodeOptions, DEFAULT_SIZE);
    }

    public static final List getItems(LoadRequest request) {
        return (List) ValueMaps.getFromRequest(request, DEFAULT_INSETS);
    }
}
