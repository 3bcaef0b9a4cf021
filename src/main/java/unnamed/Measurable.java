/*
 * Layout element that can be measured with a long argument, yielding a MeasuredItem.
 */
package unnamed;

public interface Measurable extends LayoutElement {
    MeasuredItem measure(long j);
}
