/*
 * Supplies four composable lambdas, each created once in a static field. Three of them fill a
 * button row with an icon, a 4 dp spacer and a localized label, for restart, copy and settings.
 * The fourth shows an alert dialog filled with fixed error text. Each lambda wraps a static
 * content method that casts its untyped arguments and then either draws or skips, depending on the
 * changed flags.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class CrashHandlerScreenComposables {
    public static final CrashHandlerScreenComposables INSTANCE = new CrashHandlerScreenComposables();
    /**
     * Each key passed to composableLambdaInstance matches the key that its content method hands to
     * traceEventStart, so both refer to the same lambda.
     */
    public static Function3 firstLambda = ComposableLambdaFactory.composableLambdaInstance(-408424283, false, (Function3) (scope, composer, changed) -> firstContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 secondLambda = ComposableLambdaFactory.composableLambdaInstance(1742236366, false, (Function3) (scope, composer, changed) -> secondContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function3 thirdLambda = ComposableLambdaFactory.composableLambdaInstance(1327188781, false, (Function3) (scope, composer, changed) -> thirdContent((RowScope) scope, (Composer) composer, (Integer) changed));
    public static Function2 fourthLambda = ComposableLambdaFactory.composableLambdaInstance(1070022304, false, (Function2) (composer, changed) -> fourthContent((Composer) composer, (Integer) changed));

    public final Function3 getFirstLambda() {
        return firstLambda;
    }

    public final Function3 getSecondLambda() {
        return secondLambda;
    }

    public final Function3 getThirdLambda() {
        return thirdLambda;
    }

    /**
     * Row content for the restart button; the RowScope receiver is accepted but not used.
     */
    public static Unit firstContent(RowScope scope, Composer composer, int i) {
        // Runs the body unless the changed flags masked with 17 equal exactly 16. For example, i =
        // 16 skips to the group end and keeps the previous output, while i = 17 or i = 0 draws
        // again.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-408424283, i, -1, "top.example.mytv.tv.ui.screen.crash.ComposableSingletons$CrashHandlerScreenKt.lambda$-408424283.<anonymous> (CrashHandlerScreen.kt:134)");
            }
            // The icon comes first, then a 4 dp spacer, then the label, so the text sits 4 dp
            // after the icon along the row.
            IconComponent.icon(AppIcons.INSTANCE.getRestartAlt(composer, 6), null, null, 0L, composer, 48, 12);
            Spacer.draw(androidx.compose.foundation.layout.b.u(Modifier.Companion, DpUnits.dp(4.0F)), composer, 6);
            TvText.text(StringResolver.stringResource(StringResIds.restartButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same icon, spacer and label layout as firstContent, with the copy icon and label.
     */
    public static Unit secondContent(RowScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1742236366, i, -1, "top.example.mytv.tv.ui.screen.crash.ComposableSingletons$CrashHandlerScreenKt.lambda$1742236366.<anonymous> (CrashHandlerScreen.kt:156)");
            }
            IconComponent.icon(AppIcons.INSTANCE.getContentCopy(composer, 6), null, null, 0L, composer, 48, 12);
            Spacer.draw(androidx.compose.foundation.layout.b.u(Modifier.Companion, DpUnits.dp(4.0F)), composer, 6);
            TvText.text(StringResolver.stringResource(StringResIds.copyButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same layout again, with the settings icon and label.
     */
    public static Unit thirdContent(RowScope scope, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1327188781, i, -1, "top.example.mytv.tv.ui.screen.crash.ComposableSingletons$CrashHandlerScreenKt.lambda$1327188781.<anonymous> (CrashHandlerScreen.kt:168)");
            }
            IconComponent.icon(AppIcons.INSTANCE.getSettings(composer, 6), null, null, 0L, composer, 48, 12);
            Spacer.draw(androidx.compose.foundation.layout.b.u(Modifier.Companion, DpUnits.dp(4.0F)), composer, 6);
            TvText.text(StringResolver.stringResource(StringResIds.settingsButtonLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes no RowScope, so its changed flags use mask 3 instead of 17: when i & 3 equals 2 it
     * skips, and any other value draws.
     */
    public static Unit fourthContent(Composer composer, int i) {
        if (composer.shouldExecute((i & 3) != 2, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1070022304, i, -1, "top.example.mytv.tv.ui.screen.crash.ComposableSingletons$CrashHandlerScreenKt.lambda$1070022304.<anonymous> (CrashHandlerScreen.kt:297)");
            }
            // The second argument is a short fixed message, and the third is the exception line
            // repeated 100 times back to back, which gives a very long text.
            AlertDialogKt.AlertDialog(null, "ChannelsChannelItem should not be used directly", StringsKt.repeat("java.lang.IllegalStateException: ChannelsChannelItem should not be used directly", 100), null, null, null, composer, 48, 57);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
