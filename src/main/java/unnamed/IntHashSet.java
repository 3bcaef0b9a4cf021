/*
 * Stores a set of ints in open-addressing tables. control packs one byte per slot into longs,
 * eight slots to a word, and value holds the element for the same slot index; a control byte below
 * 128 marks an occupied slot. containsKey probes by hash. hashCode, equals and joinToString each
 * walk control group by group and read value only for occupied slots. toString formats through
 * joinToStringimpl$default, which fills in defaults chosen by a bit mask.
 */
package unnamed;

public abstract class IntHashSet {
    /**
     * containsKey reduces every probe position with & bucketMask, so slot indices stay in
     * 0..bucketMask.
     */
    public int bucketMask;
    public int size;
    /**
     * A fresh instance starts with the shared empty group, an empty value array and size 0.
     */
    public long[] control = ScatterGroups.EmptyGroup;
    public int[] value = IntHashSetKt.getEmptyIntArray();

    public IntHashSet() {
    }

    public IntHashSet(DefaultConstructorMarker marker) {
        this();
    }

    public final int getBucketMask() {
        return this.bucketMask;
    }

    public final int getSize() {
        return this.size;
    }

    public final boolean isEmpty() {
        return this.size == 0;
    }

    public final boolean isNotEmpty() {
        return this.size != 0;
    }

    @Override
    public int hashCode() {
        // Sums every occupied element, with int overflow wrapping. Addition ignores slot order, so
        // two sets holding the same elements in different slots get the same hash.
        int[] value = this.value;
        long[] control = this.control;
        // The scan stops at lastGroup, one word before the end of control. With fewer than two
        // words the loop is skipped, and the result is 0 here and true in equals.
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int hash = 0;
            while (true) {
                long word = control[group];
                // Skip groups whose eight slots are all empty or deleted
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // This is 8 for every group before lastGroup and 7 for lastGroup itself. group
                    // - lastGroup stays negative until then, so its complement has a clear sign
                    // bit; at lastGroup ~0 is -1, and >>> 31 gives 1. With 3 control words, group
                    // 0 scans 8 slots and group 1 scans 7, then the scan ends.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // Tests the lowest byte of word; word >>= 8 then brings the next slot's
                        // byte down.
                        if ((0xffL & word) < 128L) {
                            // The slot index is group * 8 + slot, matching the byte's position
                            // inside control.
                            hash += value[(group << 3) + slot];
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return hash;
                    }
                }
                if (group == lastGroup) {
                    return hash;
                }
                group++;
            }
        }
        return 0;
    }

    @Override
    public String toString() {
        // Mask 25 sets bits 1, 8 and 16, so separator becomes ", ", limit becomes -1 and truncated
        // becomes "...". The given "[" and "]" are kept, so {1, 2} prints as [1, 2] or [2, 1]
        // depending on slot order.
        return joinToStringimpl$default(this, null, "[", "]", 0, null, 25, null);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntHashSet)) {
            return false;
        }
        IntHashSet set = (IntHashSet) other;
        // Differing sizes settle the answer without a scan. With equal sizes, finding each of this
        // set's elements in other is enough for equality.
        if (set.size != size) {
            return false;
        }
        int[] value = this.value;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        // Returns false at the first occupied slot whose element other lacks.
                        if ((0xffL & word) < 128L && !set.containsKey(value[(group << 3) + slot])) {
                            return false;
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        return true;
                    }
                }
                if (group == lastGroup) {
                    return true;
                }
                group++;
            }
        }
        return true;
    }

    public static String joinToStringimpl$default(IntHashSet intHashSet, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, int mask, Object superMarker) {
        // A non-null superMarker reports the unsupported call and returns null without formatting.
        if (superMarker != null) {
            SuperCallErrors.unsupported("Super calls with default arguments not supported in this target, function: joinToString");
            return null;
        }
        // Each mask bit replaces one argument with its default: 1 for separator, 2 for prefix, 4
        // for postfix, 8 for limit and 16 for truncated.
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        return intHashSet.joinToString(separator, prefix, postfix, limit, truncated);
    }

    public final boolean containsKey(final int element) {
        // MurmurHash3 multiplier, then spread the high bits down
        int hash = -862048943 * element;
        int scrambled = hash ^ hash << 16;
        // The low 7 bits become the short hash compared against control bytes. The remaining bits,
        // shifted right by 7 and masked, pick the first probe position.
        int shortHash = scrambled & 0x7f;
        int mask = this.bucketMask;
        int index = scrambled >>> 7 & mask;
        int probeOffset = 0;
        while (true) {
            long[] control = this.control;
            // index may start in the middle of a word. slot is the long that holds byte index and
            // shift is its bit offset, so the eight bytes from index onward are built from
            // control[slot] and control[slot + 1].
            int slot = index >> 3;
            int shift = (index & 7) << 3;
            long low = control[slot] >>> shift;
            // The mask -(long)shift >> 63 is all ones when shift > 0 and zero when shift is 0.
            // Java reduces a long shift count of 64 to 0, so without this mask an aligned group
            // would have all of control[slot + 1] ORed into it.
            long group = control[slot + 1] << 64 - shift & -(long) shift >> 63 | low;
            // Bytes of compared are zero where the control byte equals shortHash, and matches sets
            // the high bit of such bytes. Each candidate is checked against value, so a spurious
            // one costs only one compare.
            long compared = shortHash * 72340172838076673L ^ group;
            long matches = ~compared & compared - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int found;
                if (matches != 0L) {
                    // Trailing zeros divided by 8 give the byte's position in the group; adding
                    // index and masking wraps past the table end. A match in byte 2 at index 14
                    // with mask 15 gives (2 + 14) & 15 = 0.
                    found = (Long.numberOfTrailingZeros(matches) >> 3) + index & mask;
                    if (value[found] != element) {
                        // Clears the lowest candidate bit and tries the next one.
                        matches &= matches - 1L;
                        continue;
                    }
                } else {
                    // No empty slot in this group: continue probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The step grows by 8 each round (8, 16, 24, ...), and every position is
                        // taken mod mask + 1. The outer loop ends only on a hit or on a group that
                        // contains an empty slot.
                        probeOffset += 8;
                        index = index + probeOffset & mask;
                        break;
                    }
                    // -1 makes the method return false.
                    found = -1;
                }
                return found >= 0;
            }
        }
    }

    /**
     * Appends prefix, then each occupied element in slot order with separator between them, then
     * postfix. Because count starts at 0 and only grows, a limit of -1 never matches and every
     * element is listed.
     */
    public final String joinToString(CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        int[] value = this.value;
        long[] control = this.control;
        int lastGroup = control.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            int count = 0;
            while (true) {
                long word = control[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((0xffL & word) < 128L) {
                            int element = value[(group << 3) + slot];
                            // Once limit elements have been written, truncated is appended and the
                            // string is returned at once. With limit 2 over three elements, the
                            // result is prefix, two elements and truncated.
                            if (count == limit) {
                                sb.append(truncated);
                                return sb.toString();
                            }
                            if (count != 0) {
                                sb.append(separator);
                            }
                            sb.append(element);
                            count++;
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        sb.append(postfix);
        return sb.toString();
    }
}
