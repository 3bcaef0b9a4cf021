/*
 * Wraps a delegate MediaNode so that most queries go straight to it, while a subclass only
 * supplies event handling. The Object-typed hooks mapResult, mapLongResult, mapIndex and
 * dispatchTo cast their unit argument to Void and forward to filter methods, which return their
 * input unchanged unless overridden. Dispatch ends in the abstract handleEvent. Attaching runs the
 * superclass attach and then onPostAttach, which by default calls attachChild with the null unit
 * and the delegate. State, the active flag and the session are read from or written to the
 * delegate.
 */
package unnamed;

/**
 * <p>基础实现，将节点的大部分行为委托给内部的 {@link MediaNode}
 */
public abstract class BaseDelegatingNode extends CompositeMediaNode {
    /**
     * <p>占位参数
     */
    public static final Void nullVoid;
    /**
     * <p>代理
     */
    public final MediaNode delegate;

    public BaseDelegatingNode(MediaNode delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onAttach(AttachTarget coordinates) {
        // The superclass attach completes before the post-attach hook runs. onAttach is final, so
        // subclasses customise the sequence only through onPostAttach.
        super.onAttach(coordinates);
        this.onPostAttach();
    }

    @Override
    public MediaNode.Binding mapResult(Object result, MediaNode.Binding binding) {
        // A cast to Void succeeds for null. Any other non-Void object throws ClassCastException,
        // and the same rule holds for the other three hooks.
        return this.filterBindingVoid((Void) result, binding);
    }

    @Override
    public long mapLongResult(Object result, long value, MediaNode.Binding binding) {
        return this.filterLongVoid((Void) result, value, binding);
    }

    @Override
    public int mapIndex(Object unit, int index) {
        return this.filterIntVoid((Void) unit, index);
    }

    @Override
    public void dispatchTo(Object unit, MediaNode node, Session event) {
        this.dispatchWithVoid((Void) unit, node, event);
    }


    public final MediaNode.Binding filterBindingVoid(Void unit, MediaNode.Binding binding) {
        return this.filterBinding(binding);
    }

    public MediaNode.Binding filterBinding(MediaNode.Binding binding) {
        return binding;
    }

    public final long filterLongVoid(Void unit, long result, MediaNode.Binding binding) {
        return this.filterLong(result, binding);
    }

    public long filterLong(long result, MediaNode.Binding binding) {
        return result;
    }

    public final int filterIntVoid(Void unit, int index) {
        return this.filterInt(index);
    }

    public int filterInt(int index) {
        return index;
    }

    public final MediaNode getDelegate() {
        return this.delegate;
    }

    public final void dispatchWithVoid(Void unit, MediaNode node, Session event) {
        this.handleEvent(event);
    }

    public abstract void handleEvent(Session event);

    public final void invokeRelease() {
        // nullVoid is always null, so the delegate is attached with a null unit.
        this.attachChild(nullVoid, this.delegate);
    }

    /**
     * @see #onAttach(AttachTarget)
     */
    public void onPostAttach() {
        this.invokeRelease();
    }

    static {
        // The static block is the only place the final nullVoid is assigned.
        nullVoid = null;
    }

    @Override
    public MediaItem getState() {
        // There is no local copy of state, so every read and write goes through the delegate.
        return delegate.getState();
    }

    @Override
    public void setState(MediaItem value) {
        delegate.setState(value);
    }

    @Override
    public boolean isActive() {
        return delegate.isActive();
    }

    @Override
    public Session getSession() {
        return delegate.getSession();
    }
}
