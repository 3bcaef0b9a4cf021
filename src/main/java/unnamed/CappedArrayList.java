/*
 * Extends ArrayList with a stored initial capacity and maximum size. The maximum is consulted only
 * by hasRoom, which is true while size() is below maxSize. The copy constructor copies these two
 * settings but no elements.
 */
package unnamed;

import java.util.ArrayList;

public class CappedArrayList extends ArrayList {
	public final int maxSize;
	public final int initialCapacity;

	public CappedArrayList(int initialCapacity, int maxSize) {
		super(initialCapacity);
		this.initialCapacity = initialCapacity;
		this.maxSize = maxSize;
	}

	/**
	 * With maxSize 0, hasRoom is false even while the list is empty.
	 */
	public static CappedArrayList createEmpty() {
		return new CappedArrayList(0, 0);
	}

	public boolean hasRoom() {
		return size() < maxSize;
	}

	public int getMaxSize() {
		return maxSize;
	}

	@Override
	public Object clone() {
		return super.clone();
	}
	
	public CappedArrayList(CappedArrayList src) {
		this(src.initialCapacity, src.maxSize);
	}
}
