/*
 * Builds a font-scale settings screen in Compose. FontScaleRatioScreen resolves defaults for its
 * four parameters, reads the current scale from the provider, builds 16 options, and hands
 * AppScreen a content lambda. That content lays out a six-column lazy grid whose items come from
 * addFontScaleItems, which pairs the option list with a FontScaleItemFactory per cell. On
 * recomposition, the restart scope calls fontScaleRatioScreenWithDefaults, which re-enters the
 * screen with the original changed and defaults values. By default the provider yields 0 and both
 * callbacks do nothing.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class FontScaleRatioSettings {

    /**
     * Named entry point for the default change callback that FontScaleRatioScreen remembers.
     */
    public static Unit defaultOnFontScaleChanged(float value) {
        return onFontScaleChanged(value);
    }

    /**
     * Entry point for the remembered grid-items lambda in fontScaleRatioContent.
     */
    public static Unit fontScaleGridContent(List scaleOptions, Function1 onChange, float currentScale, LazyGridScope gridScope) {
        return addFontScaleItems(scaleOptions, onChange, currentScale, gridScope);
    }

    /**
     * Restart path. updateChangedFlags receives changed with bit 1 set, so the dirty & 1 value
     * passed to shouldExecute on restart is nonzero.
     */
    public static Unit fontScaleRatioScreenWithDefaults(Modifier modifier, BodyProvider fontScaleProvider, Function1 onScaleChanged, BodyProvider onBackPressed, int changed, int defaults, Composer composer, int recomposeChanged) {
        FontScaleRatioScreen(modifier, fontScaleProvider, onScaleChanged, onBackPressed, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Called from the AppScreen content lambda. width receives the option list, value receives the
     * change callback, and height receives the current scale.
     */
    public static Unit fontScaleRatioContent(PaddingBuilder scaleOptionsConfig, Modifier id, List width, Function1 value, float height, BoxScope $this$TvTabRow, Function1 it, Composer $composer, int $changed) {
        // getClass serves as a null check, so a null scope or action throws NullPointerException
        // here.
        $this$TvTabRow.getClass();
        it.getClass();
        // The body can be skipped only when the masked bits 129 equal 128.
        if ($composer.shouldExecute(($changed & 129) != 128, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1574516869, $changed, -1, "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsUiFontScaleRatioScreen.<anonymous> (SettingsUiFontScaleRatioScreen.kt:43)");
            }

            // Six fixed columns, so the 16 options fill rows of 6, 6 and 4.
            GridCells.Fixed gridCells = new GridCells.Fixed(6);
            // Mask 13 is 1|4|8, which marks the first, third and fourth arguments as defaulted.
            // Only the 10dp second argument replaces the copied padding.
            PaddingValues paddingValues = PaddingBuilder.copy(scaleOptionsConfig, 0.0F, Dimensions.dp(10.0F), 0.0F, 0.0F, 13, null).toPaddingValues();
            Arrangement.SpacingArrangement horizontal = Arrangement.INSTANCE.spacedBy(Dimensions.dp(12.0F));
            Arrangement.SpacingArrangement vertical = Arrangement.INSTANCE.spacedBy(Dimensions.dp(10.0F));
            // The items lambda is rebuilt only when the list, the callback instance or the scale
            // changes, or when nothing has been remembered yet.
            boolean changed = $composer.changed(width) | $composer.changedInstance(value) | $composer.changedFloat(height);
            Object itemsContent = $composer.rememberedValue();
            if (changed || itemsContent == Composer.INSTANCE.empty()) {
                itemsContent = (Function1) scope -> fontScaleGridContent(width, value, height, (LazyGridScope) scope);
                $composer.updateRememberedValue(itemsContent);
            }

            vn6.c(gridCells, id, null, paddingValues, false, vertical, horizontal, null, false, null, (Function1) itemsContent, $composer, 1769472, 0, 916);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final void FontScaleRatioScreen(Modifier modifier, BodyProvider fontScaleProvider, Function1 onScaleChanged, BodyProvider onBackPressed, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1075840262);
        // Each defaults bit marks an omitted argument. Bit 1 is the modifier, and it is then
        // flagged 6 so it is never compared.
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changedInstance(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }

        int providerDefault = defaults & 2;
        BodyProvider currentProvider;
        if (providerDefault != 0) {
            dirty |= 0x30;
            currentProvider = fontScaleProvider;
        } else if ((changed & 0x30) == 0) {
            currentProvider = fontScaleProvider;
            dirty |= restartComposer.changed(fontScaleProvider) ? 32 : 16;
        } else {
            currentProvider = fontScaleProvider;
        }

        int callbackDefault = defaults & 4;
        Function1 currentCallback;
        if (callbackDefault != 0) {
            dirty |= 0x180;
            currentCallback = onScaleChanged;
        } else if ((changed & 0x180) == 0) {
            currentCallback = onScaleChanged;
            dirty |= restartComposer.changed(onScaleChanged) ? 256 : 128;
        } else {
            currentCallback = onScaleChanged;
        }

        int backDefault = defaults & 8;
        BodyProvider currentBack;
        if (backDefault != 0) {
            dirty |= 0xc00;
            currentBack = onBackPressed;
        } else if ((changed & 0xc00) == 0) {
            currentBack = onBackPressed;
            dirty |= restartComposer.changed(onBackPressed) ? 2048 : 1024;
        } else {
            currentBack = onBackPressed;
        }

        // 0x493 is 1171, the force bit plus each parameter's unchanged bit. 1170 means all four
        // parameters are unchanged and there is no forced run, so the body is skipped.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // Defaults are resolved only when the body runs. The restart lambda passes the same
            // defaults bits, so a restarted call resolves them again.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }

            if (providerDefault != 0) {
                // Each default lambda is created on first composition and reused from the
                // remembered slot afterwards.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.INSTANCE.empty()) {
                    remembered = (BodyProvider) () -> defaultFontScale();
                    restartComposer.updateRememberedValue(remembered);
                }
                currentProvider = (BodyProvider) remembered;
            }

            if (callbackDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.INSTANCE.empty()) {
                    remembered = (Function1) scale -> defaultOnFontScaleChanged((Float) scale);
                    restartComposer.updateRememberedValue(remembered);
                }
                currentCallback = (Function1) remembered;
            }

            if (backDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.INSTANCE.empty()) {
                    remembered = (BodyProvider) () -> emptyAction();
                    restartComposer.updateRememberedValue(remembered);
                }
                currentBack = (BodyProvider) remembered;
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1075840262, dirty, -1, "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsUiFontScaleRatioScreen (SettingsUiFontScaleRatioScreen.kt:31)");
            }

            // The provider must return a Number. With the default provider the scale is 0.0, which
            // equals no option, so no cell is marked.
            float currentScale = ((Number) currentProvider.invoke()).floatValue();
            // Scale options from 0.5 to 2.0 in steps of 0.1
            Iterable range = new IntRange(5, 20);
            // IntRange is not a Collection, so the initial capacity is the default 10 and the list
            // grows to hold all 16 values.
            List scaleOptions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (iterator.hasNext()) {
                // For example, 5 gives 0.5 and 20 gives 2.0 as float products.
                scaleOptions.add(((IntIterator) iterator).nextInt() * 0.1F);
            }

            PaddingBuilder paddingBuilder = ScreenPaddingKt.rememberScreenPadding(null, restartComposer, 0, 1);
            // Copies to locals that are not reassigned, because the lambda below cannot capture
            // the reassigned current variables.
            Modifier contentModifier = currentModifier;
            Function1 contentCallback = currentCallback;
            // The back parameter's bits 0xc00 in dirty, shifted left by 9, land at 0x180000 inside
            // mask 0x380000, passing its changed state into AppScreen's slot for it.
            AppScreenKt.AppScreen(PaddingKt.padding(Modifier.Companion, 0.0F, Dimensions.dp(10.0F), 0.0F, 0.0F, 13, null), null, SettingsDefaults.INSTANCE.header(), null, true, false, currentBack,
                    ComposableLambdaFactory.composableLambda(1574516869, true,
                            (ComposableLambda4) (scope, action, innerComposer, innerChanged) -> fontScaleRatioContent(paddingBuilder, contentModifier, scaleOptions, contentCallback, currentScale,
                                    (BoxScope) scope, (Function1) action, (Composer) innerComposer, (Integer) innerChanged), restartComposer, 54),
                    restartComposer, dirty << 9 & 0x380000 | 0xc06186, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }

        // A null scope means nothing needs a restart, so no restart lambda is registered.
        RecomposeScope recomposeScope = restartComposer.endRestartGroup();
        if (recomposeScope != null) {
            Modifier finalModifier = currentModifier;
            BodyProvider finalProvider = currentProvider;
            Function1 finalCallback = currentCallback;
            BodyProvider finalBack = currentBack;
            // The original changed and defaults values are passed, not dirty, so the restart
            // redoes the flag and default resolution.
            recomposeScope.updateScope((innerComposer, innerChanged) -> fontScaleRatioScreenWithDefaults(finalModifier, finalProvider, finalCallback, finalBack, changed, defaults, (Composer) innerComposer, (Integer) innerChanged));
        }
    }

    public static final float defaultFontScale() {
        // Default current scale. It matches none of the 0.5 to 2.0 options.
        return 0.0F;
    }

    public static final Unit onFontScaleChanged(float it) {
        // Default change callback; it ignores the value.
        return Unit.INSTANCE;
    }

    public static final Unit emptyAction() {
        // Default back action; it does nothing.
        return Unit.INSTANCE;
    }

    /**
     * No item has a key, and every item's content type is null, because contentTypeFunction returns null for every
     * option.
     */
    public static final Unit addFontScaleItems(List scaleOptions, Function1 onChange, float currentScale, LazyGridScope $this$ClickableSurface) {
        // Null check on the grid scope.
        $this$ClickableSurface.getClass();
        NullFunction contentTypeFunction = NullFunction.INSTANCE;

        // One item per option with no key and no span. The content-type function runs through
        // ListItemAccessor, and the cell body is a FontScaleItemFactory keyed -1117249557, the
        // same key it traces under.
        $this$ClickableSurface.items(scaleOptions.size(), null, null, (Function1) (new ListItemAccessor(contentTypeFunction, scaleOptions)), ComposableLambdaFactory.composableLambdaInstance(-1117249557, true, (ComposableLambda4) (new FontScaleItemFactory(scaleOptions, onChange, currentScale))));
        return Unit.INSTANCE;
    }
}
