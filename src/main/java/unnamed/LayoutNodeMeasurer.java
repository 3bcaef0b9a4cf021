/*
 * Answers LineCalculator's three queries for a measurable by going through the object its H2()
 * call returns: a map from o1().h(), a position built from F1() and combined with the constraints
 * through hj9, and an int from i0. The constructor forwards the owner with null as the second
 * argument.
 */
package unnamed;

import java.util.Map;

public final class LayoutNodeMeasurer extends LineCalculator {
    public LayoutNodeMeasurer(LineOwner measureResult) {
        super(measureResult, null);
    }

    @Override
    public Map linesOf(androidx.compose.ui.node.n measurable) {
        androidx.compose.ui.node.i measWrapper = measurable.H2();
        // getClass() raises a NullPointerException here if H2() returned null, before any further
        // call.
        measWrapper.getClass();
        return measWrapper.o1().h();
    }

    @Override
    public long positionIn(androidx.compose.ui.node.n measurable, long constraints) {
        androidx.compose.ui.node.i measWrapper = measurable.H2();
        measWrapper.getClass();
        long position = measWrapper.F1();
        float x = PackedIntOffset.x(position);
        float y = PackedIntOffset.y(position);
        // Packs x into the high and y into the low 32 bits as raw float bits.
        long xBits = Float.floatToRawIntBits(x);
        return hj9.o(hj9.e(Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32), constraints);
    }

    @Override
    public int lineValue(androidx.compose.ui.node.n measurable, LineKey constraints) {
        androidx.compose.ui.node.h measWrapper = measurable.H2();
        measWrapper.getClass();
        return measWrapper.i0(constraints);
    }
}
