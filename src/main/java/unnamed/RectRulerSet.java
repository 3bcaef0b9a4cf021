/*
 * Names a rectangle's rulers and holds one combiner and one anchor for each axis, exposed through
 * the RectRulersSource getters. The fields are public and mutable, so callers can swap any of them
 * after construction.
 */
package unnamed;

public final class RectRulerSet implements RectRulersSource {
    public final String name;

    public FloatCombiner horizontalRuler;

    public RulerAnchor horizontalAnchor;

    public RulerAnchor verticalAnchor;

    public FloatCombiner verticalRuler;

    /**
     * Every instance builds its own four objects, so no two sets share a ruler or an anchor.
     */
    public RectRulerSet(String name) {
        this.name = name;
        this.horizontalRuler = new FloatCombiner();
        this.horizontalAnchor = new RulerAnchor();
        this.verticalRuler = new FloatCombiner();
        this.verticalAnchor = new RulerAnchor();
    }

    @Override
    public FloatCombiner getHorizontalRuler() {
        return this.horizontalRuler;
    }

    @Override
    public RulerAnchor getHorizontalAnchor() {
        return this.horizontalAnchor;
    }

    @Override
    public RulerAnchor getVerticalAnchor() {
        return this.verticalAnchor;
    }

    @Override
    public FloatCombiner getVerticalRuler() {
        return this.verticalRuler;
    }

    @Override
    public String toString() {
        String str = this.name;
        // With name "inset" this gives "RectRulers(inset)". A null name falls back to Object's
        // default text.
        return str != null ? "RectRulers(" + str + ")" : super.toString();
    }
}
