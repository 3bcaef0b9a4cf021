/*
 * Holds an int and two e69 values and moves them through m73 input and p73 output in one fixed
 * order: number, then first, then second. A and C must keep that order in step. B prints the three
 * values separated by spaces.
 */
package unnamed;

public class PairedSerializable extends tta {
    public int number;
    public e69 first;
    public e69 second;

    @Override
    public void A(m73 input) {
        this.number = input.h();
        this.first = new e69(input);
        this.second = new e69(input);
    }

    @Override
    public String B() {
        return this.number + " " + this.first + " " + this.second;
    }

    @Override
    public void C(p73 output, ir2 serializationContext, boolean compress) {
        output.i(this.number);
        this.first.A(output, null, compress);
        this.second.A(output, null, compress);
    }
}
