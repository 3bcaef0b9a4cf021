/*
 * Passes the given flow to SizedFactory.create with a size hint of 16.
 */
package unnamed;

public abstract class BufferedFlows {
    public static final Size2 buffered(FlowSource flow) {
        return SizedFactory.create(flow, SizeHint.of(16));
    }
}
