/*
 * SlotGroup built from the given config and eight new BasicSlot instances.
 */
package unnamed;

public final class EightSlotGroup extends SlotGroup {
    public EightSlotGroup(SlotConfig config) {
        super(config, new Slot[]{new BasicSlot(), new BasicSlot(), new BasicSlot(), new BasicSlot(), new BasicSlot(), new BasicSlot(), new BasicSlot(), new BasicSlot()});
    }
}
