/*
 * Wraps an extractor output so that each type-3 track is wrapped in a zvd, one per id, while other
 * requests go straight to the delegate. It records whether any type other than 3 or 5 was
 * requested, and if so every wrapper gets k(true) after the delegate's s() runs.
 */
package unnamed;

import android.util.SparseArray;

public final class MetadataAwareExtractorOutput implements nq4 {
    public final nq4 delegate;
    public boolean hasOtherTracks;
    public final vud.a trackOutputFactory;
    public final SparseArray wrappedTracks;

    public MetadataAwareExtractorOutput(nq4 nq4Var, vud.a aVar) {
        this.delegate = nq4Var;
        this.trackOutputFactory = aVar;
        this.wrappedTracks = new SparseArray();
    }

    @Override
    public qje c(int i, int i2) {
        if (i2 != 3 && i2 != 5) {
            this.hasOtherTracks = true;
        }
        if (i2 != 3) {
            return this.delegate.c(i, i2);
        }
        // A repeat request for the same id returns the cached wrapper, so each id is wrapped once.
        zvd zvdVar = (zvd) this.wrappedTracks.get(i);
        if (zvdVar != null) {
            return zvdVar;
        }
        zvd zvdVar2 = new zvd(this.delegate.c(i, i2), this.trackOutputFactory);
        this.wrappedTracks.put(i, zvdVar2);
        return zvdVar2;
    }

    @Override
    public void o(pmb pmbVar) {
        this.delegate.o(pmbVar);
    }

    @Override
    public void s() {
        this.delegate.s();
        if (this.hasOtherTracks) {
            for (int i = 0; i < this.wrappedTracks.size(); i++) {
                ((zvd) this.wrappedTracks.valueAt(i)).k(true);
            }
        }
    }
}
