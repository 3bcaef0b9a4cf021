/*
 * Shows a multi-view screen that plays up to nine channels as tiles and lets the user save, load,
 * rename and delete named channel layouts called schemes. MultiViewScreenRoot remembers all shared
 * state: the tile channel list, the scheme list seeded from AppSettings, the selected scheme id,
 * the selected tile index, two sheet-visibility flags, the scheme picked for actions and the
 * pending name-dialog request. It passes those same state objects to the tile pager and to three
 * modal sheets. Tiles call the channel and save helpers, the selector sheet loads or resets
 * schemes, the actions sheet loads, renames or deletes one, and the name dialog confirms into
 * handleSchemeAction. Every edit to the scheme list goes through updateSchemes, which re-sorts
 * newest first, trims the list and writes it back to AppSettings.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.lazy.grid.LazyGridSpanKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import top.fenvevik.mytv.core.data.entities.channel.Channel;
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList;
import top.fenvevik.mytv.core.data.entities.epg.EpgList;

/**
 * Holds only static members and no fields. All mutable state lives in MutableState and
 * SnapshotStateList objects that MultiViewScreenRoot remembers and then passes down as arguments.
 * Any helper that changes one of them therefore causes the composables reading it to recompose.
 */
public abstract class MultiViewScreenKt {
    /**
     * Unit-returning adapter, so it can serve as a Function0 for the tile's save action. The save
     * is direct, with no dialog, under the current scheme's name or a generated default. Compare
     * prepareNewScheme, which opens the name dialog first.
     */
    public static final Unit saveSchemeFromPicker(MutableState selectedSchemeId, SnapshotStateList schemes, Context context,
            SnapshotStateList channels) {
        saveCurrentScheme(selectedSchemeId, schemes, context, channels);
        return Unit.INSTANCE;
    }

