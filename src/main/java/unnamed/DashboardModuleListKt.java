/*
 * Composable dashboard menu that builds a list of module entries and lays them out under a title
 * as a grid of three-cell rows. DashboardModuleList is the entry that Compose calls back on
 * recomposition; it forwards to DashboardModuleListContent, which turns the changed and defaults
 * bit flags into a skip decision, swaps omitted callbacks for remembered no-op lambdas, and emits
 * the layout nodes. dashboardModules decides which entries appear and in what order, so the grid
 * shape follows from its list. Each startReusableNode is matched by an endNode, and each
 * startReplaceGroup by an endReplaceGroup, in nesting order.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public abstract class DashboardModuleListKt {
    /**
     * Entry point that the restart scope re-invokes. The trailing force argument is ignored;
     * instead, bit 1 is ORed into changed through updateChangedFlags so the re-run body executes
     * rather than skips.
     */
    public static Unit DashboardModuleList(Modifier modifier,
                                                BodyProvider onOpenChannelSetting,
                                                BodyProvider onOpenChannelBackup,
                                                BodyProvider onOpenEpg,
                                                BodyProvider onOpenUpdate,
                                                BodyProvider onOpenSettingGeneral,
                                                BodyProvider onOpenSettingTheme,
                                                BodyProvider onOpenSettingAbout,
                                                BodyProvider onOpenFavorite,
                                                BodyProvider onOpenToolCenter,
                                                int changed,
                                                int defaults,
                                                Composer composer,
                                                int force) {
        DashboardModuleListContent(modifier, onOpenChannelSetting, onOpenChannelBackup, onOpenEpg, onOpenUpdate, onOpenSettingGeneral, onOpenSettingTheme, onOpenSettingAbout, onOpenFavorite, onOpenToolCenter, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Parameters whose bit is set in defaults (modifier bit 1, then one bit per callback in
     * parameter order up to 0x200) are treated as omitted; changed carries the caller's
     * per-parameter change flags in 3-bit slots.
     */
    public static final void DashboardModuleListContent(Modifier modifier, BodyProvider onOpenChannelSetting, BodyProvider onOpenChannelBackup, BodyProvider onOpenEpg, BodyProvider onOpenUpdate, BodyProvider onOpenSettingGeneral, BodyProvider onOpenSettingTheme, BodyProvider onOpenSettingAbout, BodyProvider onOpenFavorite, BodyProvider onOpenToolCenter, Composer composer, int changed, int defaults) {
        // dirty starts from the caller's flags and gains, for each parameter, either a fixed value
        // (for omitted ones) or a changed/unchanged answer from the composer.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1114187910);
        int modifierDefault = defaults & 1;
        // An omitted modifier is marked with the slot value 6, so it never forces execution;
        // otherwise, if the caller left the slot empty, changed() picks 4 for a new value or 2 for
        // an equal one.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        }
        // Each callback repeats the same pattern in its own slot: a default sets both slot bits,
        // an empty slot asks changedInstance (identity comparison of the lambda), and a filled
        // slot is trusted as given.
        int channelSettingDefault = defaults & 2;
        BodyProvider channelSetting;
        if (channelSettingDefault != 0) {
            dirty |= 0x30;
            channelSetting = onOpenChannelSetting;
        } else if ((changed & 0x30) == 0) {
            channelSetting = onOpenChannelSetting;
            dirty |= restartComposer.changedInstance(onOpenChannelSetting) ? 32 : 16;
        } else {
            channelSetting = onOpenChannelSetting;
        }
        int channelBackupDefault = defaults & 4;
        BodyProvider channelBackup;
        if (channelBackupDefault != 0) {
            dirty |= 0x180;
            channelBackup = onOpenChannelBackup;
        } else if ((changed & 0x180) == 0) {
            channelBackup = onOpenChannelBackup;
            dirty |= restartComposer.changedInstance(onOpenChannelBackup) ? 256 : 128;
        } else {
            channelBackup = onOpenChannelBackup;
        }
        int epgDefault = defaults & 8;
        BodyProvider epg;
        if (epgDefault != 0) {
            dirty |= 0xc00;
            epg = onOpenEpg;
        } else if ((changed & 0xc00) == 0) {
            epg = onOpenEpg;
            dirty |= restartComposer.changedInstance(onOpenEpg) ? 2048 : 1024;
        } else {
            epg = onOpenEpg;
        }
        // From here on, only dirty is updated; the local callback variables for these parameters
        // are chosen later, inside the execute branch or in the skip branch.
        int updateDefault = defaults & 0x10;
        if (updateDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onOpenUpdate) ? 16384 : 8192;
        }
        int settingGeneralDefault = defaults & 0x20;
        if (settingGeneralDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changedInstance(onOpenSettingGeneral) ? 131072 : 65536;
        }
        int settingThemeDefault = defaults & 0x40;
        if (settingThemeDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changedInstance(onOpenSettingTheme) ? 1048576 : 524288;
        }
        int settingAboutDefault = defaults & 0x80;
        if (settingAboutDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(onOpenSettingAbout) ? 8388608 : 4194304;
        }
        int favoriteDefault = defaults & 0x100;
        if (favoriteDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= restartComposer.changedInstance(onOpenFavorite) ? 67108864 : 33554432;
        }
        int toolCenterDefault = defaults & 0x200;
        if (toolCenterDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= restartComposer.changedInstance(onOpenToolCenter) ? 536870912 : 268435456;
        }
        BodyProvider settingGeneral;
        BodyProvider settingTheme;
        BodyProvider settingAbout;
        BodyProvider favorite;
        BodyProvider toolCenter;
        BodyProvider update;
        Modifier actualModifier;
        // The body runs unless every slot reports unchanged and bit 0 is clear, or unless the
        // composer itself declines; skipping keeps the previously emitted UI through
        // skipToGroupEnd.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            } else {
                actualModifier = modifier;
            }
            // Parameters left out fall back to remembered no-op callbacks
            if (channelSettingDefault != 0) {
                // rememberedValue reads slots in call order, so these default blocks must keep
                // their order; each stores its no-op lambda once and hands back the same instance
                // on later passes, which keeps changedInstance checks stable.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (BodyProvider) () -> emptyCallback1();
                    restartComposer.updateRememberedValue(remembered);
                }
                channelSetting = (BodyProvider) remembered;
            }
            if (channelBackupDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (BodyProvider) () -> emptyCallback2();
                    restartComposer.updateRememberedValue(remembered);
                }
                channelBackup = (BodyProvider) remembered;
            }
            if (epgDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (BodyProvider) () -> emptyCallback3();
                    restartComposer.updateRememberedValue(remembered);
                }
                epg = (BodyProvider) remembered;
            }
            if (updateDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (BodyProvider) () -> emptyCallback4();
                    restartComposer.updateRememberedValue(remembered);
                }
                update = (BodyProvider) remembered;
            } else {
                update = onOpenUpdate;
            }
            if (settingGeneralDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (BodyProvider) () -> emptyCallback5();
                    restartComposer.updateRememberedValue(remembered);
                }
                settingGeneral = (BodyProvider) remembered;
            } else {
                settingGeneral = onOpenSettingGeneral;
            }
            if (settingThemeDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (BodyProvider) () -> emptyCallback6();
                    restartComposer.updateRememberedValue(remembered);
                }
                settingTheme = (BodyProvider) remembered;
            } else {
                settingTheme = onOpenSettingTheme;
            }
            if (settingAboutDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (BodyProvider) () -> emptyCallback7();
                    restartComposer.updateRememberedValue(remembered);
                }
                settingAbout = (BodyProvider) remembered;
            } else {
                settingAbout = onOpenSettingAbout;
            }
            if (favoriteDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (BodyProvider) () -> emptyCallback8();
                    restartComposer.updateRememberedValue(remembered);
                }
                favorite = (BodyProvider) remembered;
            } else {
                favorite = onOpenFavorite;
            }
            if (toolCenterDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.Companion.getEmpty()) {
                    remembered = (BodyProvider) () -> emptyCallback9();
                    restartComposer.updateRememberedValue(remembered);
                }
                toolCenter = (BodyProvider) remembered;
            } else {
                toolCenter = onOpenToolCenter;
            }

            // Tracing brackets the body only while a trace is running; traceEventEnd below closes
            // this event.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1114187910, dirty, -1, "top.fenvevik.mytv.tv.ui.screen.dashboard.components.DashboardModuleList (DashboardModuleList.kt:39)");
            }

            // The module list is rebuilt on each execution from the current EPG setting and the
            // resolved callbacks, so toggling the setting changes the grid size on the next
            // recomposition.
            List dashboardModules = dashboardModules(AppSettings.INSTANCE.isEpgEnabled(), channelSetting, channelBackup, epg, update, settingGeneral, settingTheme, settingAbout, favorite, toolCenter, restartComposer, dirty & 0x7ffffff0);
            Arrangement arrangement = Arrangement.INSTANCE;
            // Outer column: its children (the title and the module grid) are spaced using the 6.0F
            // value, while the grid uses 4.0F between rows and between cells.
            Arrangement.HorizontalOrVertical columnSpacing = arrangement.spacedBy(Dp.k(6.0F));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(columnSpacing, alignment.k(), restartComposer, 6);
            int columnHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, actualModifier);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.I;
            BodyProvider columnConstructor = companion.getConstructor();
            // A missing applier means nodes cannot be attached, so invalidApplier is called before
            // any node is started.
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            // While the composition is inserting, a fresh layout node is created from the
            // constructor; on recomposition, the existing node at this position is reused instead.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnConstructor);
            } else {
                restartComposer.useNode();
            }
            // Each property is pushed onto the node only when it differs from the value stored
            // last time: measure policy, composition locals, key hash, and then the materialized
            // modifier.
            Composer columnUpdater = ComposeEffectUtilsKt.asComposer(restartComposer);
            ComposeEffectUtilsKt.sideEffectIfChanged(columnUpdater, columnPolicy, companion.getSetMeasurePolicy());
            ComposeEffectUtilsKt.sideEffectIfChanged(columnUpdater, columnLocals, companion.getSetResolvedCompositionLocals());
            ComposeEffectUtilsKt.sideEffectIfChanged(columnUpdater, columnHash, companion.getSetCompositeKeyHash());
            ComposeEffectUtilsKt.sideEffectWithFunction(columnUpdater, companion.a());
            ComposeEffectUtilsKt.sideEffectIfChanged(columnUpdater, columnModifier, companion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The title is the first child of the outer column, drawn with the titleMedium
            // typography and the scheme's onSurface color.
            String title = StringResolver.stringResource(StringResIds.dashboardModuleListTitle, restartComposer, 0);
            androidx.compose.material3.MaterialTheme theme = androidx.compose.material3.MaterialTheme.INSTANCE;
            TextStyle titleStyle = theme.getTypography(restartComposer, 6).getTitleMedium();
            Text.show(title, null, SchemeColors.onSurface(theme.getColorScheme(restartComposer, 6)), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    restartComposer, 0, 0, 131066);

            // The inner grid column gets a start padding from scaledPadding(0.75F), which sets it
            // in from the title; the other three padding sides are left to their defaults.
            Modifier listModifier = PaddingModifiers.padding(androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null), ComponentsKt.scaledPadding(0.75F), 0.0F, 0.0F,
                    0.0F, 14, null);
            MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy(Dp.k(4.0F)), alignment.k(), restartComposer, 6);
            int listHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
            CompositionLocalMap listLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier listMaterialized = ComposedModifierKt.materializeModifier(restartComposer, listModifier);
            BodyProvider listConstructor = companion.getConstructor();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(listConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer listUpdater = ComposeEffectUtilsKt.asComposer(restartComposer);
            ComposeEffectUtilsKt.sideEffectIfChanged(listUpdater, listPolicy, companion.getSetMeasurePolicy());
            ComposeEffectUtilsKt.sideEffectIfChanged(listUpdater, listLocals, companion.getSetResolvedCompositionLocals());
            ComposeEffectUtilsKt.sideEffectIfChanged(listUpdater, listHash, companion.getSetCompositeKeyHash());
            ComposeEffectUtilsKt.sideEffectWithFunction(listUpdater, companion.a());
            ComposeEffectUtilsKt.sideEffectIfChanged(listUpdater, listMaterialized, companion.getSetModifier());
            // The replace group wraps the variable number of rows, so adding or removing rows
            // replaces this group's content as a whole.
            restartComposer.startReplaceGroup(-667974921);
            // Modules are laid out in rows of three
            Iterator rows = ListUtilsKt.chunked(dashboardModules, 3).iterator();
            // index is the zero-based row number; rowIndex holds the next value so index can still
            // be used in the cell arithmetic below.
            int index = 0;
            while (rows.hasNext()) {
                Object rowObj = rows.next();
                int rowIndex = index + 1;
                // A negative index can only come from an int overflow of the counter, which is
                // reported instead of producing wrong cell numbers.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                List rowModules = (List) rowObj;
                Modifier rowModifier = androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null);
                // Each row is a horizontal node with 4.0F spacing between cells.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.k(4.0F)), Alignment.Companion.l(), restartComposer, 6);
                int rowHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
                androidx.compose.ui.node.c.a rowCompanion = androidx.compose.ui.node.c.I;
                BodyProvider rowConstructor = rowCompanion.getConstructor();
                if (!Objects.nonNull(restartComposer.getApplier())) {
                    ComposablesKt.invalidApplier();
                }
                restartComposer.startReusableNode();
                if (restartComposer.getInserting()) {
                    restartComposer.createNode(rowConstructor);
                } else {
                    restartComposer.useNode();
                }
                Composer rowUpdater = ComposeEffectUtilsKt.asComposer(restartComposer);
                ComposeEffectUtilsKt.sideEffectIfChanged(rowUpdater, rowPolicy, rowCompanion.getSetMeasurePolicy());
                ComposeEffectUtilsKt.sideEffectIfChanged(rowUpdater, rowLocals, rowCompanion.getSetResolvedCompositionLocals());
                ComposeEffectUtilsKt.sideEffectIfChanged(rowUpdater, rowHash, rowCompanion.getSetCompositeKeyHash());
                ComposeEffectUtilsKt.sideEffectWithFunction(rowUpdater, rowCompanion.a());
                ComposeEffectUtilsKt.sideEffectIfChanged(rowUpdater, rowMaterialized, rowCompanion.getSetModifier());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                restartComposer.startReplaceGroup(366573452);
                Iterator it = rowModules.iterator();
                int column = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextColumn = column + 1;
                    if (column < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    DashboardModule dashboardModule = (DashboardModule) next;
                    // Flat position of the module in the full list, for example row 1, column 2
                    // gives 1 * 3 + 2 = 5.
                    int moduleIndex = index * 3 + column;
                    Modifier itemModifier = Modifier.Companion;
                    // Every cell box takes weight 1, so the three cells of a row share its width
                    // equally.
                    Modifier boxModifier = RowScopeWeights.weight(rowScope, itemModifier, 1.0F, false, 2, null);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.m(), false);
                    int boxHash = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(restartComposer, 0));
                    CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
                    Modifier boxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
                    androidx.compose.ui.node.c.a boxCompanion = androidx.compose.ui.node.c.I;
                    BodyProvider boxConstructor = boxCompanion.getConstructor();
                    if (!Objects.nonNull(restartComposer.getApplier())) {
                        ComposablesKt.invalidApplier();
                    }
                    restartComposer.startReusableNode();
                    if (restartComposer.getInserting()) {
                        restartComposer.createNode(boxConstructor);
                    } else {
                        restartComposer.useNode();
                    }
                    Composer boxUpdater = ComposeEffectUtilsKt.asComposer(restartComposer);
                    ComposeEffectUtilsKt.sideEffectIfChanged(boxUpdater, boxPolicy, boxCompanion.getSetMeasurePolicy());
                    ComposeEffectUtilsKt.sideEffectIfChanged(boxUpdater, boxLocals, boxCompanion.getSetResolvedCompositionLocals());
                    ComposeEffectUtilsKt.sideEffectIfChanged(boxUpdater, boxHash, boxCompanion.getSetCompositeKeyHash());
                    ComposeEffectUtilsKt.sideEffectWithFunction(boxUpdater, boxCompanion.a());
                    ComposeEffectUtilsKt.sideEffectIfChanged(boxUpdater, boxMaterialized, boxCompanion.getSetModifier());
                    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                    // Only the very first module of the grid gets the initialFocus modifier; all
                    // the others receive a plain Modifier.
                    if (moduleIndex == 0) {
                        itemModifier = ComponentsKt.initialFocus(itemModifier, null, 1, null);
                    }
                    // The module's title resource is resolved to a string here, and its own
                    // callback is passed as the selection handler.
                    DashboardModuleItemKt.DashboardModuleItem(itemModifier, dashboardModule.getIcon(), StringResolver.stringResource(dashboardModule.getTitle(), restartComposer, 0), dashboardModule.getTag(), dashboardModule.isPrimary(), true, dashboardModule.getOnSelected(), restartComposer, 196608, 0);
                    // Closes the cell box started above; the row and the two columns are closed
                    // later, in reverse order.
                    restartComposer.endNode();
                    column = nextColumn;
                }
                restartComposer.endReplaceGroup();
                restartComposer.startReplaceGroup(366603998);
                // Fill the rest of a short row with empty cells
                int placeholders = 3 - rowModules.size();
                for (int i = 0; i < placeholders; i++) {
                    // Spacers take the same weight 1 as the cells, so the cells of a short row
                    // keep the width of a full-row cell.
                    SpacerKt.Spacer(RowScopeWeights.weight(rowScope, Modifier.Companion, 1.0F, false, 2, null), restartComposer, 0);
                }
                restartComposer.endReplaceGroup();
                restartComposer.endNode();
                index = rowIndex;
            }
            // Closing order matters: first the rows replace group, then the grid column node, then
            // the outer column node.
            restartComposer.endReplaceGroup();
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the callbacks are set to the caller's arguments so the restart lambda
            // below has values to capture.
            restartComposer.skipToGroupEnd();
            actualModifier = modifier;
            update = onOpenUpdate;
            settingTheme = onOpenSettingTheme;
            favorite = onOpenFavorite;
            settingGeneral = onOpenSettingGeneral;
            settingAbout = onOpenSettingAbout;
            toolCenter = onOpenToolCenter;
        }
        // A non-null scope means this composable can be recomposed by itself; the lambda captures
        // the resolved modifier and callbacks, including the remembered no-ops, and the original
        // changed and defaults.
        RecomposeScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier modifier2 = actualModifier;
            BodyProvider onOpenChannelSetting2 = channelSetting;
            BodyProvider onOpenChannelBackup2 = channelBackup;
            BodyProvider onOpenEpg2 = epg;
            BodyProvider onOpenUpdate2 = update;
            BodyProvider onOpenSettingGeneral2 = settingGeneral;
            BodyProvider onOpenSettingTheme2 = settingTheme;
            BodyProvider onOpenSettingAbout2 = settingAbout;
            BodyProvider onOpenFavorite2 = favorite;
            BodyProvider onOpenToolCenter2 = toolCenter;
            scope.updateScope((obj2, obj3) -> DashboardModuleList(modifier2, onOpenChannelSetting2, onOpenChannelBackup2, onOpenEpg2, onOpenUpdate2, onOpenSettingGeneral2, onOpenSettingTheme2, onOpenSettingAbout2, onOpenFavorite2, onOpenToolCenter2, changed, defaults, (Composer) obj2,
                    (Integer) obj3));
        }
    }

    /**
     * No-op bodies behind the remembered default callbacks. Each returns the shared Unit
     * instance.
     */
    public static final Unit emptyCallback1() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyCallback2() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyCallback3() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyCallback4() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyCallback5() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyCallback6() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyCallback7() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyCallback8() {
        return Unit.INSTANCE;
    }

    public static final Unit emptyCallback9() {
        return Unit.INSTANCE;
    }

    /**
     * Builds the module entries in display order: channel setting, channel backup, EPG (only when
     * enabled), general setting, update, favorite, theme setting, about, tool center. This list
     * order, not the parameter order, decides the grid position; for example, the update entry
     * comes after the general setting.
     */
    public static final List dashboardModules(boolean epgEnabled, BodyProvider onOpenChannelSetting, BodyProvider onOpenChannelBackup, BodyProvider onOpenEpg, BodyProvider onOpenUpdate, BodyProvider onOpenSettingGeneral, BodyProvider onOpenSettingTheme, BodyProvider onOpenSettingAbout, BodyProvider onOpenFavorite, BodyProvider onOpenToolCenter, Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1828918450, changed, -1, "top.fenvevik.mytv.tv.ui.screen.dashboard.components.dashboardModules (DashboardModuleList.kt:121)");
        }
        // The replace group keeps the icon lookups of this call in their own composition group.
        composer.startReplaceGroup(949020128);
        List result = CollectionsKt.createListBuilder();
        DashboardModuleIcons dashboardModuleIcons = DashboardModuleIcons.INSTANCE;
        result.add(new DashboardModule(dashboardModuleIcons.channelSettingIcon(composer, 6), StringResIds.channelSettingTitle, null, true, onOpenChannelSetting, 4, null));
        result.add(new DashboardModule(dashboardModuleIcons.channelBackupIcon(composer, 6), StringResIds.channelBackupTitle, null, true, onOpenChannelBackup, 4, null));
        // Each branch opens its own group key, so switching EPG on or off swaps the group rather
        // than shifting the icon calls that follow.
        if (epgEnabled) {
            composer.startReplaceGroup(204180725);
            result.add(new DashboardModule(dashboardModuleIcons.epgIcon(composer, 6), StringResIds.epgTitle, null, true, onOpenEpg, 4, null));
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(204401755);
            composer.endReplaceGroup();
        }
        // The general setting entry is the only one with a tag, "BETA", and is built with the
        // five-argument constructor.
        result.add(new DashboardModule(dashboardModuleIcons.settingGeneralIcon(composer, 6), StringResIds.settingGeneralTitle, "BETA", true, onOpenSettingGeneral));
        result.add(new DashboardModule(dashboardModuleIcons.updateIcon(composer, 6), StringResIds.updateTitle, null, true, onOpenUpdate, 4, null));
        // From here on, entries are built with false in the same argument where the earlier five
        // entries pass true; the built list is read through isPrimary when the items are drawn.
        result.add(new DashboardModule(dashboardModuleIcons.favoriteIcon(composer, 6), StringResIds.favoriteTitle, null, false, onOpenFavorite, 4, null));
        result.add(new DashboardModule(dashboardModuleIcons.settingThemeIcon(composer, 6), StringResIds.settingThemeTitle, null, false, onOpenSettingTheme, 4, null));
        result.add(new DashboardModule(dashboardModuleIcons.settingAboutIcon(composer, 6), StringResIds.settingAboutTitle, null, false, onOpenSettingAbout, 4, null));
        result.add(new DashboardModule(dashboardModuleIcons.toolCenterIcon(composer, 6), StringResIds.toolCenterTitle, null, false, onOpenToolCenter, 4, null));
        // build turns the builder into the finished list that is returned to the grid.
        List result2 = CollectionsKt.build(result);
        composer.endReplaceGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return result2;
    }
}
