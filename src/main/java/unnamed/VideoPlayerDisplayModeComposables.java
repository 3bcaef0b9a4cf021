/*
 * Renders one display-mode item. VideoPlayerDisplayModeItem resolves four parameters, reads the
 * mode and the selected state from their providers, and passes them to u07.m with a modifier built
 * from the selected flag and the click callback. headlineContent shows the mode's label, and
 * trailingContent shows an nqa.c control bound to the selected flag. The item builds a dirty bit
 * mask, skips through M when the mask allows it, and registers restartItem so the same call can
 * run again later.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

public abstract class VideoPlayerDisplayModeComposables {
    public static ove headlineContent(VideoPlayerDisplayMode displayMode, ep2 composer, int changed) {
        // Draws only when composer.q approves, and pce.e gets the label as its one non-default
        // input.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (qp2.j()) {
                qp2.m(
                        -702481820,
                        changed,
                        -1,
                        "top.fenvevik.mytv.tv.ui.screensold.videoplayerdiaplaymode.components.VideoPlayerDisplayModeItem.<anonymous> (VideoPlayerDisplayModeItem.kt:33)");
            }
            pce.e(displayMode.getLabel(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    public static ove trailingContent(boolean selected, ep2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (qp2.j()) {
                qp2.m(
                        -1582041238,
                        changed,
                        -1,
                        "top.fenvevik.mytv.tv.ui.screensold.videoplayerdiaplaymode.components.VideoPlayerDisplayModeItem.<anonymous> (VideoPlayerDisplayModeItem.kt:35)");
            }
            // The click lambda is created once and stored with composer.u; later passes get it
            // back from composer.D, and it only returns ove.a.
            Object onClick = composer.D();
            if (onClick == ep2.a_4.a()) {
                onClick = (q75) () -> getDefaultIconClick();
                composer.u(onClick);
            }
            nqa.c(selected, (q75) onClick, null, false, null, null, composer, 48, 60);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    public static ove restartItem(ul8 modifier, q75 displayModeProvider, q75 isSelectedProvider, q75 onSelected,
            int changed, int defaults, ep2 composer, int force) {
        // Sets bit 0 of changed before handing it to updateChangedFlags. Defaults passes through unchanged.
        VideoPlayerDisplayModeItem(modifier, displayModeProvider, isSelectedProvider, onSelected, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return ove.a;
    }

    public static final void VideoPlayerDisplayModeItem(ul8 modifier, q75 displayModeProvider, q75 isSelectedProvider,
            q75 onSelected, ep2 composer, int changed, int defaults) {
        // dirty starts as changed and gains two bits per parameter: bits 1-2 for modifier, 4-5 for
        // the display mode provider, 7-8 for the selected provider and 10-11 for onSelected.
        int dirty = changed;
        ep2 restartComposer = composer.i(1850208517);
        int modifierDefault = defaults & 1;
        ul8 currentModifier;
        // A defaulted argument sets both bits of its pair (6 here), which the skip test treats
        // like an unchanged value.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.U(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int displayModeDefault = defaults & 2;
        q75 currentDisplayModeProvider;
        if (displayModeDefault != 0) {
            dirty |= 0x30;
            currentDisplayModeProvider = displayModeProvider;
        } else if ((changed & 0x30) == 0) {
            currentDisplayModeProvider = displayModeProvider;
            dirty |= restartComposer.F(displayModeProvider) ? 32 : 16;
        } else {
            currentDisplayModeProvider = displayModeProvider;
        }
        int selectedDefault = defaults & 4;
        q75 currentIsSelectedProvider;
        if (selectedDefault != 0) {
            dirty |= 0x180;
            currentIsSelectedProvider = isSelectedProvider;
        } else if ((changed & 0x180) == 0) {
            currentIsSelectedProvider = isSelectedProvider;
            dirty |= restartComposer.F(isSelectedProvider) ? 256 : 128;
        } else {
            currentIsSelectedProvider = isSelectedProvider;
        }
        int onSelectedDefault = defaults & 8;
        q75 currentOnSelected;
        if (onSelectedDefault != 0) {
            dirty |= 0xc00;
            currentOnSelected = onSelected;
        } else if ((changed & 0xc00) == 0) {
            currentOnSelected = onSelected;
            dirty |= restartComposer.F(onSelected) ? 2048 : 1024;
        } else {
            currentOnSelected = onSelected;
        }
        // 0x493 keeps bit 0 and the low bit of each pair, so the result equals 1170 only when bit
        // 0 is clear and every pair reads 2, 16, 128 and 1024 or was defaulted. Example: defaults
        // 15 with changed 0 gives dirty 0xdb6, which masks to 1170, so q gets false and dirty & 1
        // = 0.
        if (restartComposer.q((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are filled in only on the drawing path; on the skip path the current
            // variables keep the caller's arguments, and restartItem then receives those.
            if (modifierDefault != 0) {
                currentModifier = ul8.a_4;
            }
            if (displayModeDefault != 0) {
                // Each defaulted provider is stored once through u and read back through D on
                // later passes; the three give ORIGINAL, false and a click that does nothing.
                Object remembered = restartComposer.D();
                if (remembered == ep2.a_4.a()) {
                    remembered = (q75) () -> defaultText();
                    restartComposer.u(remembered);
                }
                currentDisplayModeProvider = (q75) remembered;
            }
            if (selectedDefault != 0) {
                Object remembered = restartComposer.D();
                if (remembered == ep2.a_4.a()) {
                    remembered = (q75) () -> defaultSelected();
                    restartComposer.u(remembered);
                }
                currentIsSelectedProvider = (q75) remembered;
            }
            if (onSelectedDefault != 0) {
                Object remembered = restartComposer.D();
                if (remembered == ep2.a_4.a()) {
                    remembered = (q75) () -> defaultOnClick();
                    restartComposer.u(remembered);
                }
                currentOnSelected = (q75) remembered;
            }
            if (qp2.j()) {
                qp2.m(
                        1850208517,
                        dirty,
                        -1,
                        "top.fenvevik.mytv.tv.ui.screensold.videoplayerdiaplaymode.components.VideoPlayerDisplayModeItem (VideoPlayerDisplayModeItem.kt:24)");
            }
            // Both providers are called on every drawing pass, so a changed mode or selection
            // shows up whenever the item runs again.
            VideoPlayerDisplayMode displayMode = (VideoPlayerDisplayMode) currentDisplayModeProvider.a();
            boolean booleanValue = (Boolean) currentIsSelectedProvider.a();
            ul8 focusModifier = ModifierChain.F0(currentModifier, booleanValue, ModifierChain.i0(ul8.a_4, null, 1, null), null, 4, null);
            boolean selected = booleanValue;
            ul8 itemModifier = ModifierChain.z0(focusModifier, null, null, null, null, null, null, null, null, null, null, null, null,
                    currentOnSelected, null, null, null, null, false, null, null, 1044479, null);
            // The child lambdas reuse the keys -702481820 and -1582041238 that headlineContent and
            // trailingContent pass to qp2.m, and capture displayMode and selected from this pass.
            u07.m(
                    selected,
                    az1.d(-702481820, true,
                            (f85) (itemComposer, itemChanged) -> headlineContent(displayMode, (ep2) itemComposer, (Integer) itemChanged),
                            restartComposer, 54),
                    itemModifier,
                    false,
                    null,
                    null,
                    null,
                    az1.d(-1582041238, true,
                            (f85) (itemComposer, itemChanged) -> trailingContent(selected, (ep2) itemComposer, (Integer) itemChanged),
                            restartComposer, 54),
                    0.0f,
                    0.0f,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    null,
                    null,
                    restartComposer,
                    12582960,
                    0,
                    0,
                    2097016);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            restartComposer.M();
        }
        // restartComposer.m() can return null, and then no restart is registered; the final copies
        // exist because a Java lambda may only capture effectively final locals.
        kgb updateScope = restartComposer.m();
        if (updateScope != null) {
            ul8 finalModifier = currentModifier;
            q75 finalDisplayModeProvider = currentDisplayModeProvider;
            q75 finalIsSelectedProvider = currentIsSelectedProvider;
            q75 finalOnSelected = currentOnSelected;
            // The restart passes the original changed and defaults rather than dirty, so the bit
            // computation starts over on each rerun.
            updateScope.a((scopeComposer, force) -> restartItem(finalModifier, finalDisplayModeProvider,
                    finalIsSelectedProvider, finalOnSelected, changed, defaults, (ep2) scopeComposer, (Integer) force));
        }
    }

    /**
     * These are the fallback providers used when the matching defaults bit is set.
     */
    public static final VideoPlayerDisplayMode defaultText() {
        return VideoPlayerDisplayMode.ORIGINAL;
    }

    public static final boolean defaultSelected() {
        return false;
    }

    public static final ove defaultOnClick() {
        return ove.a;
    }

    public static final ove getDefaultIconClick() {
        return ove.a;
    }
}