    /**
     * Draws one selectable list row with a text label and an icon. It runs onSelect from key
     * events only while enabled. The defaults mask marks omitted arguments: bit 1 for modifier, 8
     * for onSelect, 0x10 for disabled. Title and icon have no default, so their bits are never set
     * by callers.
     */
    public static final void SchemeActionItem(Modifier modifier, String title, ImageVector icon, Function0 onSelect,
            boolean disabled, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(-704507805);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        // An omitted modifier gets its slot filled with 6, the static code. The composer is then
        // never asked whether it changed, and the real default is substituted only after the skip
        // check.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // Each parameter owns a three-bit slot in dirty. For the first slot, 4 means the value
            // differs from the last composition and 2 means it is the same. The later slots use
            // the same codes shifted left by three bits each: 32 or 16, 256 or 128, and so on.
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartGroup.changed(icon) ? 256 : 128;
        }
        // onSelect is compared with changedInstance, which checks for the same lambda object, so
        // callers must remember their callbacks or every recomposition of the caller counts as a
        // change here.
        int onSelectDefault = defaults & 8;
        Function0 actualOnSelect;
        if (onSelectDefault != 0) {
            dirty |= 0xc00;
            actualOnSelect = onSelect;
        } else if ((changed & 0xc00) == 0) {
            actualOnSelect = onSelect;
            dirty |= restartGroup.changedInstance(onSelect) ? 2048 : 1024;
        } else {
            actualOnSelect = onSelect;
        }
        int disabledDefault = defaults & 0x10;
        if (disabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartGroup.changed(disabled) ? 16384 : 8192;
        }
        // The mask 0x2493 keeps bit 0 plus the low bit of each of the five slots, and 9362 is
        // 0x2492, that low bit in every slot. Example: all five slots report 2, 16, 128, 1024 and
        // 8192 with bit 0 clear, so the masked value is 9362 and the body is skipped. A single
        // changed title (32 instead of 16) drops bit 4 and forces execution.
        if (restartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (onSelectDefault != 0) {
                // The default no-op callback is remembered on first composition and reused
                // afterwards. Its identity therefore stays stable, and it does not make ListItems
                // or the key handler see a new lambda each frame.
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noOpSchemeAction();
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnSelect = (Function0) cached;
            }
            if (disabledDefault != 0) {
                disabled = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-704507805, dirty, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActionItem (MultiViewScreen.kt:476)");
            }
            // key handling is only attached while the item is enabled
            Modifier itemModifier = ComponentsKt.ifElse(androidx.compose.foundation.layout.b.h(actualModifier, 0.0F, 1, null),
                    !disabled,
                    ComponentsKt.handleKeyEvents(Modifier.Companion, null, null, null, null, null, null, null, null, null, null,
                    null, null, actualOnSelect, null, null, null, null, false, null, null, 1044479, null), null, 4, null);
            // The item is never shown as selected. Passing !disabled as the enabled flag keeps
            // disabled rows in the list while dimming them. Label and icon go in as remembered
            // composable lambdas, so they recompose on their own when title or icon change.
            ListItems.SelectableListItem(false,
                    ComposableLambdaKt.rememberComposableLambda(-77192412, true,
                    (Function2) (innerComposer, innerChanged) -> SchemeActionItemLabel(title, (Composer) innerComposer,
                    (Integer) innerChanged), restartGroup, 54),
                    itemModifier, !disabled, null, null,
                    ComposableLambdaKt.rememberComposableLambda(-93745921, true,
                    (Function2) (innerComposer, innerChanged) -> SchemeActionItemIcon(icon, (Composer) innerComposer,
                    (Integer) innerChanged), restartGroup, 54),
                    null, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, restartGroup, 1572918, 0, 0,
                    2097072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this call can be recomposed in isolation. The
        // registered lambda re-enters through the wrapper with the resolved modifier, callback and
        // flag plus the caller's original changed and defaults values, so a restart rebuilds the
        // same row.
        ScopeUpdateScope endScope = restartGroup.endRestartGroup();
        if (endScope != null) {
            Modifier scopeModifier = actualModifier;
            Function0 scopeOnSelect = actualOnSelect;
            boolean scopeDisabled = disabled;
            endScope.updateScope((scopeComposer, scopeChanged) -> SchemeActionItemWrapper(scopeModifier, title, icon,
                    scopeOnSelect, scopeDisabled, changed, defaults, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Opens the name dialog in Save mode, prefilled with the selected scheme's name or a generated
     * one. The dialog request carries no scheme id. On confirm, handleSchemeAction calls
     * saveScheme, which reuses the selected scheme's id when that scheme is still in the list.
     */
    public static final Unit prepareNewScheme(MutableState selectedSchemeId, SnapshotStateList schemes, Context context,
            MutableState pendingAction) {
        String schemeId = readSelectedSchemeId(selectedSchemeId);
        String name;
        // Linear search for the scheme whose id equals the selected id. name is reset to null
        // before each hasNext test, so a miss ends with both found and name null. A hit leaves
        // found on the match and name still null until the next step reads it.
        if (schemeId != null) {
            Iterator iterator = schemes.iterator();
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                name = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((AppSettings.LazyItem) found).getId(), schemeId));
            AppSettings.LazyItem scheme = (AppSettings.LazyItem) found;
            if (scheme != null) {
                name = scheme.getName();
            }
            // A selected id whose scheme has since been deleted, or a scheme stored without a
            // name, falls back to the generated prefix-plus-timestamp name.
            if (name == null) {
                name = defaultSchemeName(context);
            }
        } else {
            name = defaultSchemeName(context);
        }
        setPendingAction(pendingAction, new NameDialogState(NameDialogMode.Save, null, name, 2, null));
        return Unit.INSTANCE;
    }

    /**
     * Content of the scheme-actions sheet. It reads the scheme picked in the selector and builds
     * the load, rename, delete and dismiss callbacks for SchemeActions. When no scheme is set, it
     * draws nothing.
     */
    public static Unit MultiViewScreenOverlay(Channel fallbackChannel, Context context, MutableState actionScheme,
            MutableState schemeActionsVisible, MutableState selectedSchemeId, SnapshotStateList channels,
            MutableState selectedIndex, MutableState schemeSelectorVisible, MutableState pendingAction,
            SnapshotStateList schemes, BoxScope scope, Composer composer, int changed) {
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1031455612, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewScreen.<anonymous> (MultiViewScreen.kt:259)");
            }
            // The early return still ends the trace event it may have started, which keeps start
            // and end calls paired.
            AppSettings.LazyItem scheme = readSchemeValue(actionScheme);
            if (scheme == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            // The provider and the rename and delete callbacks capture the scheme object. They are
            // rebuilt whenever a different instance is stored in actionScheme, otherwise they
            // would act on the previously chosen scheme.
            boolean schemeChanged = composer.changedInstance(scheme);
            Object schemeValue = composer.rememberedValue();
            if (schemeChanged || schemeValue == Composer.Companion.getEmpty()) {
                schemeValue = (Function0) () -> identityScheme(scheme);
                composer.updateRememberedValue(schemeValue);
            }
            Function0 schemeProvider = (Function0) schemeValue;
            // Dismiss captures only remembered state holders whose identity never changes, so it
            // is created once and never invalidated.
            Object dismissValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (dismissValue == companion.getEmpty()) {
                dismissValue = (Function0) () -> resetSelectionState(schemeActionsVisible, actionScheme);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            // Loading also uses context for the snackbar and the fallback channel for an empty
            // scheme. The callback is recreated when either of those, or the scheme, changes.
            boolean loadChanged = composer.changed(fallbackChannel) | composer.changedInstance(scheme)
                    | composer.changedInstance(context);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == companion.getEmpty()) {
                Function0 load = () -> loadSelectedScheme(scheme, context, selectedSchemeId, channels, fallbackChannel,
                        selectedIndex, schemeActionsVisible, actionScheme, schemeSelectorVisible);
                composer.updateRememberedValue(load);
                loadValue = load;
            }
            Function0 onLoad = (Function0) loadValue;
            boolean renameChanged = composer.changedInstance(scheme);
            Object renameValue = composer.rememberedValue();
            if (renameChanged || renameValue == companion.getEmpty()) {
                renameValue = (Function0) () -> requestSchemeRename(scheme, pendingAction, schemeActionsVisible);
                composer.updateRememberedValue(renameValue);
            }
            Function0 onRename = (Function0) renameValue;
            boolean deleteChanged = composer.changedInstance(scheme);
            Object deleteValue = composer.rememberedValue();
            if (deleteChanged || deleteValue == companion.getEmpty()) {
                Function0 delete = () -> deleteScheme(schemes, scheme, selectedSchemeId, schemeActionsVisible, actionScheme);
                composer.updateRememberedValue(delete);
                deleteValue = delete;
            }
            // Defaults mask 1 leaves the modifier to SchemeActions. Changed value 384 is 0x180,
            // the static code in the third slot (onDismiss). The callee then skips comparing that
            // lambda, which matches its key-less remember above.
            SchemeActions(null, schemeProvider, onDismiss, onLoad, onRename, (Function0) deleteValue, composer, 384, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Default onSelect for SchemeActionItem when the caller gives none.
     */
    public static final Unit noOpSchemeAction() {
        return Unit.INSTANCE;
    }

    public static final Unit openSchemeSelector(MutableState schemeSelectorVisible) {
        setSchemeSelectorVisible(schemeSelectorVisible, true);
        return Unit.INSTANCE;
    }

    /**
     * Body of the name dialog: a column holding a full-width text field, a row with confirm and
     * cancel, and an on-screen keyboard. All edits go to nameState, and confirm reads that state
     * when pressed. Nodes are opened with startReusableNode and closed with endNode in strict
     * nesting: the row closes before the keyboard and the column closes last.
     */
    public static Unit SchemeNameDialogContent(MutableState nameState, Function1 onConfirm, Function0 onDismiss,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(874841039, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeNameDialog.<anonymous> (MultiViewScreen.kt:509)");
            }
            Spacing spacing = Spacing.INSTANCE;
            // Ten dp between the column's children: text field, button row and keyboard.
            Spacing.SpacedArrangement columnArrangement = spacing.spacedBy(DpUnits.dp(10.0F));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Alignment.Companion alignmentCompanion = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnArrangement, alignmentCompanion.getStart(),
                    composer, 6);
            int columnKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.I;
            Function0 columnFactory = node.b();
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // While inserting (first composition of this spot) a new layout node is created from
            // the factory. On later passes the existing node is reused, and the following set
            // calls update only values that differ.
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            // Sets the measure policy, composition locals and composite key hash on the node, runs
            // its one-time init, and applies the materialised modifier. The row below repeats the
            // same sequence.
            Composer columnUpdater = NodeUpdater.wrap(composer);
            NodeUpdater.set(columnUpdater, columnPolicy, node.d());
            NodeUpdater.set(columnUpdater, columnLocals, node.f());
            NodeUpdater.set(columnUpdater, columnKeyHash, node.c());
            NodeUpdater.init(columnUpdater, node.a());
            NodeUpdater.set(columnUpdater, columnModifier, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier fieldModifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0F, 1, null);
            String name = readSchemeName(nameState);
            // The text field's change handler replaces the whole name with the field's value. It
            // is rebuilt only if a different nameState object arrives, which happens when
            // SchemeNameDialog resets its remembered state.
            boolean nameChanged = composer.changed(nameState);
            Object onValueChange = composer.rememberedValue();
            if (nameChanged || onValueChange == Composer.Companion.getEmpty()) {
                onValueChange = (Function1) value -> lambdaUpdateSchemeName(nameState, (String) value);
                composer.updateRememberedValue(onValueChange);
            }
            TextFieldKt.TextField(name, (Function1) onValueChange, fieldModifier, false, false, null, null, null, null, null,
                    null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 384, 12582912, 0,
                    8257528);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(spacing.spacedBy(DpUnits.dp(10.0F)),
                    alignmentCompanion.getTop(), composer, 6);
            int rowKeyHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            Function0 rowFactory = node.b();
            if (!Objects.nonNull(composer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }
            Composer rowUpdater = NodeUpdater.wrap(composer);
            NodeUpdater.set(rowUpdater, rowPolicy, node.d());
            NodeUpdater.set(rowUpdater, rowLocals, node.f());
            NodeUpdater.set(rowUpdater, rowKeyHash, node.c());
            NodeUpdater.init(rowUpdater, node.a());
            NodeUpdater.set(rowUpdater, rowModifier, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Both action buttons get weight 1.0 in the row, so confirm and cancel share the width
            // equally.
            Modifier confirmModifier = RowWeights.weight(rowScope, modifierCompanion, 1.0F, false, 2, null);
            String confirmLabel = StringResources_androidKt.stringResource(StringResIds.confirm, composer, 0);
            AppIcons icons = AppIcons.INSTANCE;
            ImageVector confirmIcon = icons.confirm(composer, 6);
            // Confirm is keyed on both onConfirm and nameState. confirmSchemeName reads the state
            // at click time, so the latest typed text is passed on even though the lambda was
            // built earlier.
            boolean confirmChanged = composer.changed(onConfirm) | composer.changed(nameState);
            Object onConfirmClick = composer.rememberedValue();
            if (confirmChanged || onConfirmClick == Composer.Companion.getEmpty()) {
                onConfirmClick = (Function0) () -> confirmSchemeName(onConfirm, nameState);
                composer.updateRememberedValue(onConfirmClick);
            }
            // Defaults mask 16 (0x10) leaves disabled at its default of false. Modifier, title,
            // icon and onSelect are all supplied.
            SchemeActionItem(confirmModifier, confirmLabel, confirmIcon, (Function0) onConfirmClick, false, composer, 0, 16);
            SchemeActionItem(RowWeights.weight(rowScope, modifierCompanion, 1.0F, false, 2, null),
                    StringResources_androidKt.stringResource(StringResIds.cancel, composer, 0), icons.cancel(composer, 6),
                    onDismiss, false, composer, 0, 16);
            // Closes the row node, so the keyboard that follows becomes the column's third child
            // and not a third item in the row.
            composer.endNode();
            Modifier keyboardModifier = androidx.compose.foundation.layout.b.u(modifierCompanion,
                    ComponentsKt.childPadding(4));
            // Keyboard input appends to the current name rather than replacing it. Backspace and
            // clear get their own state-bound callbacks below, each rebuilt only when nameState
            // changes.
            boolean inputChanged = composer.changed(nameState);
            Object onInputValue = composer.rememberedValue();
            if (inputChanged || onInputValue == Composer.Companion.getEmpty()) {
                onInputValue = (Function1) value -> lambdaAppendSchemeName(nameState, (String) value);
                composer.updateRememberedValue(onInputValue);
            }
            Function1 onInput = (Function1) onInputValue;
            boolean backspaceChanged = composer.changed(nameState);
            Object onBackspaceValue = composer.rememberedValue();
            if (backspaceChanged || onBackspaceValue == Composer.Companion.getEmpty()) {
                onBackspaceValue = (Function0) () -> deleteLastChar(nameState);
                composer.updateRememberedValue(onBackspaceValue);
            }
            Function0 onBackspace = (Function0) onBackspaceValue;
            boolean clearChanged = composer.changed(nameState);
            Object onClearValue = composer.rememberedValue();
            if (clearChanged || onClearValue == Composer.Companion.getEmpty()) {
                onClearValue = (Function0) () -> clearSchemeName(nameState);
                composer.updateRememberedValue(onClearValue);
            }
            Keyboards.keyboard(keyboardModifier, null, onInput, onBackspace, (Function0) onClearValue, composer, 0, 2);
            // Closes the column opened above. It must pair with that startReusableNode, or the
            // node tree would be left unbalanced.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Shows a centered drawer titled with the scheme's name and holding a two-column grid of load,
     * rename, delete and close actions. The defaults mask uses bits 1, 2, 4, 8, 0x10 and 0x20 for
     * modifier, scheme provider, dismiss, load, rename and delete. Each omitted callback becomes a
     * remembered no-op, and an omitted provider yields an empty scheme.
     */
    public static final void SchemeActions(Modifier modifier, Function0 schemeProvider, Function0 onDismiss,
            Function0 onLoad, Function0 onRename, Function0 onDelete, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(-577289498);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        int schemeDefault = defaults & 2;
        Function0 actualSchemeProvider;
        if (schemeDefault != 0) {
            dirty |= 0x30;
            actualSchemeProvider = schemeProvider;
        } else if ((changed & 0x30) == 0) {
            actualSchemeProvider = schemeProvider;
            dirty |= restartGroup.changedInstance(schemeProvider) ? 32 : 16;
        } else {
            actualSchemeProvider = schemeProvider;
        }
        int dismissDefault = defaults & 4;
        Function0 actualOnDismiss;
        if (dismissDefault != 0) {
            dirty |= 0x180;
            actualOnDismiss = onDismiss;
        } else if ((changed & 0x180) == 0) {
            actualOnDismiss = onDismiss;
            dirty |= restartGroup.changedInstance(onDismiss) ? 256 : 128;
        } else {
            actualOnDismiss = onDismiss;
        }
        int loadDefault = defaults & 8;
        Function0 actualOnLoad;
        if (loadDefault != 0) {
            dirty |= 0xc00;
            actualOnLoad = onLoad;
        } else if ((changed & 0xc00) == 0) {
            actualOnLoad = onLoad;
            dirty |= restartGroup.changedInstance(onLoad) ? 2048 : 1024;
        } else {
            actualOnLoad = onLoad;
        }
        int renameDefault = defaults & 0x10;
        Function0 actualOnRename;
        if (renameDefault != 0) {
            dirty |= 0x6000;
            actualOnRename = onRename;
        } else if ((changed & 0x6000) == 0) {
            actualOnRename = onRename;
            dirty |= restartGroup.changedInstance(onRename) ? 16384 : 8192;
        } else {
            actualOnRename = onRename;
        }
        int deleteDefault = defaults & 0x20;
        Function0 actualOnDelete;
        if (deleteDefault != 0) {
            dirty |= 0x30000;
            actualOnDelete = onDelete;
        } else if ((0x30000 & changed) == 0) {
            actualOnDelete = onDelete;
            dirty |= restartGroup.changedInstance(onDelete) ? 131072 : 65536;
        } else {
            actualOnDelete = onDelete;
        }
        Modifier actualModifier;
        // Six slots this time: 0x12493 keeps bit 0 plus the low bit of slots 0 to 5, and 74898 is
        // 0x12492. The body is skipped only when every parameter reports same or static and no
        // forced recomposition is requested.
        if (restartGroup.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (schemeDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> emptyScheme();
                    restartGroup.updateRememberedValue(cached);
                }
                actualSchemeProvider = (Function0) cached;
            }
            if (dismissDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noOpActionsDismiss();
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnDismiss = (Function0) cached;
            }
            if (loadDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noOpActionsLoad();
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnLoad = (Function0) cached;
            }
            if (renameDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noOpActionsRename();
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnRename = (Function0) cached;
            }
            if (deleteDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noOpActionsDelete();
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnDelete = (Function0) cached;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-577289498, dirty, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActions (MultiViewScreen.kt:413)");
            }
            // The provider is invoked during composition, so the title shows whatever scheme it
            // returns on this pass. The default provider returns emptyScheme, whose name field is
            // left at its default.
            AppSettings.LazyItem scheme = (AppSettings.LazyItem) actualSchemeProvider.invoke();
            Modifier drawerModifier = androidx.compose.foundation.layout.b.u(actualModifier, ComponentsKt.childPadding(5));
            DrawerPosition position = DrawerPosition.Center;
            ComposableLambda title = ComposableLambdaKt.rememberComposableLambda(764533057, true,
                    (Function2) (innerComposer, innerChanged) -> SchemeActionsTitle(scheme, (Composer) innerComposer,
                    (Integer) innerChanged), restartGroup, 54);
            // Effectively-final copies, because the lambdas below must capture variables that are
            // not reassigned later in this method.
            Function0 gridOnLoad = actualOnLoad;
            Function0 gridOnRename = actualOnRename;
            Function0 gridOnDelete = actualOnDelete;
            Function0 gridOnDismiss = actualOnDismiss;
            // dirty & 0x380 forwards only the onDismiss slot, which is also Drawer's third
            // argument, so its change state carries over unshifted. The remaining Drawer arguments
            // are marked by the constant part.
            DrawerKt.Drawer(drawerModifier, null, actualOnDismiss, position, 0.0F, 0.0F, 0.0F, (Function2) title,
                    ComposableLambdaKt.rememberComposableLambda(80302752, true,
                    (Function2) (innerComposer, innerChanged) -> SchemeActionsGrid(gridOnLoad, gridOnRename, gridOnDelete,
                    gridOnDismiss, (Composer) innerComposer, (Integer) innerChanged), restartGroup, 54), restartGroup,
                    dirty & 0x380 | 0x6c00c00, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the caller's modifier is kept as given, so a later restart passes the
            // same value back in.
            restartGroup.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope endScope = restartGroup.endRestartGroup();
        if (endScope != null) {
            Modifier scopeModifier = actualModifier;
            Function0 scopeSchemeProvider = actualSchemeProvider;
            Function0 scopeOnDismiss = actualOnDismiss;
            Function0 scopeOnLoad = actualOnLoad;
            Function0 scopeOnRename = actualOnRename;
            Function0 scopeOnDelete = actualOnDelete;
            endScope.updateScope((scopeComposer, scopeChanged) -> SchemeActionsWrapper(scopeModifier, scopeSchemeProvider,
                    scopeOnDismiss, scopeOnLoad, scopeOnRename, scopeOnDelete, changed, defaults, (Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Returns the number of channel tiles, not schemes. MultiViewItemContent hands it to each tile
     * as its count provider, and it reads the live list on every call.
     */
    public static final int schemeCount(SnapshotStateList channels) {
        return channels.size();
    }

    /**
     * Restart entry for SchemeSelector. Bit 0 is ORed into the caller's original flags before they
     * are normalised, and each body passes dirty & 1 to shouldExecute, so the restarted call is
     * not skipped on the stale flags.
     */
    public static Unit SchemeSelectorWrapper(Modifier modifier, Function0 schemesProvider, Function0 onDismiss,
            Function0 onReset, Function1 onLoad, Function1 onOpenActions, int changed, int defaults, Composer composer,
            int ignoredChanged) {
        SchemeSelector(modifier, schemesProvider, onDismiss, onReset, onLoad, onOpenActions, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Placeholder scheme built with every field left at its constructor default. SchemeActions
     * uses it when no provider is supplied.
     */
    public static final AppSettings.LazyItem emptyScheme() {
        return new AppSettings.LazyItem(null, null, null, 0L, 15, null);
    }

    public static final Integer getSelectedIndex(MutableState selectedIndex) {
        return readSelectedIndex(selectedIndex);
    }

    public static final Unit noOpActionsDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * Adds a channel as a new tile unless the grid already holds nine or the channel is already
     * shown. Either refusal shows a snackbar and leaves the list untouched.
     */
    public static final Unit addChannel(SnapshotStateList channels, Context context, Channel channel) {
        channel.getClass();
        // at most 9 channels can be shown at once
        if (channels.size() >= 9) {
            SnackbarHelper.show(SnackbarHelper.INSTANCE, context.getString(StringResIds.multiViewMaxChannels) + "9", false, 0,
                    false, false, 0, false, null, 0L, null, 1022, null);
            return Unit.INSTANCE;
        }
        // contains relies on Channel.equals, so a channel that equals an existing tile counts as a
        // duplicate even if it is a different object.
        if (channels.contains(channel)) {
            SnackbarHelper helper = SnackbarHelper.INSTANCE;
            String message = context.getString(StringResIds.multiViewChannelExists);
            message.getClass();
            SnackbarHelper.show(helper, message, false, 0, false, false, 0, false, null, 0L, null, 1022, null);
            return Unit.INSTANCE;
        }
        channels.add(channel);
        return Unit.INSTANCE;
    }

    public static final Unit noOpActionsLoad() {
        return Unit.INSTANCE;
    }

    /**
     * Removes one tile's channel and tidies the selected index. The last remaining tile can never
     * be removed, so the grid always keeps at least one channel.
     */
    public static final Unit removeChannel(SnapshotStateList channels, Context context, MutableState selectedIndex,
            Channel channel) {
        channel.getClass();
        if (channels.size() == 1) {
            SnackbarHelper helper = SnackbarHelper.INSTANCE;
            String message = context.getString(StringResIds.multiViewLastChannel);
            message.getClass();
            SnackbarHelper.show(helper, message, false, 0, false, false, 0, false, null, 0L, null, 1022, null);
            return Unit.INSTANCE;
        }
        // The position is taken before removal. Example: tiles A, B, C with index 1 selected;
        // removing B gives indexOf 1, so the selection is cleared. A channel not in the list gives
        // -1, which never equals a stored index.
        int indexOf = channels.indexOf(channel);
        Integer current = readSelectedIndex(selectedIndex);
        if (current != null && indexOf == current.intValue()) {
            setSelectedIndex(selectedIndex, null);
        }
        channels.remove(channel);
        // With one tile or none left, a selection has no purpose. Example: tiles A, B with index 0
        // selected; removing B leaves one tile, so the index is cleared here even though it did
        // not match.
        if (channels.size() <= 1) {
            setSelectedIndex(selectedIndex, null);
        }
        return Unit.INSTANCE;
    }

    public static final Unit noOpActionsRename() {
        return Unit.INSTANCE;
    }

    /**
     * Puts a channel into the tile at index. Any channel already present anywhere in the grid is
     * refused, including the one already in that tile, so re-picking the current channel only
     * shows the exists snackbar.
     */
    public static final Unit replaceChannel(SnapshotStateList channels, Context context, int index, Channel channel) {
        channel.getClass();
        if (channels.contains(channel)) {
            SnackbarHelper helper = SnackbarHelper.INSTANCE;
            String message = context.getString(StringResIds.multiViewChannelExists);
            message.getClass();
            SnackbarHelper.show(helper, message, false, 0, false, false, 0, false, null, 0L, null, 1022, null);
            return Unit.INSTANCE;
        }
        // index must be within 0..size-1, otherwise set throws IndexOutOfBoundsException.
        channels.set(index, channel);
        return Unit.INSTANCE;
    }

    /**
     * Content of the selector drawer: a lazy column spaced 8 dp apart, filled by
     * SchemeSelectorList. The list-building lambda is rebuilt when any callback or the schemes
     * list changes, so the rows always use current handlers.
     */
    public static Unit SchemeSelectorContent(Function0 onReset, List schemes, Function1 onLoad, Function1 onOpenActions,
            Function0 onDismiss, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1042594902, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeSelector.<anonymous> (MultiViewScreen.kt:351)");
            }
            Spacing.SpacedArrangement arrangement = Spacing.INSTANCE.spacedBy(DpUnits.dp(8.0F));
            // changedInstance(schemes) compares the list by identity. MultiViewScreenBody passes
            // the same remembered SnapshotStateList each time, so edits to its contents do not
            // rebuild the lambda. The rows still update because the list is read when the lazy
            // column lays out.
            boolean contentChanged = composer.changed(onReset) | composer.changedInstance(schemes) | composer.changed(onLoad)
                    | composer.changed(onOpenActions) | composer.changed(onDismiss);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == Composer.Companion.getEmpty()) {
                Function1 content = listScope -> lambdaSchemeSelectorList(schemes, onReset, onLoad, onOpenActions, onDismiss,
                        (LazyListScope) listScope);
                composer.updateRememberedValue(content);
                contentValue = content;
            }
            OnBackToFocusKt.LazyColumn(null, null, null, false, arrangement, null, null, false, null, (Function1) contentValue,
                    composer, 24576, 495);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit noOpActionsDelete() {
        return Unit.INSTANCE;
    }

    /**
     * Records the tapped tile as selected. The index is boxed to Integer because the state also
     * uses null for no selection.
     */
    public static final Unit selectIndex(int index, MutableState selectedIndex) {
        setSelectedIndex(selectedIndex, index);
        return Unit.INSTANCE;
    }

    /**
     * Fills the action grid with four items in this order: load, rename, delete, close. With the
     * two fixed columns set in SchemeActionsGrid, load and rename share the first row. Delete sits
     * alone on the second row because close, which spans two cells, cannot fit beside it and wraps
     * to a full-width third row.
     */
    public static final Unit SchemeActionsGridContent(Function0 onLoad, Function0 onRename, Function0 onDelete,
            Function0 onDismiss, LazyGridScope gridScope) {
        gridScope.getClass();
        LazyGridItems.item(gridScope, null, null, null,
                ComposableLambdaKt.composableLambdaInstance(1054950484, true,
                (Function3) (itemScope, innerComposer, innerChanged) -> lambdaLoadActionItem(onLoad,
                (LazyGridItemScope) itemScope, (Composer) innerComposer, (Integer) innerChanged)),
                7, null);
        LazyGridItems.item(gridScope, null, null, null,
                ComposableLambdaKt.composableLambdaInstance(688053707, true,
                (Function3) (itemScope, innerComposer, innerChanged) -> lambdaRenameActionItem(onRename,
                (LazyGridItemScope) itemScope, (Composer) innerComposer, (Integer) innerChanged)),
                7, null);
        LazyGridItems.item(gridScope, null, null, null,
                ComposableLambdaKt.composableLambdaInstance(-1176163124, true,
                (Function3) (itemScope, innerComposer, innerChanged) -> lambdaDeleteActionItem(onDelete,
                (LazyGridItemScope) itemScope, (Composer) innerComposer, (Integer) innerChanged)),
                7, null);
        LazyGridItems.item(gridScope, null, spanScope -> lambdaCloseActionSpan((LazyGridItemSpanScope) spanScope), null,
                ComposableLambdaKt.composableLambdaInstance(1254587341, true,
                (Function3) (itemScope, innerComposer, innerChanged) -> lambdaCloseActionItem(onDismiss,
                (LazyGridItemScope) itemScope, (Composer) innerComposer, (Integer) innerChanged)),
                5, null);
        return Unit.INSTANCE;
    }

    /**
     * Clears the tile selection, used as the tile's clear-selection callback.
     */
    public static final Unit clearSelectedIndex(MutableState selectedIndex) {
        setSelectedIndex(selectedIndex, null);
        return Unit.INSTANCE;
    }

    public static Unit lambdaLoadActionItem(Function0 onLoad, LazyGridItemScope itemScope, Composer composer, int changed) {
        return LoadActionItem(onLoad, itemScope, composer, changed);
    }

    /**
     * Action row for loading the scheme. focusOnLaunched puts initial focus here, so opening the
     * drawer lands on Load. Defaults mask 16 leaves only disabled at its default.
     */
    public static final Unit LoadActionItem(Function0 onLoad, LazyGridItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1054950484, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MultiViewScreen.kt:434)");
            }
            SchemeActionItem(ComponentsKt.focusOnLaunched(Modifier.Companion, null, 1, null),
                    StringResources_androidKt.stringResource(StringResIds.multiViewSchemeLoad, composer, 0),
                    AppIcons.INSTANCE.load(composer, 6), onLoad, false, composer, 0, 16);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Exchanges two tiles. Example: tiles A, B, C with index 0 and otherIndex 2 gives C, B, A. The
     * first channel is held in a local because the first set overwrites it. Equal indices return
     * early and leave the list untouched.
     */
    public static final Unit swapChannels(int index, SnapshotStateList channels, int otherIndex) {
        if (otherIndex == index) {
            return Unit.INSTANCE;
        }
        Channel channel = (Channel) channels.get(index);
        channels.set(index, channels.get(otherIndex));
        channels.set(otherIndex, channel);
        return Unit.INSTANCE;
    }

    public static ItemSpan lambdaCloseActionSpan(LazyGridItemSpanScope spanScope) {
        return closeActionSpan(spanScope);
    }

    /**
     * Rename row. Defaults mask 17 is 1 plus 16, so both modifier and disabled use their defaults.
     */
    public static final Unit RenameActionItem(Function0 onRename, LazyGridItemScope itemScope, Composer composer,
            int changed) {
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(688053707, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MultiViewScreen.kt:443)");
            }
            SchemeActionItem(null, StringResources_androidKt.stringResource(StringResIds.multiViewSchemeRename, composer, 0),
                    AppIcons.INSTANCE.rename(composer, 6), onRename, false, composer, 0, 17);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Visibility provider for the selector sheet. It reads the state each time it is called, so
     * the sheet follows changes without this lambda being rebuilt.
     */
    public static final boolean isSchemeSelectorVisible(MutableState schemeSelectorVisible) {
        return readSchemeSelectorVisible(schemeSelectorVisible);
    }

    /**
     * Delete row. Selecting it calls the onDelete passed from MultiViewScreenOverlay, which
     * removes the scheme at once through deleteScheme.
     */
    public static final Unit DeleteActionItem(Function0 onDelete, LazyGridItemScope itemScope, Composer composer,
            int changed) {
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1176163124, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MultiViewScreen.kt:451)");
            }
            SchemeActionItem(null, StringResources_androidKt.stringResource(StringResIds.multiViewSchemeDelete, composer, 0),
                    AppIcons.INSTANCE.delete(composer, 6), onDelete, false, composer, 0, 17);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dismiss handler for the selector sheet. It has the same effect as dismissSchemeSelector,
     * which the selector body uses.
     */
    public static final Unit closeSchemeSelector(MutableState schemeSelectorVisible) {
        setSchemeSelectorVisible(schemeSelectorVisible, false);
        return Unit.INSTANCE;
    }

    // the close action spans both grid columns
    public static final ItemSpan closeActionSpan(LazyGridItemSpanScope spanScope) {
        spanScope.getClass();
        // The span of 2 must equal the column count set in SchemeActionsGrid. With fewer columns
        // the span would exceed the row, and with more the close row would no longer be full
        // width.
        return ItemSpan.box(LazyGridSpanKt.GridItemSpan(2));
    }

    /**
     * Returns the very SnapshotStateList it receives, not a copy, so the selector always reads the
     * current scheme contents.
     */
    public static final List asList(SnapshotStateList schemes) {
        return schemes;
    }

    public static Unit lambdaLoadScheme(MutableState selectedSchemeId, SnapshotStateList channels, Channel fallbackChannel,
            MutableState selectedIndex, SnapshotStateList schemes, MutableState schemeSelectorVisible,
            AppSettings.LazyItem scheme) {
        return loadScheme(selectedSchemeId, channels, fallbackChannel, selectedIndex, schemes, schemeSelectorVisible, scheme);
    }

    /**
     * Close row, using the same dismiss callback as the drawer itself.
     */
    public static final Unit CloseActionItem(Function0 onDismiss, LazyGridItemScope itemScope, Composer composer,
            int changed) {
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1254587341, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActions.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MultiViewScreen.kt:459)");
            }
            SchemeActionItem(null, StringResources_androidKt.stringResource(StringResIds.close, composer, 0),
                    AppIcons.INSTANCE.close(composer, 6), onDismiss, false, composer, 0, 17);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final Unit dismissSchemeSelector(MutableState schemeSelectorVisible) {
        setSchemeSelectorVisible(schemeSelectorVisible, false);
        return Unit.INSTANCE;
    }

    public static Unit lambdaNoOpSchemeLoad(AppSettings.LazyItem scheme) {
        return noOpSchemeLoad(scheme);
    }

    /**
     * A centered drawer for entering a scheme name. The title is text, the body is
     * SchemeNameDialogContent, and the typed name lives in a remembered MutableState seeded from
     * initialName. Omitted initialName becomes the empty string and omitted callbacks become
     * remembered no-ops. Title has no default bit.
     */
    public static final void SchemeNameDialog(Modifier modifier, String title, String initialName, Function0 onDismiss,
            Function1 onConfirm, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(173545929);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changed(title) ? 32 : 16;
        }
        int initialNameDefault = defaults & 4;
        String actualInitialName;
        if (initialNameDefault != 0) {
            dirty |= 0x180;
            actualInitialName = initialName;
        } else if ((changed & 0x180) == 0) {
            actualInitialName = initialName;
            dirty |= restartGroup.changed(initialName) ? 256 : 128;
        } else {
            actualInitialName = initialName;
        }
        int dismissDefault = defaults & 8;
        Function0 actualOnDismiss;
        if (dismissDefault != 0) {
            dirty |= 0xc00;
            actualOnDismiss = onDismiss;
        } else if ((changed & 0xc00) == 0) {
            actualOnDismiss = onDismiss;
            dirty |= restartGroup.changedInstance(onDismiss) ? 2048 : 1024;
        } else {
            actualOnDismiss = onDismiss;
        }
        int confirmDefault = defaults & 0x10;
        Function1 actualOnConfirm;
        if (confirmDefault != 0) {
            dirty |= 0x6000;
            actualOnConfirm = onConfirm;
        } else if ((changed & 0x6000) == 0) {
            actualOnConfirm = onConfirm;
            dirty |= restartGroup.changedInstance(onConfirm) ? 16384 : 8192;
        } else {
            actualOnConfirm = onConfirm;
        }
        int unchanged = 0;
        if (restartGroup.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (initialNameDefault != 0) {
                actualInitialName = "";
            }
            if (dismissDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noOpNameDialogDismiss();
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnDismiss = (Function0) cached;
            }
            if (confirmDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function1) value -> lambdaNoOpNameConfirm((String) value);
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnConfirm = (Function1) cached;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(173545929, dirty, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeNameDialog (MultiViewScreen.kt:495)");
            }
            // the edited name is reset whenever the initial name changes
            int initialNameChanged = (dirty & 0x380) == 256 ? 1 : unchanged;
            Object nameValue = restartGroup.rememberedValue();
            if (initialNameChanged != 0 || nameValue == Composer.Companion.getEmpty()) {
                // The dialog edits this private state. The caller's initialName is never written
                // back, and only confirm hands the text out.
                nameValue = SnapshotStateKt.mutableStateOf$default(actualInitialName, null, 2, null);
                restartGroup.updateRememberedValue(nameValue);
            }
            MutableState nameState = (MutableState) nameValue;
            Modifier drawerModifier = androidx.compose.foundation.layout.b.u(actualModifier, ComponentsKt.childPadding(7));
            DrawerPosition position = DrawerPosition.Center;
            ComposableLambda titleContent = ComposableLambdaKt.rememberComposableLambda(-1606333554, true,
                    (Function2) (innerComposer, innerChanged) -> SchemeNameDialogTitle(title, (Composer) innerComposer,
                    (Integer) innerChanged), restartGroup, 54);
            Function1 contentOnConfirm = actualOnConfirm;
            Function0 contentOnDismiss = actualOnDismiss;
            // onDismiss is this method's fourth parameter (bits 10 to 12) but Drawer's third
            // argument (bits 7 to 9). Shifting dirty right by 3 before masking with 0x380 moves
            // its change state into the right slot.
            DrawerKt.Drawer(drawerModifier, null, actualOnDismiss, position, 0.0F, 0.0F, 0.0F, (Function2) titleContent,
                    ComposableLambdaKt.rememberComposableLambda(874841039, true,
                    (Function2) (innerComposer, innerChanged) -> SchemeNameDialogContent(nameState, contentOnConfirm,
                    contentOnDismiss, (Composer) innerComposer, (Integer) innerChanged), restartGroup, 54), restartGroup,
                    dirty >> 3 & 0x380 | 0x6c00c00, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endScope = restartGroup.endRestartGroup();
        if (endScope != null) {
            Modifier scopeModifier = actualModifier;
            String scopeInitialName = actualInitialName;
            Function0 scopeOnDismiss = actualOnDismiss;
            Function1 scopeOnConfirm = actualOnConfirm;
            endScope.updateScope((scopeComposer, scopeChanged) -> SchemeNameDialogWrapper(scopeModifier, title,
                    scopeInitialName, scopeOnDismiss, scopeOnConfirm, changed, defaults, (Composer) scopeComposer,
                    (Integer) scopeChanged));
        }
    }

    /**
     * Reset action from the selector. It deselects any scheme, leaves only the fallback channel as
     * a single tile, clears the tile selection through replaceChannels and closes the selector.
     */
    public static final Unit resetSchemeSelection(Channel fallbackChannel, MutableState selectedSchemeId,
            SnapshotStateList channels, MutableState selectedIndex, MutableState schemeSelectorVisible) {
        setSelectedSchemeId(selectedSchemeId, null);
        replaceChannels(channels, fallbackChannel, selectedIndex, CollectionsKt.listOf(fallbackChannel));
        setSchemeSelectorVisible(schemeSelectorVisible, false);
        return Unit.INSTANCE;
    }

    public static final Unit noOpNameDialogDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * Loads a scheme picked in the selector. It marks the scheme selected, replaces the tiles with
     * its channels, moves it to the top with a fresh timestamp and closes the selector.
     * moveSchemeToTop keeps the id, so the selected id still matches the stored scheme afterwards.
     */
    public static final Unit loadScheme(MutableState selectedSchemeId, SnapshotStateList channels, Channel fallbackChannel,
            MutableState selectedIndex, SnapshotStateList schemes, MutableState schemeSelectorVisible,
            AppSettings.LazyItem scheme) {
        scheme.getClass();
        setSelectedSchemeId(selectedSchemeId, scheme.getId());
        replaceChannels(channels, fallbackChannel, selectedIndex, scheme.getValues());
        moveSchemeToTop(schemes, scheme);
        setSchemeSelectorVisible(schemeSelectorVisible, false);
        return Unit.INSTANCE;
    }

    public static Unit lambdaSwapChannels(int index, SnapshotStateList channels, int otherIndex) {
        return swapChannels(index, channels, otherIndex);
    }

    public static final Unit noOpNameConfirm(String name) {
        name.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Long-press path from a selector row: stores the scheme, then shows the actions sheet. The
     * sheet needs both values, so the scheme is set first.
     */
    public static final Unit openSchemeActions(MutableState actionScheme, MutableState schemeActionsVisible,
            AppSettings.LazyItem scheme) {
        scheme.getClass();
        setSchemeValue(actionScheme, scheme);
        setSchemeActionsVisible(schemeActionsVisible, true);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for MultiViewScreenRoot. Like the other wrappers, it ORs bit 0 into the
     * original flags and passes through the original defaults mask.
     */
    public static Unit MultiViewScreenRootWrapper(Modifier modifier, Function0 pageDataProvider,
            Function0 contentDataProvider, Function0 onBack, int changed, int defaults, Composer composer,
            int ignoredChanged) {
        MultiViewScreenRoot(modifier, pageDataProvider, contentDataProvider, onBack, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final String readSchemeName(MutableState nameState) {
        return (String) nameState.getValue();
    }

    /**
     * The actions sheet needs both the flag and a stored scheme. Clearing either one hides it. For
     * example, requestSchemeRename turns only the flag off.
     */
    public static final boolean isSchemeActionsVisible(MutableState schemeActionsVisible, MutableState actionScheme) {
        return readSchemeActionsVisible(schemeActionsVisible) && readSchemeValue(actionScheme) != null;
    }

    public static final void setSchemeName(MutableState nameState, String name) {
        nameState.setValue(name);
    }

    /**
     * Dismiss handler for the actions sheet. It hides the sheet and drops the stored scheme, so
     * the next opening starts clean.
     */
    public static final Unit closeAndClearSelection(MutableState schemeActionsVisible, MutableState actionScheme) {
        setSchemeActionsVisible(schemeActionsVisible, false);
        setSchemeValue(actionScheme, null);
        return Unit.INSTANCE;
    }

    public static final Unit updateSchemeName(MutableState nameState, String name) {
        name.getClass();
        setSchemeName(nameState, name);
        return Unit.INSTANCE;
    }

    public static final AppSettings.LazyItem identityScheme(AppSettings.LazyItem scheme) {
        return scheme;
    }

    public static Unit lambdaUpdateSchemeName(MutableState nameState, String name) {
        return updateSchemeName(nameState, name);
    }

    /**
     * Hands the dialog's current text to onConfirm unchanged. Trimming and the blank-name check
     * happen later in handleSchemeAction and saveScheme.
     */
    public static final Unit confirmSchemeName(Function1 onConfirm, MutableState nameState) {
        onConfirm.invoke(readSchemeName(nameState));
        return Unit.INSTANCE;
    }

    /**
     * Dismiss used inside MultiViewScreenOverlay. Its effect is the same as
     * closeAndClearSelection.
     */
    public static final Unit resetSelectionState(MutableState schemeActionsVisible, MutableState actionScheme) {
        setSchemeActionsVisible(schemeActionsVisible, false);
        setSchemeValue(actionScheme, null);
        return Unit.INSTANCE;
    }

    /**
     * Appends keyboard input. Example: name "News" plus text "1" gives "News1".
     */
    public static final Unit appendSchemeName(MutableState nameState, String text) {
        text.getClass();
        setSchemeName(nameState, readSchemeName(nameState) + text);
        return Unit.INSTANCE;
    }

    /**
     * Load from the actions sheet. Unlike loadScheme, it clears the selected scheme id instead of
     * setting it and leaves the list order untouched. A later save therefore finds no selected id
     * and stores a new scheme under a fresh UUID. It also closes both sheets and shows the loaded
     * snackbar.
     */
    public static final Unit loadSelectedScheme(AppSettings.LazyItem scheme, Context context, MutableState selectedSchemeId,
            SnapshotStateList channels, Channel fallbackChannel, MutableState selectedIndex,
            MutableState schemeActionsVisible, MutableState actionScheme, MutableState schemeSelectorVisible) {
        setSelectedSchemeId(selectedSchemeId, null);
        replaceChannels(channels, fallbackChannel, selectedIndex, scheme.getValues());
        setSchemeActionsVisible(schemeActionsVisible, false);
        setSchemeValue(actionScheme, null);
        setSchemeSelectorVisible(schemeSelectorVisible, false);
        SnackbarHelper helper = SnackbarHelper.INSTANCE;
        String message = context.getString(StringResIds.multiViewSchemeLoaded);
        message.getClass();
        SnackbarHelper.show(helper, message, false, 0, false, false, 0, false, null, 0L, null, 1022, null);
        return Unit.INSTANCE;
    }

    public static Unit lambdaDeleteActionItem(Function0 onDelete, LazyGridItemScope itemScope, Composer composer,
            int changed) {
        return DeleteActionItem(onDelete, itemScope, composer, changed);
    }

    /**
     * Drops one trailing character. Example: "abc" becomes "ab". An empty name is left as it is,
     * because of the length guard.
     */
    public static final Unit deleteLastChar(MutableState nameState) {
        if (readSchemeName(nameState).length() > 0) {
            setSchemeName(nameState, StringsKt.dropLast(readSchemeName(nameState), 1));
        }
        return Unit.INSTANCE;
    }

    /**
     * Opens the name dialog in Rename mode with the scheme's id and current name, and hides the
     * actions sheet. actionScheme stays set until handleSchemeAction clears it after a confirmed
     * rename.
     */
    public static final Unit requestSchemeRename(AppSettings.LazyItem scheme, MutableState pendingAction,
            MutableState schemeActionsVisible) {
        setPendingAction(pendingAction, new NameDialogState(NameDialogMode.Rename, scheme.getId(), scheme.getName()));
        setSchemeActionsVisible(schemeActionsVisible, false);
        return Unit.INSTANCE;
    }

    /**
     * Clear key on the on-screen keyboard: sets the name to the empty string.
     */
    public static final Unit clearSchemeName(MutableState nameState) {
        setSchemeName(nameState, "");
        return Unit.INSTANCE;
    }

    /**
     * Removes every scheme whose id matches, persists the result through updateSchemes, and
     * deselects it if it was the selected scheme. Finally it closes the actions sheet and drops
     * the stored scheme.
     */
    public static final Unit deleteScheme(SnapshotStateList schemes, AppSettings.LazyItem scheme,
            MutableState selectedSchemeId, MutableState schemeActionsVisible, MutableState actionScheme) {
        ArrayList remaining = new ArrayList<>();
        Iterator iterator = schemes.iterator();
        while (iterator.hasNext()) {
            Object element;
            Object candidate = element = iterator.next();
            if (!Intrinsics.areEqual(((AppSettings.LazyItem) element).getId(), scheme.getId())) {
                remaining.add(candidate);
            }
        }
        updateSchemes(schemes, remaining);
        // Only the selected id is cleared. The tiles keep showing the deleted scheme's channels.
        if (Intrinsics.areEqual(readSelectedSchemeId(selectedSchemeId), scheme.getId())) {
            setSelectedSchemeId(selectedSchemeId, null);
        }
        setSchemeActionsVisible(schemeActionsVisible, false);
        setSchemeValue(actionScheme, null);
        return Unit.INSTANCE;
    }

    /**
     * Shows the scheme picker drawer with a reset row, one row per scheme, a placeholder when
     * there are none, and a close row. Load and open-actions receive the chosen scheme. The
     * defaults mask and skipping work as in SchemeActions, with slots for modifier, provider,
     * dismiss, reset, load and open-actions.
     */
    public static final void SchemeSelector(Modifier modifier, Function0 schemesProvider, Function0 onDismiss,
            Function0 onReset, Function1 onLoad, Function1 onOpenActions, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(2132071632);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        }
        int schemesDefault = defaults & 2;
        Function0 actualSchemesProvider;
        if (schemesDefault != 0) {
            dirty |= 0x30;
            actualSchemesProvider = schemesProvider;
        } else if ((changed & 0x30) == 0) {
            actualSchemesProvider = schemesProvider;
            dirty |= restartGroup.changedInstance(schemesProvider) ? 32 : 16;
        } else {
            actualSchemesProvider = schemesProvider;
        }
        int dismissDefault = defaults & 4;
        Function0 actualOnDismiss;
        if (dismissDefault != 0) {
            dirty |= 0x180;
            actualOnDismiss = onDismiss;
        } else if ((changed & 0x180) == 0) {
            actualOnDismiss = onDismiss;
            dirty |= restartGroup.changedInstance(onDismiss) ? 256 : 128;
        } else {
            actualOnDismiss = onDismiss;
        }
        int resetDefault = defaults & 8;
        Function0 actualOnReset;
        if (resetDefault != 0) {
            dirty |= 0xc00;
            actualOnReset = onReset;
        } else if ((changed & 0xc00) == 0) {
            actualOnReset = onReset;
            dirty |= restartGroup.changedInstance(onReset) ? 2048 : 1024;
        } else {
            actualOnReset = onReset;
        }
        int loadDefault = defaults & 0x10;
        Function1 actualOnLoad;
        if (loadDefault != 0) {
            dirty |= 0x6000;
            actualOnLoad = onLoad;
        } else if ((changed & 0x6000) == 0) {
            actualOnLoad = onLoad;
            dirty |= restartGroup.changedInstance(onLoad) ? 16384 : 8192;
        } else {
            actualOnLoad = onLoad;
        }
        int actionsDefault = defaults & 0x20;
        Function1 actualOnOpenActions;
        if (actionsDefault != 0) {
            dirty |= 0x30000;
            actualOnOpenActions = onOpenActions;
        } else if ((0x30000 & changed) == 0) {
            actualOnOpenActions = onOpenActions;
            dirty |= restartGroup.changedInstance(onOpenActions) ? 131072 : 65536;
        } else {
            actualOnOpenActions = onOpenActions;
        }
        Modifier actualModifier;
        if (restartGroup.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            if (schemesDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> emptyItems();
                    restartGroup.updateRememberedValue(cached);
                }
                actualSchemesProvider = (Function0) cached;
            }
            if (dismissDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noOpSelectorDismiss();
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnDismiss = (Function0) cached;
            }
            if (resetDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noOpSelectorReset();
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnReset = (Function0) cached;
            }
            if (loadDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function1) scheme -> lambdaNoOpSchemeLoad((AppSettings.LazyItem) scheme);
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnLoad = (Function1) cached;
            }
            if (actionsDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function1) scheme -> lambdaNoOpSchemeActions((AppSettings.LazyItem) scheme);
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnOpenActions = (Function1) cached;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2132071632, dirty, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeSelector (MultiViewScreen.kt:337)");
            }
            // The provider is called once per composition of this drawer. With
            // MultiViewScreenBody's provider it returns the live scheme list itself.
            List schemes = (List) actualSchemesProvider.invoke();
            Modifier drawerModifier = androidx.compose.foundation.layout.b.u(actualModifier, ComponentsKt.childPadding(7));
            Function0 contentOnReset = actualOnReset;
            DrawerPosition position = DrawerPosition.Center;
            Function2 title = ComposableSingletons$MultiViewScreenKt.INSTANCE.getSelectorTitle();
            Function1 contentOnLoad = actualOnLoad;
            Function1 contentOnOpenActions = actualOnOpenActions;
            Function0 contentOnDismiss = actualOnDismiss;
            Function2 content = (innerComposer, innerChanged) -> SchemeSelectorContent(contentOnReset, schemes, contentOnLoad,
                    contentOnOpenActions, contentOnDismiss, (Composer) innerComposer, (Integer) innerChanged);
            actualOnLoad = contentOnLoad;
            actualOnOpenActions = contentOnOpenActions;
            // onDismiss is this method's third parameter and Drawer's third argument, so its slot
            // bits 0x380 pass through unshifted.
            DrawerKt.Drawer(drawerModifier, null, actualOnDismiss, position, 0.0F, 0.0F, 0.0F, (Function2) title,
                    ComposableLambdaKt.rememberComposableLambda(1042594902, true, content, restartGroup, 54), restartGroup,
                    dirty & 0x380 | 0x6c00c00, 114);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            actualOnReset = contentOnReset;
        } else {
            restartGroup.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope endScope = restartGroup.endRestartGroup();
        if (endScope != null) {
            Modifier scopeModifier = actualModifier;
            Function0 scopeSchemesProvider = actualSchemesProvider;
            Function0 scopeOnDismiss = actualOnDismiss;
            Function0 scopeOnReset = actualOnReset;
            Function1 scopeOnLoad = actualOnLoad;
            Function1 scopeOnOpenActions = actualOnOpenActions;
            endScope.updateScope((scopeComposer, scopeChanged) -> SchemeSelectorWrapper(scopeModifier, scopeSchemesProvider,
                    scopeOnDismiss, scopeOnReset, scopeOnLoad, scopeOnOpenActions, changed, defaults,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    public static final boolean hasPendingAction(MutableState pendingAction) {
        return readPendingAction(pendingAction) != null;
    }

    public static Unit lambdaNoOpNameConfirm(String name) {
        return noOpNameConfirm(name);
    }

    /**
     * Content of the selector sheet. It builds the callbacks for SchemeSelector from the shared
     * state. Reset and load depend on the fallback channel and are rebuilt when it changes; the
     * other callbacks capture only remembered holders and are created once.
     */
    public static Unit MultiViewScreenBody(Channel fallbackChannel, SnapshotStateList schemes,
            MutableState schemeSelectorVisible, MutableState selectedSchemeId, SnapshotStateList channels,
            MutableState selectedIndex, MutableState actionScheme, MutableState schemeActionsVisible, BoxScope scope,
            Composer composer, int changed) {
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-784981947, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewScreen.<anonymous> (MultiViewScreen.kt:231)");
            }
            Object schemesValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (schemesValue == companion.getEmpty()) {
                schemesValue = (Function0) () -> asList(schemes);
                composer.updateRememberedValue(schemesValue);
            }
            Function0 schemesProvider = (Function0) schemesValue;
            Object dismissValue = composer.rememberedValue();
            if (dismissValue == companion.getEmpty()) {
                dismissValue = (Function0) () -> dismissSchemeSelector(schemeSelectorVisible);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            boolean resetChanged = composer.changed(fallbackChannel);
            Object resetValue = composer.rememberedValue();
            if (resetChanged || resetValue == companion.getEmpty()) {
                Function0 reset = () -> resetSchemeSelection(fallbackChannel, selectedSchemeId, channels, selectedIndex,
                        schemeSelectorVisible);
                composer.updateRememberedValue(reset);
                resetValue = reset;
            }
            Function0 onReset = (Function0) resetValue;
            boolean loadChanged = composer.changed(fallbackChannel);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == companion.getEmpty()) {
                Function1 load = scheme -> lambdaLoadScheme(selectedSchemeId, channels, fallbackChannel, selectedIndex,
                        schemes, schemeSelectorVisible, (AppSettings.LazyItem) scheme);
                composer.updateRememberedValue(load);
                loadValue = load;
            }
            Function1 onLoad = (Function1) loadValue;
            Object actionsValue = composer.rememberedValue();
            if (actionsValue == companion.getEmpty()) {
                actionsValue = (Function1) scheme -> lambdaOpenSchemeActions(actionScheme, schemeActionsVisible,
                        (AppSettings.LazyItem) scheme);
                composer.updateRememberedValue(actionsValue);
            }
            // 197040 is 0x30000 + 0x180 + 0x30: the static code in the slots for the schemes
            // provider, onDismiss and onOpenActions. Those are exactly the three lambdas
            // remembered without keys above. Defaults mask 1 leaves the modifier to the callee.
            SchemeSelector(null, schemesProvider, onDismiss, onReset, onLoad, (Function1) actionsValue, composer, 197040, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Default provider for SchemeSelector: an empty list, so only the reset row, placeholder and
     * close row appear.
     */
    public static final List emptyItems() {
        return CollectionsKt.emptyList();
    }

    /**
     * Dismiss for the name-dialog sheet. Clearing the request makes hasPendingAction false and
     * hides the sheet.
     */
    public static final Unit clearPendingAction(MutableState pendingAction) {
        setPendingAction(pendingAction, null);
        return Unit.INSTANCE;
    }

    public static Unit lambdaMultiViewItemContent(Function0 pageDataProvider, Function0 contentDataProvider,
            Context context, SnapshotStateList channels, MutableState selectedIndex, MutableState selectedSchemeId,
            SnapshotStateList schemes, MutableState pendingAction, MutableState schemeSelectorVisible,
            BoxScope scope, int index, Composer composer, int changed) {
        return MultiViewItemContent(pageDataProvider, contentDataProvider, context, channels, selectedIndex,
                selectedSchemeId, schemes, pendingAction, schemeSelectorVisible, scope, index, composer, changed);
    }

    public static final Unit noOpSelectorDismiss() {
        return Unit.INSTANCE;
    }

    public static final Unit dismissPendingAction(MutableState pendingAction) {
        setPendingAction(pendingAction, null);
        return Unit.INSTANCE;
    }

    public static Unit lambdaRemoveChannel(SnapshotStateList channels, Context context, MutableState selectedIndex,
            Channel channel) {
        return removeChannel(channels, context, selectedIndex, channel);
    }

    public static final Unit noOpSelectorReset() {
        return Unit.INSTANCE;
    }

    /**
     * Applies a confirmed name. Save mode hands the raw name to saveScheme. Rename mode trims the
     * name and rewrites the matching scheme with a new timestamp. Only after a mode finishes
     * without returning are the pending request and stored scheme cleared.
     */
    public static final Unit handleSchemeAction(NameDialogState action, Context context, SnapshotStateList schemes,
            SnapshotStateList channels, MutableState selectedSchemeId, MutableState pendingAction,
            MutableState actionScheme, String name) {
        name.getClass();
        NameDialogMode mode = action.getMode();
        // Enum switch with a throwing default, so a new mode added to NameDialogMode fails loudly
        // here until it is handled.
        switch (mode) {
            case Save:
                saveScheme(context, channels, schemes, selectedSchemeId, name);
                break;
            case Rename:
                {
                    String trimmed = StringsKt.trim(name).toString();
                    // A blank rename returns before the pending request is cleared, so the dialog
                    // stays open for correction. A blank Save behaves differently: saveScheme
                    // returns quietly, and the lines after the switch still close the dialog.
                    if (trimmed.length() == 0) {
                        SnackbarHelper helper = SnackbarHelper.INSTANCE;
                        String message = context.getString(StringResIds.multiViewSchemeNameEmpty);
                        message.getClass();
                        SnackbarHelper.show(helper, message, false, 0, false, false, 0, false, null, 0L, null, 1022, null);
                        return Unit.INSTANCE;
                    }
                    String schemeId = action.getSchemeId();
                    // A rename request without a scheme id also returns early and leaves the
                    // dialog open.
                    if (schemeId == null) {
                        return Unit.INSTANCE;
                    }
                    ArrayList renamed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(schemes, 10));
                    for (AppSettings.LazyItem scheme : (SnapshotStateList<AppSettings.LazyItem>) schemes) {
                        if (Intrinsics.areEqual(scheme.getId(), schemeId)) {
                            // The renamed copy keeps its id and channels but gets the current
                            // time, so updateSchemes sorts it to the top.
                            scheme = scheme.copy(scheme.getId(), trimmed, scheme.getValues(),
                                    System.currentTimeMillis());
                        }
                        renamed.add(scheme);
                    }
                    updateSchemes(schemes, renamed);
                    break;
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
        setPendingAction(pendingAction, null);
        setSchemeValue(actionScheme, null);
        return Unit.INSTANCE;
    }

    public static Unit lambdaSchemeSelectorList(List schemes, Function0 onReset, Function1 onLoad, Function1 onOpenActions,
            Function0 onDismiss, LazyListScope listScope) {
        return SchemeSelectorList(schemes, onReset, onLoad, onOpenActions, onDismiss, listScope);
    }

    public static final Unit noOpSchemeLoad(AppSettings.LazyItem scheme) {
        scheme.getClass();
        return Unit.INSTANCE;
    }

    public static final String readSelectedSchemeId(MutableState selectedSchemeId) {
        return (String) selectedSchemeId.getValue();
    }

    public static Unit SchemeNameDialogWrapper(Modifier modifier, String title, String initialName, Function0 onDismiss,
            Function1 onConfirm, int changed, int defaults, Composer composer, int ignoredChanged) {
        SchemeNameDialog(modifier, title, initialName, onDismiss, onConfirm, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public static final Unit noOpSchemeActions(AppSettings.LazyItem scheme) {
        scheme.getClass();
        return Unit.INSTANCE;
    }

    public static final void setSelectedSchemeId(MutableState selectedSchemeId, String schemeId) {
        selectedSchemeId.setValue(schemeId);
    }

    /**
     * Builds the selector rows in order: a reset row, one row per scheme, an empty-state
     * placeholder only when the list is empty, then a close row. Scheme rows are keyed by id. Lazy
     * list keys must be unique, which the save, rename and delete paths preserve by filtering on
     * id before inserting.
     */
    public static final Unit SchemeSelectorList(List schemes, Function0 onReset, Function1 onLoad, Function1 onOpenActions,
            Function0 onDismiss, LazyListScope listScope) {
        listScope.getClass();
        LazyListItems.item(listScope, null, null,
                ComposableLambdaKt.composableLambdaInstance(-1615431957, true,
                (Function3) (itemScope, innerComposer, innerChanged) -> lambdaResetSchemeItem(onReset,
                (LazyItemScope) itemScope, (Composer) innerComposer, (Integer) innerChanged)),
                3, null);
        Function1 keyOf = scheme -> lambdaSchemeKey((AppSettings.LazyItem) scheme);
        MultiViewScreenKt$schemeItemsDefaultContentType defaultContentType = MultiViewScreenKt$schemeItemsDefaultContentType.INSTANCE;
        // One item per scheme. The key and content-type lookups are mapped by position into the
        // same list, and LazyItemContent draws each row with the load and open-actions callbacks.
        listScope.items(schemes.size(), new IndexedItemMapper(keyOf, schemes),
                new IndexedItemMapper(defaultContentType, schemes),
                ComposableLambdaKt.composableLambdaInstance(802480018, true,
                new LazyItemContent(schemes, onLoad, onOpenActions)));
        if (schemes.isEmpty()) {
            LazyListItems.item(listScope, null, null, ComposableSingletons$MultiViewScreenKt.INSTANCE.getEmptyPlaceholder(),
                    3, null);
        }
        LazyListItems.item(listScope, null, null,
                ComposableLambdaKt.composableLambdaInstance(-1577041822, true,
                (Function3) (itemScope, innerComposer, innerChanged) -> lambdaCloseSchemeItem(onDismiss,
                (LazyItemScope) itemScope, (Composer) innerComposer, (Integer) innerChanged)),
                3, null);
        return Unit.INSTANCE;
    }

    /**
     * Returns null when no tile is selected. The caller must check for null before unboxing.
     */
    public static final Integer readSelectedIndex(MutableState selectedIndex) {
        return (Integer) selectedIndex.getValue();
    }

    /**
     * Reset row in the selector. It takes initial focus when the list opens, and its key handler
     * runs onReset, which restores a single fallback tile.
     */
    public static final Unit ResetSchemeItem(Function0 onReset, LazyItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1615431957, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MultiViewScreen.kt:353)");
            }
            Modifier itemModifier = ComponentsKt.handleKeyEvents(ComponentsKt.focusOnLaunched(Modifier.Companion, null, 1, null),
                    null, null, null, null, null, null, null, null, null, null, null, null, onReset, null, null, null, null,
                    false, null, null, 1044479, null);
            ComposableSingletons$MultiViewScreenKt singletons = ComposableSingletons$MultiViewScreenKt.INSTANCE;
            ListItems.SelectableListItem(false, singletons.getResetItemHeadline(), itemModifier, false, null, null,
                    singletons.getResetItemIcon(), null, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null,
                    composer, 1572918, 0, 0, 2097080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Stores the current tiles as a scheme. The name is trimmed and blanks are refused with a
     * snackbar. The selected scheme's id is reused when that scheme still exists; otherwise a new
     * random UUID is used. The new entry replaces any scheme with that id, goes to the front, is
     * persisted and becomes the selected scheme.
     */
    public static final void saveScheme(Context context, SnapshotStateList channels, SnapshotStateList schemes,
            MutableState selectedSchemeId, String name) {
        String trimmed = StringsKt.trim(name).toString();
        if (trimmed.length() == 0) {
            SnackbarHelper helper = SnackbarHelper.INSTANCE;
            String message = context.getString(StringResIds.multiViewSchemeNameEmpty);
            message.getClass();
            SnackbarHelper.show(helper, message, false, 0, false, false, 0, false, null, 0L, null, 1022, null);
            return;
        }
        String currentId = readSelectedSchemeId(selectedSchemeId);
        AppSettings.LazyItem existing = null;
        Object found = null;
        if (currentId != null) {
            Iterator iterator = schemes.iterator();
            while (iterator.hasNext()) {
                Object element;
                Object candidate = element = iterator.next();
                if (Intrinsics.areEqual(((AppSettings.LazyItem) element).getId(), currentId)) {
                    found = candidate;
                    break;
                }
            }
            existing = (AppSettings.LazyItem) found;
            found = existing;
        }
        // the selected scheme keeps its id, so saving overwrites it
        String schemeId;
        // A new UUID is drawn when nothing is selected, when the selected id matches no stored
        // scheme, or when the match has a null id. Example: selecting scheme X and saving as
        // "Sports" keeps X's id, so X is overwritten and renamed rather than duplicated.
        if (found == null || (schemeId = existing.getId()) == null) {
            schemeId = UUID.randomUUID().toString();
            schemeId.getClass();
        }
        // toList takes a snapshot of the tiles, so later tile edits do not change the stored
        // scheme.
        AppSettings.LazyItem saved = new AppSettings.LazyItem(schemeId, trimmed, channels.toList(), System.currentTimeMillis());
        Collection others = new ArrayList<>();
        Iterator iterator = schemes.iterator();
        while (iterator.hasNext()) {
            Object element;
            Object candidate = element = iterator.next();
            if (!Intrinsics.areEqual(((AppSettings.LazyItem) element).getId(), schemeId)) {
                others.add(candidate);
            }
        }
        List updated = CollectionsKt.toMutableList(others);
        // Inserting at index 0 is kept by updateSchemes' descending sort, because the new entry
        // carries the newest timestamp.
        updated.add(0, saved);
        updateSchemes(schemes, updated);
        setSelectedSchemeId(selectedSchemeId, schemeId);
        SnackbarHelper helper = SnackbarHelper.INSTANCE;
        String message = context.getString(StringResIds.multiViewSchemeSaved);
        message.getClass();
        SnackbarHelper.show(helper, message, false, 0, false, false, 0, false, null, 0L, null, 1022, null);
    }

    /**
     * Lazy list key for a scheme row: its id.
     */
    public static final Object schemeKey(AppSettings.LazyItem scheme) {
        scheme.getClass();
        return scheme.getId();
    }

    /**
     * Same name lookup as prepareNewScheme: the selected scheme's name, or a generated default
     * when nothing is selected, the scheme is gone, or it has no name. Unlike that method, it
     * saves at once without showing a dialog.
     */
    public static final void saveCurrentScheme(MutableState selectedSchemeId, SnapshotStateList schemes, Context context,
            SnapshotStateList channels) {
        String schemeId = readSelectedSchemeId(selectedSchemeId);
        String name;
        if (schemeId != null) {
            Iterator iterator = schemes.iterator();
            Object found;
            do {
                boolean hasNext = iterator.hasNext();
                name = null;
                if (!hasNext) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Intrinsics.areEqual(((AppSettings.LazyItem) found).getId(), schemeId));
            AppSettings.LazyItem scheme = (AppSettings.LazyItem) found;
            if (scheme != null) {
                name = scheme.getName();
            }
            if (name == null) {
                name = defaultSchemeName(context);
            }
        } else {
            name = defaultSchemeName(context);
        }
        saveScheme(context, channels, schemes, selectedSchemeId, name);
    }

    public static Unit lambdaHandleAction(NameDialogState action, Context context, SnapshotStateList schemes,
            SnapshotStateList channels, MutableState selectedSchemeId, MutableState pendingAction,
            MutableState actionScheme, String name) {
        return handleSchemeAction(action, context, schemes, channels, selectedSchemeId, pendingAction, actionScheme, name);
    }

    /**
     * Close row in the selector. The key handler runs onDismiss, which hides the selector sheet.
     */
    public static final Unit CloseSchemeItem(Function0 onDismiss, LazyItemScope itemScope, Composer composer, int changed) {
        itemScope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1577041822, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeSelector.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MultiViewScreen.kt:394)");
            }
            Modifier itemModifier = ComponentsKt.handleKeyEvents(Modifier.Companion, null, null, null, null, null, null, null,
                    null, null, null, null, null, onDismiss, null, null, null, null, false, null, null, 1044479, null);
            ComposableSingletons$MultiViewScreenKt singletons = ComposableSingletons$MultiViewScreenKt.INSTANCE;
            ListItems.SelectableListItem(false, singletons.getCloseItemHeadline(), itemModifier, false, null, null,
                    singletons.getCloseItemIcon(), null, 0.0F, 0.0F, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null,
                    composer, 1572918, 0, 0, 2097080);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // keeps at most 9 distinct channels, falling back to the given channel when none remain
    public static final void replaceChannels(SnapshotStateList channels, Channel fallbackChannel,
            MutableState selectedIndex, List values) {
        // distinct runs before take. Example: values A, B, A, C give A, B, C. Twelve distinct
        // channels give the first nine. An empty result puts back the single fallback channel.
        List kept = CollectionsKt.take(CollectionsKt.distinct(values), 9);
        channels.clear();
        channels.addAll(kept.isEmpty() ? CollectionsKt.listOf(fallbackChannel) : kept);
        // Old tile indices no longer point at the same channels after a replace, so the selection
        // is cleared.
        setSelectedIndex(selectedIndex, null);
    }

    public static Unit lambdaNoOpSchemeActions(AppSettings.LazyItem scheme) {
        return noOpSchemeActions(scheme);
    }

    /**
     * Entry composable for the screen. It resolves the fallback channel, remembers all shared
     * state once, and lays out the tile pager inside AppScreen. Three modal sheets follow: the
     * scheme selector, the scheme actions and the name dialog. Each sheet gets a visibility
     * provider and a dismiss lambda bound to the shared state, so sheets open and close only
     * through state changes.
     */
    public static final void MultiViewScreenRoot(Modifier modifier, Function0 pageDataProvider,
            Function0 contentDataProvider, Function0 onBack, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartGroup = composer.startRestartGroup(1123860146);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            dirty = (restartGroup.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int pageDataDefault = defaults & 2;
        if (pageDataDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartGroup.changedInstance(pageDataProvider) ? 32 : 16;
        }
        int contentDataDefault = defaults & 4;
        Function0 actualContentDataProvider;
        if (contentDataDefault != 0) {
            dirty |= 0x180;
            actualContentDataProvider = contentDataProvider;
        } else if ((changed & 0x180) == 0) {
            actualContentDataProvider = contentDataProvider;
            dirty |= restartGroup.changedInstance(contentDataProvider) ? 256 : 128;
        } else {
            actualContentDataProvider = contentDataProvider;
        }
        int onBackDefault = defaults & 8;
        Function0 actualOnBack;
        if (onBackDefault != 0) {
            dirty |= 0xc00;
            actualOnBack = onBack;
        } else if ((changed & 0xc00) == 0) {
            actualOnBack = onBack;
            dirty |= restartGroup.changedInstance(onBack) ? 2048 : 1024;
        } else {
            actualOnBack = onBack;
        }
        Function0 actualPageDataProvider;
        // Four slots: 0x493 keeps bit 0 and the low bits 2, 16, 128 and 1024, and 1170 is 0x492.
        // The body is skipped when modifier, both providers and onBack all report same or static.
        if (restartGroup.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (pageDataDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> defaultPageData();
                    restartGroup.updateRememberedValue(cached);
                }
                actualPageDataProvider = (Function0) cached;
            } else {
                actualPageDataProvider = pageDataProvider;
            }
            if (contentDataDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> defaultContentData();
                    restartGroup.updateRememberedValue(cached);
                }
                actualContentDataProvider = (Function0) cached;
            }
            if (onBackDefault != 0) {
                Object cached = restartGroup.rememberedValue();
                if (cached == Composer.Companion.getEmpty()) {
                    cached = (Function0) () -> noOpBack();
                    restartGroup.updateRememberedValue(cached);
                }
                actualOnBack = (Function0) cached;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1123860146, dirty, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewScreen (MultiViewScreen.kt:70)");
            }
            EpgGuideComponentsKt.ScreenTracker("multiview", restartGroup, 6);
            Context context = (Context) restartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The fallback is the first channel of the page data, or an empty channel when the
            // data has none. It fills the grid on first composition and whenever a scheme or reset
            // would leave no tiles.
            Channel fallbackChannel = ChannelGroupList.Companion.firstChannel((ChannelGroupList) actualPageDataProvider.invoke());
            if (fallbackChannel == null) {
                fallbackChannel = Channel.Companion.empty();
            }
            Object channelsValue = restartGroup.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The tile list is created once with the fallback channel. A later change of page data
            // does not reset tiles already on screen.
            if (channelsValue == companion.getEmpty()) {
                channelsValue = SnapshotStateKt.mutableStateListOf(new Channel[]{fallbackChannel});
                restartGroup.updateRememberedValue(channelsValue);
            }
            SnapshotStateList channels = (SnapshotStateList) channelsValue;
            Object schemesValue = restartGroup.rememberedValue();
            if (schemesValue == companion.getEmpty()) {
                // Stored schemes are copied from AppSettings only when this state is first
                // created. After that, updateSchemes keeps the list and storage in step.
                SnapshotStateList stored = SnapshotStateKt.mutableStateListOf();
                schemesValue = stored;
                stored.addAll(AppSettings.INSTANCE.getMultiViewSchemes());
                restartGroup.updateRememberedValue(schemesValue);
            }
            SnapshotStateList schemes = (SnapshotStateList) schemesValue;
            // Selected scheme id, selected tile index and pending dialog request start as null.
            // Both sheet flags start false, so no sheet is open at first.
            Object selectedSchemeIdValue = restartGroup.rememberedValue();
            if (selectedSchemeIdValue == companion.getEmpty()) {
                selectedSchemeIdValue = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartGroup.updateRememberedValue(selectedSchemeIdValue);
            }
            MutableState selectedSchemeId = (MutableState) selectedSchemeIdValue;
            Object selectedIndexValue = restartGroup.rememberedValue();
            if (selectedIndexValue == companion.getEmpty()) {
                selectedIndexValue = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartGroup.updateRememberedValue(selectedIndexValue);
            }
            MutableState selectedIndex = (MutableState) selectedIndexValue;
            Object selectorVisibleValue = restartGroup.rememberedValue();
            if (selectorVisibleValue == companion.getEmpty()) {
                selectorVisibleValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartGroup.updateRememberedValue(selectorVisibleValue);
            }
            MutableState schemeSelectorVisible = (MutableState) selectorVisibleValue;
            Object actionsVisibleValue = restartGroup.rememberedValue();
            if (actionsVisibleValue == companion.getEmpty()) {
                actionsVisibleValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartGroup.updateRememberedValue(actionsVisibleValue);
            }
            MutableState schemeActionsVisible = (MutableState) actionsVisibleValue;
            Object actionSchemeValue = restartGroup.rememberedValue();
            if (actionSchemeValue == companion.getEmpty()) {
                actionSchemeValue = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartGroup.updateRememberedValue(actionSchemeValue);
            }
            MutableState actionScheme = (MutableState) actionSchemeValue;
            Object pendingActionValue = restartGroup.rememberedValue();
            if (pendingActionValue == companion.getEmpty()) {
                pendingActionValue = SnapshotStateKt.mutableStateOf$default(null, null, 2, null);
                restartGroup.updateRememberedValue(pendingActionValue);
            }
            MutableState pendingAction = (MutableState) pendingActionValue;
            SnapshotStateList pagerSchemes = schemes;
            Function0 pagerPageDataProvider = actualPageDataProvider;
            Function0 pagerContentDataProvider = actualContentDataProvider;
            // Tile pager content for AppScreen. It captures the shared state so every tile
            // callback edits the same lists and flags that the sheets read.
            Function4 pager = (itemScope, callback, innerComposer, innerChanged) -> MultiViewScreenPager(channels,
                    selectedIndex, pagerPageDataProvider, pagerContentDataProvider, context, selectedSchemeId, pagerSchemes,
                    pendingAction, schemeSelectorVisible, (BoxScope) itemScope, (Function1) callback,
                    (Composer) innerComposer, (Integer) innerChanged);
            MutableState pendingActionState = pendingAction;
            MutableState selectorVisibleState = schemeSelectorVisible;
            SnapshotStateList selectorSchemes = pagerSchemes;
            ComposableLambda pagerContent = ComposableLambdaKt.rememberComposableLambda(1419582983, true, pager, restartGroup,
                    54);
            Channel screenFallbackChannel = fallbackChannel;
            // dirty & 0xe forwards the modifier slot. onBack sits in this method's slot 3 (bits 10
            // to 12) but is AppScreen's seventh argument (slot 6, bits 19 to 21), so dirty << 9 &
            // 0x380000 moves it there. 0xc00000 marks the pager content in slot 7 as static.
            AppScreenKt.AppScreen(actualModifier, null, null, null, false, false, actualOnBack, (Function4) pagerContent, restartGroup,
                    dirty & 0xe | 0xc00000 | dirty << 9 & 0x380000, 62);
            Object selectorVisibleProvider = restartGroup.rememberedValue();
            if (selectorVisibleProvider == companion.getEmpty()) {
                // Both sheet providers read state lazily when invoked. They capture only
                // remembered holders, so they are remembered without keys.
                selectorVisibleProvider = (Function0) () -> isSchemeSelectorVisible(selectorVisibleState);
                restartGroup.updateRememberedValue(selectorVisibleProvider);
            }
            Function0 isSelectorVisible = (Function0) selectorVisibleProvider;
            Object selectorDismissValue = restartGroup.rememberedValue();
            if (selectorDismissValue == companion.getEmpty()) {
                selectorDismissValue = (Function0) () -> closeSchemeSelector(selectorVisibleState);
                restartGroup.updateRememberedValue(selectorDismissValue);
            }
            Function0 onSelectorDismiss = (Function0) selectorDismissValue;
            MutableState selectorState = selectorVisibleState;
            // Selector sheet body. It shares channels, selected index and scheme id with the
            // pager, so loading a scheme updates the tiles at once.
            Function3 selectorContent = (sheetScope, innerComposer, innerChanged) -> MultiViewScreenBody(
                    screenFallbackChannel, selectorSchemes, selectorState, selectedSchemeId, channels, selectedIndex,
                    actionScheme, schemeActionsVisible, (BoxScope) sheetScope, (Composer) innerComposer,
                    (Integer) innerChanged);
            MutableState actionsVisibleState = schemeActionsVisible;
            ComposableLambda selectorSheet = ComposableLambdaKt.rememberComposableLambda(-784981947, true, selectorContent,
                    restartGroup, 54);
            MutableState actionSchemeState = actionScheme;
            ModalSheet.sheet(null, isSelectorVisible, onSelectorDismiss, false, 0.0F, (Function3) selectorSheet, restartGroup, 197040, 25);
            Object actionsVisibleProvider = restartGroup.rememberedValue();
            if (actionsVisibleProvider == companion.getEmpty()) {
                actionsVisibleProvider = (Function0) () -> isSchemeActionsVisible(actionsVisibleState, actionSchemeState);
                restartGroup.updateRememberedValue(actionsVisibleProvider);
            }
            Function0 isActionsVisible = (Function0) actionsVisibleProvider;
            Object actionsDismissValue = restartGroup.rememberedValue();
            if (actionsDismissValue == companion.getEmpty()) {
                actionsDismissValue = (Function0) () -> closeAndClearSelection(actionsVisibleState, actionSchemeState);
                restartGroup.updateRememberedValue(actionsDismissValue);
            }
            Function0 onActionsDismiss = (Function0) actionsDismissValue;
            Context actionsContext = context;
            SnapshotStateList actionsSchemes = selectorSchemes;
            MutableState actionsScheme = actionSchemeState;
            // Actions sheet body. It also gets the selector flag and pending request, because load
            // closes the selector and rename opens the name dialog.
            Function3 actionsContent = (sheetScope, innerComposer, innerChanged) -> MultiViewScreenOverlay(
                    screenFallbackChannel, actionsContext, actionsScheme, actionsVisibleState, selectedSchemeId, channels,
                    selectedIndex, selectorState, pendingActionState, actionsSchemes, (BoxScope) sheetScope,
                    (Composer) innerComposer, (Integer) innerChanged);
            Context dialogContext = actionsContext;
            MutableState dialogActionScheme = actionsScheme;
            SnapshotStateList dialogSchemes = actionsSchemes;
            ModalSheet.sheet(null, isActionsVisible, onActionsDismiss, false, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1031455612, true, actionsContent, restartGroup, 54),
                    restartGroup, 197040, 25);
            Object dialogVisibleProvider = restartGroup.rememberedValue();
            if (dialogVisibleProvider == companion.getEmpty()) {
                // The name dialog is visible exactly while a pending request exists. Both confirm
                // and dismiss clear that request to close it, apart from the early returns in
                // handleSchemeAction.
                dialogVisibleProvider = (Function0) () -> hasPendingAction(pendingActionState);
                restartGroup.updateRememberedValue(dialogVisibleProvider);
            }
            Function0 isDialogVisible = (Function0) dialogVisibleProvider;
            Object dialogDismissValue = restartGroup.rememberedValue();
            if (dialogDismissValue == companion.getEmpty()) {
                dialogDismissValue = (Function0) () -> clearPendingAction(pendingActionState);
                restartGroup.updateRememberedValue(dialogDismissValue);
            }
            ModalSheet.sheet(null, isDialogVisible, (Function0) dialogDismissValue, false, 0.0F,
                    ComposableLambdaKt.rememberComposableLambda(1213188861, true,
                    (Function3) (sheetScope, innerComposer, innerChanged) -> MultiViewScreenSaveDialog(dialogContext,
                    pendingActionState, dialogSchemes, channels, selectedSchemeId, dialogActionScheme,
                    (BoxScope) sheetScope, (Composer) innerComposer, (Integer) innerChanged), restartGroup, 54),
                    restartGroup, 197040, 25);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the caller's provider is kept for the restart lambda instead of the
            // remembered default.
            restartGroup.skipToGroupEnd();
            actualPageDataProvider = pageDataProvider;
        }
        ScopeUpdateScope endScope = restartGroup.endRestartGroup();
        if (endScope != null) {
            Modifier scopeModifier = actualModifier;
            Function0 scopePageDataProvider = actualPageDataProvider;
            Function0 scopeContentDataProvider = actualContentDataProvider;
            Function0 scopeOnBack = actualOnBack;
            endScope.updateScope((scopeComposer, scopeChanged) -> MultiViewScreenRootWrapper(scopeModifier,
                    scopePageDataProvider, scopeContentDataProvider, scopeOnBack, changed, defaults,
                    (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Moves a scheme to the top by removing every entry with its id and prepending a copy stamped
     * with the current time. updateSchemes then sorts by that timestamp, so the copy stays first.
     */
    public static final void moveSchemeToTop(SnapshotStateList schemes, AppSettings.LazyItem scheme) {
        Collection others = new ArrayList<>();
        Iterator iterator = schemes.iterator();
        while (iterator.hasNext()) {
            Object element;
            Object candidate = element = iterator.next();
            if (!Intrinsics.areEqual(((AppSettings.LazyItem) element).getId(), scheme.getId())) {
                others.add(candidate);
            }
        }
        List updated = CollectionsKt.toMutableList(others);
        updated.add(0, scheme.copy(scheme.getId(), scheme.getName(), scheme.getValues(), System.currentTimeMillis()));
        updateSchemes(schemes, updated);
    }

    /**
     * Builds the tile grid. It passes the tile count, one key per tile and the selected index to
     * the layout, and a content lambda that draws the tile at each index.
     */
    public static Unit MultiViewScreenPager(SnapshotStateList channels, MutableState selectedIndex,
            Function0 pageDataProvider, Function0 contentDataProvider, Context context, MutableState selectedSchemeId,
            SnapshotStateList schemes, MutableState pendingAction, MutableState schemeSelectorVisible, BoxScope scope,
            Function1 callback, Composer composer, int changed) {
        scope.getClass();
        callback.getClass();
        if (composer.shouldExecute((changed & 0x81) != 128, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1419582983, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewScreen.<anonymous> (MultiViewScreen.kt:154)");
            }
            int size = channels.size();
            // Keys come from Channel.hashCode in tile order. A swap or replace therefore changes
            // the key list given to the layout, even when the tile count stays the same.
            ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
            Iterator iterator = channels.iterator();
            while (iterator.hasNext()) {
                keys.add(((Channel) iterator.next()).hashCode());
            }
            MultiViewWidgets.layout(null, size, keys, readSelectedIndex(selectedIndex),
                    ComposableLambdaKt.rememberComposableLambda(-1321143682, true,
                    (Function4) (itemScope, index, innerComposer, innerChanged) -> lambdaMultiViewItemContent(
                    pageDataProvider, contentDataProvider, context, channels, selectedIndex, selectedSchemeId, schemes,
                    pendingAction, schemeSelectorVisible, (BoxScope) itemScope, (Integer) index,
                    (Composer) innerComposer, (Integer) innerChanged), composer, 54), composer, 24576, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Default scheme name: a localized prefix followed by twelve digits for year, month, day, hour
     * and minute in the default locale. Two saves within the same minute produce the same default
     * name.
     */
    public static final String defaultSchemeName(Context context) {
        return context.getString(StringResIds.multiViewSchemeNamePrefix)
                + new SimpleDateFormat("yyyyMMddHHmm", Locale.getDefault()).format(new Date());
    }

    // newest first; only the 20 most recent schemes are kept and persisted
    public static final void updateSchemes(SnapshotStateList schemes, List updated) {
        // Comparing second against first gives descending order. Example: timestamps 100, 300, 200
        // sort to 300, 200, 100. take(20) then drops everything past the twentieth entry.
        List kept = CollectionsKt.take(CollectionsKt.sortedWith(updated, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((AppSettings.LazyItem) second).getUpdatedAt(),
                        ((AppSettings.LazyItem) first).getUpdatedAt());
            }
        }), 20);
        // Clearing and refilling the same SnapshotStateList keeps its identity, so every holder of
        // it sees the new contents. The trimmed list is then written to AppSettings, keeping
        // memory and storage the same.
        schemes.clear();
        schemes.addAll(kept);
        AppSettings.INSTANCE.setMultiViewSchemes(new AppSettings.ItemsUpdate(kept));
    }

    /**
     * Default page data when none is supplied: an empty group list, so firstChannel yields nothing
     * and the fallback becomes an empty channel.
     */
    public static final ChannelGroupList defaultPageData() {
        return new ChannelGroupList();
    }

    public static Unit SchemeActionsWrapper(Modifier modifier, Function0 schemeProvider, Function0 onDismiss,
            Function0 onLoad, Function0 onRename, Function0 onDelete, int changed, int defaults, Composer composer,
            int ignoredChanged) {
        SchemeActions(modifier, schemeProvider, onDismiss, onLoad, onRename, onDelete, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Default content data when none is supplied: an empty EpgList.
     */
    public static final EpgList defaultContentData() {
        return new EpgList();
    }

    public static Unit lambdaOpenSchemeActions(MutableState actionScheme, MutableState schemeActionsVisible,
            AppSettings.LazyItem scheme) {
        return openSchemeActions(actionScheme, schemeActionsVisible, scheme);
    }

    public static Unit lambdaCloseActionItem(Function0 onDismiss, LazyGridItemScope itemScope, Composer composer,
            int changed) {
        return CloseActionItem(onDismiss, itemScope, composer, changed);
    }

    public static final void setSelectedIndex(MutableState selectedIndex, Integer index) {
        selectedIndex.setValue(index);
    }

    /**
     * Body of the name-dialog sheet. It picks the Save or Rename title from the pending request's
     * mode, prefills the request's initial name, and routes confirm to handleSchemeAction. With no
     * pending request it draws nothing.
     */
    public static Unit MultiViewScreenSaveDialog(Context context, MutableState pendingAction, SnapshotStateList schemes,
            SnapshotStateList channels, MutableState selectedSchemeId, MutableState actionScheme, BoxScope scope,
            Composer composer, int changed) {
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1213188861, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewScreen.<anonymous> (MultiViewScreen.kt:295)");
            }
            NameDialogState action = readPendingAction(pendingAction);
            if (action == null) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            }
            String title;
            if (action.getMode() == NameDialogMode.Save) {
                // Each title branch sits in its own replace group with a distinct key. Switching
                // mode therefore replaces the title's slot content instead of reusing the other
                // branch's.
                composer.startReplaceGroup(-40279315);
                title = StringResources_androidKt.stringResource(StringResIds.multiViewSchemeSave, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-40186222);
                title = StringResources_androidKt.stringResource(StringResIds.multiViewSchemeRename, composer, 0);
                composer.endReplaceGroup();
            }
            String initialName = action.getInitialName();
            Object dismissValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (dismissValue == companion.getEmpty()) {
                dismissValue = (Function0) () -> dismissPendingAction(pendingAction);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 onDismiss = (Function0) dismissValue;
            // The confirm lambda captures the request object. It is rebuilt when a different
            // request arrives, so a rename confirm never acts on an earlier save request.
            boolean confirmChanged = composer.changed(action) | composer.changedInstance(context);
            Object confirmValue = composer.rememberedValue();
            if (confirmChanged || confirmValue == companion.getEmpty()) {
                confirmValue = (Function1) name -> lambdaHandleAction(action, context, schemes, channels, selectedSchemeId,
                        pendingAction, actionScheme, (String) name);
                composer.updateRememberedValue(confirmValue);
            }
            // 3072 is 0xc00, the static code in the onDismiss slot (fourth parameter), which
            // matches the key-less remember above. Defaults mask 1 leaves the modifier to the
            // callee.
            SchemeNameDialog(null, title, initialName, onDismiss, (Function1) confirmValue, composer, 3072, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The flag state is created with Boolean.FALSE and only ever set to booleans here, so unboxing
     * never meets null.
     */
    public static final boolean readSchemeSelectorVisible(MutableState schemeSelectorVisible) {
        return (Boolean) schemeSelectorVisible.getValue();
    }

    public static final void setSchemeSelectorVisible(MutableState schemeSelectorVisible, boolean visible) {
        schemeSelectorVisible.setValue(visible);
    }

    public static Unit lambdaResetSchemeItem(Function0 onReset, LazyItemScope itemScope, Composer composer, int changed) {
        return ResetSchemeItem(onReset, itemScope, composer, changed);
    }

    public static final boolean readSchemeActionsVisible(MutableState schemeActionsVisible) {
        return (Boolean) schemeActionsVisible.getValue();
    }

    /**
     * Icon slot for SchemeActionItem, drawn with the icon's own tint and no content description.
     */
    public static Unit SchemeActionItemIcon(ImageVector icon, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-93745921, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActionItem.<anonymous> (MultiViewScreen.kt:482)");
            }
            IconKt.icon(icon, null, null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final void setSchemeActionsVisible(MutableState schemeActionsVisible, boolean visible) {
        schemeActionsVisible.setValue(visible);
    }

    /**
     * Dialog title text, filling the drawer width.
     */
    public static Unit SchemeNameDialogTitle(String title, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1606333554, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeNameDialog.<anonymous> (MultiViewScreen.kt:503)");
            }
            Texts.text(title, androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null), 0L, null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Actions drawer title: the scheme's name, filling the width.
     */
    public static Unit SchemeActionsTitle(AppSettings.LazyItem scheme, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(764533057, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActions.<anonymous> (MultiViewScreen.kt:421)");
            }
            Texts.text(scheme.getName(), androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null), 0L, null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0, 262140);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final AppSettings.LazyItem readSchemeValue(MutableState actionScheme) {
        return (AppSettings.LazyItem) actionScheme.getValue();
    }

    /**
     * Label slot for SchemeActionItem with default text styling.
     */
    public static Unit SchemeActionItemLabel(String title, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-77192412, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActionItem.<anonymous> (MultiViewScreen.kt:483)");
            }
            Texts.text(title, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    0, 0, 262142);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final void setSchemeValue(MutableState actionScheme, AppSettings.LazyItem scheme) {
        actionScheme.setValue(scheme);
    }

    /**
     * Forwards to SchemeActionsGridContent so the grid's content lambda can call it with the four
     * captured callbacks.
     */
    public static Unit lambdaSchemeActionsGridContent(Function0 onLoad, Function0 onRename, Function0 onDelete,
            Function0 onDismiss, LazyGridScope gridScope) {
        return SchemeActionsGridContent(onLoad, onRename, onDelete, onDismiss, gridScope);
    }

    public static final Unit noOpBack() {
        return Unit.INSTANCE;
    }

    public static Unit lambdaCloseSchemeItem(Function0 onDismiss, LazyItemScope itemScope, Composer composer, int changed) {
        return CloseSchemeItem(onDismiss, itemScope, composer, changed);
    }

    public static Object lambdaSchemeKey(AppSettings.LazyItem scheme) {
        return schemeKey(scheme);
    }

    public static final NameDialogState readPendingAction(MutableState pendingAction) {
        return (NameDialogState) pendingAction.getValue();
    }

    public static Unit SchemeActionItemWrapper(Modifier modifier, String title, ImageVector icon, Function0 onSelect,
            boolean disabled, int changed, int defaults, Composer composer, int ignoredChanged) {
        SchemeActionItem(modifier, title, icon, onSelect, disabled, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Lays out the action grid with two fixed columns, 10 dp vertical content padding and 10 dp
     * gaps both ways. The content lambda is rebuilt when any of the four callbacks changes, so
     * items never keep a stale handler.
     */
    public static Unit SchemeActionsGrid(Function0 onLoad, Function0 onRename, Function0 onDelete, Function0 onDismiss,
            Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(80302752, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewSchemeActions.<anonymous> (MultiViewScreen.kt:427)");
            }
            GridCells.Fixed columns = new GridCells.Fixed(2);
            PaddingValues contentPadding = Paddings.symmetric(0.0F, DpUnits.dp(10.0F), 1, null);
            Spacing spacing = Spacing.INSTANCE;
            Spacing.SpacedArrangement verticalArrangement = spacing.spacedBy(DpUnits.dp(10.0F));
            Spacing.SpacedArrangement horizontalArrangement = spacing.spacedBy(DpUnits.dp(10.0F));
            boolean contentChanged = composer.changed(onLoad) | composer.changed(onRename) | composer.changed(onDelete)
                    | composer.changed(onDismiss);
            Object contentValue = composer.rememberedValue();
            if (contentChanged || contentValue == Composer.Companion.getEmpty()) {
                contentValue = (Function1) gridScope -> lambdaSchemeActionsGridContent(onLoad, onRename, onDelete, onDismiss,
                        (LazyGridScope) gridScope);
                composer.updateRememberedValue(contentValue);
            }
            vn6.c(columns, null, null, contentPadding, false, verticalArrangement,
                    horizontalArrangement, null, false, null, (Function1) contentValue, composer, 1772544, 0, 918);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static final void setPendingAction(MutableState pendingAction, NameDialogState action) {
        pendingAction.setValue(action);
    }

    public static Unit lambdaAddChannel(SnapshotStateList channels, Context context, Channel channel) {
        return addChannel(channels, context, channel);
    }

    /**
     * Draws one tile and gives it providers and callbacks bound to its index and the shared state.
     * The index arrives as a plain int, so its change bits are computed here before the skip
     * check.
     */
    public static final Unit MultiViewItemContent(Function0 pageDataProvider, Function0 contentDataProvider,
            Context context, SnapshotStateList channels, MutableState selectedIndex, MutableState selectedSchemeId,
            SnapshotStateList schemes, MutableState pendingAction, MutableState schemeSelectorVisible,
            BoxScope scope, int index, Composer composer, int changed) {
        scope.getClass();
        // If the caller gave no state for index, the composer is asked: 32 means index differs
        // from last time, 16 means the same.
        if ((changed & 0x30) == 0) {
            changed |= composer.changed(index) ? 32 : 16;
        }
        if (composer.shouldExecute((changed & 0x91) != 144, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1321143682, changed, -1,
                        "top.fenvevik.mytv.tv.ui.screen.multiview.MultiViewScreen.<anonymous>.<anonymous> (MultiViewScreen.kt:159)");
            }
            int indexBits = changed & 0x70;
            // indexBits == 32 marks a changed index. Every lambda that captures index (channel,
            // index, replace, select and swap) is rebuilt, otherwise the tile would act on its old
            // position.
            int channelChanged = indexBits == 32 ? 1 : 0;
            Object channelValue = composer.rememberedValue();
            if (channelChanged != 0 || channelValue == Composer.Companion.getEmpty()) {
                channelValue = (Function0) () -> getChannelAt(channels, index);
                composer.updateRememberedValue(channelValue);
            }
            Function0 channelProvider = (Function0) channelValue;
            int indexProviderChanged = indexBits == 32 ? 1 : 0;
            Object indexValue = composer.rememberedValue();
            if (indexProviderChanged != 0 || indexValue == Composer.Companion.getEmpty()) {
                indexValue = (Function0) () -> identityIndex(index);
                composer.updateRememberedValue(indexValue);
            }
            Function0 indexProvider = (Function0) indexValue;
            // Count, selected index, clear-selection and open-selector capture only remembered
            // holders, so they are created once.
            Object countValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (countValue == companion.getEmpty()) {
                countValue = (Function0) () -> schemeCount(channels);
                composer.updateRememberedValue(countValue);
            }
            Function0 countProvider = (Function0) countValue;
            Object selectedValue = composer.rememberedValue();
            if (selectedValue == companion.getEmpty()) {
                selectedValue = (Function0) () -> getSelectedIndex(selectedIndex);
                composer.updateRememberedValue(selectedValue);
            }
            Function0 selectedIndexProvider = (Function0) selectedValue;
            // Add, remove, save and save-as use context for snackbars or names. They are rebuilt
            // only when a different Context instance is provided.
            boolean addChanged = composer.changedInstance(context);
            Object addValue = composer.rememberedValue();
            if (addChanged || addValue == companion.getEmpty()) {
                addValue = (Function1) channel -> lambdaAddChannel(channels, context, (Channel) channel);
                composer.updateRememberedValue(addValue);
            }
            Function1 onAdd = (Function1) addValue;
            boolean removeChanged = composer.changedInstance(context);
            Object removeValue = composer.rememberedValue();
            if (removeChanged || removeValue == companion.getEmpty()) {
                removeValue = (Function1) channel -> lambdaRemoveChannel(channels, context, selectedIndex,
                        (Channel) channel);
                composer.updateRememberedValue(removeValue);
            }
            Function1 onRemove = (Function1) removeValue;
            // Replace needs both the tile index and context, so it is rebuilt when either one
            // changes.
            boolean replaceChanged = indexBits == 32 | composer.changedInstance(context);
            Object replaceValue = composer.rememberedValue();
            if (replaceChanged || replaceValue == companion.getEmpty()) {
                replaceValue = (Function1) channel -> lambdaReplaceChannel(channels, context, index, (Channel) channel);
                composer.updateRememberedValue(replaceValue);
            }
            Function1 onReplace = (Function1) replaceValue;
            int selectChanged = indexBits == 32 ? 1 : 0;
            Object selectValue = composer.rememberedValue();
            if (selectChanged != 0 || selectValue == companion.getEmpty()) {
                selectValue = (Function0) () -> selectIndex(index, selectedIndex);
                composer.updateRememberedValue(selectValue);
            }
            Function0 onSelect = (Function0) selectValue;
            Object clearValue = composer.rememberedValue();
            if (clearValue == companion.getEmpty()) {
                clearValue = (Function0) () -> clearSelectedIndex(selectedIndex);
                composer.updateRememberedValue(clearValue);
            }
            Function0 onClearSelection = (Function0) clearValue;
            int swapChanged = indexBits == 32 ? 1 : 0;
            Object swapValue = composer.rememberedValue();
            if (swapChanged != 0 || swapValue == companion.getEmpty()) {
                swapValue = (Function1) otherIndex -> lambdaSwapChannels(index, channels, (Integer) otherIndex);
                composer.updateRememberedValue(swapValue);
            }
            Function1 onSwap = (Function1) swapValue;
            boolean saveChanged = composer.changedInstance(context);
            Object saveValue = composer.rememberedValue();
            if (saveChanged || saveValue == companion.getEmpty()) {
                saveValue = (Function0) () -> saveSchemeFromPicker(selectedSchemeId, schemes, context, channels);
                composer.updateRememberedValue(saveValue);
            }
            Function0 onSave = (Function0) saveValue;
            boolean saveAsChanged = composer.changedInstance(context);
            Object saveAsValue = composer.rememberedValue();
            if (saveAsChanged || saveAsValue == companion.getEmpty()) {
                saveAsValue = (Function0) () -> prepareNewScheme(selectedSchemeId, schemes, context, pendingAction);
                composer.updateRememberedValue(saveAsValue);
            }
            Function0 onSaveAs = (Function0) saveAsValue;
            Object openSelectorValue = composer.rememberedValue();
            if (openSelectorValue == companion.getEmpty()) {
                openSelectorValue = (Function0) () -> openSchemeSelector(schemeSelectorVisible);
                composer.updateRememberedValue(openSelectorValue);
            }
            MultiViewItemKt.multiViewItem(null, pageDataProvider, contentDataProvider, channelProvider, indexProvider,
                    countProvider, selectedIndexProvider, onAdd, onRemove, onReplace, onSelect, onClearSelection, onSwap,
                    onSave, onSaveAs, (Function0) openSelectorValue, composer, 1769472, 196656, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit lambdaRenameActionItem(Function0 onRename, LazyGridItemScope itemScope, Composer composer,
            int changed) {
        return RenameActionItem(onRename, itemScope, composer, changed);
    }

    public static Unit lambdaAppendSchemeName(MutableState nameState, String text) {
        return appendSchemeName(nameState, text);
    }

    /**
     * Reads the live list on every call, so a tile always sees the channel currently at its
     * position.
     */
    public static final Channel getChannelAt(SnapshotStateList channels, int index) {
        return (Channel) channels.get(index);
    }

    public static Unit lambdaReplaceChannel(SnapshotStateList channels, Context context, int index, Channel channel) {
        return replaceChannel(channels, context, index, channel);
    }

    /**
     * Index provider for a tile: returns the captured index unchanged.
     */
    public static final int identityIndex(int index) {
        return index;
    }
}
