/*
 * Callback contract extending bp3 that receives kw2 inputs and a flush signal.
 */
package unnamed;

public interface EventSink extends bp3 {
    void onFlush();

    void onInput(kw2 input);
}
