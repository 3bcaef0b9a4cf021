/*
 * Provides a custom scroll spec to its content, so that bringing a focused item into view keeps it
 * away from the container's edges. The composable opens a restart group, and skips its body when
 * content has not changed. It remembers a single spec instance and supplies it through the
 * bring-into-view composition local. It also registers a restart lambda so the group can be
 * recomposed on its own with the same arguments.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class TvBringIntoViewSpecKt {
    /**
     * Restart entry point. changed | 1 forces the body to run instead of being skipped. The flags
     * argument is not used.
     */
    public static Unit restartProvideTvBringIntoViewSpec(Function2 content, int changed, Composer composer, int flags) {
        provideTvBringIntoViewSpec(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    public static final void provideTvBringIntoViewSpec(final Function2 content, Composer composer, final int changed) {
        int i;
        final Composer composerStartRestartGroup = composer.startRestartGroup(1775468234);
        // When the caller has not already described content's change state in bits 1 and 2,
        // computes it: 4 if the instance changed, 2 if it is the same.
        if ((changed & 6) == 0) {
            i = (composerStartRestartGroup.changedInstance(content) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        // Runs the body unless the low two bits of i equal 2, the skippable case. In that case the
        // group is skipped and nothing new is provided.
        if (composerStartRestartGroup.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1775468234, i, -1, "top.example.mytv.tv.ui.material.ProvideTvBringIntoViewSpec (TvLazy.kt:20)");
            }
            // The spec is created once and remembered, so the provided value stays the same
            // instance across recompositions.
            Object remembered = composerStartRestartGroup.rememberedValue();
            // Keeps the focused item away from the edges: at least a quarter of the container, but no less than 200.
            final class TvBringIntoViewSpec implements BringIntoViewSpec {
                @Override
                public float calculateScrollDistance(float offset, float size, float containerSize) {
                    // Worked example with container 1000: threshold is max(250, 200) = 250. Offset
                    // 100 gives -150 to scroll back. Offset 800 with size 100 ends at 900, past
                    // 750, so it gives 150. Offset 300 with size 100 gives 0.
                    float trailingEdge = offset + size;
                    // The 200 floor applies to containers under 800. For example, 600 gives 200
                    // rather than 150.
                    float threshold = RangesKt.coerceAtLeast(containerSize * 0.25f, 200.0f);
                    if (offset < threshold) {
                        return offset - threshold;
                    }
                    float trailingLimit = containerSize - threshold;
                    // An item past both limits is handled by the leading check first, because that
                    // check returns early.
                    return trailingEdge > trailingLimit ? trailingEdge - trailingLimit : 0.0f;
                }

                @Override
                public AnimationSpec getScrollAnimationSpec() {
                    return BringIntoViewSpec.Companion.getDefaultScrollAnimationSpec();
                }
            }
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new TvBringIntoViewSpec();
                composerStartRestartGroup.updateRememberedValue(remembered);
            }
            // Shifting i left by 3 and masking with 112 moves content's change bits into the slot
            // CompositionLocalProvider uses for its second parameter. For example, i = 4 gives 32.
            CompositionLocalKt.CompositionLocalProvider(BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec().provides((TvBringIntoViewSpec) remembered), content, composerStartRestartGroup, ProvidedValue.$stable | ((i << 3) & 112));
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // On restart, recomposes with the original content and changed flags.
            scope.updateScope((restartComposer, flags) -> restartProvideTvBringIntoViewSpec(content, changed, (Composer) restartComposer, (Integer) flags));
        }
    }
}
