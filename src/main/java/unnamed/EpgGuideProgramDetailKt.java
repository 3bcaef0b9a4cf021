/*
 * Builds the program detail panel of the EPG guide as Compose UI. epgGuideProgramDetail resolves
 * omitted arguments, works out live, ended, upcoming and catch-up state for the program and
 * channel, and caches each result in composer slots. It then hands everything to
 * programDetailContent inside a bordered panel. The content shows a header (channelAvatar, channel
 * name, time range, statusBadge), the title, an optional description, at most one primary action
 * chosen from that state, and a close button. Each composable starts a restart group, folds
 * per-argument change bits into a dirty mask, runs or skips its body, and registers a restart
 * lambda that calls it again with bit 0 set. Each action button runs its callback and then
 * onDismissRequest.
 */
package unnamed;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import top.fenvevik.mytv.core.data.entities.channel.Channel;
import top.fenvevik.mytv.core.data.entities.channel.ChannelLine;
import top.fenvevik.mytv.core.data.entities.channel.ChannelLineList;
import top.fenvevik.mytv.core.data.entities.epg.EpgProgramme;

import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composables of the program detail panel in the EPG guide (EpgGuideProgramDetail.kt).
// The "changed" / "defaults" ints are the composer's change and default-argument bit masks.
public abstract class EpgGuideProgramDetailKt {
    /**
     * Click handler for the watch button. It passes the channel to onPlay before it calls
     * onDismissRequest, so if onPlay throws, the dismiss call is never reached. It returns
     * Unit.INSTANCE so the lambda that wraps it fits a Kotlin Function0.
     */
    public static final Unit invokeAndDismiss(Function1 onPlay, Channel channel, Function0 onDismissRequest) {
        onPlay.invoke(channel);
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Click handler for the reserve / cancel-reservation button. It gives the action both the
     * channel and the program, then dismisses, in the same order as invokeAndDismiss.
     */
    public static final Unit performAndDismiss(Function2 action, Channel channel, EpgProgramme program,
            Function0 onDismissRequest) {
        action.invoke(channel, program);
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Click handler for the replay button. It has the same shape and order as performAndDismiss,
     * but programDetailContent wires it to onReplay instead of onReserve.
     */
    public static final Unit performAltAndDismiss(Function2 secondaryAction, Channel channel, EpgProgramme program,
            Function0 onDismissRequest) {
        secondaryAction.invoke(channel, program);
        onDismissRequest.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Themed button with an icon and a label. The caller sets the click handler and the unfocused
     * container and content colors; the focused colors, border, scale and shapes come from the
     * ThemeHolder composition local and TagTheme. In changed, each argument has three bits
     * starting at bit 1, in argument order: text 1-3, icon 4-6, onClick 7-9, containerColor 10-12,
     * contentColor 13-15, modifier 16-18. Bit 5 of defaults is the modifier's "omitted" bit
     * because the modifier is the sixth argument.
     */
    public static final void primaryActionButton(String text, ImageVector icon, Function0 onClick, long containerColor,
            long contentColor, Modifier modifier, Composer composer, int changed, int defaults) {
        // dirty starts as the caller's flags. Any slot the caller left at zero ("uncertain") is
        // filled in below by asking the composer. Within a slot, 4 means different and 2 means
        // same.
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-349800486);
        if ((changed & 6) == 0) {
            // Worked case: text owns bits 1-3, so a changed text ORs in 4 and an equal one ORs in
            // 2. The remaining arguments use the same values shifted left by three bits per
            // position.
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // changedInstance compares lambdas by reference. Callers must therefore pass a
            // remembered Function0, as programDetailContent does, or this slot reports "different"
            // on every pass.
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // Colors arrive as packed longs, so changedLong compares them without boxing.
            // containerColor's answer lands in bits 10-12 (2048 or 1024) and contentColor's in
            // bits 13-15 (16384 or 8192).
            dirty |= restartComposer.changedLong(containerColor) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedLong(contentColor) ? 16384 : 8192;
        }
        // Bit 5 of defaults means the modifier was omitted. The omitted modifier is treated as
        // unchanged and replaced by Modifier.Companion only when the body runs.
        int modifierDefault = defaults & 0x20;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // 0x30000 sets both low bits of the modifier slot (bits 16 and 17), which marks an
            // omitted modifier as static so it never counts as a change.
            dirty |= 0x30000;
            currentModifier = modifier;
        } else if ((0x30000 & changed) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 131072 : 65536;
        } else {
            currentModifier = modifier;
        }
        // The mask 0x12493 keeps bit 0 and the "same" bit of each of the six slots. It equals
        // 74898 (0x12492) only when every argument reported "same" and bit 0 is clear; only then
        // may the composer skip the body.
        if (restartComposer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                // The default is resolved only when the body runs. The restart lambda still
                // receives the original defaults, so a later restart resolves the omitted modifier
                // in the same way.
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-349800486, dirty, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.PrimaryActionButton (EpgGuideProgramDetail.kt:320)");
            }
            // consume reads the ThemeHolder provided above this composable. Focus colors, focus
            // border and focus scale all come from it, not from the arguments.
            ThemeHolder theme = (ThemeHolder) restartComposer.consume(ThemeHolderKt.getLocalThemeHolder());
            long focusedContainerColor = theme.getFocusColors().getContainer();
            long focusedContentColor = theme.getFocusColors().getContent();
            TagTheme tagTheme = TagTheme.INSTANCE;
            BorderStroke border = tagTheme.getPrimaryBorder(restartComposer, 6);
            BorderStroke focusedBorder = theme.getFocusColors().getBorder();
            Shape shape = tagTheme.getShape();
            Shape focusedShape = tagTheme.getFocusedShape();
            float focusedScale = theme.getFocusColors().getScale();
            // The first flag word moves this method's slots to the button's argument positions.
            // dirty >> 15 & 0xe moves the modifier slot (bits 16-18) to bits 1-3 for argument 0.
            // dirty >> 3 & 0x70 moves onClick (bits 7-9) to bits 4-6 for argument 1. dirty << 15 &
            // 0xe000000 moves containerColor (bits 10-12) to bits 25-27 for argument 8. 0xc00
            // marks the literal true at argument 3 as static. In the second word, dirty >> 9 &
            // 0x70 puts contentColor at argument 11, and 3072 in the third word marks the content
            // lambda at argument 23 as static.
            ButtonKt.button(currentModifier, onClick, null, true, 0.0F, shape, focusedShape, null, containerColor,
                    focusedContainerColor, 0L, contentColor, focusedContentColor, 0L, border, focusedBorder, null,
                    tagTheme.getGlow(), tagTheme.getFocusedGlow(), 0.0F, focusedScale, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(3777818, true,
                    (Function3) (scope, contentComposer, contentChanged) -> primaryActionButtonContent(icon, text,
                            (BoxScope) scope, (Composer) contentComposer, (Integer) contentChanged), restartComposer,
                    54), restartComposer, dirty >> 15 & 0xe | 0xc00 | dirty >> 3 & 0x70 | 0xe000000 & dirty << 15,
                    dirty >> 9 & 0x70, 3072, 6890644);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When the body is skipped, skipToGroupEnd keeps the nodes emitted last time, so the
            // button stays on screen unchanged.
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing inside can invalidate this group; in that case
        // no restart lambda is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // currentModifier is reassigned above, so Java lambdas cannot capture it; this
            // effectively final copy is what the restart lambda captures.
            Modifier restartModifier = currentModifier;
            // The restart captures the modifier after default resolution, but also the original
            // defaults, so an omitted modifier is resolved again to Modifier.Companion.
            scope.updateScope((nextComposer, nextChanged) -> restartPrimaryActionButton(text, icon, onClick,
                    containerColor, contentColor, restartModifier, changed, defaults, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Button drawn like primaryActionButton, but its unfocused colors and border come from the
     * material theme and TagTheme, so the caller passes only text, icon and onClick. Its slots are
     * text 1-3, icon 4-6, onClick 7-9 and modifier 10-12. Bit 3 of defaults marks the modifier
     * (the fourth argument) as omitted.
     */
    public static final void secondaryActionButton(String text, ImageVector icon, Function0 onClick, Modifier modifier,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-514713158);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // Marks an omitted modifier as static in bits 10-11, in the same way as 0x30000 in
            // primaryActionButton.
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changed & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // With four argument slots the mask is 0x493 (bit 0 plus bits 1, 4, 7, 10), and 1170 is
        // 0x492. The body is skipped only when all four report "same" and bit 0 is clear.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-514713158, dirty, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.SecondaryActionButton (EpgGuideProgramDetail.kt:367)");
            }
            ThemeHolder theme = (ThemeHolder) restartComposer.consume(ThemeHolderKt.getLocalThemeHolder());
            androidx.compose.material3.c materialTheme = androidx.compose.material3.c.a;
            long containerColor = materialTheme.a(restartComposer, 6).V();
            long contentColor = materialTheme.a(restartComposer, 6).B();
            long focusedContainerColor = theme.getFocusColors().getContainer();
            long focusedContentColor = theme.getFocusColors().getContent();
            TagTheme tagTheme = TagTheme.INSTANCE;
            BorderStroke border = tagTheme.getSecondaryBorder(restartComposer, 6);
            BorderStroke focusedBorder = theme.getFocusColors().getBorder();
            Shape shape = tagTheme.getShape();
            Shape focusedShape = tagTheme.getFocusedShape();
            float focusedScale = theme.getFocusColors().getScale();
            // dirty >> 9 & 0xe moves the modifier slot (bits 10-12) to the button's first
            // argument, and dirty >> 3 & 0x70 moves onClick to its second. The second flag word is
            // 0 because this method has no color arguments to forward.
            ButtonKt.button(currentModifier, onClick, null, true, 0.0F, shape, focusedShape, null, containerColor,
                    focusedContainerColor, 0L, contentColor, focusedContentColor, 0L, border, focusedBorder, null,
                    tagTheme.getGlow(), tagTheme.getFocusedGlow(), 0.0F, focusedScale, 0.0F, null,
                    ComposableLambdaKt.rememberComposableLambda(1455478522, true,
                    (Function3) (scope, contentComposer, contentChanged) -> secondaryActionButtonContent(icon, text,
                            (BoxScope) scope, (Composer) contentComposer, (Integer) contentChanged), restartComposer,
                    54), restartComposer, dirty >> 9 & 0xe | 0xc00 | dirty >> 3 & 0x70, 0, 3072, 6890644);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Effectively final copy of the resolved modifier so the restart lambda can capture
            // it.
            Modifier restartModifier = currentModifier;
            scope.updateScope((nextComposer, nextChanged) -> restartSecondaryActionButton(text, icon, onClick,
                    restartModifier, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Shows at most one tag for the program state. Live wins over upcoming, and upcoming wins over
     * catch-up; when none holds, nothing is drawn. Slots: live 1-3, upcoming 4-6, catchupAvailable
     * 7-9, theme 10-12. Only the live tag takes its accent color from the ThemeHolder argument;
     * the other two use material theme colors.
     */
    public static final void statusBadge(boolean live, boolean upcoming, boolean catchupAvailable, ThemeHolder theme,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1305574651);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedBoolean(live) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedBoolean(upcoming) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedBoolean(catchupAvailable) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(theme) ? 2048 : 1024;
        }
        // Same four-slot skip test as secondaryActionButton: mask 0x493 against 1170.
        if (restartComposer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1305574651, dirty, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.StatusBadge (EpgGuideProgramDetail.kt:280)");
            }
            // Because this is an if / else-if chain, a program flagged both live and upcoming
            // shows only the live tag.
            if (live) {
                // Each branch opens a replace group with its own key. When the state moves from
                // one branch to another, the composer replaces the old tag instead of reusing
                // slots laid out for a different branch.
                restartComposer.startReplaceGroup(526798315);
                TagKt.tag(StringResolver.stringResource(StringResIds.epgLive, restartComposer, 0), null, false,
                        TagSize.Large,
                        TagDefaults.INSTANCE.colors(theme.getColors().getAccent(),
                                androidx.compose.material3.c.a.a(restartComposer, 6).B(), restartComposer, 384, 0),
                        restartComposer, TagColors.STABLE << 12 | 0xc00, 6);
                restartComposer.endReplaceGroup();
            } else if (upcoming) {
                restartComposer.startReplaceGroup(526808739);
                String label = StringResolver.stringResource(StringResIds.epgReserve, restartComposer, 0);
                TagSize tagSize = TagSize.Large;
                TagDefaults tagDefaults = TagDefaults.INSTANCE;
                androidx.compose.material3.c materialTheme = androidx.compose.material3.c.a;
                TagKt.tag(label, null, false, tagSize,
                        tagDefaults.colors(materialTheme.a(restartComposer, 6).P(),
                                materialTheme.a(restartComposer, 6).y(), restartComposer, 384, 0),
                        restartComposer, TagColors.STABLE << 12 | 0xc00, 6);
                restartComposer.endReplaceGroup();
            } else if (catchupAvailable) {
                restartComposer.startReplaceGroup(526820002);
                String label = StringResolver.stringResource(StringResIds.epgReplay, restartComposer, 0);
                TagSize tagSize = TagSize.Large;
                TagDefaults tagDefaults = TagDefaults.INSTANCE;
                androidx.compose.material3.c materialTheme = androidx.compose.material3.c.a;
                TagKt.tag(label, null, false, tagSize,
                        tagDefaults.colors(materialTheme.a(restartComposer, 6).d0(),
                                materialTheme.a(restartComposer, 6).E(), restartComposer, 384, 0),
                        restartComposer, TagColors.STABLE << 12 | 0xc00, 6);
                restartComposer.endReplaceGroup();
            } else {
                // The else branch opens and closes an empty group with its own key, so that "no
                // badge" is also a separate group and a tag that appears later starts in fresh
                // slots.
                restartComposer.startReplaceGroup(-848128921);
                restartComposer.endReplaceGroup();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> restartStatusBadge(live, upcoming, catchupAvailable, theme,
                    changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Adapter that lets the description's content lambda call programDescription. It forwards the
     * change flags unchanged.
     */
    public static Unit programDescriptionLambda(EpgProgramme program, Composer composer, int changed) {
        return programDescription(program, composer, changed);
    }

    /**
     * Restart entry for channelAvatar. It ORs in bit 0 so the replayed call runs its body, and
     * passes the flags through updateChangedFlags first. scopeChanged is not used.
     */
    public static Unit restartChannelAvatar(String name, int changed, Composer composer, int scopeChanged) {
        channelAvatar(name, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The original defaults are passed again so an omitted modifier keeps resolving to
     * Modifier.Companion.
     */
    public static Unit restartSecondaryActionButton(String text, ImageVector icon, Function0 onClick, Modifier modifier,
            int changed, int defaults, Composer composer, int scopeChanged) {
        // scopeChanged is ignored; only the flags captured at the first call, with bit 0 added,
        // drive the restart.
        secondaryActionButton(text, icon, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for epgGuideProgramDetail. It replays the arguments captured after default
     * resolution, together with the original defaults, so omitted arguments resolve again inside
     * the body.
     */
    public static Unit restartEpgGuideProgramDetail(Modifier modifier, Channel channel, EpgProgramme program,
            boolean reserved, Function2 onReplay, Function2 onReserve, Function1 onPlay, Function0 onDismissRequest,
            int changed, int defaults, Composer composer, int scopeChanged) {
        epgGuideProgramDetail(modifier, channel, program, reserved, onReplay, onReserve, onPlay, onDismissRequest,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Adapter that lets the remembered default onReplay lambda call noOpAction.
     */
    public static Unit noOpActionLambda(Channel channel, EpgProgramme program) {
        return noOpAction(channel, program);
    }

    /**
     * Restart entry for statusBadge. It replays the three flags and the theme with bit 0 set.
     */
    public static Unit restartStatusBadge(boolean live, boolean upcoming, boolean catchupAvailable, ThemeHolder theme,
            int changed, Composer composer, int scopeChanged) {
        statusBadge(live, upcoming, catchupAvailable, theme, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Content of the panel, run by the lambda built in epgGuideProgramDetail. Every state flag and
     * the date format arrive already computed. It emits a root column; with a program present, the
     * column holds the header row, title, optional description and actions column. Without one,
     * the column holds only an empty-state text. Each startReusableNode here is paired with a
     * later endNode, and the nesting must stay balanced.
     */
    public static Unit programDetailContent(EpgProgramme program, ThemeHolder theme, Channel channel, boolean live,
            boolean upcoming, boolean catchupAvailable, SimpleDateFormat timeFormat, Function1 onPlay,
            Function0 onDismissRequest, boolean reserved, Function2 onReserve, boolean ended, Function2 onReplay,
            Composer composer, int changed) {
        // This lambda has no argument slots of its own. Bits 0-1 equal 2 only when the caller
        // reports nothing changed and no forced run, and only then is the body skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1389938101, changed, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.EpgGuideProgramDetail.<anonymous> (EpgGuideProgramDetail.kt:82)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Root column with 28 dp and 24 dp symmetric padding and 16 dp between its children.
            Modifier rootModifier = PaddingKt.symmetricPadding(modifierCompanion, Dp.of(28.0F), Dp.of(24.0F));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.SpacingArrangement rootSpacing = arrangement.spacedBy(Dp.of(16.0F));
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy rootPolicy = ColumnKt.columnMeasurePolicy(rootSpacing, alignment.getStart(), composer, 6);
            int rootKeyHash = Long.hashCode(CompositeKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap rootLocals = composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.I;
            Function0 rootFactory = node.b();
            // Emitting a layout node needs an applier. If the composer has none,
            // CompositeKeys.invalidApplier is called before any node is created.
            if (!Objects.nonNull(composer.getApplier())) {
                CompositeKeys.invalidApplier();
            }
            composer.startReusableNode();
            // On first composition a new node is created from the factory. On later passes the
            // existing node at this position is reused and only its properties are updated below.
            if (composer.getInserting()) {
                composer.createNode(rootFactory);
            } else {
                composer.useNode();
            }
            Composer rootUpdater = Updater.of(composer);
            // Policy, composition locals, key hash and the materialized modifier are written into
            // the node in this order. The same block repeats for every node emitted in this file.
            Updater.set(rootUpdater, rootPolicy, node.d());
            Updater.set(rootUpdater, rootLocals, node.f());
            Updater.set(rootUpdater, rootKeyHash, node.c());
            Updater.update(rootUpdater, node.a());
            Updater.set(rootUpdater, rootMaterialized, node.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The two branches use different replace-group keys, so switching between "has
            // program" and "no program" rebuilds the subtree instead of trying to reuse it.
            if (program != null) {
                composer.startReplaceGroup(478849083);
                // Header row: avatar, title column and status badge, spaced 12 dp and centered
                // vertically.
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.spacedBy(Dp.of(12.0F)),
                        alignment.getCenterVertically(), composer, 54);
                int headerKeyHash = Long.hashCode(CompositeKeys.getCompositeKeyHash(composer, 0));
                CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
                Modifier headerMaterialized = ComposedModifierKt.materializeModifier(composer, modifierCompanion);
                Function0 headerFactory = node.b();
                if (!Objects.nonNull(composer.getApplier())) {
                    CompositeKeys.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(headerFactory);
                } else {
                    composer.useNode();
                }
                Composer headerUpdater = Updater.of(composer);
                Updater.set(headerUpdater, headerPolicy, node.d());
                Updater.set(headerUpdater, headerLocals, node.f());
                Updater.set(headerUpdater, headerKeyHash, node.c());
                Updater.update(headerUpdater, node.a());
                Updater.set(headerUpdater, headerMaterialized, node.e());
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                String avatarName;
                // A missing channel is handled the same way as a channel without a name.
                if (channel != null) {
                    avatarName = channel.getName();
                } else {
                    avatarName = null;
                }
                // channelName starts as "" and keeps that value when the channel or its name is
                // null. The isBlank check below then swaps in the placeholder character, and so
                // does a name of only spaces.
                String channelName = "";
                // A missing name reaches channelAvatar as "", which gives the fallback initial and
                // palette index 0, because "".hashCode() is 0.
                channelAvatar(avatarName == null ? "" : avatarName, composer, 0);
                // Weight 1.0F with fill false lets the name and time column take the row width
                // left over by the avatar and the badge.
                Modifier titleModifier = RowScope.weight(rowScope, modifierCompanion, 1.0F, false, 2, null);
                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy(Dp.of(2.0F)),
                        alignment.getStart(), composer, 6);
                int titleKeyHash = Long.hashCode(CompositeKeys.getCompositeKeyHash(composer, 0));
                CompositionLocalMap titleLocals = composer.getCurrentCompositionLocalMap();
                Modifier titleMaterialized = ComposedModifierKt.materializeModifier(composer, titleModifier);
                Function0 titleFactory = node.b();
                if (!Objects.nonNull(composer.getApplier())) {
                    CompositeKeys.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(titleFactory);
                } else {
                    composer.useNode();
                }
                Composer titleUpdater = Updater.of(composer);
                Updater.set(titleUpdater, titlePolicy, node.d());
                Updater.set(titleUpdater, titleLocals, node.f());
                Updater.set(titleUpdater, titleKeyHash, node.c());
                Updater.update(titleUpdater, node.a());
                Updater.set(titleUpdater, titleMaterialized, node.e());
                String rawName;
                if (channel != null) {
                    rawName = channel.getName();
                } else {
                    rawName = null;
                }
                if (rawName != null) {
                    channelName = rawName;
                }
                // Placeholder shown instead of an empty or all-whitespace channel name.
                String displayName = StringsKt.isBlank(channelName) ? "\u2014" : channelName;
                androidx.compose.material3.c materialTheme = androidx.compose.material3.c.a;
                TextStyle nameStyle = materialTheme.e(composer, 6).A();
                FontWeight.Companion fontWeights = FontWeight.Companion;
                FontWeight semiBold = fontWeights.getSemiBold();
                long nameColor = materialTheme.a(composer, 6).B();
                TextOverflow.Companion overflows = TextOverflow.INSTANCE;
                TextKt.text(displayName, null, nameColor, null, 0L, null, semiBold, null, 0L, null, null, 0L,
                        overflows.getEllipsis(), false, 1, 0, null, nameStyle, composer, 1572864, 24960, 110522);
                // Start and end are formatted with the shared "HH:mm" formatter and joined by a
                // dash. For example, a start of 20:00 and an end of 21:30 local time give "20:00",
                // the dash, then "21:30".
                String timeRange = timeFormat.format(Long.valueOf(program.getStartAt())) + " \u2013 "
                        + timeFormat.format(Long.valueOf(program.getEndAt()));
                TextStyle timeStyle = materialTheme.e(composer, 6).u();
                TextKt.text(timeRange, null, materialTheme.a(composer, 6).C(), null, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 131066);
                // Closes the name and time column. The badge is then emitted as the header row's
                // last child, and the next endNode closes the row itself.
                composer.endNode();
                // Flags of 0 leave every badge slot uncertain, so statusBadge compares all four
                // arguments itself.
                statusBadge(live, upcoming, catchupAvailable, theme, composer, 0);
                composer.endNode();
                String title = program.getTitle();
                TextStyle titleStyle = materialTheme.e(composer, 6).p();
                FontWeight bold = fontWeights.getBold();
                int ellipsis = overflows.getEllipsis();
                TextKt.text(title, null, materialTheme.a(composer, 6).B(), null, 0L, null, bold, null, 0L, null, null,
                        0L, ellipsis, false, 2, 0, null, titleStyle, composer, 1572864, 24960, 110522);
                String description = program.getDescription();
                // The description box is emitted only for non-null, non-blank text.
                // programDescription relies on this check, because it rejects a null description.
                if (description != null && !StringsKt.isBlank(description)) {
                    composer.startReplaceGroup(480727621);
                    // The key -223718190 given to rememberComposableLambda is the same key
                    // programDescription uses for tracing, which ties this lambda to that body.
                    androidx.compose.material3.m.f(null, Shapes.roundedCorner(Dp.of(18.0F)),
                            ColorSpace.copyWithAlpha(theme.getColors().getSurface(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null),
                            0L, 0.0F, 0.0F,
                            BorderFactory.border(Dp.of(1.0F),
                                    ColorSpace.copyWithAlpha(materialTheme.a(composer, 6).I(), 0.25F, 0.0F, 0.0F, 0.0F,
                                            14, null)),
                            ComposableLambdaKt.rememberComposableLambda(-223718190, true,
                            (Function2) (contentComposer, contentChanged) -> programDescriptionLambda(program,
                                    (Composer) contentComposer, (Integer) contentChanged), composer, 54), composer,
                            12582912, 57);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(481615585);
                    composer.endReplaceGroup();
                }
                // Actions column. It holds at most one primary button or the hint, then the close
                // button, spaced 12 dp.
                Modifier actionsModifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0F, 1, null);
                MeasurePolicy actionsPolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy(Dp.of(12.0F)),
                        alignment.getStart(), composer, 6);
                int actionsKeyHash = Long.hashCode(CompositeKeys.getCompositeKeyHash(composer, 0));
                CompositionLocalMap actionsLocals = composer.getCurrentCompositionLocalMap();
                Modifier actionsMaterialized = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                Function0 actionsFactory = node.b();
                if (!Objects.nonNull(composer.getApplier())) {
                    CompositeKeys.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(actionsFactory);
                } else {
                    composer.useNode();
                }
                Composer actionsUpdater = Updater.of(composer);
                Updater.set(actionsUpdater, actionsPolicy, node.d());
                Updater.set(actionsUpdater, actionsLocals, node.f());
                Updater.set(actionsUpdater, actionsKeyHash, node.c());
                Updater.update(actionsUpdater, node.a());
                Updater.set(actionsUpdater, actionsMaterialized, node.e());
                // State decides the primary action: live gives watch, upcoming gives reserve or
                // cancel, ended with catch-up gives replay, and ended without catch-up gives a
                // hint. The three buttons also need a non-null channel; without one they leave
                // only an empty group.
                if (live) {
                    composer.startReplaceGroup(-452631912);
                    if (channel != null) {
                        composer.startReplaceGroup(-452551963);
                        Modifier buttonModifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0F, 1,
                                null);
                        String label = StringResolver.stringResource(StringResIds.epgWatch, composer, 0);
                        ImageVector icon = FilledIcons.INSTANCE.getPlayArrow(composer, 6);
                        long containerColor = materialTheme.a(composer, 6).P();
                        long contentColor = materialTheme.a(composer, 6).y();
                        // | is used instead of || so that all three changed calls run on every
                        // pass. Each call consumes a composer slot, and short-circuiting would
                        // shift the slots read afterwards.
                        boolean invalid = composer.changed(onPlay) | composer.changed(channel)
                                | composer.changed(onDismissRequest);
                        Object onClick = composer.rememberedValue();
                        // The click lambda is rebuilt only when a captured value changed or the
                        // slot is still empty. Otherwise the same Function0 instance is reused, so
                        // changedInstance in primaryActionButton sees no change.
                        if (invalid || onClick == Composer.INSTANCE.getEmpty()) {
                            onClick = (Function0) () -> invokeAndDismiss(onPlay, channel, onDismissRequest);
                            composer.updateRememberedValue(onClick);
                        }
                        // 196608 is 0x30000, which marks the modifier slot as static. Every other
                        // slot is left uncertain for primaryActionButton to check.
                        primaryActionButton(label, icon, (Function0) onClick, containerColor, contentColor,
                                buttonModifier, composer, 196608, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-451865840);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (upcoming) {
                    composer.startReplaceGroup(-451755666);
                    if (channel != null) {
                        composer.startReplaceGroup(-451675717);
                        Modifier buttonModifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0F, 1,
                                null);
                        String label;
                        // reserved picks the label, icon, container color and content color in
                        // four separate checks. Each check opens its own replace group, so
                        // toggling the reservation swaps all four consistently.
                        if (reserved) {
                            composer.startReplaceGroup(-451564148);
                            label = StringResolver.stringResource(StringResIds.epgCancelReservation, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-451427469);
                            label = StringResolver.stringResource(StringResIds.epgReserve, composer, 0);
                            composer.endReplaceGroup();
                        }
                        ImageVector icon;
                        if (reserved) {
                            composer.startReplaceGroup(-568745449);
                            icon = FilledIcons.INSTANCE.getClose(composer, 6);
                        } else {
                            composer.startReplaceGroup(-568744875);
                            icon = FilledIcons.INSTANCE.getAdd(composer, 6);
                        }
                        // Only one of the two icon groups above is opened on any pass, and this
                        // single endReplaceGroup closes whichever it was.
                        composer.endReplaceGroup();
                        long containerColor;
                        if (reserved) {
                            composer.startReplaceGroup(-450932616);
                            containerColor = materialTheme.a(composer, 6).m();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-450807500);
                            containerColor = materialTheme.a(composer, 6).P();
                            composer.endReplaceGroup();
                        }
                        long contentColor;
                        if (reserved) {
                            composer.startReplaceGroup(-450616106);
                            contentColor = materialTheme.a(composer, 6).s();
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(-450489006);
                            contentColor = materialTheme.a(composer, 6).y();
                            composer.endReplaceGroup();
                        }
                        // The program is part of the key here, unlike the watch button, because
                        // performAndDismiss passes it to onReserve.
                        boolean invalid = composer.changed(onReserve) | composer.changed(channel)
                                | composer.changed(program) | composer.changed(onDismissRequest);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.INSTANCE.getEmpty()) {
                            // The same onReserve callback runs whether or not the program is
                            // already reserved; only the label, icon and colors differ between the
                            // two cases.
                            onClick = (Function0) () -> performAndDismiss(onReserve, channel, program,
                                    onDismissRequest);
                            composer.updateRememberedValue(onClick);
                        }
                        primaryActionButton(label, icon, (Function0) onClick, containerColor, contentColor,
                                buttonModifier, composer, 196608, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-450303440);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (ended && catchupAvailable) {
                    composer.startReplaceGroup(-450202287);
                    if (channel != null) {
                        composer.startReplaceGroup(-450122338);
                        Modifier buttonModifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0F, 1,
                                null);
                        String label = StringResolver.stringResource(StringResIds.epgReplay, composer, 0);
                        ImageVector icon = FilledIcons.INSTANCE.getRestartAlt(composer, 6);
                        long containerColor = materialTheme.a(composer, 6).d0();
                        long contentColor = materialTheme.a(composer, 6).E();
                        boolean invalid = composer.changed(onReplay) | composer.changed(channel)
                                | composer.changed(program) | composer.changed(onDismissRequest);
                        Object onClick = composer.rememberedValue();
                        if (invalid || onClick == Composer.INSTANCE.getEmpty()) {
                            onClick = (Function0) () -> performAltAndDismiss(onReplay, channel, program,
                                    onDismissRequest);
                            composer.updateRememberedValue(onClick);
                        }
                        primaryActionButton(label, icon, (Function0) onClick, containerColor, contentColor,
                                buttonModifier, composer, 196608, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-449429488);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else if (ended && !catchupAvailable) {
                    composer.startReplaceGroup(-449316834);
                    Modifier hintModifier = androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0F, 1, null);
                    disabledHint(StringResolver.stringResource(StringResIds.epgReplayUnavailable, composer, 0),
                            hintModifier, composer, 48, 0);
                    composer.endReplaceGroup();
                } else {
                    // Reached when none of the four states holds, so no primary action is drawn.
                    composer.startReplaceGroup(-449067408);
                    composer.endReplaceGroup();
                }
                // The close button is emitted in every state, and its modifier is passed through
                // ComponentsKt.focusOnLaunched. It calls onDismissRequest directly rather than
                // through a remembered wrapper.
                Modifier closeModifier = ComponentsKt.focusOnLaunched(
                        androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0F, 1, null), null, 1, null);
                secondaryActionButton(StringResolver.stringResource(StringResIds.epgClose, composer, 0),
                        FilledIcons.INSTANCE.getClose(composer, 6), onDismissRequest, closeModifier, composer, 0, 0);
                // Closes the actions column. The endReplaceGroup that follows closes the "has
                // program" group opened at the start of this branch.
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(485961103);
                // Empty state: one bold line of text whose color is the material content color
                // passed through copyWithAlpha with 0.5F.
                String emptyText = StringResolver.stringResource(StringResIds.epgNoProgram, composer, 0);
                androidx.compose.material3.c materialTheme = androidx.compose.material3.c.a;
                TextStyle emptyStyle = materialTheme.e(composer, 6).q();
                FontWeight bold = FontWeight.Companion.getBold();
                TextKt.text(emptyText, null,
                        ColorSpace.copyWithAlpha(materialTheme.a(composer, 6).B(), 0.5F, 0.0F, 0.0F, 0.0F, 14, null),
                        null, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, emptyStyle, composer,
                        1572864, 0, 131002);
                composer.endReplaceGroup();
            }
            // Closes the root column opened at the top, after either branch.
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
     * Row content of disabledHint. It centers the hint text horizontally and vertically inside 18
     * dp and 13 dp symmetric padding. It uses the same skip test on bits 0-1 as
     * programDetailContent.
     */
    public static Unit disabledHintContent(String text, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1158377748, changed, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.DisabledHint.<anonymous> (EpgGuideProgramDetail.kt:419)");
            }
            Modifier rowModifier = PaddingKt.symmetricPadding(
                    androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null), Dp.of(18.0F),
                    Dp.of(13.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically,
                    composer, 54);
            int keyHash = Long.hashCode(CompositeKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.I;
            Function0 factory = node.b();
            if (!Objects.nonNull(composer.getApplier())) {
                CompositeKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.of(composer);
            Updater.set(updater, rowPolicy, node.d());
            Updater.set(updater, locals, node.f());
            Updater.set(updater, keyHash, node.c());
            Updater.update(updater, node.a());
            Updater.set(updater, materialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            androidx.compose.material3.c materialTheme = androidx.compose.material3.c.a;
            TextStyle textStyle = materialTheme.e(composer, 6).s();
            TextKt.text(text, null, materialTheme.a(composer, 6).C(), null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composer, 0, 0, 131066);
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
     * Content of primaryActionButton: an icon at 20 dp and a bold label in a centered row.
     * scope.getClass() throws NullPointerException if the BoxScope is null.
     */
    public static Unit primaryActionButtonContent(ImageVector icon, String text, BoxScope scope, Composer composer,
            int changed) {
        scope.getClass();
        // The body is skipped only when the masked bits (0 and 4) equal 16, meaning bit 4 is set
        // and bit 0 is clear.
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(3777818, changed, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.PrimaryActionButton.<anonymous> (EpgGuideProgramDetail.kt:338)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.symmetricPadding(
                    androidx.compose.foundation.layout.b.h(modifierCompanion, 0.0F, 1, null), Dp.of(18.0F),
                    Dp.of(13.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), centerVertically,
                    composer, 54);
            int keyHash = Long.hashCode(CompositeKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.I;
            Function0 factory = node.b();
            if (!Objects.nonNull(composer.getApplier())) {
                CompositeKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.of(composer);
            Updater.set(updater, rowPolicy, node.d());
            Updater.set(updater, locals, node.f());
            Updater.set(updater, keyHash, node.c());
            Updater.update(updater, node.a());
            Updater.set(updater, materialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            IconKt.icon(icon, null, androidx.compose.foundation.layout.b.p(modifierCompanion, Dp.of(20.0F)), 0L,
                    composer, 432, 8);
            // The label alone gets a padding modifier with 8 dp in its first position. There is no
            // row spacing here, unlike the secondary button content.
            Modifier textModifier = PaddingKt.padding(modifierCompanion, Dp.of(8.0F), 0.0F, 0.0F, 0.0F, 14, null);
            TextStyle textStyle = androidx.compose.material3.c.a.e(composer, 6).s();
            TextKt.text(text, textModifier, 0L, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null,
                    0L, 0, false, 0, 0, null, textStyle, composer, 1572912, 0, 131004);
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
     * Content of secondaryActionButton. It differs from the primary content in three ways: the row
     * is spaced 8 dp instead of the label being padded, the icon is 18 dp, and the label is
     * semi-bold.
     */
    public static Unit secondaryActionButtonContent(ImageVector icon, String text, BoxScope scope, Composer composer,
            int changed) {
        scope.getClass();
        if (composer.shouldExecute((changed & 0x11) != 16, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1455478522, changed, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.SecondaryActionButton.<anonymous> (EpgGuideProgramDetail.kt:385)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier rowModifier = PaddingKt.symmetricPadding(modifierCompanion, Dp.of(18.0F), Dp.of(13.0F));
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.spacedBy(Dp.of(8.0F)),
                    centerVertically, composer, 54);
            int keyHash = Long.hashCode(CompositeKeys.getCompositeKeyHash(composer, 0));
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.I;
            Function0 factory = node.b();
            if (!Objects.nonNull(composer.getApplier())) {
                CompositeKeys.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer updater = Updater.of(composer);
            Updater.set(updater, rowPolicy, node.d());
            Updater.set(updater, locals, node.f());
            Updater.set(updater, keyHash, node.c());
            Updater.update(updater, node.a());
            Updater.set(updater, materialized, node.e());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            IconKt.icon(icon, null, androidx.compose.foundation.layout.b.p(modifierCompanion, Dp.of(18.0F)), 0L,
                    composer, 432, 8);
            TextStyle textStyle = androidx.compose.material3.c.a.e(composer, 6).s();
            TextKt.text(text, null, 0L, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composer, 1572864, 0, 131006);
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
     * Restart entry for disabledHint. It forces the body with bit 0 and passes the original
     * defaults so an omitted modifier resolves again.
     */
    public static Unit restartDisabledHint(String text, Modifier modifier, int changed, int defaults,
            Composer composer, int scopeChanged) {
        disabledHint(text, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for primaryActionButton. Colors travel as raw longs, and defaults are passed
     * again for modifier resolution.
     */
    public static Unit restartPrimaryActionButton(String text, ImageVector icon, Function0 onClick,
            long containerColor, long contentColor, Modifier modifier, int changed, int defaults, Composer composer,
            int scopeChanged) {
        primaryActionButton(text, icon, onClick, containerColor, contentColor, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Adapter that lets the remembered default onPlay lambda call noOpChannelAction.
     */
    public static Unit noOpChannelActionLambda(Channel channel) {
        return noOpChannelAction(channel);
    }

    /**
     * Adapter that lets the remembered default onReserve lambda call noOpSecondaryAction.
     */
    public static Unit noOpSecondaryActionLambda(Channel channel, EpgProgramme program) {
        return noOpSecondaryAction(channel, program);
    }

    /**
     * Circle showing the upper-cased first character of the name. Its background and text colors
     * are picked from a three-pair palette by the name's hash, so the same name always gets the
     * same pair. Only name has a slot (bits 1-3), so the skip test is bits 0-1 against 2.
     */
    public static final void channelAvatar(String name, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(967154537);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(name) ? 4 : 2) | changed;
        }
        if (restartComposer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(967154537, dirty, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.ChannelAvatar (EpgGuideProgramDetail.kt:247)");
            }
            // firstOrNull yields null for an empty name. String.valueOf never returns null, so the
            // fallback is used only in that empty case. Example: "news" gives "N".
            Character first = StringsKt.firstOrNull(name);
            String initial;
            if (first == null || (initial = String.valueOf(Character.toUpperCase(first.charValue()))) == null) {
                initial = "\u00b7";
            }
            androidx.compose.material3.c materialTheme = androidx.compose.material3.c.a;
            // Background / foreground color pairs; the name's hash picks one
            List palette = CollectionsKt.listOf(new Pair[]{
                    TuplesKt.to(ColorSpace.box(materialTheme.a(restartComposer, 6).K()),
                            ColorSpace.box(materialTheme.a(restartComposer, 6).u())),
                    TuplesKt.to(ColorSpace.box(materialTheme.a(restartComposer, 6).P()),
                            ColorSpace.box(materialTheme.a(restartComposer, 6).y())),
                    TuplesKt.to(ColorSpace.box(materialTheme.a(restartComposer, 6).d0()),
                            ColorSpace.box(materialTheme.a(restartComposer, 6).E()))});
            // Masking with 0x7fffffff clears the sign bit, so the remainder is always 0 to 2.
            // Example: "A".hashCode() is 65, and 65 % 3 = 2 picks the third pair. A hash of
            // Integer.MIN_VALUE masks to 0 and picks the first pair.
            Pair colors = (Pair) palette.get((name.hashCode() & 0x7fffffff) % palette.size());
            // The palette stores boxed ColorSpace values inside Pair, so getValue unwraps them
            // back to packed longs for the modifier and the text.
            long background = ((ColorSpace) colors.getFirst()).getValue();
            long foreground = ((ColorSpace) colors.getSecond()).getValue();
            // The clip to Shapes.getCircle() comes before the background, so the fill is drawn
            // only inside the circle.
            Modifier boxModifier = BackgroundKt.background(
                    ClipKt.clip(androidx.compose.foundation.layout.b.p(Modifier.Companion, Dp.of(44.0F)),
                            Shapes.getCircle()), background, null, 2, null);
            // A centered box measure policy keeps the single initial in the middle of the circle.
            MeasurePolicy boxPolicy = BoxKt.boxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int keyHash = Long.hashCode(CompositeKeys.getCompositeKeyHash(restartComposer, 0));
            CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            androidx.compose.ui.node.c.a node = androidx.compose.ui.node.c.I;
            Function0 factory = node.b();
            if (!Objects.nonNull(restartComposer.getApplier())) {
                CompositeKeys.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(factory);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.of(restartComposer);
            Updater.set(updater, boxPolicy, node.d());
            Updater.set(updater, locals, node.f());
            Updater.set(updater, keyHash, node.c());
            Updater.update(updater, node.a());
            Updater.set(updater, materialized, node.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            TextStyle textStyle = materialTheme.e(restartComposer, 6).A();
            TextKt.text(initial, null, foreground, null, 0L, null, FontWeight.Companion.getBold(), null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 1572864, 0, 131002);
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> restartChannelAvatar(name, changed,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Hint box drawn instead of a replay button: an outlined rounded shape with the text in a
     * centered row. Slots are text 1-3 and modifier 4-6, and bit 1 of defaults marks the modifier
     * as omitted.
     */
    public static final void disabledHint(String text, Modifier modifier, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-40446983);
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        }
        int modifierDefault = defaults & 2;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // Marks an omitted modifier as static in its slot bits 4-5.
            dirty |= 0x30;
            currentModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            currentModifier = modifier;
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        } else {
            currentModifier = modifier;
        }
        // Two argument slots: mask 0x13 (bits 0, 1 and 4) against 18 (0x12).
        if (restartComposer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            currentModifier = modifierDefault != 0 ? Modifier.Companion : currentModifier;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-40446983, dirty, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.DisabledHint (EpgGuideProgramDetail.kt:409)");
            }
            Shape shape = Shapes.roundedCorner(Dp.of(18.0F));
            androidx.compose.material3.c materialTheme = androidx.compose.material3.c.a;
            // dirty >> 3 & 0xe moves the modifier slot (bits 4-6) to bits 1-3 for the first
            // argument, and 0xc00000 marks the eighth argument, the content lambda, as static.
            androidx.compose.material3.m.f(currentModifier, shape, materialTheme.a(restartComposer, 6).X(), 0L, 0.0F,
                    0.0F,
                    BorderFactory.border(Dp.of(1.0F),
                            ColorSpace.copyWithAlpha(materialTheme.a(restartComposer, 6).I(), 0.3F, 0.0F, 0.0F, 0.0F,
                                    14, null)),
                    ComposableLambdaKt.rememberComposableLambda(1158377748, true,
                            (Function2) (contentComposer, contentChanged) -> disabledHintContent(text,
                                    (Composer) contentComposer, (Integer) contentChanged), restartComposer, 54),
                    restartComposer, dirty >> 3 & 0xe | 0xc00000, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = currentModifier;
            scope.updateScope((nextComposer, nextChanged) -> restartDisabledHint(text, restartModifier, changed,
                    defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Entry point of the panel. Defaults bits by argument position: modifier 0, channel 1,
     * reserved 3, onReplay 4, onReserve 5, onPlay 6, onDismissRequest 7. program has no default
     * bit and must always be passed, though it may be null. Omitted values resolve to
     * Modifier.Companion, a null channel, false, and remembered no-op callbacks. Slots run
     * modifier 1-3, channel 4-6, program 7-9, and so on up to onDismissRequest at 22-24.
     */
    public static final void epgGuideProgramDetail(Modifier modifier, Channel channel, EpgProgramme program,
            boolean reserved, Function2 onReplay, Function2 onReserve, Function1 onPlay, Function0 onDismissRequest,
            Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(1347249094);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is marked static (6) in bits 1-2 instead of being compared.
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int channelDefault = defaults & 2;
        Channel currentChannel;
        if (channelDefault != 0) {
            dirty |= 0x30;
            currentChannel = channel;
        } else if ((changed & 0x30) == 0) {
            currentChannel = channel;
            dirty |= restartComposer.changed(channel) ? 32 : 16;
        } else {
            currentChannel = channel;
        }
        if ((changed & 0x180) == 0) {
            // program is always compared because it has no default. Its answer (256 or 128) later
            // decides whether the cached state is recomputed.
            dirty |= restartComposer.changed(program) ? 256 : 128;
        }
        int reservedDefault = defaults & 8;
        if (reservedDefault != 0) {
            // An omitted reserved flag is marked static and not compared with changedBoolean, so
            // the boolean default never costs a slot comparison.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changedBoolean(reserved) ? 2048 : 1024;
        }
        int replayDefault = defaults & 0x10;
        Function2 currentOnReplay;
        if (replayDefault != 0) {
            dirty |= 0x6000;
            currentOnReplay = onReplay;
        } else if ((changed & 0x6000) == 0) {
            currentOnReplay = onReplay;
            dirty |= restartComposer.changedInstance(onReplay) ? 16384 : 8192;
        } else {
            currentOnReplay = onReplay;
        }
        int reserveDefault = defaults & 0x20;
        Function2 currentOnReserve;
        if (reserveDefault != 0) {
            dirty |= 0x30000;
            currentOnReserve = onReserve;
        } else {
            currentOnReserve = onReserve;
            if ((changed & 0x30000) == 0) {
                dirty |= restartComposer.changedInstance(onReserve) ? 131072 : 65536;
            }
        }
        int playDefault = defaults & 0x40;
        if (playDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.changedInstance(onPlay) ? 1048576 : 524288;
        }
        int dismissDefault = defaults & 0x80;
        if (dismissDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 8388608 : 4194304;
        }
        // Declared outside the cache block so the labelled search can set it. It stays false
        // whenever the cached catch-up value is reused.
        boolean hasCatchupLine = false;
        Function1 currentOnPlay;
        Function0 currentOnDismiss;
        // Eight argument slots: mask 0x492493 keeps bit 0 and each slot's "same" bit, and 4793490
        // is 0x492492, the value when all eight report "same".
        if (restartComposer.shouldExecute((dirty & 0x492493) != 4793490, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (channelDefault != 0) {
                currentChannel = null;
            }
            if (reservedDefault != 0) {
                reserved = false;
            }
            if (replayDefault != 0) {
                // Each omitted callback is remembered once, so the same no-op instance is returned
                // on later passes. These slots are taken only when the matching defaults bit is
                // set, so the slot layout depends on which arguments a call site omits.
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.INSTANCE.getEmpty()) {
                    remembered = (Function2) (actionChannel, actionProgram) -> noOpActionLambda(
                            (Channel) actionChannel, (EpgProgramme) actionProgram);
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnReplay = (Function2) remembered;
            }
            if (reserveDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.INSTANCE.getEmpty()) {
                    remembered = (Function2) (actionChannel, actionProgram) -> noOpSecondaryActionLambda(
                            (Channel) actionChannel, (EpgProgramme) actionProgram);
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnReserve = (Function2) remembered;
            }
            if (playDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.INSTANCE.getEmpty()) {
                    remembered = (Function1) playChannel -> noOpChannelActionLambda((Channel) playChannel);
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnPlay = (Function1) remembered;
            } else {
                currentOnPlay = onPlay;
            }
            if (dismissDefault != 0) {
                Object remembered = restartComposer.rememberedValue();
                if (remembered == Composer.INSTANCE.getEmpty()) {
                    // Default dismiss handler; it does nothing and returns Unit.INSTANCE.
                    remembered = (Function0) () -> noOpDismiss();
                    restartComposer.updateRememberedValue(remembered);
                }
                currentOnDismiss = (Function0) remembered;
            } else {
                currentOnDismiss = onDismissRequest;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1347249094, dirty, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.EpgGuideProgramDetail (EpgGuideProgramDetail.kt:56)");
            }
            // The formatter is created once for this position, with the default locale read at
            // that moment. It is then shared with the content lambda for the time range.
            Object rememberedFormat = restartComposer.rememberedValue();
            Composer.Slots composerCompanion = Composer.INSTANCE;
            if (rememberedFormat == composerCompanion.getEmpty()) {
                rememberedFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
                restartComposer.updateRememberedValue(rememberedFormat);
            }
            SimpleDateFormat timeFormat = (SimpleDateFormat) rememberedFormat;
            // Bits 7-9 hold program's change state, and 256 means "different". Example: if the
            // caller passes 0 for that slot and changed(program) is true, the value is 256 and
            // live, ended and upcoming are recomputed. A false answer gives 128 and the cached
            // flags are reused.
            int programChangedBits = dirty & 0x380;
            int liveInvalid = programChangedBits == 256 ? 1 : 0;
            Object rememberedLive = restartComposer.rememberedValue();
            if (liveInvalid != 0 || rememberedLive == composerCompanion.getEmpty()) {
                // A null program is never live.
                rememberedLive = program != null && EpgProgramme.Companion.isLive(program);
                restartComposer.updateRememberedValue(rememberedLive);
            }
            boolean live = (Boolean) rememberedLive;
            // The clock is read on every run of the body. ended and upcoming use it only when they
            // are recomputed, after a program change or on first composition.
            long currentTimeMillis = System.currentTimeMillis();
            int endedInvalid = programChangedBits == 256 ? 1 : 0;
            Object rememberedEnded = restartComposer.rememberedValue();
            if (endedInvalid != 0 || rememberedEnded == composerCompanion.getEmpty()) {
                // Strictly earlier: a program whose end equals the current millisecond does not
                // count as ended yet.
                rememberedEnded = program != null && program.getEndAt() < currentTimeMillis;
                restartComposer.updateRememberedValue(rememberedEnded);
            }
            boolean ended = (Boolean) rememberedEnded;
            int upcomingInvalid = programChangedBits == 256 ? 1 : 0;
            Object rememberedUpcoming = restartComposer.rememberedValue();
            if (upcomingInvalid != 0 || rememberedUpcoming == composerCompanion.getEmpty()) {
                // Strictly later: a program with start <= now <= end is neither ended nor
                // upcoming, and whether it is live comes from EpgProgramme.Companion.isLive.
                rememberedUpcoming = program != null && program.getStartAt() > currentTimeMillis;
                restartComposer.updateRememberedValue(rememberedUpcoming);
            }
            boolean upcoming = (Boolean) rememberedUpcoming;
            // Bits 4-6 hold the channel's state, and 32 means "different".
            boolean channelChanged = (dirty & 0x70) == 32;
            // changedBoolean(ended) is called on every pass because it consumes a slot. The
            // bitwise | keeps it from being skipped when the channel already changed.
            boolean catchupInvalid = restartComposer.changedBoolean(ended) | channelChanged;
            Object rememberedCatchup = restartComposer.rememberedValue();
            if (catchupInvalid || rememberedCatchup == composerCompanion.getEmpty()) {
                // Replay is possible once the program has ended and one of the channel's lines has a catch-up source
                search: {
                    // Lines are searched only for an ended program with a channel. A null or empty
                    // line list leaves hasCatchupLine false.
                    if (ended && currentChannel != null) {
                        ChannelLineList lines = currentChannel.getLineList();
                        if (lines != null && !lines.isEmpty()) {
                            Iterator iterator = lines.iterator();
                            // The loop takes lines until one has a non-null catch-up source.
                            // Example: with lines [none, source] the second line ends the loop and
                            // sets hasCatchupLine to true. If the iterator runs out first, break
                            // search skips the assignment.
                            do {
                                if (!iterator.hasNext()) {
                                    break search;
                                }
                            } while (((ChannelLine) iterator.next()).getCatchupSource() == null);
                            hasCatchupLine = true;
                        }
                    }
                }
                rememberedCatchup = hasCatchupLine;
                restartComposer.updateRememberedValue(rememberedCatchup);
            }
            boolean catchupAvailable = (Boolean) rememberedCatchup;
            // The theme is read here both for the panel color and to pass into the content lambda
            // for the badge and the description background.
            ThemeHolder theme = (ThemeHolder) restartComposer.consume(ThemeHolderKt.getLocalThemeHolder());
            // The resolved modifier is first passed through the one-letter helper with
            // 0.33333334F, then given 24 dp and 16 dp symmetric padding.
            Modifier panelModifier = PaddingKt.symmetricPadding(
                    androidx.compose.foundation.layout.b.g(currentModifier, 0.33333334F), Dp.of(24.0F), Dp.of(16.0F));
            Shape panelShape = Shapes.roundedCorner(Dp.of(28.0F));
            long panelColor = ColorSpace.copyWithAlpha(theme.getColors().getBackground(), 0.78F, 0.0F, 0.0F, 0.0F, 14,
                    null);
            float tonalElevation = Dp.of(0.0F);
            float shadowElevation = Dp.of(18.0F);
            BorderStroke panelBorder = BorderFactory.border(Dp.of(1.0F),
                    ColorSpace.copyWithAlpha(androidx.compose.material3.c.a.a(restartComposer, 6).I(), 0.4F, 0.0F,
                            0.0F, 0.0F, 14, null));
            // Effectively final copies of values that were reassigned during default resolution,
            // so the content lambda can capture them.
            Channel contentChannel = currentChannel;
            Function1 contentOnPlay = currentOnPlay;
            Function0 contentOnDismiss = currentOnDismiss;
            boolean contentReserved = reserved;
            Function2 contentOnReserve = currentOnReserve;
            Function2 contentOnReplay = currentOnReplay;
            // The lambda captures every computed flag and resolved callback.
            // rememberComposableLambda keeps one lambda instance under key -1389938101, the same
            // key programDetailContent traces under.
            Function2 content = (contentComposer, contentChanged) -> programDetailContent(program, theme,
                    contentChannel, live, upcoming, catchupAvailable, timeFormat, contentOnPlay, contentOnDismiss,
                    contentReserved, contentOnReserve, ended, contentOnReplay, (Composer) contentComposer,
                    (Integer) contentChanged);
            currentChannel = contentChannel;
            // 12804096 is 0xC36000: it marks the literal tonal elevation (argument 4), the shadow
            // elevation (argument 5) and the content lambda (argument 7) as static.
            androidx.compose.material3.m.f(panelModifier, panelShape, panelColor, 0L, tonalElevation, shadowElevation,
                    panelBorder, ComposableLambdaKt.rememberComposableLambda(-1389938101, true, content,
                            restartComposer, 54), restartComposer, 12804096, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipped, the restart lambda captures onPlay and onDismissRequest as passed
            // rather than resolved. Defaults are passed back as well, so the restarted call
            // resolves them again.
            restartComposer.skipToGroupEnd();
            currentOnPlay = onPlay;
            currentOnDismiss = onDismissRequest;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Effectively final copies of the resolved values for the restart lambda, which also
            // receives program, the original flags and defaults.
            Modifier restartModifier = currentModifier;
            Channel restartChannel = currentChannel;
            boolean restartReserved = reserved;
            Function2 restartOnReplay = currentOnReplay;
            Function2 restartOnReserve = currentOnReserve;
            Function1 restartOnPlay = currentOnPlay;
            Function0 restartOnDismiss = currentOnDismiss;
            scope.updateScope((nextComposer, nextChanged) -> restartEpgGuideProgramDetail(restartModifier,
                    restartChannel, program, restartReserved, restartOnReplay, restartOnReserve, restartOnPlay,
                    restartOnDismiss, changed, defaults, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Default onReplay body. It ignores its arguments but calls getClass on each, so a null
     * channel or program throws NullPointerException.
     */
    public static final Unit noOpAction(Channel channel, EpgProgramme program) {
        channel.getClass();
        program.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Default onReserve body, with the same null checks as noOpAction.
     */
    public static final Unit noOpSecondaryAction(Channel channel, EpgProgramme program) {
        channel.getClass();
        program.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Default onPlay body; it throws NullPointerException only when the channel is null.
     */
    public static final Unit noOpChannelAction(Channel channel) {
        channel.getClass();
        return Unit.INSTANCE;
    }

    public static final Unit noOpDismiss() {
        return Unit.INSTANCE;
    }

    /**
     * Description text shown inside the rounded box of programDetailContent, with 16 dp and 12 dp
     * symmetric padding and ellipsis overflow. It is only reached from the lambda built after the
     * non-blank check.
     */
    public static final Unit programDescription(EpgProgramme program, Composer composer, int changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-223718190, changed, -1,
                        "example.mytv.tv.ui.screen.epgguide.components.EpgGuideProgramDetail.<anonymous>.<anonymous>.<anonymous> (EpgGuideProgramDetail.kt:141)");
            }
            String description = program.getDescription();
            // getClass throws NullPointerException if the description is null. Its caller emits
            // this lambda only after checking that the description is non-null and non-blank.
            description.getClass();
            Modifier textModifier = PaddingKt.symmetricPadding(Modifier.Companion, Dp.of(16.0F), Dp.of(12.0F));
            androidx.compose.material3.c materialTheme = androidx.compose.material3.c.a;
            TextStyle textStyle = materialTheme.e(composer, 6).c();
            int ellipsis = TextOverflow.INSTANCE.getEllipsis();
            TextKt.text(description, textModifier, materialTheme.a(composer, 6).C(), null, 0L, null, null, null, 0L,
                    null, null, 0L, ellipsis, false, 3, 0, null, textStyle, composer, 48, 24960, 110584);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
