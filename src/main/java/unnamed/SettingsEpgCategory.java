/*
 * Builds a Compose settings screen for EPG options. SettingsEpgContent records in its changed mask
 * which arguments differ, fills in defaults (an empty Modifier, the current AppStateStore and
 * no-op callbacks), and passes a header and a remembered list-content lambda to
 * SettingsCategoryScreen. That lambda adds a focusable toggle for the EPG-enabled setting,
 * prebuilt items from SettingsEpgComposables (one shown only when a setting allows it), a detail
 * item showing a store snapshot's label and an hour item. Clicks on the last two run the first and
 * second callbacks. SettingsEpgScreen$lambda$0 re-enters SettingsEpgContent when the screen is
 * recomposed.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function3;

public abstract class SettingsEpgCategory {
    /**
     * Restart entry registered at the end of SettingsEpgContent. It reruns the screen with the
     * captured arguments and the original flags with bit 0 (value 1) forced on through
     * updateChangedFlags, and it ignores the changed value the scope passes in.
     */
    public static Unit SettingsEpgScreen$lambda$0(Modifier modifier, AppStateStore appStateStore, BodyProvider bodyProvider, BodyProvider bodyProvider2, BodyProvider bodyProvider3, int flags, int defaults, Composer composer, int changed) {
        SettingsEpgContent(modifier, appStateStore, bodyProvider, bodyProvider2, bodyProvider3, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Forwards to addSettingsSections$lambda$0. The content lambda built in SettingsEpgContent
     * calls this with the list scope and focus requester it receives.
     */
    public static Unit addSettingsSections(AppStateStore appStateStore, BodyProvider bodyProvider, String str, BodyProvider bodyProvider2, LazyListScope scope, FocusRequester focusManager) {
        return addSettingsSections$lambda$0(appStateStore, bodyProvider, str, bodyProvider2, scope, focusManager);
    }

    public static final void SettingsEpgContent(Modifier modifier,
                                                AppStateStore repository,
                                                BodyProvider bodyProvider,
                                                BodyProvider bodyProvider2,
                                                BodyProvider bodyProvider3,
                                                Composer composer, int flags,
                                                int defaults) {
        AppStateStore store = repository;
        int changed = flags;
        // Opens this call's restart group under the same key used for tracing. endRestartGroup
        // near the end closes it on both the executed and the skipped path.
        Composer restartComposer = composer.startRestartGroup(-77445498);

        // Each bit of "defaults" marks a parameter that takes its default value
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // In changed, each parameter has its own bit slot. A slot value of 2 means the same as
        // last time, 4 means different, and both bits (6, as here for a default) mark it known
        // without a comparison. A non-default modifier that the composer sees as new adds 4.
        if (modifierDefault != 0) {
            changed = flags | 6;
            currentModifier = modifier;
        } else if ((flags & 6) == 0) {
            currentModifier = modifier;
            changed = (restartComposer.changed(modifier) ? 4 : 2) | flags;
        } else {
            currentModifier = modifier;
        }
        // The store's slot is 0x70 and is compared only when the caller left it unknown. Bit 0x40
        // chooses changedInstance over changed. A defaulted store records 16 (same), since its
        // value is fetched later from the provider.
        if ((flags & 0x30) == 0) {
            changed |= (defaults & 2) == 0 && ((flags & 0x40) == 0 ? restartComposer.changed(repository) : restartComposer.changedInstance(repository)) ? 32 : 16;
        }
        int bodyProviderDefault = defaults & 4;
        BodyProvider bodyProvider5;
        if (bodyProviderDefault != 0) {
            // A defaulted callback gets both of its slot bits (0x180), so it is never compared.
            // The two callback slots below follow the same pattern at 0xc00 and 0x6000.
            changed |= 0x180;
            bodyProvider5 = bodyProvider;
        } else if ((flags & 0x180) == 0) {
            bodyProvider5 = bodyProvider;
            changed |= restartComposer.changedInstance(bodyProvider) ? 256 : 128;
        } else {
            bodyProvider5 = bodyProvider;
        }
        int bodyProvider2Default = defaults & 8;
        BodyProvider bodyProvider6;
        if (bodyProvider2Default != 0) {
            changed |= 0xc00;
            bodyProvider6 = bodyProvider2;
        } else if ((flags & 0xc00) == 0) {
            bodyProvider6 = bodyProvider2;
            changed |= restartComposer.changedInstance(bodyProvider2) ? 2048 : 1024;
        } else {
            bodyProvider6 = bodyProvider2;
        }
        int bodyProvider3Default = defaults & 0x10;
        BodyProvider bodyProvider7;
        if (bodyProvider3Default != 0) {
            changed |= 0x6000;
            bodyProvider7 = bodyProvider3;
        } else if ((flags & 0x6000) == 0) {
            bodyProvider7 = bodyProvider3;
            changed |= restartComposer.changedInstance(bodyProvider3) ? 16384 : 8192;
        } else {
            bodyProvider7 = bodyProvider3;
        }
        // 0x2493 picks bit 0 and the low bit of each of the five slots. The body is skipped only
        // when every slot's low bit is set and bit 0 is clear, meaning all arguments are unchanged
        // or defaulted and no run is forced. A new modifier records 4 instead of 2, so the masked
        // value differs from 9362 and the body runs.
        if (restartComposer.shouldExecute((changed & 0x2493) != 9362, changed & 1)) {
            restartComposer.startDefaults();
            // On a forced rerun while the defaults are still valid, the values from the earlier
            // composition are kept. Clearing the store's slot leaves it unknown, so the store is
            // compared again when the content lambda is checked.
            if ((flags & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    changed &= ~0x70;
                }
            } else {
                // Fresh defaults: Modifier.Companion stands for the empty modifier, and the store
                // comes from AppStateStoreProvider.
                currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
                if ((defaults & 2) != 0) {
                    store = AppStateStoreProvider.current(restartComposer, 0);
                    changed &= ~0x70;
                }
                if (bodyProviderDefault != 0) {
                    // Each defaulted callback is a no-op lambda created once and kept in the
                    // composer's remembered slots; the value from Composer.INSTANCE.getEmpty()
                    // marks a slot never filled. Remembered slots are read in call order, so these
                    // three blocks must keep their order.
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.INSTANCE.getEmpty()) {
                        remembered = (BodyProvider) () -> SettingsEpgContent$lambda$4$lambda$3$lambda$1();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    bodyProvider5 = (BodyProvider) remembered;
                }
                if (bodyProvider2Default != 0) {
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.INSTANCE.getEmpty()) {
                        remembered = (BodyProvider) () -> SettingsEpgContent$lambda$4$lambda$3$lambda$2();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    bodyProvider6 = (BodyProvider) remembered;
                }
                if (bodyProvider3Default != 0) {
                    Object remembered = restartComposer.rememberedValue();
                    if (remembered == Composer.INSTANCE.getEmpty()) {
                        remembered = (BodyProvider) () -> SettingsEpgContent$lambda$7$lambda$6$lambda$5();
                        restartComposer.updateRememberedValue(remembered);
                    }
                    bodyProvider7 = (BodyProvider) remembered;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-77445498, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.SettingsEpgScreen (SettingsEpgScreen.kt:24)");
            }
            // Text the hour item shows when no hour is set. It is resolved here so that a change
            // to it rebuilds the content lambda.
            String stringResource = StringResolver.getString(StringResIds.epgHourUnsetValue, restartComposer, 0);
            Function2 header = SettingsEpgComposables.INSTANCE.headerContent();
            // The content lambda is rebuilt when the second callback's slot reads 2048 (changed),
            // the store differs, the first callback's slot reads 256, or the unset-hour text
            // changed. The non-short-circuit | keeps restartComposer.changed(stringResource)
            // running on every pass. A store slot cleared to 0 gives 0 ^ 0x30 = 48 > 32, which
            // forces the changedInstance check.
            boolean z = (changed & 0x1c00) == 2048
                    | (((changed & 0x70 ^ 0x30) > 32 && restartComposer.changedInstance(store) || (changed & 0x30) == 32) | (changed & 0x380) == 256 | restartComposer.changed(stringResource));
            Object content = restartComposer.rememberedValue();
            if (z || content == Composer.INSTANCE.getEmpty()) {
                // Java lambdas need effectively final captures, and store and the callbacks are
                // reassigned above, so they are copied first.
                AppStateStore capturedStore = store;
                BodyProvider capturedBodyProvider = bodyProvider5;
                BodyProvider capturedBodyProvider2 = bodyProvider6;
                content = (ComposableLambda) (p0, p1) -> addSettingsSections(capturedStore, capturedBodyProvider, stringResource, capturedBodyProvider2, (LazyListScope) p0, (FocusRequester) p1);
                restartComposer.updateRememberedValue(content);
            }

            // Flags for the call are built in three parts. changed & 0xe keeps the modifier's
            // slot, and 0x30 sets both bits of the header's slot as for a known value. changed >>
            // 3 & 0x1c00 moves the third callback's slot from bits 13-15 down to bits 10-12, so
            // 16384 becomes 2048.
            SettingsCategoryScreenKt.SettingsCategoryScreen(currentModifier, header, null, bodyProvider7, (Function2) content, restartComposer, changed & 0xe | 0x30 | changed >> 3 & 0x1c00, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // Final copies for the restart lambda, so a rerun receives the resolved store, modifier
        // and callbacks.
        AppStateStore appStateStore = store;
        RecomposeScope recomposeScope = restartComposer.endRestartGroup();
        // When a scope is returned, it is told to rerun this call through
        // SettingsEpgScreen$lambda$0 with the same flags and defaults.
        if (recomposeScope != null) {
            final Modifier modifier2 = currentModifier;
            final BodyProvider bodyProvider8 = bodyProvider5;
            final BodyProvider bodyProvider9 = bodyProvider6;
            final BodyProvider bodyProvider10 = bodyProvider7;
            recomposeScope.updateScope((p0, p1) -> SettingsEpgScreen$lambda$0(modifier2, appStateStore, bodyProvider8, bodyProvider9, bodyProvider10, flags, defaults, (Composer) p0, (Integer) p1));
        }
    }

    /**
     * Adds the list items in a fixed order: the toggle, the three SettingsEpgComposables items
     * (the third is conditional), the detail item and the hour item. The keys given to
     * composableLambdaInstance match the trace keys inside each item body.
     */
    public static final Unit addSettingsSections$lambda$0(AppStateStore appStateStore, BodyProvider bodyProvider, String str, BodyProvider bodyProvider2, LazyListScope scope, FocusRequester focusManager) {
        LazyListItems.item(scope, null, null, ComposableLambdaFactory.composableLambdaInstance(-1007672427, true,
                (Function3) (p0, p1, p2) -> addSettingsSections$lambda$0$0(focusManager, (ComposableScope) p0, (Composer) p1, (Integer) p2)), 3, null);

        SettingsEpgComposables composables = SettingsEpgComposables.INSTANCE;
        LazyListItems.item(scope, null, null, composables.leadingItem(), 3, null);
        LazyListItems.item(scope, null, null, composables.secondItem(), 3, null);
        // The setting is checked each time this content runs, so the optional item appears or
        // disappears with it.
        if (AppSettings.INSTANCE.isExtraItemShown()) {
            LazyListItems.item(scope, null, null, composables.optionalItem(), 3, null);
        }
        LazyListItems.item(scope, null, null, ComposableLambdaFactory.composableLambdaInstance(-2130778162, true,
                (Function3) (p0, p1, p2) -> buildDetailItem$lambda$0(appStateStore, bodyProvider, (ComposableScope) p0, (Composer) p1, (Integer) p2)), 3, null);
        LazyListItems.item(scope, null, null, ComposableLambdaFactory.composableLambdaInstance(2050578639, true,
                (Function3) (p0, p1, p2) -> buildTimeItem$lambda$3(str, bodyProvider2, (ComposableScope) p0, (Composer) p1, (Integer) p2)), 3, null);
        return Unit.INSTANCE;

    }

    public static final Unit addEpgItem$lambda$9$lambda$8(FocusRequester focusRequester, ComposableScope item, Composer composer, int i) {
        // Runs the body unless i has bit 4 (16) set and bit 0 clear; in that case the item's group
        // is skipped and its previous output is kept.
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1007672427, i, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.SettingsEpgScreen.<anonymous>.<anonymous>.<anonymous> (SettingsEpgScreen.kt:32)");
            }

            // The toggle carries the FocusRequester passed into the content lambda, so the screen
            // can move focus onto it.
            Modifier modifier = FocusRequesterModifierKt.focusRequester(Modifier.Companion, focusRequester);
            String title = StringResolver.getString(StringResIds.epgEnableTitle, composer, 0);
            String summary = StringResolver.getString(StringResIds.epgEnableSummary, composer, 0);
            Function2 trailing = SettingsEpgComposables.INSTANCE.toggleTrailing();
            // The click handler is remembered once. It needs no captured values because
            // toggleEnabled reads the setting at click time.
            Object onClick = composer.rememberedValue();
            if (onClick == Composer.INSTANCE.getEmpty()) {
                onClick = (BodyProvider) () -> toggleEnabled();
                composer.updateRememberedValue(onClick);
            }
            ListItems.ListItem(modifier, title, 1, summary, trailing, null, (BodyProvider) onClick, null, false, false, false, false, composer, 1597824, 0, 4000);


            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;

    }

    /**
     * Reads and then writes isEpgEnabled, so each click inverts it once, turning true into false
     * and back.
     */
    public static final Unit toggleEnabled() {
        AppSettings settings = AppSettings.INSTANCE;
        settings.setEpgEnabled(!settings.isEpgEnabled());
        return Unit.INSTANCE;
    }

    public static Unit addSettingsSections$lambda$0$0(FocusRequester focusRequester, ComposableScope composableScope, Composer composer, int i) {
        return addEpgItem$lambda$9$lambda$8(focusRequester, composableScope, composer, i);
    }

    /**
     * Default no-op callbacks for SettingsEpgContent; each returns Unit and does nothing else.
     */
    public static final Unit SettingsEpgContent$lambda$4$lambda$3$lambda$1() {
        return Unit.INSTANCE;
    }

    public static final Unit SettingsEpgContent$lambda$4$lambda$3$lambda$2() {
        return Unit.INSTANCE;
    }

    public static final Unit SettingsEpgContent$lambda$7$lambda$6$lambda$5() {
        return Unit.INSTANCE;
    }

    /**
     * Adapter from the item lambda to the item body; it passes every argument through.
     */
    public static Unit buildDetailItem$lambda$0(AppStateStore appStateStore, BodyProvider bodyProvider, ComposableScope composableScope, Composer composer, int i) {
        return buildDetailItem$lambda$2(appStateStore, bodyProvider, composableScope, composer, i);
    }

    public static Unit buildTimeItem$lambda$3(String str, BodyProvider bodyProvider, ComposableScope composableScope, Composer composer, int i) {
        return buildTimeItem$lambda$7(str, bodyProvider, composableScope, composer, i);
    }

    public static final Unit buildDetailItem$lambda$2(final AppStateStore sp, final BodyProvider onShowSettingsEpgDetailDialogChange, ComposableScope item, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2130778162, i, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.SettingsEpgScreen.<anonymous>.<anonymous>.<anonymous> (SettingsEpgScreen.kt:77)");
            }

            // The snapshot is taken when this item composes and is captured by the description
            // lambda, which displays its getLabel() value.
            Repository snapshot = sp.getSortKeySnapshot();
            // Clicking the detail item runs the first callback. The description lambda is
            // remembered under key 1301733811, the same key buildDescriptionText uses for tracing.
            ListItems.ListItem(null, StringResolver.getString(StringResIds.epgDetailTitle, composer, 0), 0, null, ComposableLambdaFactory.rememberComposableLambda(1301733811, true,
                    (ComposableLambda) (p0, p1) -> buildDescription(snapshot, (Composer) p0, (Integer) p1),
                    composer, 54), null, onShowSettingsEpgDetailDialogChange, null, false, false, true, false, composer, 24576, 6, 2989);


            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;


    }

    public static Unit buildDescription(Repository snapshot, Composer composer, int i) {
        return buildDescriptionText(snapshot, composer, i);
    }

    public static final Unit buildDescriptionText(Repository snapshot, Composer composer2, int i2) {
        // Skips only when i2 has bit 1 set and bit 0 clear.
        if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1301733811, i2, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.SettingsEpgScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsEpgScreen.kt:81)");
            }
            pce.e(snapshot.getLabel(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit buildTimeItem$lambda$7(final String str, BodyProvider bodyProvider, ComposableScope item, Composer composer, int i) {
        if (composer.shouldExecute((i & 17) != 16, i & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2050578639, i, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.SettingsEpgScreen.<anonymous>.<anonymous>.<anonymous> (SettingsEpgScreen.kt:88)");
            }
            // The hour is read from AppSettings during composition. Hour 7 gives hourText "7:00"
            // with no zero padding and a summary formatted with 7; hour -1 gives the resolved
            // unset text and the unset summary.
            int hour = AppSettings.INSTANCE.getEpgHour();
            // A negative hour means no hour has been set
            String hourText = hour < 0 ? str : hour + ":00";
            String summary;
            if (hour < 0) {
                // Each summary branch has its own replace group with its own key, so switching
                // between set and unset swaps one group for the other.
                composer.startReplaceGroup(1468743725);
                summary = StringResolver.getString(StringResIds.epgHourUnsetSummary, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1468851295);
                summary = StringResolver.getFormattedString(StringResIds.epgHourSummary, new Object[]{hour}, composer, 0);
                composer.endReplaceGroup();
            }

            // The title comes from epgHourTitle, the trailing lambda shows hourText, and a click
            // runs the second callback passed into the content lambda.
            ListItems.ListItem(null, StringResolver.getString(StringResIds.epgHourTitle, composer, 0), -1, summary, ComposableLambdaFactory.rememberComposableLambda(1188123316, true,
                    (ComposableLambda) (p0, p1) -> buildSummary(hourText, (Composer) p0, (Integer) p1),
                    composer, 54), null, bodyProvider, null, false, false, true, false, composer, 24960, 6, 2977);


            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;

    }

    public static Unit buildSummary(String str, Composer composer, int i) {
        return buildSummaryText(str, composer, i);
    }

    public static final Unit buildSummaryText(String str, Composer composer2, int i2) {
        // Uses the same skip rule as buildDescriptionText and displays str, the hour text.
        if (composer2.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1188123316, i2, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.SettingsEpgScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsEpgScreen.kt:101)");
            }
            pce.e(str, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
