package unnamed;

import java.util.Map;

public final class SnapshotEntryIterator extends SnapshotIteratorBase {
    public final SnapshotMap source;

    public SnapshotEntryIterator(SnapshotMap source) {
        this.source = source;
    }

    // Keys and values sit side by side in the buffer.
    @Override
    public Map.Entry next() {
        Checks.check(hasRemaining());
        // Each entry takes two slots, so the index moves by two. After the step the key is at
        // index - 2 and the value at index - 1.
        setIndex(getIndex() + 2);
        return new SnapshotMapEntry(this.source, getBuffer()[getIndex() - 2], getBuffer()[getIndex() - 1]);
    }
}
