/*
 * Holds seven fixed composable lambdas for the multi-view scheme selector. Each is built once,
 * when the class loads, kept in a static field and handed out by a getter, so every caller reuses
 * the same instance. Six take a composer and a change mask; the empty placeholder also takes an
 * item scope first. None reads the change mask, and each one calls one of two private helpers:
 * text() resolves a string resource, and icon() passes a vector from AppIcons on to IconKt.icon.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The multi-view screen's fixed composable pieces: the selector's title, its reset and close rows, the empty placeholder and the scheme row icon. */
public final class ComposableSingletons$MultiViewScreenKt {
    public static final ComposableSingletons$MultiViewScreenKt INSTANCE = new ComposableSingletons$MultiViewScreenKt();

    /**
     * The composer arrives as Object and is cast before use, while the change argument is never
     * read.
     */
    private static final Function2 selectorTitle = ComposableLambdaKt.composableLambdaInstance(-1848374391, false,
            (Function2) (composer, changed) -> text(StringResIds.multiViewSchemeSelectorTitle, (Composer) composer));

    private static final Function2 resetItemHeadline = ComposableLambdaKt.composableLambdaInstance(-593420412, false,
            (Function2) (composer, changed) -> text(StringResIds.multiViewSchemeReset, (Composer) composer));

    /**
     * The icon vector is fetched inside the lambda, not stored, because the AppIcons getter needs
     * the current composer.
     */
    private static final Function2 resetItemIcon = ComposableLambdaKt.composableLambdaInstance(1187311461, false,
            (Function2) (composer, changed) -> icon(AppIcons.INSTANCE.getRefresh((Composer) composer, 6), (Composer) composer));

    private static final Function2 closeItemHeadline = ComposableLambdaKt.composableLambdaInstance(-1009834556, false,
            (Function2) (composer, changed) -> text(StringResIds.close, (Composer) composer));

    private static final Function2 closeItemIcon = ComposableLambdaKt.composableLambdaInstance(770897317, false,
            (Function2) (composer, changed) -> icon(AppIcons.INSTANCE.close((Composer) composer, 6), (Composer) composer));

    private static final Function2 schemeItemIcon = ComposableLambdaKt.composableLambdaInstance(-1263507147, false,
            (Function2) (composer, changed) -> icon(AppIcons.INSTANCE.getVideoLibrary((Composer) composer, 6), (Composer) composer));

    /**
     * This is a Function3 because its slot passes an item scope before the composer; the scope
     * goes unused.
     */
    private static final Function3 emptyPlaceholder = ComposableLambdaKt.composableLambdaInstance(-318240811, false,
            (Function3) (itemScope, composer, changed) -> text(StringResIds.multiViewSchemeEmpty, (Composer) composer));

    /**
     * Resolves id through stringResource with the current composer, then passes the string and the
     * same composer to pce.e. It returns Unit so each lambda can return it directly as its
     * Function result.
     */
    private static Unit text(int id, Composer composer) {
        pce.e(StringResources_androidKt.stringResource(id, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 0, 0, 262142);
        return Unit.INSTANCE;
    }

    /**
     * Returns Unit for the same reason as text(), so icon lambdas are single expressions.
     */
    private static Unit icon(androidx.compose.ui.graphics.vector.ImageVector imageVector, Composer composer) {
        IconKt.icon(imageVector, null, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns the one static instance, so the lambda keeps the same identity across
     * recompositions.
     */
    public final Function2 getSelectorTitle() {
        return selectorTitle;
    }

    public final Function2 getResetItemHeadline() {
        return resetItemHeadline;
    }

    public final Function2 getResetItemIcon() {
        return resetItemIcon;
    }

    public final Function2 getCloseItemHeadline() {
        return closeItemHeadline;
    }

    public final Function2 getCloseItemIcon() {
        return closeItemIcon;
    }

    public final Function2 getSchemeItemIcon() {
        return schemeItemIcon;
    }

    public final Function3 getEmptyPlaceholder() {
        return emptyPlaceholder;
    }
}
