/*
 * Declares an abstract base that implements ep2 and leaves every method abstract, so all behavior
 * comes from subclasses. The methods cover starting, ending and skipping groups, composing f85
 * content into an x29 composition under a t5d parent, status flags, access to the applier, context
 * and observer, and recording or remembering values.
 */
package unnamed;

import java.util.List;

public abstract class ComposerBase implements ep2 {
    public abstract void skipCurrentGroup();

    public abstract void composeContent(x29 composition, f85 content, t5d parent);

    public abstract void startRestartGroup();

    public abstract void endRestartGroup();

    public abstract void startReplaceGroup();

    public abstract boolean isInserting();

    public abstract fta getApplier();

    public abstract sp0 getCompositionContext();

    public abstract kq2 getCompositionObserver();

    public abstract boolean isSkipping();

    public abstract boolean isComposing();

    public abstract List getInvalidations();

    public abstract void recordUsed(q75 value);

    public abstract boolean shouldRecompose(x29 composition, t5d parent);

    public abstract to2 rememberObject(Object value);

    public abstract void endToMarker();

    public abstract boolean recordSlot(fta applier, Object value);

    public abstract void removeCurrent(x29 composition);
}
