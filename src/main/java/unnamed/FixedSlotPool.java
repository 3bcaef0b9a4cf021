/*
 * Builds a vw9 from the given config and eight new one instances used as its jne slots.
 */
package unnamed;

public final class FixedSlotPool extends vw9 {
    public FixedSlotPool(uw9 config) {
        super(config, createSlots());
    }

    private static jne[] createSlots() {
        jne[] slots = new jne[8];
        for (int i = 0; i < 8; i++) {
            slots[i] = new one();
        }
        return slots;
    }
}
