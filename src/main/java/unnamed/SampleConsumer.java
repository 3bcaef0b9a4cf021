/*
 * Receiver extending bp3 for sy5 samples with their v6a info, plus an end signal.
 */
package unnamed;

public interface SampleConsumer extends bp3 {
    void onEnd();

    void onSample(sy5 sample, v6a info);
}
