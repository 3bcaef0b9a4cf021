/*
 * Defines the composable pieces of a source settings screen as static lambda fields, each built
 * once by ComposableLambdas.lambdaInstance and bound to a static render method of this class.
 * Every render method asks the composer whether to compose, brackets its body with trace start and
 * end calls when tracing is in progress, and otherwise skips to the group end. The render methods
 * get their fixed values and toggle state through providers they remember in the composer, and the
 * small static getters supply those values. SettingsToggleLambda nests two of the fields,
 * dividerLambda and bannerLambda, inside its surface and switch.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SettingsIptvSourceScreenKt {
    /**
     * Gives access to the two instance getters, getTitleLambda and getToggleLambda; every other
     * member here is static.
     */
    public static final SettingsIptvSourceScreenKt INSTANCE = new SettingsIptvSourceScreenKt();
    /**
     * Each field pairs a key with a render method below, and that method passes the same key to
     * traceEventStart, so the two copies are kept equal.
     */
    public static ComposableLambda titleLambda = ComposableLambdas.lambdaInstance(1787946504, false,
            (ComposableLambda) (composer, changed) -> SettingsTitleLambda((Composer) composer, (Integer) changed));
    /**
     * Renders the resolved toggleLabel text; SettingsToggleLambda reads this field as the content
     * of its Surface.
     */
    public static ComposableLambda dividerLambda = ComposableLambdas.lambdaInstance(356637643, false,
            (ComposableLambda) (composer, changed) -> SettingsDividerLambda((Composer) composer, (Integer) changed));
    /**
     * A Function3 because its render method also takes a BoxScope; it shows a circular progress
     * indicator and is handed to Switch by SettingsToggleLambda.
     */
    public static Function3 bannerLambda = ComposableLambdas.lambdaInstance(1661661247, false,
            (Function3) (scope, composer, changed) -> SettingsBannerLambda((BoxScope) scope, (Composer) composer, (Integer) changed));
    /**
     * Its render method also receives a scope, hence Function3; getToggleLambda returns it.
     */
    public static Function3 toggleLambda = ComposableLambdas.lambdaInstance(1966313260, false,
            (Function3) (scope, composer, changed) -> SettingsToggleLambda((ComposableScope) scope, (Composer) composer, (Integer) changed));
    public static ComposableLambda sourceListLambda = ComposableLambdas.lambdaInstance(294502469, false,
            (ComposableLambda) (composer, changed) -> SettingsSourceListLambda((Composer) composer, (Integer) changed));
    public static ComposableLambda spacerLambda = ComposableLambdas.lambdaInstance(1951365125, false,
            (ComposableLambda) (composer, changed) -> SettingsSpacerLambda((Composer) composer, (Integer) changed));
    public static ComposableLambda actionsLambda = ComposableLambdas.lambdaInstance(1677698572, false,
            (ComposableLambda) (composer, changed) -> SettingsActionsLambda((Composer) composer, (Integer) changed));

    /**
     * These getters supply fixed values to the source items and the menu: each is wrapped in a
     * provider that a render method remembers, so an item receives the same provider object on
     * later compositions, while the getter itself runs whenever that provider is called.
     */
    public static final PageFlow getSourceSpacer() {
        return PageFlow.Companion.getEmpty();
    }

    public static final PageFlow getSourceTitle() {
        return PageFlow.Companion.getEmpty();
    }

    /**
     * Builds a new Sized config on each call, unlike getSourceAction and getSourceRemove, which
     * return the shared FlowConfig.Companion.INSTANCE.
     */
    public static final FlowConfig getSourceCounts() {
        return new FlowConfig.Sized(10, 100, 1000, 0L, 0L, 24, null);
    }

    public static final PageFlow getSourceLabel() {
        return PageFlow.Companion.getEmpty();
    }

    public static final FlowConfig getSourceAction() {
        return FlowConfig.Companion.INSTANCE;
    }

    public static final PageFlow getSourceHint() {
        return PageFlow.Companion.getEmpty();
    }

    /**
     * Constant true; it and isSourceRemovable feed the boolean providers of the fourth and fifth
     * source items.
     */
    public static final boolean isSourceEnabled() {
        return true;
    }

    public static final PageFlow getSourceIcon() {
        return PageFlow.Companion.getEmpty();
    }

    public static final FlowConfig getSourceRemove() {
        return FlowConfig.Companion.INSTANCE;
    }

    public static final boolean isSourceRemovable() {
        return true;
    }

    public static final ThemeSet getDefaultTheme() {
        return ThemeSet.Companion.getDefault();
    }

    /**
     * Takes the first PageFlow of the same default ThemeSet that getDefaultTheme returns;
     * SettingsActionsLambda hands both to the menu.
     */
    public static final PageFlow getSourceDefault() {
        return (PageFlow) ListUtilsKt.first(ThemeSet.Companion.getDefault());
    }

    /**
     * Discards the source and returns Unit, so a selection made in the menu built by
     * SettingsActionsLambda has no effect inside this class.
     */
    public static final Unit ignoreSource(PageFlow source) {
        return Unit.INSTANCE;
    }

    public static Unit onSourceSelected(PageFlow source) {
        return ignoreSource(source);
    }

    public final ComposableLambda getTitleLambda() {
        return titleLambda;
    }

    /**
     * Casts the current value to Boolean; the toggle state created in SettingsToggleLambda starts
     * as Boolean.FALSE, and setToggleValue writes only Boolean values, so the cast holds for that
     * state.
     */
    public static final boolean getToggleValue(FloatTarget floatTarget) {
        return ((Boolean) floatTarget.getCurrentValue()).booleanValue();
    }

    public static final void setToggleValue(FloatTarget floatTarget, boolean z) {
        floatTarget.setValue(Boolean.valueOf(z));
    }

    /**
     * Returns Unit so it fits the no-argument BodyProvider lambdas remembered in
     * SettingsToggleLambda; disableToggle is its counterpart that writes false.
     */
    public static final Unit enableToggle(FloatTarget toggleValueDelegate) {
        setToggleValue(toggleValueDelegate, true);
        return Unit.INSTANCE;
    }

    public static final boolean isToggleEnabled(FloatTarget toggleValueDelegate) {
        return getToggleValue(toggleValueDelegate);
    }

    public static final Unit disableToggle(FloatTarget toggleValueDelegate) {
        setToggleValue(toggleValueDelegate, false);
        return Unit.INSTANCE;
    }

    public static Unit SettingsTitleLambda(Composer composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2: changed 2
        // gives 2 & 3 = 2, so false is passed; changed 3 gives 3, so true is passed; the second
        // argument is the lowest bit. The other composer-only methods open with the same test.
        if (composer.shouldCompose((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1787946504, changed, -1, "top.examplemaker.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsIptvSourceScreenKt.lambda$1787946504.<anonymous> (SettingsIptvSourceScreen.kt:83)");
            }
            // Resolves the three string resources with the current composer and joins them with "
            // / ", e.g. strings A, B and C show "A / B / C"; every other argument is left null,
            // zero or false.
            Text.show(StringResolver.resolve(StringResIds.titleLead, composer, 0) + " / " + StringResolver.resolve(StringResIds.titleMiddle, composer, 0) + " / " + StringResolver.resolve(StringResIds.titleTail, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Keeps what the group produced earlier instead of running the body again.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit SettingsDividerLambda(Composer composer, int changed) {
        if (composer.shouldCompose((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(356637643, changed, -1, "top.examplemaker.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsIptvSourceScreenKt.lambda$356637643.<anonymous> (SettingsIptvSourceScreen.kt:152)");
            }
            Text.show(StringResolver.resolve(StringResIds.toggleLabel, composer, 0), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit SettingsBannerLambda(BoxScope boxScope, Composer composer, int changed) {
        // The scoped variants test with mask 17: false is passed only when bit 4 is set and bit 0
        // is clear, e.g. changed 16 gives 16, while changed 17 gives 17 and passes true.
        if (composer.shouldCompose((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1661661247, changed, -1, "top.examplemaker.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsIptvSourceScreenKt.lambda$1661661247.<anonymous> (SettingsIptvSourceScreen.kt:160)");
            }
            ProgressKt.CircularProgress(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit SettingsToggleLambda(ComposableScope switchRow, Composer composer, int changed) {
        if (composer.shouldCompose((changed & 17) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1966313260, changed, -1, "top.examplemaker.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsIptvSourceScreenKt.lambda$1966313260.<anonymous> (SettingsIptvSourceScreen.kt:148)");
            }
            // Remembered toggle state: set by the row click, cleared by the switch callback.
            Object toggle = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            // The empty sentinel marks the first composition, when the state is created and
            // stored; later compositions get the stored object back. Compose matches remembered
            // slots by call order, so the four values remembered here, state, click handler,
            // checked provider and disable handler, must stay in this order.
            if (toggle == composerCompanion.getEmpty()) {
                // Starts unchecked with Boolean.FALSE, which the cast in getToggleValue relies on.
                toggle = StateFactory.mutableStateOf(Boolean.FALSE, null, 2, null);
                composer.updateRememberedValue(toggle);
            }
            FloatTarget toggleState = (FloatTarget) toggle;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Object onClick = composer.rememberedValue();
            if (onClick == composerCompanion.getEmpty()) {
                // Captures toggleState; since the lambda is stored only once, it keeps referring
                // to the remembered state object on every later composition.
                onClick = (BodyProvider) () -> enableToggle(toggleState);
                composer.updateRememberedValue(onClick);
            }
            // Among the modifier's arguments only the click handler is set; the rest stay null or
            // false.
            Modifier modifier = ModifiersKt.switchModifier(modifierCompanion, null, null, null, null, null, null, null, null, null, null, null, null, (BodyProvider) onClick, null, null, null, null, false, null, null, 1044479, null);
            ComposableLambda content = dividerLambda;
            // Draws a surface whose content is dividerLambda and whose modifier carries the click
            // that calls enableToggle.
            SurfaceKt.Surface(false, content, modifier, false, null, null, null, null, 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, composer, 54, 0, 0, 2097144);
            Object isShown = composer.rememberedValue();
            if (isShown == composerCompanion.getEmpty()) {
                // Reads the state each time it is invoked, so the switch sees the latest value
                // rather than the value at composition time.
                isShown = (BodyProvider) () -> isToggleEnabled(toggleState);
                composer.updateRememberedValue(isShown);
            }
            BodyProvider isShownProvider = (BodyProvider) isShown;
            Object onDisable = composer.rememberedValue();
            if (onDisable == composerCompanion.getEmpty()) {
                onDisable = (BodyProvider) () -> disableToggle(toggleState);
                composer.updateRememberedValue(onDisable);
            }
            // The switch receives the checked provider, the handler that writes false and
            // bannerLambda, so the click path and the switch path share one state.
            SwitchKt.Switch(null, isShownProvider, (BodyProvider) onDisable, false, 0.0f, bannerLambda, composer, 197040, 25);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit SettingsSpacerLambda(Composer composer, int changed) {
        if (composer.shouldCompose((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1951365125, changed, -1, "top.examplemaker.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsIptvSourceScreenKt.lambda$1951365125.<anonymous> (SettingsIptvSourceScreen.kt:445)");
            }
            SettingsComponentsKt.SettingsIcon(null, null, null, null, null, null, null, composer, 0, 127);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit SettingsSourceListLambda(Composer composer, int changed) {
        if (composer.shouldCompose((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(294502469, changed, -1, "top.examplemaker.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsIptvSourceScreenKt.lambda$294502469.<anonymous> (SettingsIptvSourceScreen.kt:408)");
            }
            // Builds a column with 20 dp padding around it, 20 dp spacing between children and
            // horizontal centring, then emits the five SettingsSourceItem calls below as its
            // children.
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = PaddingKt.padding(modifierCompanion, Dp.of(20.0f));
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.of(20.0f)), Alignment.INSTANCE.getCenterHorizontally(), composer, 6);
            // Long.hashCode folds the long into an int by XOR of its high and low halves, e.g.
            // high 1 and low 2 give 3.
            int compositeKeyHash = Long.hashCode(ComposablesKt.currentCompositeKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materialize(composer, modifier);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.I;
            BodyProvider constructor = companion.b();
            // Calls invalidApplier when getApplier returns null, before any node is started.
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            // Emit the column's layout node and apply its properties.
            composer.startReusableNode();
            // On first insertion a new node is created through the companion's constructor
            // provider; on recomposition the existing node is reused. Either way the node stays
            // open until endNode further down.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The updates that follow target the node just created or reused, so they must stay
            // before endNode; each pairs a value with a function taken from the companion.
            Composer updater = ComposeEffectUtilsKt.asComposer(composer);
            ComposeEffectUtilsKt.sideEffectIfChanged(updater, measurePolicy, companion.d());
            ComposeEffectUtilsKt.sideEffectIfChanged(updater, localMap, companion.f());
            ComposeEffectUtilsKt.sideEffectIfChanged(updater, compositeKeyHash, companion.c());
            ComposeEffectUtilsKt.sideEffectWithFunction(updater, companion.a());
            ComposeEffectUtilsKt.sideEffectIfChanged(updater, modifierMaterialize, companion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Nine providers are remembered in a fixed order for the five items; keeping that
            // order is what makes each read return its own provider.
            Object sourceSpacer = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (sourceSpacer == composerCompanion.getEmpty()) {
                sourceSpacer = (BodyProvider) () -> getSourceSpacer();
                composer.updateRememberedValue(sourceSpacer);
            }
            // The first item gets only a content provider; the second adds counts, the third an
            // action and the fourth an enabled flag, while the fifth alone gets a modifier, with
            // icon, remove and removable providers in the same three slots.
            SettingsComponentsKt.SettingsSourceItem(null, null, (BodyProvider) sourceSpacer, null, null, null, null, null, composer, 384, 251);
            Object sourceTitle = composer.rememberedValue();
            if (sourceTitle == composerCompanion.getEmpty()) {
                sourceTitle = (BodyProvider) () -> getSourceTitle();
                composer.updateRememberedValue(sourceTitle);
            }
            BodyProvider sourceTitleProvider = (BodyProvider) sourceTitle;
            Object sourceCounts = composer.rememberedValue();
            if (sourceCounts == composerCompanion.getEmpty()) {
                sourceCounts = (BodyProvider) () -> getSourceCounts();
                composer.updateRememberedValue(sourceCounts);
            }
            SettingsComponentsKt.SettingsSourceItem(null, null, sourceTitleProvider, (BodyProvider) sourceCounts, null, null, null, null, composer, 3456, 243);
            Object sourceLabel = composer.rememberedValue();
            if (sourceLabel == composerCompanion.getEmpty()) {
                sourceLabel = (BodyProvider) () -> getSourceLabel();
                composer.updateRememberedValue(sourceLabel);
            }
            BodyProvider sourceLabelProvider = (BodyProvider) sourceLabel;
            Object sourceAction = composer.rememberedValue();
            if (sourceAction == composerCompanion.getEmpty()) {
                sourceAction = (BodyProvider) () -> getSourceAction();
                composer.updateRememberedValue(sourceAction);
            }
            SettingsComponentsKt.SettingsSourceItem(null, null, sourceLabelProvider, (BodyProvider) sourceAction, null, null, null, null, composer, 3456, 243);
            Object sourceHint = composer.rememberedValue();
            if (sourceHint == composerCompanion.getEmpty()) {
                sourceHint = (BodyProvider) () -> getSourceHint();
                composer.updateRememberedValue(sourceHint);
            }
            BodyProvider sourceHintProvider = (BodyProvider) sourceHint;
            Object sourceEnabled = composer.rememberedValue();
            if (sourceEnabled == composerCompanion.getEmpty()) {
                sourceEnabled = (BodyProvider) () -> isSourceEnabled();
                composer.updateRememberedValue(sourceEnabled);
            }
            SettingsComponentsKt.SettingsSourceItem(null, null, sourceHintProvider, null, (BodyProvider) sourceEnabled, null, null, null, composer, 24960, 235);
            Modifier itemModifier = ModifiersKt.withDefaults(modifierCompanion, null, 1, null);
            Object sourceIcon = composer.rememberedValue();
            if (sourceIcon == composerCompanion.getEmpty()) {
                sourceIcon = (BodyProvider) () -> getSourceIcon();
                composer.updateRememberedValue(sourceIcon);
            }
            BodyProvider sourceIconProvider = (BodyProvider) sourceIcon;
            Object sourceRemove = composer.rememberedValue();
            if (sourceRemove == composerCompanion.getEmpty()) {
                sourceRemove = (BodyProvider) () -> getSourceRemove();
                composer.updateRememberedValue(sourceRemove);
            }
            BodyProvider sourceRemoveProvider = (BodyProvider) sourceRemove;
            Object sourceRemovable = composer.rememberedValue();
            if (sourceRemovable == composerCompanion.getEmpty()) {
                sourceRemovable = (BodyProvider) () -> isSourceRemovable();
                composer.updateRememberedValue(sourceRemovable);
            }
            SettingsComponentsKt.SettingsSourceItem(itemModifier, null, sourceIconProvider, sourceRemoveProvider, (BodyProvider) sourceRemovable, null, null, null, composer, 28032, 226);
            // Closes the node opened by startReusableNode; all five items above were emitted
            // inside it.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit SettingsActionsLambda(Composer composer, int changed) {
        if (composer.shouldCompose((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1677698572, changed, -1, "top.examplemaker.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsIptvSourceScreenKt.lambda$1677698572.<anonymous> (SettingsIptvSourceScreen.kt:453)");
            }
            // Remembers three values in order, the default source provider, the default theme
            // provider and the selection callback, and passes them to SettingsMenu.
            Object sourceDefault = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (sourceDefault == composerCompanion.getEmpty()) {
                sourceDefault = (BodyProvider) () -> getSourceDefault();
                composer.updateRememberedValue(sourceDefault);
            }
            BodyProvider sourceDefaultProvider = (BodyProvider) sourceDefault;
            Object defaultTheme = composer.rememberedValue();
            if (defaultTheme == composerCompanion.getEmpty()) {
                defaultTheme = (BodyProvider) () -> getDefaultTheme();
                composer.updateRememberedValue(defaultTheme);
            }
            BodyProvider defaultThemeProvider = (BodyProvider) defaultTheme;
            Object onSelect = composer.rememberedValue();
            if (onSelect == composerCompanion.getEmpty()) {
                // A Function1 rather than a BodyProvider, since the menu passes the chosen value
                // in; the cast to PageFlow assumes the menu supplies one.
                onSelect = (Function1) source -> onSourceSelected((PageFlow) source);
                composer.updateRememberedValue(onSelect);
            }
            SettingsComponentsKt.SettingsMenu(null, sourceDefaultProvider, defaultThemeProvider, (Function1) onSelect, null, null, null, null, composer, 3504, 241);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Function3 getToggleLambda() {
        return toggleLambda;
    }
}
