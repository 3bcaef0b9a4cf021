/*
 * Supplies the drag shadow for an Android drag-and-drop operation. The platform first asks for the
 * shadow size and touch point through onProvideShadowMetrics, then asks for the drawing through
 * onDrawShadow. The size is a packed pair of floats that the stored density turns into whole
 * pixels, and the touch point is placed at the centre. Drawing runs the stored block against a
 * CanvasScope whose parameters point at the shadow canvas only for the length of the block.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ComposeDragShadowBuilder extends View.DragShadowBuilder {
    public final Function1 drawBlock;

    public final Density density;

    public final long size;

    /**
     * Takes an extra marker argument that it ignores and passes the other three to the main
     * constructor.
     */
    public ComposeDragShadowBuilder(Density density, long j, Function1 function1, ConstructorMarker constructorMarker) {
        this(density, j, function1);
    }

    /** Points the draw scope at the shadow canvas for the draw block, then restores its previous state. */
    @Override
    public void onDrawShadow(Canvas canvas) {
        // A fresh scope is made on each call, so the "previous" values saved below are that new
        // scope's starting values.
        CanvasScope scope = new CanvasScope();
        Density density = this.density;
        long j = this.size;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        DrawCommandSink sink = AndroidCanvasAdapter.wrap(canvas);
        Function1 function1 = this.drawBlock;
        CanvasScope.Params previous = scope.getParams();
        Density previousDensity = previous.getDensity();
        LayoutDirection previousLayoutDirection = previous.getLayoutDirection();
        DrawCommandSink previousSink = previous.getCanvas();
        long previousSize = previous.getSize();
        CanvasScope.Params params = scope.getParams();
        params.setDensity(density);
        params.setLayoutDirection(layoutDirection);
        params.setCanvas(sink);
        params.setSize(j);
        // The save/restore pair around the block keeps any transforms or clips the block applies
        // from staying on the canvas after it returns.
        sink.save();
        function1.invoke(scope);
        sink.restore();
        CanvasScope.Params restored = scope.getParams();
        restored.setDensity(previousDensity);
        restored.setLayoutDirection(previousLayoutDirection);
        restored.setCanvas(previousSink);
        restored.setSize(previousSize);
    }

    /** The packed size holds the width in the high 32 bits and the height in the low 32 bits. */
    @Override
    public void onProvideShadowMetrics(Point point, Point point2) {
        Density density = this.density;
        long j = this.size;
        // Each half of the packed value is read as float bits, converted to dp and then back to a
        // rounded whole-pixel count through the density.
        int width = density.roundToPx(density.toDp(Float.intBitsToFloat((int) (j >> 32))));
        int height = density.roundToPx(density.toDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        point.set(width, height);
        // The touch point is the centre, with integer division dropping any half pixel: a 201×100
        // shadow gives (100, 50).
        int size = point.x / 2;
        int size2 = point.y / 2;
        point2.set(size, size2);
    }

    public ComposeDragShadowBuilder(Density density, long j, Function1 function1) {
        this.density = density;
        this.size = j;
        this.drawBlock = function1;
    }
}
