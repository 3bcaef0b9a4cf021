/*
 * Offers two shared marker symbols, a factory for mutable state holders that stores a null initial
 * state as a marker object, and a check that fuses a channel flow only when new buffer settings
 * would change it.
 */
package unnamed;

public abstract class FlowUtils {
    public static final NamedSymbol NONE = new NamedSymbol("NONE");
    public static final NamedSymbol PENDING = new NamedSymbol("PENDING");

    public static final StateFlowWrapper createState(Object initialState) {
        // A null state is stored as a marker object.
        return new MutableStateWrapper(initialState == null ? NullMarker.INSTANCE : initialState);
    }

    public static final NamedSymbol getNone() {
        return NONE;
    }

    public static final NamedSymbol getPending() {
        return PENDING;
    }

    /**
     * For example, capacity 64 with DROP_OLDEST reaches fuse, as does capacity 1 with any other
     * overflow mode.
     */
    public static final Flow2 fuseChannelFlow(
            ChannelFlow channelFlow,
            ParentContext context,
            int capacity,
            BufferOverflow onBufferOverflow) {
        // Capacities 0, 1 and -2 with DROP_OLDEST keep the flow unchanged.
        return (((capacity < 0 || capacity >= 2) && capacity != -2)
                || onBufferOverflow != BufferOverflow.DROP_OLDEST)
                ? ChannelFlowKt2.fuse(channelFlow, context, capacity, onBufferOverflow)
                : channelFlow;
    }
}
