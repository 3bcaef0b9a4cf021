/*
 * Builds the translation-engine settings screen with Compose. renderScreen fills in defaulted
 * parameters, reads the current engine value from label, and shows an AppScreen whose content lays
 * out a padded lazy list. Each ENGINES entry becomes a row drawn by EngineItemContent, and
 * choosing a row sends its value to onEngineChanged. After the restart group ends, a lambda is
 * registered that calls renderScreen again through updateScreen with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class TranslationEngineScreen {
    /**
     * Rows appear in this list's order; the first entry's value is "", and each label comes from
     * its string resource.
     */
    public static final List ENGINES = CollectionsKt.listOf(new TranslationEngineOption[]{
            new TranslationEngineOption("", StringResIds.translationEngineDefault),
            new TranslationEngineOption("tencent", StringResIds.translationEngineTencent),
            new TranslationEngineOption("baidu", StringResIds.translationEngineBaidu),
            new TranslationEngineOption("mtranserver", StringResIds.translationEngineMtranserver)});

    public static Unit renderScreen$lambda$10(PaddingBuilder paddingBuilder, Function1 onEngineChanged, String current,
            BoxScope scope, Function1 scopeFunction, UiComposer composer, int changed) {
        // The body is skipped only when changed & 0x81 is 128, meaning bit 7 is set and bit 0 is
        // clear.
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(113037221, changed, -1,
                        "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationEngineScreen.<anonymous> (SettingsVideoPlayerTranslationEngineScreen.kt:56)");
            }
            // Copies the screen padding with only the second argument given, 10 dp; the other
            // values passed are zero.
            PaddingValues contentPadding = PaddingBuilder.copy(paddingBuilder, 0.0F, Dp.of(10.0F), 0.0F, 0.0F, 13, null)
                    .toPaddingValues();
            Spacing.Gap horizontalOrVertical = Spacing.INSTANCE.spacedBy(Dp.of(3.0F));
            // The list-content lambda is remembered and rebuilt only when onEngineChanged or
            // current changes, or when the slot is empty.
            boolean changedInputs = composer.changed(onEngineChanged) | composer.changed(current);
            Object w = composer.rememberedValue();
            if (changedInputs || w == UiComposer.Companion.getEmpty()) {
                w = (Function1) sink -> renderScreen$lambda$10$lambda$9(onEngineChanged, current, (LazyListScope) sink);
                composer.updateRememberedValue(w);
            }
            // The remembered lambda fills the surface's lazy list, with 3 dp gaps between rows.
            SurfaceContainer.show(null, null, contentPadding, false, horizontalOrVertical, null, null, false, null,
                    (Function1) w, composer, 24576, 491);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit renderScreen$lambda$1$wrapper(String value) {
        return renderScreen$lambda$1(value);
    }

    /**
     * Restart entry: sets bit 0 of the original changed flags before updateChangedFlags and
     * replays the original changed1 defaults mask.
     */
    public static Unit updateScreen(Modifier modifier, BodyProvider label, Function1 onEngineChanged, BodyProvider onDismissRequest, int changed, int changed1, UiComposer composer, int i) {
        renderScreen(modifier, label, onEngineChanged, onDismissRequest, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    public static Unit renderScreen$lambda$10$lambda$9(Function1 onEngineChanged, String current, LazyListScope sink) {
        return renderScreen$lambda$10$lambda$9$lambda$8(onEngineChanged, current, sink);
    }

    /**
     * changed1 marks defaulted parameters: bit 0 is modifier, bit 1 label, bit 2 onEngineChanged
     * and bit 3 onDismissRequest. changed holds per-parameter change slots at bits 1–2, 4–5, 7–8
     * and 10–11.
     */
    public static final void renderScreen(Modifier modifier, BodyProvider label, Function1 onEngineChanged, BodyProvider onDismissRequest, UiComposer composer, int changed, int changed1) {
        int i = changed;
        UiComposer iniRehydrate = composer.startRestartGroup(993051418);
        int changed2 = changed1 & 1;
        Modifier modifier2;
        // A defaulted parameter's slot is set to 6 without asking the composer; the actual default
        // value is filled in only inside the executing branch.
        if (changed2 != 0) {
            i = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            // Otherwise, if the caller left the slot empty, the composer decides: 4 means changed
            // and 2 unchanged.
            i = (iniRehydrate.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        int changed3 = changed1 & 2;
        BodyProvider label2;
        if (changed3 != 0) {
            i |= 0x30;
            label2 = label;
        } else if ((changed & 0x30) == 0) {
            label2 = label;
            i |= iniRehydrate.changedInstance(label) ? 32 : 16;
        } else {
            label2 = label;
        }
        int changed4 = changed1 & 4;
        Function1 onEngineChanged2;
        if (changed4 != 0) {
            i |= 0x180;
            onEngineChanged2 = onEngineChanged;
        } else if ((changed & 0x180) == 0) {
            onEngineChanged2 = onEngineChanged;
            i |= iniRehydrate.changedInstance(onEngineChanged) ? 256 : 128;
        } else {
            onEngineChanged2 = onEngineChanged;
        }
        int changed5 = changed1 & 8;
        BodyProvider onDismissRequest2;
        if (changed5 != 0) {
            i |= 0xc00;
            onDismissRequest2 = onDismissRequest;
        } else if ((changed & 0xc00) == 0) {
            onDismissRequest2 = onDismissRequest;
            i |= iniRehydrate.changedInstance(onDismissRequest) ? 2048 : 1024;
        } else {
            onDismissRequest2 = onDismissRequest;
        }
        // The body is skipped only when i & 0x493 equals 1170, meaning bit 0 is clear and every
        // slot reads 2 or 6; a label reported as 32 clears bit 4 and so forces the body to run.
        if (iniRehydrate.shouldExecute((i & 0x493) != 1170, i & 1)) {
            if (changed2 != 0) {
                modifier2 = Modifier.Companion;
            }
            // With changed1 = 14, only modifier comes from the caller: label becomes a remembered
            // lambda returning "", and both callbacks become remembered no-ops.
            if (changed3 != 0) {
                Object w = iniRehydrate.rememberedValue();
                if (w == UiComposer.Companion.getEmpty()) {
                    w = (BodyProvider) () -> renderScreen$lambda$0();
                    iniRehydrate.updateRememberedValue(w);
                }
                label2 = (BodyProvider) w;
            }
            if (changed4 != 0) {
                Object w = iniRehydrate.rememberedValue();
                if (w == UiComposer.Companion.getEmpty()) {
                    w = (Function1) value -> renderScreen$lambda$1$wrapper((String) value);
                    iniRehydrate.updateRememberedValue(w);
                }
                onEngineChanged2 = (Function1) w;
            }
            if (changed5 != 0) {
                Object w = iniRehydrate.rememberedValue();
                if (w == UiComposer.Companion.getEmpty()) {
                    w = (BodyProvider) () -> renderScreen$lambda$2();
                    iniRehydrate.updateRememberedValue(w);
                }
                onDismissRequest2 = (BodyProvider) w;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(993051418, i, -1, "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerTranslationEngineScreen (SettingsVideoPlayerTranslationEngineScreen.kt:40)");
            }
            // The result is compared with each engine's value in the rows; with the default label
            // it is "", which matches the first ENGINES entry, so that row shows the check icon.
            String renderPlayerState = (String) label2.invoke();
            PaddingBuilder paddingBuilder = ScreenPaddingKt.rememberScreenPadding(null, iniRehydrate, 0, 1);
            Modifier paddedModifier = PaddingKt.padding(modifier2, 0.0F, Dp.of(10.0F), 0.0F, 0.0F, 13, null);
            Function1 function1 = onEngineChanged2;
            // i << 9 & 0x380000 moves onDismissRequest's slot from bits 10–12 of i to bits 19–21,
            // the slot of AppScreen's seventh argument, where onDismissRequest2 is passed.
            AppScreenKt.AppScreen(paddedModifier, null, LayoutStyles.INSTANCE.getDefault(), null, true, false, onDismissRequest2,
                    ComposableLambdaFactory.rememberLambda(113037221, true,
                            (ComposableLambda4) (scope, scopeFunction, nextComposer, nextChanged) -> renderScreen$lambda$10(
                                    paddingBuilder, function1, renderPlayerState, (BoxScope) scope,
                                    (Function1) scopeFunction, (UiComposer) nextComposer, (Integer) nextChanged),
                            iniRehydrate, 54),
                    iniRehydrate, i << 9 & 0x380000 | 0xc06180, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            iniRehydrate.skipToGroupEnd();
        }
        // The restart lambda captures the resolved arguments together with the original changed
        // and changed1 values, so a recomposition replays this call.
        RestartScope composableEngineScreen = iniRehydrate.endRestartGroup();
        if (composableEngineScreen != null) {
            Modifier modifier3 = modifier2;
            BodyProvider label3 = label2;
            Function1 onEngineChanged3 = onEngineChanged2;
            BodyProvider onDismissRequest3 = onDismissRequest2;
            composableEngineScreen.updateScope((nextComposer, nextChanged) -> updateScreen(modifier3, label3,
                    onEngineChanged3, onDismissRequest3, changed, changed1, (UiComposer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Default label: yields "" as the current engine value.
     */
    public static final String renderScreen$lambda$0() {
        return "";
    }

    /**
     * Default onEngineChanged: ignores the chosen value.
     */
    public static final Unit renderScreen$lambda$1(String it) {
        return Unit.INSTANCE;
    }

    /**
     * Default onDismissRequest: does nothing.
     */
    public static final Unit renderScreen$lambda$2() {
        return Unit.INSTANCE;
    }

    /**
     * Adds one item per ENGINES entry with no keys. NoOpFunction makes every content type null,
     * and the item lambda's key 802480018 matches EngineItemContent's trace key.
     */
    public static final Unit renderScreen$lambda$10$lambda$9$lambda$8(Function1 onEngineChanged, String current, LazyListScope sink) {
        List engines = ENGINES;
        NoOpFunction contentType = NoOpFunction.INSTANCE;
        sink.items(engines.size(), null, new ItemAccessor(contentType, engines), ComposableLambdaFactory.lambda(802480018, true, new EngineItemContent(engines, onEngineChanged, current)));
        return Unit.INSTANCE;
    }
}
