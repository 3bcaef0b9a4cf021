/*
 * Turns an ImageVector into a cached VectorPainter. rememberVectorPainterFrom reads the current
 * density and rebuilds only when the density or a float taken from the vector changes. A rebuild
 * copies the vector's node tree into a fresh GroupComponent tree with copyGroupTree, then
 * createVectorPainter works out the pixel size and viewport size and applies them with the other
 * settings. Sizes travel as one long that holds two float bit patterns.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.VectorPainter;

public abstract class VectorPainterUtilsKt {
    /**
     * Hands each argument to the painter and returns that same instance, so the call can be
     * chained.
     */
    public static final VectorPainter applyPainterSettings(VectorPainter vectorPainter, long size, long viewportSize, String debugName, ColorFilter colorFilter, boolean autoMirror) {
        vectorPainter.w(size);
        vectorPainter.s(autoMirror);
        vectorPainter.u(colorFilter);
        vectorPainter.x(viewportSize);
        vectorPainter.v(debugName);
        return vectorPainter;
    }

    public static final ColorFilter createTint(long color, int blendMode) {
        // A color value of exactly 16 gives no filter; any other value builds one from the color
        // and the blend mode.
        if (color != 16) {
            return ColorFilter.Companion.b(color, blendMode);
        }
        return null;
    }

    /**
     * Walks the source group's children in index order, copying each path attribute by attribute
     * into a new PathComponent and each subgroup into a new GroupComponent. Each copy is inserted
     * at the same index i. Children of any other node type are skipped.
     */
    public static final GroupComponent copyGroupTree(GroupComponent groupComponent, VectorGroup group) {
        int size = group.l();
        for (int i = 0; i < size; i++) {
            VectorNode node = group.b(i);
            
            if (node instanceof VectorPath) {
                PathComponent pathComponent = new PathComponent();
                VectorPath vectorPath = (VectorPath) node;
                pathComponent.l(vectorPath.d());
                pathComponent.m(vectorPath.g());
                pathComponent.k(vectorPath.c());
                pathComponent.i(vectorPath.a());
                pathComponent.j(vectorPath.b());
                pathComponent.n(vectorPath.h());
                pathComponent.o(vectorPath.i());
                pathComponent.s(vectorPath.m());
                pathComponent.p(vectorPath.j());
                pathComponent.q(vectorPath.k());
                pathComponent.r(vectorPath.l());
                pathComponent.v(vectorPath.p());
                pathComponent.t(vectorPath.n());
                pathComponent.u(vectorPath.o());
                groupComponent.i(i, pathComponent);
            } else if (node instanceof VectorGroup) {
                GroupComponent groupComponent2 = new GroupComponent();
                VectorGroup vectorGroup = (VectorGroup) node;
                groupComponent2.p(vectorGroup.d());
                groupComponent2.s(vectorGroup.i());
                groupComponent2.t(vectorGroup.j());
                groupComponent2.u(vectorGroup.k());
                groupComponent2.v(vectorGroup.m());
                groupComponent2.w(vectorGroup.n());
                groupComponent2.q(vectorGroup.g());
                groupComponent2.r(vectorGroup.h());
                groupComponent2.o(vectorGroup.c());
                // Fills the subgroup depth-first before inserting it, so the parent receives a
                // complete subtree; recursion depth equals the nesting depth of the groups.
                copyGroupTree(groupComponent2, vectorGroup);
                groupComponent.i(i, groupComponent2);
            }
        }
        return groupComponent;
    }

    public static final VectorPainter createVectorPainter(Density density, ImageVector imageVector, GroupComponent groupComponent) {
        // The intrinsic size is first converted to pixels through the density, and that pixel size
        // also serves as the fallback for the viewport size.
        long packedSize = toPackedSize(density, imageVector.f(), imageVector.e());
        return applyPainterSettings(new VectorPainter(groupComponent), packedSize, resolvePackedSize(packedSize, imageVector.m(), imageVector.l()), imageVector.h(), createTint(imageVector.k(), imageVector.j()), imageVector.d());
    }

    public static final long toPackedSize(Density density, float width, float height) {
        float widthPx = density.l1(width);
        float heightPx = density.l1(height);
        // Puts the width bits in the high 32 bits and the height bits in the low 32 bits; the mask
        // stops a negative height's sign from spreading into the high half. For example, 2.0f and
        // 1.0f give 0x400000003F800000.
        return PackedSizeKt.pack((long) Float.floatToRawIntBits(widthPx) << 32 | Float.floatToRawIntBits(heightPx) & 0xFFFFFFFFL);
    }

    public static final long resolvePackedSize(long packedSize, float width, float height) {
        // A NaN width is replaced by the float in the high half of packedSize, and a NaN height by
        // the float in the low half; for example, a NaN width with a packed size of 2.0 by 1.0
        // becomes 2.0.
        if (Float.isNaN(width)) {
            width = Float.intBitsToFloat((int) (packedSize >> 32));
        }
        if (Float.isNaN(height)) {
            height = Float.intBitsToFloat((int) (packedSize & 0xFFFFFFFFL));
        }
        return PackedSizeKt.pack((long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static final VectorPainter rememberVectorPainterFrom(ImageVector imageVector, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1413834416, i, -1, "androidx.compose.ui.graphics.vector.rememberVectorPainter (VectorPainter.kt:169)");
        }
        // Density comes from the composition local, so a density change in scope triggers
        // recomposition with the new value.
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        float imageId = imageVector.g();
        float density2 = density.getDensity();
        // The change key packs the vector's float into the high half and the density into the low
        // half, so a change in either one counts as changed.
        boolean changed = composer.changed(Float.floatToRawIntBits(density2) & 0xFFFFFFFFL | (((long) Float.floatToRawIntBits(imageId)) << 32));
        Object rememberedValue = composer.rememberedValue();
        // Rebuilds when the key changed or nothing has been remembered yet; otherwise the cached
        // painter is reused unchanged.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            GroupComponent groupComponent = new GroupComponent();
            copyGroupTree(groupComponent, imageVector.i());
            rememberedValue = createVectorPainter(density, imageVector, groupComponent);
            composer.updateRememberedValue(rememberedValue);
        }
        VectorPainter vectorPainter = (VectorPainter) rememberedValue;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return vectorPainter;
    }
}
