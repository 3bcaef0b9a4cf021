/*
 * Iterates a map's entries through SnapshotIterator, handing out entries whose setValue writes
 * back to the map. Each next call advances, then wraps the current entry in a ValueEntry that
 * copies its key and value at creation. Writes succeed only while the map's modification count
 * still matches the count this iterator expects.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MutableEntryIterator extends SnapshotIterator implements Iterator, Closeable2 {
	public MutableEntryIterator(QrStateSet qrStateSet, Iterator iterator) {
		super(qrStateSet, iterator);
	}

	@Override
	public Map.Entry next() {
		advance();
		if (getCurrent() != null) {
			 // Holds its own copies of key and value, so later changes to the underlying entry are
			 // not seen through getValue.
			 final class ValueEntry implements Map.Entry, MutableMapMarker.EntryView {
				public final Object key;
				public Object value;

				public ValueEntry() {
					Object key;
					Object value;
					Map.Entry entry = getCurrent();
					// getClass acts as a null check, throwing if there is no current entry.
					entry.getClass();
					key = entry.getKey();
					this.key = key;
					Map.Entry entry1 = getCurrent();
					entry1.getClass();
					value = entry1.getValue();
					this.value = value;
				}

				public void updateValue(Object o) {
					this.value = o;
				}

				@Override
				public Object getKey() {
					return this.key;
				}

				@Override
				public Object getValue() {
					return this.value;
				}

				@Override
				public Object setValue(Object newValue) {
					SnapshotIterator snapshotIterator = MutableEntryIterator.this;
					// Write through only while the map has not been modified elsewhere
					if (snapshotIterator.getMap().getModification() == SnapshotIterator.expectedModification(snapshotIterator)) {
						Object value = getValue();
						snapshotIterator.getMap().put(getKey(), newValue);
						// The stored copy is updated too, so getValue matches what was just put
						// into the map.
						updateValue(newValue);
						return value;
					}
					ConcurrentModification.fail();
					return null;
				}
			}
			return new ValueEntry();
		}
		// Reached when advance left no current entry.
		NoCurrentEntry.fail();
		return null;
	}
}
