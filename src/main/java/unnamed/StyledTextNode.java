/*
 * Extends z60 with an lbe input and an optional wce result. mapSpans turns the node into a list of
 * d54 commands. extendStart and extendEnd move the offset through computeAdjustedOffset, which
 * shifts a point by the float held in barRect in the chosen direction.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class StyledTextNode extends z60 {
    public final lbe layoutInput;
    public final wce layoutResult;

    public StyledTextNode(lbe editState, nj9 mapping, wce layoutResult, ide nullableFloatHolder) {
        // A null layoutResult passes null to z60 in place of layoutResult.f().
        super(editState.g(), editState.i(), layoutResult != null ? layoutResult.f() : null, mapping, nullableFloatHolder, null);
        this.layoutInput = editState;
        this.layoutResult = layoutResult;
    }

    public final List mapSpans(Function1 action) {
        // When jde.h(v()) holds, the action's result decides the list: one element, or null when
        // the action returns null. Otherwise two fixed commands are built, with both kub arguments
        // equal to jde.l(v()).
        if (jde.h(v())) {
            d54 command = (d54) action.invoke(this);
            if (command != null) {
                return CollectionsKt.listOf(command);
            }
            return null;
        }
        return CollectionsKt.listOf(new d54[]{new ow1("", 0), new kub(jde.l(v()), jde.l(v()))});
    }

    public final lbe copyWithSameInput() {
        return lbe.e(this.layoutInput, e(), v(), null, 4, null);
    }

    public final int computeAdjustedOffset(wce result, int direction) {
        nl6 size = result.c();
        // barRect falls back to bua.e.a() when result.c() or result.b() is null, or when ml6.a
        // returns null.
        bua barRect;
        if (size != null) {
            nl6 container = result.b();
            barRect = null;
            if (container != null) {
                barRect = ml6.a(container, size, false, 2, null);
            }
            if (barRect == null) {
                barRect = bua.e.a();
            }
        } else {
            barRect = bua.e.a();
        }
        int newOffset = p().b(jde.i(this.layoutInput.i()));
        bua oldOffsetRect = result.f().e(newOffset);
        // The first value stays oldOffsetRect.h(). The second is l() plus the float in the low 32
        // bits of barRect.k() times direction: l() 100 and 20 give 120 for 1 and 80 for -1. Both
        // floats are packed into one long, first value in the high bits.
        return p().a(result.f().x(hj9.e((long) Float.floatToRawIntBits(oldOffsetRect.h()) << 32 | (Float.floatToRawIntBits(oldOffsetRect.l() + ((Float.intBitsToFloat((int) (barRect.k() & 4294967295L))) * direction)) & 4294967295L))));
    }

    public final StyledTextNode extendEnd() {
        // Nothing changes when x() is empty or no layout result was given; this is returned either
        // way, so calls can chain.
        if (x().length() > 0) {
            wce layoutResult = this.layoutResult;
            if (layoutResult != null) {
                U(computeAdjustedOffset(layoutResult, 1));
            }
        }
        return this;
    }

    public final StyledTextNode extendStart() {
        if (x().length() > 0) {
            wce layoutResult = this.layoutResult;
            if (layoutResult != null) {
                U(computeAdjustedOffset(layoutResult, -1));
            }
        }
        return this;
    }
}
