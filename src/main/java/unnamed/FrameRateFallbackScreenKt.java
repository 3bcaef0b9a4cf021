/*
 * Composes a settings screen that lists every AppSettings.FrameRate in a two-column lazy grid,
 * marks the current one and reports a choice through a callback. FrameRateFallbackScreen fills in
 * omitted arguments, reads the current rate from its provider and hands AppScreen a composable
 * body. That body, frameRateFallbackScreenContent, remembers a grid builder, and
 * frameRateOptions$lambda$1 then emits one FrameRateOptionItem per entry.
 * resolveFrameRateDescription turns a rate into its localized description. After each run the
 * restart scope is given restartFrameRateFallbackScreen, which calls the screen again with the
 * same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class FrameRateFallbackScreenKt {
    public static Unit frameRateFallbackScreenContent(PaddingBuilder paddingBuilder, Function1 function1, AppSettings.FrameRate frameRate, BoxScope screenContentScope, Function1 function12, Composer composer, int i) {
        // This is the body passed to AppScreen. It reports no change when (i & 0x81) equals 128,
        // and the composer may then skip it.
        if (composer.shouldExecute((i & 0x81) != 128, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1921358299, i, -1, "top.sample.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerFrameRateFallbackScreen.<anonymous> (SettingsVideoPlayerFrameRateFallbackScreen.kt:41)");
            }
            GridCells.Fixed columns = new GridCells.Fixed(2);
            // In the default mask 13 (binary 1101) the first, third and fourth values are
            // defaulted, so only the second value, 10dp, is supplied.
            PaddingValues contentPadding = PaddingBuilder.copy(paddingBuilder, 0.0F, Dp.of(10.0F), 0.0F, 0.0F, 13, null).toPaddingValues();
            Arrangements arrangements = Arrangements.INSTANCE;
            Arrangements.Spacing wideSpacing = arrangements.spacedBy(Dp.of(12.0F));
            Arrangements.Spacing narrowSpacing = arrangements.spacedBy(Dp.of(10.0F));
            // Uses | rather than || so both changed() calls always run; each records its value in
            // the composition, and skipping one would shift the slots read after it. The builder
            // is recreated only when the callback or the current rate changes.
            boolean changed = composer.changed(function1) | composer.changed(frameRate.ordinal());
            Object rememberedValue = composer.rememberedValue();
            // Empty means nothing has been remembered yet, as on the first composition.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function1) scope -> frameRateOptions$lambda$1(function1, frameRate, (LazyGridScope) scope);
                composer.updateRememberedValue(rememberedValue);
            }
            vn6.c(columns, null, null, contentPadding, false, narrowSpacing, wideSpacing, null, false, null, (Function1) rememberedValue, composer, 1769472, 0, 918);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit restartFrameRateFallbackScreen(Modifier modifier, BodyProvider bodyProvider, Function1 function1, BodyProvider bodyProvider2, int i, int i2, Composer composer, int i3) {
        // Re-enters the screen with the arguments captured after defaults were resolved, the
        // original default mask i2, and bit 0 set in the change flags.
        FrameRateFallbackScreen(modifier, bodyProvider, function1, bodyProvider2, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }

    public static final Unit frameRateOptions$lambda$1(Function1 function1, AppSettings.FrameRate frameRate, LazyGridScope lazyGridScope) {
        // Entries come in enum order, so grid index n shows the nth constant.
        List list = AppSettings.FrameRate.getEntries();
        NullInvoker nullInvoker = NullInvoker.INSTANCE;
        // No key and no span are given. The content type for each index comes from OptionLookup
        // with NullInvoker, which yields null every time.
        lazyGridScope.items(list.size(), null, null, new OptionLookup(nullInvoker, list), ComposableLambdaKt.composableLambdaInstance(-1117249557, true, new FrameRateOptionItem(list, function1, frameRate)));
        return Unit.INSTANCE;
    }

    public static final void FrameRateFallbackScreen(Modifier modifier, BodyProvider bodyProvider, Function1 function1, BodyProvider bodyProvider2, Composer composer, final int i, final int i2) {
        int i3;
        Modifier companion = modifier;
        BodyProvider frameRateProvider = bodyProvider;
        Function1 function12 = function1;
        BodyProvider bodyProvider3 = bodyProvider2;
        Composer startRestartGroup = composer.startRestartGroup(-1041344102);
        // i2 is the default mask: bits 0 to 3 flag the modifier, the rate provider, the callback
        // and the second provider as omitted. For each argument, i3 gets a change field that reads
        // static when the argument is omitted, otherwise changed (4, 32, 256, 2048) or same (2,
        // 16, 128, 1024).
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = (startRestartGroup.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int i5 = i2 & 2;
        if (i5 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            // Lambdas and providers are compared by instance, the modifier by equality.
            i3 |= startRestartGroup.changedInstance(bodyProvider) ? 32 : 16;
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= startRestartGroup.changedInstance(function1) ? 256 : 128;
        }
        int i7 = i2 & 8;
        if (i7 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= startRestartGroup.changedInstance(bodyProvider2) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 and the low bit of each field; exactly 1170 (2 + 16 + 128 + 1024) means
        // no argument changed and bit 0 is clear. Example: with all four arguments omitted and i
        // of 0, i2 is 15, i3 becomes 3510, and i3 & 1171 is 1170.
        if (startRestartGroup.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            if (i4 != 0) {
                companion = Modifier.Companion;
            }
            // Each omitted argument is replaced by a remembered lambda, so it keeps one instance
            // across recompositions. The default provider yields SYSTEM_DEFAULT, and the default
            // callbacks do nothing.
            if (i5 != 0) {
                Object rememberedValue = startRestartGroup.rememberedValue();
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = (BodyProvider) () -> frameRateFallbackScreen$lambda$3$lambda$2();
                    startRestartGroup.updateRememberedValue(rememberedValue);
                }
                frameRateProvider = (BodyProvider) rememberedValue;
            }
            if (i6 != 0) {
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (rememberedValue2 == Composer.Companion.getEmpty()) {
                    rememberedValue2 = (Function1) obj -> frameRateFallbackScreen$lambda$5$lambda$4((AppSettings.FrameRate) obj);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                function12 = (Function1) rememberedValue2;
            }
            if (i7 != 0) {
                Object rememberedValue3 = startRestartGroup.rememberedValue();
                if (rememberedValue3 == Composer.Companion.getEmpty()) {
                    rememberedValue3 = (BodyProvider) () -> frameRateFallbackScreen$lambda$7$lambda$6();
                    startRestartGroup.updateRememberedValue(rememberedValue3);
                }
                bodyProvider3 = (BodyProvider) rememberedValue3;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1041344102, i3, -1, "top.sample.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerFrameRateFallbackScreen (SettingsVideoPlayerFrameRateFallbackScreen.kt:31)");
            }
            // Read once per run and captured by the body lambda along with the padding and the
            // callback.
            AppSettings.FrameRate invoke = (AppSettings.FrameRate) frameRateProvider.invoke();
            // Mask 1 marks the first, null argument as defaulted.
            PaddingBuilder padding = ScreenPaddingKt.rememberScreenPadding(null, startRestartGroup, 0, 1);
            // As with the grid padding, mask 13 leaves only the second value, 10dp, supplied.
            Modifier paddedModifier = PaddingKt.padding(companion, 0.0f, Dp.of(10.0f), 0.0f, 0.0f, 13, null);
            Function1 function13 = function12;
            // i3 << 9 & 0x380000 moves the change field of bodyProvider2 from bits 10 to 12 into
            // bits 19 to 21, the field of AppScreen's seventh argument, where bodyProvider3 is
            // passed. Mask 42 (binary 101010) marks the second, fourth and sixth arguments as
            // defaulted.
            AppScreenKt.AppScreen(paddedModifier, null, ScreenLayoutSingletons.INSTANCE.getHeaderContent(), null, true, false, bodyProvider3,
                    ComposableLambdaKt.composableLambda(-1921358299, true,
                            (ComposableLambda4) (scope, onAction, composer3, changed) -> frameRateFallbackScreenContent(padding, function13, invoke, (BoxScope) scope, (Function1) onAction, (Composer) composer3, (Integer) changed),
                            startRestartGroup, 54),
                    startRestartGroup, i3 << 9 & 0x380000 | 0xc06180, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        // When a restart scope exists, it gets the resolved arguments with the original i and i2,
        // so omitted arguments are filled again from the remembered defaults on restart.
        if (endRestartGroup != null) {
            Modifier modifier2 = companion;
            BodyProvider frameRateProvider2 = frameRateProvider;
            Function1 function14 = function12;
            BodyProvider bodyProvider4 = bodyProvider3;
            endRestartGroup.updateScope((composer3, i8) -> restartFrameRateFallbackScreen(modifier2, frameRateProvider2, function14, bodyProvider4, i, i2, (Composer) composer3, (Integer) i8));
        }
    }

    public static final AppSettings.FrameRate frameRateFallbackScreen$lambda$3$lambda$2() {
        return AppSettings.FrameRate.SYSTEM_DEFAULT;
    }

    public static final Unit frameRateFallbackScreen$lambda$5$lambda$4(AppSettings.FrameRate frameRate) {
        return Unit.INSTANCE;
    }

    public static final Unit frameRateFallbackScreen$lambda$7$lambda$6() {
        return Unit.INSTANCE;
    }

    public static final String frameRateDescription(AppSettings.FrameRate frameRate, Composer composer, int i) {
        // Thin composable entry that forwards to resolveFrameRateDescription with the same flags.
        return resolveFrameRateDescription(frameRate, composer, i);
    }

    /**
     * Each case opens its own replaceable group key, so switching rates does not reuse another
     * branch's slots. Any other entry throws NoWhenBranchMatchedException.
     */
    public static final String resolveFrameRateDescription(AppSettings.FrameRate frameRate, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(767290818, i, -1, "top.sample.mytv.tv.ui.screen.settings.subcategories.description (SettingsVideoPlayerFrameRateFallbackScreen.kt:67)");
        }
        String string;
        switch (frameRate) {
            case SYSTEM_DEFAULT:
                composer.startReplaceableGroup(-1367893463);
                string = StringResolver_androidKt.string(StringResIds.frameRateSystemDefaultDescription, composer, 0);
                composer.endReplaceableGroup();
                break;
            case HZ_50:
                composer.startReplaceableGroup(-1367889051);
                string = StringResolver_androidKt.string(StringResIds.frameRateHz50Description, composer, 0);
                composer.endReplaceableGroup();
                break;
            case HZ_59_94:
                composer.startReplaceableGroup(-1367884664);
                string = StringResolver_androidKt.string(StringResIds.frameRateHz5994Description, composer, 0);
                composer.endReplaceableGroup();
                break;
            case HZ_60:
                composer.startReplaceableGroup(-1367880283);
                string = StringResolver_androidKt.string(StringResIds.frameRateHz60Description, composer, 0);
                composer.endReplaceableGroup();
                break;
            default:
                composer.startReplaceableGroup(-1367895808);
                composer.endReplaceableGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return string;
    }
}
