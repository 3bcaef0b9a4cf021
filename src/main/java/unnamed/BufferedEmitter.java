package unnamed;

public final class BufferedEmitter implements EventSink2 {
    public final SendChannel buffer;
    public final Flow2 readOnlyBuffer;

    public BufferedEmitter() {
        SendChannel channel;
        channel = ChannelFlowKt2.newChannel(0, 64, null, 5, null);
        this.buffer = channel;
        this.readOnlyBuffer = channel;
    }

    @Override
    public void post(AppEvent event) {
        // A null event throws NullPointerException before it reaches the buffer.
        event.getClass();
        // The result of offer is ignored, so a rejected event is silently lost.
        this.buffer.offer(event);
    }
}
