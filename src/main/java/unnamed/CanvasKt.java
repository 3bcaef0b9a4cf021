/*
 * Hosts a drawing callback: Canvas attaches function1 to the modifier through
 * DrawModifiers.drawWith and places it on an empty layout, skipping that work when the composer
 * reports nothing changed. It registers a restart scope whose block calls a, which re-enters
 * Canvas with the original arguments, so recomposition can rerun it.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;

public abstract class CanvasKt {
	public static Unit a(Modifier modifier, Function1 function1, int i, Composer composer, int i2) {
		// Restart path: the original flags i are reused with the lowest bit set through
		// updateChangedFlags.
		Canvas(modifier, function1, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
		return Unit.a;
	}

	public static final void Canvas(Modifier modifier, Function1 function1, Composer composer, int i) {
		int flags;
		Composer restarted = composer.i(-932836462);
		if ((i & 6) == 0) {
			// When bits 6 of i are clear, the modifier's two-bit field becomes 4 if U reports it
			// changed, otherwise 2.
			flags = (restarted.U(modifier) ? 4 : 2) | i;
		} else {
			flags = i;
		}
		if ((i & 48) == 0) {
			flags |= restarted.F(function1) ? 32 : 16;
		}
		// q decides whether to run the body, given whether flags & 19 differs from 18 and the
		// lowest flag bit; otherwise M skips it.
		if (restarted.q((flags & 19) != 18, flags & 1)) {
			if (ComposerKt.j()) {
				ComposerKt.m(-932836462, flags, -1, "androidx.compose.foundation.Canvas (Canvas.kt:41)");
			}
			EmptyLayout.place(DrawModifiers.drawWith(modifier, function1), restarted, 0);
			if (ComposerKt.j()) {
				ComposerKt.l();
			}
		} else {
			restarted.M();
		}
		RecomposeScope scope = restarted.m();
		if (scope != null) {
			scope.a((composer2, i3) -> {
				return a(modifier, function1, i, (Composer) composer2, ((Integer) i3).intValue());
			});
		}
	}
}
