/*
 * Composable screen that lists every DisplayMode in a six-column grid and reports a tapped mode to
 * onSelected. The entry composable fills in defaults for the modifier, the current-mode provider,
 * the selection callback and the click callback. It reads the current mode once and places the
 * grid inside AppScreen through surfaceContent. surfaceContent remembers a grid-content lambda
 * that calls gridContent, which adds one ModeItemContent-drawn item per mode. After each run, the
 * restart group stores a lambda that re-enters through restartScreen.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SettingsVideoPlayerDisplayModeScreenKt {
    /**
     * Adapter from the lambda remembered for a defaulted onSelected to defaultOnSelected.
     */
    public static Unit defaultOnSelectedBridge(DisplayMode mode) {
        return defaultOnSelected(mode);
    }

    public static Unit surfaceContent(PaddingBuilder padding, Function1 onSelected, DisplayMode currentMode,
            BoxScope scope, Function1 focusCallback, Composer composer, int changed) {
        // Mask 0x81 checks bit 7 and the force bit; 128 with no force bit is the only value passed
        // to shouldExecute as skippable.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1867372635, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerDisplayModeScreen.<anonymous> (SettingsVideoPlayerDisplayModeScreen.kt:41)");
            }
            Modifier.Companion companion = Modifier.Companion;
            GridCells.Fixed columns = new GridCells.Fixed(6);
            // Mask 13 (binary 1101) marks the first, third and fourth values as defaulted, so only
            // the second value, 10dp, replaces the one in padding.
            PaddingValues contentPadding = PaddingBuilder.copy(padding, 0.0F, Dp.k(10.0F), 0.0F, 0.0F, 13, null)
                    .toPaddingValues();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical horizontalSpacing = arrangement.p(Dp.k(12.0F));
            Arrangement.HorizontalOrVertical verticalSpacing = arrangement.p(Dp.k(10.0F));
            // The non-short-circuit | keeps both changed calls running. The grid content is
            // rebuilt when onSelected or the current mode's ordinal differs, or on first
            // composition.
            boolean invalid = composer.changed(onSelected) | composer.changed(currentMode.ordinal());
            Object gridContent = composer.rememberedValue();
            if (invalid || gridContent == Composer.Companion.getEmpty()) {
                gridContent = (Function1) gridScope -> gridContentBridge(onSelected, currentMode, (LazyGridScope) gridScope);
                composer.updateRememberedValue(gridContent);
            }
            vn6.c(columns, companion, null, contentPadding, false, verticalSpacing, horizontalSpacing,
                    null, false, null, (Function1) gridContent, composer, 1769520, 0, 916);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit gridContentBridge(Function1 onSelected, DisplayMode currentMode, LazyGridScope scope) {
        return gridContent(onSelected, currentMode, scope);
    }

    /**
     * Restart entry that ORs in bit 0 so the rerun counts as forced. It then lets
     * updateChangedFlags adjust the flags before calling the screen again with the same defaults.
     */
    public static Unit restartScreen(Modifier modifier, Function0 currentModeProvider, Function1 onSelected,
            Function0 onClick, int changed, int defaults, Composer composer, int ignored) {
        SettingsVideoPlayerDisplayModeScreen(modifier, currentModeProvider, onSelected, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final void SettingsVideoPlayerDisplayModeScreen(Modifier modifier, Function0 currentModeProvider,
            Function1 onSelected, Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1720181402);
        // Compose changed/default bit flags for each parameter.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // Each parameter owns a slot in dirty: 0x6 for modifier, 0x30 for the provider, 0x180 for
        // onSelected and 0xc00 for onClick. A defaulted parameter fills its whole slot. Otherwise,
        // if the caller left the slot empty, it gets the changed value (4, 32, 256, 2048) or the
        // unchanged one (2, 16, 128, 1024).
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int providerDefault = defaults & 2;
        Function0 currentProvider;
        if (providerDefault != 0) {
            dirty |= 0x30;
            currentProvider = currentModeProvider;
        } else if ((changed & 0x30) == 0) {
            currentProvider = currentModeProvider;
            dirty |= restartComposer.changedInstance(currentModeProvider) ? 32 : 16;
        } else {
            currentProvider = currentModeProvider;
        }
        int onSelectedDefault = defaults & 4;
        Function1 currentOnSelected;
        if (onSelectedDefault != 0) {
            dirty |= 0x180;
            currentOnSelected = onSelected;
        } else if ((changed & 0x180) == 0) {
            currentOnSelected = onSelected;
            dirty |= restartComposer.changedInstance(onSelected) ? 256 : 128;
        } else {
            currentOnSelected = onSelected;
        }
        int onClickDefault = defaults & 8;
        Function0 currentOnClick;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
            currentOnClick = onClick;
        } else if ((changed & 0xc00) == 0) {
            currentOnClick = onClick;
            dirty |= restartComposer.changedInstance(onClick) ? 2048 : 1024;
        } else {
            currentOnClick = onClick;
        }
        // Mask 0x493 keeps one bit from each slot plus the force bit. When all four slots report
        // unchanged, 2 + 16 + 128 + 1024 = 1170 and the composer may skip. A defaulted slot also
        // reads as unchanged; for example, 0x6 & 0x493 = 2.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Each default is created once and kept in the slot table; later runs reuse the stored
            // lambda because the slot is no longer empty.
            if (providerDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultDisplayMode();
                    restartComposer.updateRememberedValue(remembered);
                }
                currentProvider = (Function0) remembered;
            }
            if (onSelectedDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function1) mode -> defaultOnSelectedBridge((DisplayMode) mode);
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnSelected = (Function1) remembered;
            }
            if (onClickDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> defaultOnClick();
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnClick = (Function0) remembered;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1720181402, dirty, -1,
                        "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerDisplayModeScreen (SettingsVideoPlayerDisplayModeScreen.kt:31)");
            }
            // The provider is invoked once per run, and the resulting mode is captured by the
            // content lambda and passed down to surfaceContent.
            DisplayMode currentMode = (DisplayMode) currentProvider.invoke();
            PaddingBuilder padding = ScreenPaddingKt.rememberScreenPadding(null, restartComposer, 0, 1);
            Modifier paddedModifier = PaddingKt.q(currentModifier, 0.0F, Dp.k(10.0F), 0.0F, 0.0F, 13, null);
            Function1 selectHandler = currentOnSelected;
            // dirty << 9 & 0x380000 moves onClick's slot from bits 10-12 to bits 19-21, the slot
            // of AppScreen's seventh argument, where currentOnClick is passed. The value 42
            // (binary 101010) marks the second, fourth and sixth arguments as defaulted.
            AppScreenKt.AppScreen(paddedModifier, null, SurfaceStyles.INSTANCE.defaultStyle(), null, true, false,
                    currentOnClick,
                    ComposableLambdaKt.rememberComposableLambda(-1867372635, true,
                    (Function4) (scope, focusCallback, innerComposer, flags) -> surfaceContent(padding, selectHandler,
                    currentMode, (BoxScope) scope, (Function1) focusCallback, (Composer) innerComposer,
                    (Integer) flags), restartComposer, 54), restartComposer, dirty << 9 & 0x380000 | 0xc06180, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the stored
        // lambda reruns the screen with the resolved values and with the original changed and
        // defaults, not dirty.
        ScopeUpdateScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            Modifier finalModifier = currentModifier;
            Function0 finalProvider = currentProvider;
            Function1 finalOnSelected = currentOnSelected;
            Function0 finalOnClick = currentOnClick;
            recomposeScope.updateScope((nextComposer, nextChanged) -> restartScreen(finalModifier, finalProvider,
                    finalOnSelected, finalOnClick, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Mode reported when the provider is defaulted.
     */
    public static final DisplayMode defaultDisplayMode() {
        return DisplayMode.ORIGINAL;
    }

    public static final Unit defaultOnSelected(DisplayMode mode) {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnClick() {
        return Unit.INSTANCE;
    }

    /**
     * Adds modes.size() items with no key. Each index maps through IndexedItemMapper to null, and
     * every item is drawn by the single ModeItemContent instance, registered under key
     * -1117249557, the key its trace call uses.
     */
    public static final Unit gridContent(Function1 onSelected, DisplayMode currentMode, LazyGridScope scope) {
        List modes = DisplayMode.getEntries();
        NullReturningFunction contentType = NullReturningFunction.INSTANCE;
        scope.items(modes.size(), null, null, new IndexedItemMapper(contentType, modes),
                ComposableLambdaKt.composableLambdaInstance(-1117249557, true,
                new ModeItemContent(modes, onSelected, currentMode)));
        return Unit.INSTANCE;
    }
}
