/*
 * Final subclass that passes its five long values unchanged to LongBounds.
 */
package unnamed;

public final class LongBounds5 extends LongBounds {
	public LongBounds5(long l, long l2, long l3, long l4, long l5) {
		super(l, l2, l3, l4, l5);
	}
}
