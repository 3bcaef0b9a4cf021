/*
 * Animates a packed color value as composable state by remembering a color-space converter across
 * recompositions and passing it to the generic value animator.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ColorAnimationKt {
    public static final SpringSpec DefaultColorSpec = AnimationSpecs.springDefault(0.0f, 0.0f, null, 7, null);

    public static final State animateColorAsState(long j, AnimationSpec animationSpec, String str, Function1 function1, Composer composer, int i, int i2) {
        // Bits of i2 mark omitted arguments: 2 picks the default spring, 4 the default label and 8
        // no listener.
        AnimationSpec spec = (i2 & 2) != 0 ? DefaultColorSpec : animationSpec;
        String label = (i2 & 4) != 0 ? "ColorAnimation" : str;
        Function1 listener = (i2 & 8) != 0 ? null : function1;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-451899108, i, -1, "androidx.compose.animation.animateColorAsState (SingleValueAnimation.kt:61)");
        }
        boolean changed = composer.changed(ColorValue.colorSpaceOf(j));
        Object remembered = composer.rememberedValue();
        // The converter is rebuilt only when j's color space changes or nothing is remembered yet.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = (ValueConverter) ColorPipeline.getMapper(ColorValue.Companion).invoke(ColorValue.colorSpaceOf(j));
            composer.updateRememberedValue(remembered);
        }
        int shiftedFlags = i << 6;
        // Flag groups are moved to the callee's slots: i & 0xe is kept, 0x70 shifts to 0x380,
        // 0x380 to 0xe000 and 0x1c00 to 0x70000.
        State animatedState = ValueAnimations.animate(ColorValue.box(j), (ValueConverter) remembered, spec, null, label, listener, composer, i & 0xe | i << 3 & 0x380 | 0xe000 & shiftedFlags | shiftedFlags & 0x70000, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return animatedState;
    }
}
