package unnamed;

import java.util.Iterator;

public abstract class SequenceUtilsKt {
    /**
     * Creates an iterator whose elements are produced by the given block.
     */
    public static Iterator sequenceIterator(f85 block) {
        // A null block throws NullPointerException before any iterator exists.
        block.getClass();
        bsb iterator = new bsb();
        iterator.i(j56.a(block, iterator, iterator));
        return iterator;
    }

    /**
     * Wraps the block so that each call to iterator() runs it anew.
     */
    public static asb asIterable(f85 block) {
        block.getClass();
        // Nothing runs until iterator() is called, and each call builds a new iterator.
        return new asb() {
            @Override
            public Iterator iterator() { return SequenceUtilsKt.sequenceIterator(block); }
        };
    }
}
