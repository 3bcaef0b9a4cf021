/*
 * Builds the subtitle settings screen. SubtitleSettingsScreen reads a SubtitleStyle from
 * currentStyle, splits it into nine values (two flags, text size, four colors, background opacity,
 * bottom padding) and shows a LazyColumn of settings items with a SubtitleView preview. Each
 * item's change handler writes one value, then calls updateStyle, which rebuilds a SubtitleStyle
 * from all nine, stores it in the shared MutableRef and passes it to applySettings.
 * ColorPickerSection, SizePickerSection and SliderSection pair a label with a ColorPicker grid, a
 * SizePicker grid or a SettingsSlider, and the composables with a restart lambda re-enter through
 * their Default methods.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import androidx.media3.common.text.Cue;
import androidx.media3.ui.CaptionStyleCompat;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.math.MathKt;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import android.content.Context;

import androidx.media3.ui.SubtitleView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Many methods come in pairs: a body such as addSettingsItems$lambda$41 and a plainly named
 * forwarder such as setForegroundColorLambda that the Java lambdas call. The forwarders add no
 * logic, so behaviour changes belong in the bodies.
 */
public abstract class SubtitleSettingsKt {

    // ==== 颜色选择器 ====

    public static final void ColorPicker(Modifier modifier, int selectedArgb, Function1 onChange, Composer composer, int $changed, int $default) {
        // Shows a 12-column lazy grid of colors inside a box built on modifier; a tap passes the
        // cell's ARGB int to onChange, and the cell equal to selectedArgb is marked. $changed
        // holds a 3-bit slot per parameter above bit 0: modifier at bits 1-3, selectedArgb at 4-6,
        // onChange at 7-9. Bit 0 of $default asks for the default modifier. A null onChange throws
        // NullPointerException from getClass before anything is drawn.
        int $dirty = $changed;
        onChange.getClass();
        Composer $composer = composer.i(1919868862);
        int modifierDefaulted = $default & 1;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            // A defaulted modifier gets slot value 6 without a check, since the argument is
            // replaced by Modifier.Companion once the body is known to run.
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.U(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        // Each slot is checked only when the caller left it at zero; a non-zero slot from the
        // caller is kept as given.
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.c(selectedArgb) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.F(onChange) ? 256 : 128;
        }
        // 0x93 keeps bit 0 and bits 1, 4 and 7; the else branch, which only calls M(), is taken
        // just when the masked value is 146 = 2 + 16 + 128 with bit 0 clear, that is when every
        // slot holds its false-branch value.
        if ($composer.q(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.j()) {
                ComposerKt.m(1919868862, $dirty, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.ColorPicker (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:302)");
            }
            Modifier boxModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.h(modifier2, 0.0F, 1, null),
                    Dp.k(50.0F));
            MeasurePolicy measurePolicy = BoxPolicyFactory.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(Composing.currentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.s();
            Modifier materializedModifier = ModifierApplier.materialize($composer, boxModifier);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.I;
            BodyProvider factory = companion.b();
            // Every layout block in this file opens with this same sequence (applier check, J(),
            // G(factory) or t() depending on f(), then five calls on the updater) and closes with
            // x() after its content; keep each opening and its x() together when editing.
            if (!Objects.nonNull($composer.l())) {
                Composing.invalidApplier();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.G(factory);
            } else {
                $composer.t();
            }
            Composer updater = ComposeEffectUtilsKt.updater($composer);
            ComposeEffectUtilsKt.set(updater, measurePolicy, companion.d());
            ComposeEffectUtilsKt.set(updater, localMap, companion.f());
            ComposeEffectUtilsKt.set(updater, compositeKeyHash, companion.c());
            ComposeEffectUtilsKt.update(updater, companion.a());
            ComposeEffectUtilsKt.set(updater, materializedModifier, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier gridModifier = androidx.compose.foundation.layout.b.h(modifier2, 0.0F, 1, null);
            // Twelve fixed columns match the twelve colors listed in
            // ColorPicker$lambda$7$lambda$6, so the palette fills exactly one row.
            GridCells.Fixed columns = new GridCells.Fixed(12);
            Arrangement2.Spacing spacing = Arrangement2.INSTANCE.spacedBy(Dp.k(8.0F));
            // invalid is 1 when onChange's slot reads 256 or selectedArgb's slot reads 32, the
            // values the checks above set on a true result; the grid content lambda is then
            // rebuilt so it captures the new pair, otherwise the object from D() is reused with
            // its earlier capture. A caller-given slot such as 128 for onChange does not rebuild
            // it.
            int invalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0);
            Object content = $composer.D();
            if (invalid != 0 || content == Composer.Companion.a()) {
                content = (Function1) gridScope -> colorPickerGridLambda(onChange, selectedArgb, (LazyGridScope) gridScope);
                $composer.u(content);
            }
            vn6.c(columns, gridModifier, null, null, false, null, spacing, null, false, null,
                    (Function1) content, $composer, 1572864, 0, 956);
            $composer.x();
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        // modifier2 may have been replaced by Modifier.Companion, and Java lambdas only capture
        // effectively final locals, so modifier3 is the copy captured. The original $changed and
        // $default go along, so a re-run chooses the same defaults again.
        ScopeUpdateScope scopeCompanion = $composer.m();
        if (scopeCompanion != null) {
            Modifier modifier3 = modifier2;
            scopeCompanion.a((c, changed) -> ColorPickerDefault(modifier3, selectedArgb, onChange, $changed, $default,
                    (Composer) c, (Integer) changed));
        }
    }

    /**
     * Fills the color grid: builds a twelve-entry list of Color values from Color.Companion, then
     * adds colors.size() items with ItemByIndex as the content-type function and a ColorGridItem
     * that draws each cell with the captured onChange and selectedArgb. Nothing is cached here; a
     * new list and new cell objects are made on each call. A null scope throws from getClass.
     */
    public static final Unit ColorPicker$lambda$7$lambda$6(Function1 onChange, int selectedArgb, LazyGridScope $this$LazyVerticalGrid) {
        $this$LazyVerticalGrid.getClass();
        Color.Companion palette = Color.Companion;
        List colors = CollectionsKt.listOf(new Color[]{Color.n(palette.i()), Color.n(palette.h()), Color.n(palette.f()),
                Color.n(palette.b()), Color.n(palette.c()), Color.n(palette.m()), Color.n(palette.a()), Color.n(palette.d()),
                Color.n(palette.e()), Color.n(palette.g()), Color.n(palette.l()), Color.n(palette.j())});
        NoOpFunction contentType = NoOpFunction.INSTANCE;
        $this$LazyVerticalGrid.items(colors.size(), null, null, new ItemByIndex(contentType, colors),
                ComposableLambdaFactory.composableLambdaInstance(-1117249557, true, new ColorGridItem(colors, onChange, selectedArgb)));
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder that the grid content lambda in ColorPicker calls; the logic is in
     * ColorPicker$lambda$7$lambda$6.
     */
    public static Unit colorPickerGridLambda(Function1 onChange, int selectedArgb, LazyGridScope scope) {
        return ColorPicker$lambda$7$lambda$6(onChange, selectedArgb, scope);
    }

    /**
     * Re-entry for ColorPicker from its restart lambda: ORs 1 into the saved $changed before
     * updateChangedFlags and passes the saved $default unchanged, so the modifier default is
     * chosen the same way.
     */
    public static Unit ColorPickerDefault(Modifier modifier, int selectedArgb, Function1 onChange, int changed, int changed1, Composer composer, int i) {
        ColorPicker(modifier, selectedArgb, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Label plus color grid: text in MaterialTheme's body-large style, then a ColorPicker for the
     * same selectedArgb and onChange, in one column spaced by Arrangement2.spacedBy. Slots:
     * modifier 1-3, text 4-6, selectedArgb 7-9, onChange 10-12. A null text or onChange throws
     * NullPointerException from getClass.
     */
    public static final void ColorPickerSection(Modifier modifier, String text, int selectedArgb, Function1 onChange, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        text.getClass();
        onChange.getClass();
        Composer $composer = composer.i(-812443134);
        int modifierDefaulted = $default & 1;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.U(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.U(text) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.c(selectedArgb) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.F(onChange) ? 2048 : 1024;
        }
        // Four-slot form of ColorPicker's test: 0x493 keeps bit 0 and bits 1, 4, 7 and 10, and
        // only 1170 = 2 + 16 + 128 + 1024 with bit 0 clear leads to the M() branch.
        if ($composer.q(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.j()) {
                ComposerKt.m(-812443134, $dirty, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.ColorPickerSection (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:263)");
            }
            Modifier columnModifier = androidx.compose.foundation.layout.b.h(modifier2, 0.0F, 1, null);
            MeasurePolicy measurePolicy = RowPolicy.measurePolicy(Arrangement2.INSTANCE.spacedBy(Dp.k(4.0F)), Alignment.Companion.getStart(), $composer, 6);
            int compositeKeyHash = Long.hashCode(Composing.currentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.s();
            Modifier materializedModifier = ModifierApplier.materialize($composer, columnModifier);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.I;
            BodyProvider factory = companion.b();
            if (!Objects.nonNull($composer.l())) {
                Composing.invalidApplier();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.G(factory);
            } else {
                $composer.t();
            }
            Composer updater = ComposeEffectUtilsKt.updater($composer);
            ComposeEffectUtilsKt.set(updater, measurePolicy, companion.d());
            ComposeEffectUtilsKt.set(updater, localMap, companion.f());
            ComposeEffectUtilsKt.set(updater, compositeKeyHash, companion.c());
            ComposeEffectUtilsKt.update(updater, companion.a());
            ComposeEffectUtilsKt.set(updater, materializedModifier, companion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyLarge();
            // shifted moves every slot down one position: text's bits 4-6 land in bits 1-3 for the
            // label call, and selectedArgb and onChange move from bits 7-12 to 4-9, where
            // ColorPicker reads them; modifier stays at bits 1-3 through $dirty & 0xe. Example:
            // $dirty = 0x924 gives shifted = 0x124, and ColorPicker receives 4 for modifier, 32
            // for selectedArgb and 256 for onChange, also 0x124.
            int shifted = $dirty >> 3;
            pce.e(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer,
                    shifted & 0xe, 0, 131070);
            // modifier2 is used for this column and again inside ColorPicker for its box and its
            // grid, so whatever the caller puts in the modifier applies at each of those levels.
            ColorPicker(modifier2, selectedArgb, onChange, $composer, $dirty & 0xe | shifted & 0x70 | shifted & 0x380, 0);
            $composer.x();
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        ScopeUpdateScope scopeCompanion = $composer.m();
        if (scopeCompanion != null) {
            Modifier modifier3 = modifier2;
            // Restart lambda: captures the final copy modifier3 and re-enters through
            // ColorPickerSectionDefault with the original $changed and $default.
            scopeCompanion.a((c, changed) -> ColorPickerSectionDefault(modifier3, text, selectedArgb, onChange, $changed, $default,
                    (Composer) c, (Integer) changed));
        }
    }

    /**
     * Re-entry for ColorPickerSection; ORs 1 into the saved flags before updateChangedFlags and
     * keeps $default as saved.
     */
    public static Unit ColorPickerSectionDefault(Modifier modifier, String text, int selectedArgb, Function1 onChange, int changed, int changed1, Composer composer, int i) {
        ColorPickerSection(modifier, text, selectedArgb, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    // ==== 大小选择器 ====

    public static final void SizePicker(Modifier modifier, float selectedSize, Function1 onChange, Composer composer, int $changed, int $default) {
        // Shows the 18 text sizes 10f, 20f … 180f in a six-column lazy grid inside a box built on
        // modifier; a tap passes the cell's float to onChange and the cell equal to selectedSize
        // shows a check. Slots follow ColorPicker: modifier 1-3, selectedSize 4-6 (checked with
        // b() as a float), onChange 7-9. A null onChange throws NullPointerException from
        // getClass.
        int $dirty = $changed;
        onChange.getClass();
        Composer $composer = composer.i(1111664049);
        int modifierDefaulted = $default & 1;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.U(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.b(selectedSize) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.F(onChange) ? 256 : 128;
        }
        // Same three-slot test as ColorPicker: only a masked value of 146 with bit 0 clear goes to
        // M().
        if ($composer.q(($dirty & 0x93) != 146, $dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.j()) {
                ComposerKt.m(1111664049, $dirty, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SizePicker (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:348)");
            }
            Modifier boxModifier = androidx.compose.foundation.layout.b.i(androidx.compose.foundation.layout.b.h(modifier2, 0.0F, 1, null),
                    Dp.k(140.0F));
            MeasurePolicy measurePolicy = BoxPolicyFactory.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(Composing.currentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.s();
            Modifier materializedModifier = ModifierApplier.materialize($composer, boxModifier);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.I;
            BodyProvider factory = companion.b();
            if (!Objects.nonNull($composer.l())) {
                Composing.invalidApplier();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.G(factory);
            } else {
                $composer.t();
            }
            Composer updater = ComposeEffectUtilsKt.updater($composer);
            ComposeEffectUtilsKt.set(updater, measurePolicy, companion.d());
            ComposeEffectUtilsKt.set(updater, localMap, companion.f());
            ComposeEffectUtilsKt.set(updater, compositeKeyHash, companion.c());
            ComposeEffectUtilsKt.update(updater, companion.a());
            ComposeEffectUtilsKt.set(updater, materializedModifier, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier gridModifier = androidx.compose.foundation.layout.b.h(modifier2, 0.0F, 1, null);
            // Six columns for eighteen sizes give three full rows; two spacing values are built
            // from Arrangement2 here, where ColorPicker builds one, and both are passed to vn6.c.
            GridCells.Fixed columns = new GridCells.Fixed(6);
            Arrangement2 arrangement = Arrangement2.INSTANCE;
            Arrangement2.Spacing verticalSpacing = arrangement.spacedBy(Dp.k(4.0F));
            Arrangement2.Spacing horizontalSpacing = arrangement.spacedBy(Dp.k(8.0F));
            // The grid content lambda is rebuilt when onChange's slot reads 256 or selectedSize's
            // slot reads 32, so every FloatSizeItem is made again with the new selection;
            // otherwise the object from D() is reused.
            int invalid = (($dirty & 0x380) == 256 ? 1 : 0) | (($dirty & 0x70) == 32 ? 1 : 0);
            Object content = $composer.D();
            if (invalid != 0 || content == Composer.Companion.a()) {
                content = (Function1) gridScope -> sizePickerGridLambda(onChange, selectedSize, (LazyGridScope) gridScope);
                $composer.u(content);
            }
            vn6.c(columns, gridModifier, null, null, false, verticalSpacing, horizontalSpacing, null, false,
                    null, (Function1) content, $composer, 1769472, 0, 924);
            $composer.x();
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        ScopeUpdateScope scopeCompanion = $composer.m();
        if (scopeCompanion != null) {
            Modifier modifier3 = modifier2;
            // Restart lambda with the final copy modifier3; re-enters through SizePickerDefault
            // with the original flags.
            scopeCompanion.a((c, changed) -> SizePickerDefault(modifier3, selectedSize, onChange, $changed, $default,
                    (Composer) c, (Integer) changed));
        }
    }

    /**
     * Fills the size grid: maps 1..18 to n × 10f, giving 10f to 180f, then adds sizes.size() items
     * with FloatItemByIndex and NoOpFloatFunction as the content-type function and FloatSizeItem
     * to draw each cell. collectionSizeOrDefault returns its default 10 here because IntRange is
     * not a Collection, so the list starts at capacity 10 and grows to hold 18.
     */
    public static final Unit SizePicker$lambda$11$lambda$10(Function1 onChange, float selectedSize, LazyGridScope $this$LazyVerticalGrid) {
        $this$LazyVerticalGrid.getClass();
        Iterable range = new IntRange(1, 18);
        ArrayList sizes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            // IntRange's iterator is an IntIterator, so the cast holds and nextInt() reads each
            // int without boxing; the float product is boxed by add.
            sizes.add(((IntIterator) iterator).nextInt() * 10.0F);
        }
        NoOpFloatFunction contentType = NoOpFloatFunction.INSTANCE;
        $this$LazyVerticalGrid.items(sizes.size(), null, null, new FloatItemByIndex(contentType, sizes),
                ComposableLambdaFactory.composableLambdaInstance(-1117249557, true, new FloatSizeItem(sizes, onChange, selectedSize)));
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder called by SizePicker's grid content lambda; the logic is in
     * SizePicker$lambda$11$lambda$10.
     */
    public static Unit sizePickerGridLambda(Function1 onChange, float selectedSize, LazyGridScope scope) {
        return SizePicker$lambda$11$lambda$10(onChange, selectedSize, scope);
    }

    /**
     * Re-entry for SizePicker; ORs 1 into the saved flags before updateChangedFlags and keeps
     * $default.
     */
    public static Unit SizePickerDefault(Modifier modifier, float selectedSize, Function1 onChange, int changed, int changed1, Composer composer, int i) {
        SizePicker(modifier, selectedSize, onChange, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Label plus size grid, laid out like ColorPickerSection: body-large text, then a SizePicker.
     * Slots: modifier 1-3, text 4-6, selectedSize 7-9 (checked with b() as a float), onChange
     * 10-12. A null text or onChange throws NullPointerException from getClass.
     */
    public static final void SizePickerSection(Modifier modifier, String text, float selectedSize, Function1 onChange, Composer composer, int $changed, int $default) {
        int $dirty = $changed;
        text.getClass();
        onChange.getClass();
        Composer $composer = composer.i(504896629);
        int modifierDefaulted = $default & 1;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.U(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.U(text) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.b(selectedSize) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= $composer.F(onChange) ? 2048 : 1024;
        }
        // Four-slot skip test, as in ColorPickerSection: only a masked value of 1170 with bit 0
        // clear reaches M().
        if ($composer.q(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            if (ComposerKt.j()) {
                ComposerKt.m(504896629, $dirty, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SizePickerSection (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:283)");
            }
            Modifier columnModifier = androidx.compose.foundation.layout.b.h(modifier2, 0.0F, 1, null);
            MeasurePolicy measurePolicy = RowPolicy.measurePolicy(Arrangement2.INSTANCE.spacedBy(Dp.k(4.0F)), Alignment.Companion.getStart(), $composer, 6);
            int compositeKeyHash = Long.hashCode(Composing.currentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.s();
            Modifier materializedModifier = ModifierApplier.materialize($composer, columnModifier);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.I;
            BodyProvider factory = companion.b();
            if (!Objects.nonNull($composer.l())) {
                Composing.invalidApplier();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.G(factory);
            } else {
                $composer.t();
            }
            Composer updater = ComposeEffectUtilsKt.updater($composer);
            ComposeEffectUtilsKt.set(updater, measurePolicy, companion.d());
            ComposeEffectUtilsKt.set(updater, localMap, companion.f());
            ComposeEffectUtilsKt.set(updater, compositeKeyHash, companion.c());
            ComposeEffectUtilsKt.update(updater, companion.a());
            ComposeEffectUtilsKt.set(updater, materializedModifier, companion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyLarge();
            // The one-slot shift moves text to bits 1-3 for the label and selectedSize and
            // onChange to bits 4-9 for SizePicker; for example selectedSize's 256 becomes 32
            // there.
            int shifted = $dirty >> 3;
            pce.e(text, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer,
                    shifted & 0xe, 0, 131070);
            SizePicker(modifier2, selectedSize, onChange, $composer, $dirty & 0xe | shifted & 0x70 | shifted & 0x380, 0);
            $composer.x();
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        ScopeUpdateScope scopeCompanion = $composer.m();
        if (scopeCompanion != null) {
            Modifier modifier3 = modifier2;
            scopeCompanion.a((c, changed) -> SizePickerSectionDefault(modifier3, text, selectedSize, onChange, $changed, $default,
                    (Composer) c, (Integer) changed));
        }
    }

    /**
     * Re-entry for SizePickerSection; ORs 1 into the saved flags before updateChangedFlags and
     * keeps $default.
     */
    public static Unit SizePickerSectionDefault(Modifier modifier, String str, float f, Function1 function1, int changed, int changed1, Composer composer, int i) {
        SizePickerSection(modifier, str, f, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    // ==== 滑块选择器 ====

    public static final void SliderSection(Modifier modifier, String text, float selectedValue, ClosedFloatingPointRange range, Function1 onChange, Composer composer, int $changed, int $default) {
        // Shows "text: N%" and a SettingsSlider from range's start to its end. N is roundToInt(100
        // × selectedValue), taken from the raw value rather than its place in range, so 0.25 reads
        // 25% and on a 0..0.5 range the top end reads 50%. Slots: modifier 1-3, text 4-6,
        // selectedValue 7-9, range 10-12, onChange 13-15. $default bits 1, 8 and 16 select the
        // default modifier, the range 0f..1f and an onChange that only returns Unit. A null text
        // throws from getClass.
        int $dirty = $changed;
        text.getClass();
        Composer $composer = composer.i(-247834042);
        int modifierDefaulted = $default & 1;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.U(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= $composer.U(text) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= $composer.b(selectedValue) ? 256 : 128;
        }
        ClosedFloatingPointRange range2;
        if (($changed & 0xc00) == 0) {
            int rangeFlag;
            // A defaulted range gets 1024 without a check, since the passed value is replaced by
            // 0f..1f later.
            if (($default & 8) == 0) {
                range2 = range;
                if ($composer.U(range)) {
                    rangeFlag = 2048;
                } else {
                    rangeFlag = 1024;
                }
            } else {
                range2 = range;
                rangeFlag = 1024;
            }
            $dirty |= rangeFlag;
        } else {
            range2 = range;
        }
        // Unlike range, a defaulted onChange gets the full value 0x6000 in its slot, matching how
        // the modifier is handled above.
        int onChangeDefaulted = $default & 0x10;
        Function1 onChange2;
        if (onChangeDefaulted != 0) {
            $dirty |= 0x6000;
            onChange2 = onChange;
        } else if (($changed & 0x6000) == 0) {
            onChange2 = onChange;
            $dirty |= $composer.F(onChange) ? 16384 : 8192;
        } else {
            onChange2 = onChange;
        }
        // Five-slot form of the skip test: 0x2493 keeps bit 0 and bits 1, 4, 7, 10 and 13, and
        // only 9362 = 2 + 16 + 128 + 1024 + 8192 with bit 0 clear leads to M().
        if ($composer.q(($dirty & 0x2493) != 9362, $dirty & 1)) {
            $composer.H();
            // With bit 0 of $changed set and P() false, the default branch is passed over and the
            // values received are used as they are; otherwise the defaulted modifier, range and
            // onChange are filled in. Either way a defaulted range has bits 10-12 cleared
            // (~0x1c00), so its slot no longer reports a checked state for a value the caller did
            // not supply.
            if (($changed & 1) != 0 && !$composer.P()) {
                $composer.M();
                $dirty = ($default & 8) != 0 ? $dirty & ~0x1c00 : $dirty;
            } else {
                if (modifierDefaulted != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 8) != 0) {
                    range2 = RangesKt.rangeTo(0.0F, 1.0F);
                    $dirty &= ~0x1c00;
                }
                if (onChangeDefaulted != 0) {
                    // The default onChange is made only when D() returns Composer.Companion.a();
                    // otherwise the object from D() is used, so SettingsSlider gets the same
                    // instance across runs.
                    Object remembered = $composer.D();
                    if (remembered == Composer.Companion.a()) {
                        remembered = (Function1) value -> defaultSliderOnChangeLambda((Float) value);
                        $composer.u(remembered);
                    }
                    onChange2 = (Function1) remembered;
                }
            }
            $composer.y();
            if (ComposerKt.j()) {
                ComposerKt.m(-247834042, $dirty, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SliderSection (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:398)");
            }
            Modifier columnModifier = androidx.compose.foundation.layout.b.h(modifier2, 0.0F, 1, null);
            MeasurePolicy measurePolicy = RowPolicy.measurePolicy(Arrangement2.INSTANCE.spacedBy(Dp.k(4.0F)), Alignment.Companion.getStart(), $composer, 6);
            int compositeKeyHash = Long.hashCode(Composing.currentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.s();
            Modifier materializedModifier = ModifierApplier.materialize($composer, columnModifier);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.I;
            BodyProvider factory = companion.b();
            if (!Objects.nonNull($composer.l())) {
                Composing.invalidApplier();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.G(factory);
            } else {
                $composer.t();
            }
            Composer updater = ComposeEffectUtilsKt.updater($composer);
            ComposeEffectUtilsKt.set(updater, measurePolicy, companion.d());
            ComposeEffectUtilsKt.set(updater, localMap, companion.f());
            ComposeEffectUtilsKt.set(updater, compositeKeyHash, companion.c());
            ComposeEffectUtilsKt.update(updater, companion.a());
            ComposeEffectUtilsKt.set(updater, materializedModifier, companion.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Example: selectedValue 0.333f gives 33.3, shown as 33%, and 0.125f gives 12.5, which
            // roundToInt rounds up to 13%; a NaN value makes roundToInt throw.
            pce.e(text + ": " + MathKt.roundToInt(100.0F * selectedValue) + "%", null, 0L, null, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography($composer, 6).getBodyLarge(), $composer, 0, 0, 131070);
            // Flags for SettingsSlider: $dirty >> 3 & 0x70 moves selectedValue from bits 7-9 to
            // 4-6, its second parameter; 0xc00 is a fixed value for the fourth, the modifier built
            // here from Modifier.Companion; $dirty & 0xe000 keeps onChange in bits 13-15, which is
            // also its fifth parameter's slot. Example: selectedValue's 256 becomes 32.
            SettingsSliderKt.SettingsSlider(((Number) range2.getStart()).floatValue(), selectedValue, ((Number) range2.getEndInclusive()).floatValue(),
                    androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null), onChange2, $composer,
                    $dirty >> 3 & 0x70 | 0xc00 | $dirty & 0xe000, 0);
            $composer.x();
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        ScopeUpdateScope scopeCompanion = $composer.m();
        if (scopeCompanion != null) {
            Modifier modifier3 = modifier2;
            // range3 and onChange3 are final copies that already hold any defaults, so a re-run
            // that passes over the default branch still gets the defaulted values.
            ClosedFloatingPointRange range3 = range2;
            Function1 onChange3 = onChange2;
            scopeCompanion.a((c, changed) -> SliderSectionDefault(modifier3, text, selectedValue, range3, onChange3, $changed, $default,
                    (Composer) c, (Integer) changed));
        }
    }

    /**
     * Default onChange for SliderSection: ignores the value and returns Unit.
     */
    public static final Unit defaultSliderOnChange(float value) {
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the default onChange lambda built in SliderSection.
     */
    public static Unit defaultSliderOnChangeLambda(float value) {
        return defaultSliderOnChange(value);
    }

    /**
     * Re-entry for SliderSection; ORs 1 into the saved flags before updateChangedFlags and keeps
     * $default, so bits 8 and 16 still mark range and onChange as defaulted.
     */
    public static Unit SliderSectionDefault(Modifier modifier, String str, float f, ClosedFloatingPointRange floatRange, Function1 function1, int changed, int changed1, Composer composer, int i) {
        SliderSection(modifier, str, f, floatRange, function1, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    // ==== 字幕设置内容 ====

    public static Unit SubtitleSettingsContent(Modifier modifier, FloatTarget useSystemStyle, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, String previewText, BoxScope containerScope, Function1 content, Composer $composer, int $changed) {
        // Body of the AppScreen: a full-size box holding the settings LazyColumn and an
        // AndroidView showing a SubtitleView preview. The nine values, currentStyle, applySettings
        // and modifier go to settingsItemsLambda, which adds the list items; previewText, both
        // flags, textSize, bottomPadding and currentStyle go to the preview's update lambda. A
        // null containerScope or content throws from getClass.
        containerScope.getClass();
        content.getClass();
        // 0x81 keeps bit 0 and bit 7; only a masked value of 128 sends the whole body to M().
        if ($composer.q(($changed & 0x81) != 128, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(988739395, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:110)");
            }
            Modifier boxModifier = androidx.compose.foundation.layout.b.f(Modifier.Companion, 0.0F, 1, null);
            MeasurePolicy measurePolicy = BoxPolicyFactory.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = Long.hashCode(Composing.currentCompositeKeyHash($composer, 0));
            CompositionLocalMap localMap = $composer.s();
            Modifier materializedModifier = ModifierApplier.materialize($composer, boxModifier);
            androidx.compose.ui.node.c.a companion = androidx.compose.ui.node.c.I;
            BodyProvider factory = companion.b();
            if (!Objects.nonNull($composer.l())) {
                Composing.invalidApplier();
            }
            $composer.J();
            if ($composer.f()) {
                $composer.G(factory);
            } else {
                $composer.t();
            }
            Composer updater = ComposeEffectUtilsKt.updater($composer);
            ComposeEffectUtilsKt.set(updater, measurePolicy, companion.d());
            ComposeEffectUtilsKt.set(updater, localMap, companion.f());
            ComposeEffectUtilsKt.set(updater, compositeKeyHash, companion.c());
            ComposeEffectUtilsKt.update(updater, companion.a());
            ComposeEffectUtilsKt.set(updater, materializedModifier, companion.e());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Arrangement2.Spacing spacing = Arrangement2.INSTANCE.spacedBy(Dp.k(3.0F));
            // The list's own modifier is the screen modifier wrapped by PaddingKt.m; the outer
            // modifier is also passed into the list items, where the background, edge, window and
            // text-size sections build on it.
            OnBackToFocusKt.LazyColumn(PaddingKt.m(androidx.compose.foundation.layout.b.h(modifier, 0.0F, 1, null), Dp.k(58.0F)), null, null,
                    false, spacing, null, null, false, null,
                    listScope -> settingsItemsLambda(useSystemStyle, backgroundAlpha, backgroundColor, currentStyle, embeddedStyles, textSize,
                            bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, modifier, (LazyListScope) listScope),
                    $composer, 24576, 494);
            // The SubtitleView factory captures nothing, so it is made only when D() returns
            // Composer.Companion.a() and otherwise reused.
            Object viewFactory = $composer.D();
            if (viewFactory == Composer.Companion.a()) {
                viewFactory = (Function1) context -> createSubtitleViewLambda((Context) context);
                $composer.u(viewFactory);
            }
            // AndroidView runs this update block after the view is created and again when snapshot
            // state it read changes; the values it reads were made with
            // StateFactory.mutableStateOf in SubtitleSettingsScreen, and this block is the only
            // place the preview is styled.
            AndroidView_androidKt.AndroidView((Function1) viewFactory, null,
                    view -> applySubtitleSettingsLambda(previewText, useSystemStyle, currentStyle, textSize, bottomPadding, embeddedStyles,
                            (SubtitleView) view), $composer, 6, 2);
            $composer.x();
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Adds the nine list items in a fixed order: system-style switch, embedded-styles switch,
     * foreground, background, edge and window color pickers, text-size picker, background-opacity
     * slider, bottom-padding slider. Reordering these calls reorders the screen. Every item lambda
     * captures all nine values plus currentStyle and applySettings, because its change handler
     * rebuilds the whole style through updateStyle.
     */
    public static final Unit _init_$lambda$88$lambda$87(FloatTarget useSystemStyle, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, Modifier modifier, LazyListScope $this$LazyColumn) {
        $this$LazyColumn.getClass();
        LazyListItems.item($this$LazyColumn, null, null,
                ComposableLambdaFactory.composableLambdaInstance(-1955272098, true,
                (Function3) (scope, c, changed) -> systemStyleItemLambda(useSystemStyle, backgroundAlpha, backgroundColor, currentStyle,
                embeddedStyles, textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings,
                (ComposableScope) scope, (Composer) c, (Integer) changed)), 3, null);
        LazyListItems.item($this$LazyColumn, null, null,
                ComposableLambdaFactory.composableLambdaInstance(1927046485, true,
                (Function3) (scope, c, changed) -> embeddedStylesItemLambda(embeddedStyles, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings,
                (ComposableScope) scope, (Composer) c, (Integer) changed)), 3, null);
        LazyListItems.item($this$LazyColumn, null, null,
                ComposableLambdaFactory.composableLambdaInstance(435807126, true,
                (Function3) (scope, c, changed) -> foregroundColorItemLambda(foregroundColor, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, textSize, bottomPadding, windowColor, edgeColor, applySettings,
                (ComposableScope) scope, (Composer) c, (Integer) changed)), 3, null);
        LazyListItems.item($this$LazyColumn, null, null,
                ComposableLambdaFactory.composableLambdaInstance(-1055432233, true,
                (Function3) (scope, c, changed) -> backgroundColorItemLambda(modifier, backgroundColor, backgroundAlpha, currentStyle,
                useSystemStyle, embeddedStyles, textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings,
                (ComposableScope) scope, (Composer) c, (Integer) changed)), 3, null);
        LazyListItems.item($this$LazyColumn, null, null,
                ComposableLambdaFactory.composableLambdaInstance(1748295704, true,
                (Function3) (scope, c, changed) -> edgeColorItemLambda(modifier, edgeColor, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, textSize, bottomPadding, foregroundColor, windowColor, applySettings,
                (ComposableScope) scope, (Composer) c, (Integer) changed)), 3, null);
        LazyListItems.item($this$LazyColumn, null, null,
                ComposableLambdaFactory.composableLambdaInstance(257056345, true,
                (Function3) (scope, c, changed) -> windowColorItemLambda(modifier, windowColor, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, textSize, bottomPadding, foregroundColor, edgeColor, applySettings,
                (ComposableScope) scope, (Composer) c, (Integer) changed)), 3, null);
        LazyListItems.item($this$LazyColumn, null, null,
                ComposableLambdaFactory.composableLambdaInstance(-1234183014, true,
                (Function3) (scope, c, changed) -> textSizeItemLambda(modifier, textSize, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings,
                (ComposableScope) scope, (Composer) c, (Integer) changed)), 3, null);
        LazyListItems.item($this$LazyColumn, null, null,
                ComposableLambdaFactory.composableLambdaInstance(1569544923, true,
                (Function3) (scope, c, changed) -> backgroundOpacityItemLambda(backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings,
                (ComposableScope) scope, (Composer) c, (Integer) changed)), 3, null);
        LazyListItems.item($this$LazyColumn, null, null,
                ComposableLambdaFactory.composableLambdaInstance(78305564, true,
                (Function3) (scope, c, changed) -> bottomPaddingItemLambda(bottomPadding, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, textSize, foregroundColor, windowColor, edgeColor, applySettings,
                (ComposableScope) scope, (Composer) c, (Integer) changed)), 3, null);
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder called by the LazyColumn content lambda in SubtitleSettingsContent; the
     * logic is in _init_$lambda$88$lambda$87.
     */
    public static Unit settingsItemsLambda(FloatTarget useSystemStyle, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, Modifier modifier, LazyListScope scope) {
        return _init_$lambda$88$lambda$87(useSystemStyle, backgroundAlpha, backgroundColor, currentStyle, embeddedStyles, textSize,
                bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, modifier, scope);
    }

    // ==== 设置项 ====

    public static final Unit addSettingsItems$lambda$19$lambda$18$lambda$17$lambda$16(FloatTarget useSystemStyle, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope $this$item, Composer $composer, int $changed) {
        // First list item: a full-width ListItem with the subtitleUseSystemStyle title and
        // description, a Switch showing useSystemStyle, and a zero-argument lambda that runs
        // addSettingsItems$lambda$21$lambda$20 to flip the flag and rebuild the style. A null item
        // scope throws from getClass.
        $this$item.getClass();
        // The else branch with M() is taken only when $changed & 0x11 is 16, bit 4 set and bit 0
        // clear; the same test guards each list item below.
        if ($composer.q(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(-1955272098, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:120)");
            }
            ListItems.ListItem(androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null),
                    StringResolver.stringResource(StringResIds.subtitleUseSystemStyle, $composer, 0), 1,
                    StringResolver.stringResource(StringResIds.subtitleUseSystemStyleDesc, $composer, 0),
                    ComposableLambdaFactory.rememberComposableLambda(-793410621, true,
                    (ComposableLambda2) (c, changed) -> systemStyleSwitchLambda(useSystemStyle, (Composer) c, (Integer) changed), $composer, 54),
                    null,
                    () -> addSettingsItems$lambda$21$lambda$20(useSystemStyle, backgroundAlpha, backgroundColor, currentStyle, embeddedStyles,
                            textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings),
                    null, false, false, false, false, $composer, 24966, 0, 4000);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder the first LazyColumn item calls with its scope, composer and flags.
     */
    public static Unit systemStyleItemLambda(FloatTarget useSystemStyle, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope scope, Composer composer, int changed) {
        return addSettingsItems$lambda$19$lambda$18$lambda$17$lambda$16(useSystemStyle, backgroundAlpha, backgroundColor, currentStyle,
                embeddedStyles, textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, scope, composer, changed);
    }

    /**
     * The Material3 Switch gets useSystemStyle cast to Boolean and a null onCheckedChange, so it
     * only mirrors the flag; toggling goes through the list item's lambda.
     */
    public static final Unit systemStyleSwitch(FloatTarget useSystemStyle, Composer $composer, int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(-793410621, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:125)");
            }
            SwitchKt.Switch((Boolean) useSystemStyle.getValue(), null, null, null, false, null, null, $composer, 48, 124);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the system-style Switch lambda.
     */
    public static Unit systemStyleSwitchLambda(FloatTarget useSystemStyle, Composer composer, int changed) {
        return systemStyleSwitch(useSystemStyle, composer, changed);
    }

    /**
     * Flips useSystemStyle, then rebuilds the style; the write comes first because updateStyle
     * reads the flag back. Example: true becomes false, the new SubtitleStyle carries false, and
     * the preview moves from the platform defaults to the stored caption style and fixed text
     * size.
     */
    public static final Unit addSettingsItems$lambda$21$lambda$20(FloatTarget useSystemStyle, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings) {
        useSystemStyle.setValue(!(Boolean) useSystemStyle.getValue());
        updateStyle(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize, bottomPadding,
                foregroundColor, windowColor, edgeColor, applySettings);
        return Unit.INSTANCE;
    }

    /**
     * Second list item, built like the system-style one: title and description from
     * subtitleEmbeddedStyles, a Switch mirroring embeddedStyles, and a lambda that flips that flag
     * through addSettingsItems$lambda$32$lambda$31.
     */
    public static final Unit addSettingsItems$lambda$30$lambda$29$lambda$28$lambda$27(FloatTarget embeddedStyles, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope $this$item, Composer $composer, int $changed) {
        $this$item.getClass();
        if ($composer.q(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(1927046485, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:135)");
            }
            ListItems.ListItem(androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null),
                    StringResolver.stringResource(StringResIds.subtitleEmbeddedStyles, $composer, 0), -1,
                    StringResolver.stringResource(StringResIds.subtitleEmbeddedStylesDesc, $composer, 0),
                    ComposableLambdaFactory.rememberComposableLambda(1784428922, true,
                    (ComposableLambda2) (c, changed) -> embeddedStylesSwitchLambda(embeddedStyles, (Composer) c, (Integer) changed), $composer, 54),
                    null,
                    () -> addSettingsItems$lambda$32$lambda$31(embeddedStyles, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle,
                            textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings),
                    null, false, false, false, false, $composer, 24966, 0, 4000);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder the second LazyColumn item calls.
     */
    public static Unit embeddedStylesItemLambda(FloatTarget embeddedStyles, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope scope, Composer composer, int changed) {
        return addSettingsItems$lambda$30$lambda$29$lambda$28$lambda$27(embeddedStyles, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, scope, composer, changed);
    }

    /**
     * Same passive Switch as systemStyleSwitch, reading embeddedStyles.
     */
    public static final Unit embeddedStylesSwitch(FloatTarget embeddedStyles, Composer $composer, int $changed) {
        if ($composer.q(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(1784428922, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:140)");
            }
            SwitchKt.Switch((Boolean) embeddedStyles.getValue(), null, null, null, false, null, null, $composer, 48, 124);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the embedded-styles Switch lambda.
     */
    public static Unit embeddedStylesSwitchLambda(FloatTarget embeddedStyles, Composer composer, int changed) {
        return embeddedStylesSwitch(embeddedStyles, composer, changed);
    }

    /**
     * Flips embeddedStyles before rebuilding the style. In the preview this one flag drives both
     * setApplyEmbeddedStyles and setApplyEmbeddedFontSizes, so the two are always on or off
     * together.
     */
    public static final Unit addSettingsItems$lambda$32$lambda$31(FloatTarget embeddedStyles, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings) {
        embeddedStyles.setValue(!(Boolean) embeddedStyles.getValue());
        updateStyle(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize, bottomPadding,
                foregroundColor, windowColor, edgeColor, applySettings);
        return Unit.INSTANCE;
    }

    /**
     * Foreground color item: a ColorPickerSection labelled subtitleForegroundColor with
     * foregroundColor's int as the selection; a tap runs setForegroundColorLambda with the picked
     * ARGB int. It builds its modifier from Modifier.Companion and passes 6 as flags, while the
     * background, edge and window items build on the screen's modifier and pass 0.
     */
    public static final Unit addSettingsItems$lambda$36$lambda$35$lambda$34$lambda$33(FloatTarget foregroundColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope $this$item, Composer $composer, int $changed) {
        $this$item.getClass();
        if ($composer.q(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(435807126, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:150)");
            }
            ColorPickerSection(androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null),
                    StringResolver.stringResource(StringResIds.subtitleForegroundColor, $composer, 0),
                    ((Number) foregroundColor.getValue()).intValue(),
                    value -> setForegroundColorLambda(foregroundColor, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle,
                            embeddedStyles, textSize, bottomPadding, windowColor, edgeColor, applySettings, (Integer) value),
                    $composer, 6, 0);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder the foreground color item calls.
     */
    public static Unit foregroundColorItemLambda(FloatTarget foregroundColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope scope, Composer composer, int changed) {
        return addSettingsItems$lambda$36$lambda$35$lambda$34$lambda$33(foregroundColor, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, textSize, bottomPadding, windowColor, edgeColor, applySettings, scope, composer, changed);
    }

    /**
     * Stores the picked foreground int unchanged, alpha byte included, then rebuilds the style,
     * where it becomes the CaptionStyleCompat foreground color.
     */
    public static final Unit addSettingsItems$lambda$41(FloatTarget foregroundColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, int value) {
        foregroundColor.setValue(value);
        updateStyle(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize, bottomPadding,
                foregroundColor, windowColor, edgeColor, applySettings);
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the foreground picker's onChange lambda.
     */
    public static Unit setForegroundColorLambda(FloatTarget foregroundColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, int value) {
        return addSettingsItems$lambda$41(foregroundColor, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles,
                textSize, bottomPadding, windowColor, edgeColor, applySettings, value);
    }

    /**
     * Background color item: like the foreground item but on the screen's modifier.
     * backgroundColor keeps the color exactly as picked and the opacity is merged only into the
     * style built by updateStyle, so the grid's check still matches the picked cell after the
     * opacity slider moves.
     */
    public static final Unit addSettingsItems$lambda$51$lambda$50$lambda$49(Modifier modifier, FloatTarget backgroundColor, FloatTarget backgroundAlpha, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope $this$item, Composer $composer, int $changed) {
        $this$item.getClass();
        if ($composer.q(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(-1055432233, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:161)");
            }
            ColorPickerSection(androidx.compose.foundation.layout.b.h(modifier, 0.0F, 1, null),
                    StringResolver.stringResource(StringResIds.subtitleBackgroundColor, $composer, 0),
                    ((Number) backgroundColor.getValue()).intValue(),
                    value -> setBackgroundColorLambda(backgroundColor, backgroundAlpha, currentStyle, useSystemStyle, embeddedStyles,
                            textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, (Integer) value),
                    $composer, 0, 0);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder the background color item calls.
     */
    public static Unit backgroundColorItemLambda(Modifier modifier, FloatTarget backgroundColor, FloatTarget backgroundAlpha, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope scope, Composer composer, int changed) {
        return addSettingsItems$lambda$51$lambda$50$lambda$49(modifier, backgroundColor, backgroundAlpha, currentStyle, useSystemStyle,
                embeddedStyles, textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, scope, composer, changed);
    }

    /**
     * Stores the picked color; updateStyle keeps only its low 24 bits and puts the opacity in the
     * top byte. Example: picking 0xFF0000FF with opacity 0.5 gives a style background of
     * 0x800000FF.
     */
    public static final Unit addSettingsItems$lambda$48(FloatTarget backgroundColor, FloatTarget backgroundAlpha, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, int value) {
        backgroundColor.setValue(value);
        updateStyle(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize, bottomPadding,
                foregroundColor, windowColor, edgeColor, applySettings);
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the background picker's onChange lambda.
     */
    public static Unit setBackgroundColorLambda(FloatTarget backgroundColor, FloatTarget backgroundAlpha, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, int value) {
        return addSettingsItems$lambda$48(backgroundColor, backgroundAlpha, currentStyle, useSystemStyle, embeddedStyles, textSize,
                bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, value);
    }

    /**
     * Edge color item: a ColorPickerSection on the screen's modifier showing edgeColor; a tap runs
     * setEdgeColorLambda with the picked int.
     */
    public static final Unit addSettingsItems$lambda$58$lambda$57$lambda$56(Modifier modifier, FloatTarget edgeColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, Function1 applySettings, ComposableScope $this$item, Composer $composer, int $changed) {
        $this$item.getClass();
        if ($composer.q(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(1748295704, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:172)");
            }
            ColorPickerSection(androidx.compose.foundation.layout.b.h(modifier, 0.0F, 1, null),
                    StringResolver.stringResource(StringResIds.subtitleEdgeColor, $composer, 0),
                    ((Number) edgeColor.getValue()).intValue(),
                    value -> setEdgeColorLambda(edgeColor, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles,
                            textSize, bottomPadding, foregroundColor, windowColor, applySettings, (Integer) value),
                    $composer, 0, 0);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder the edge color item calls.
     */
    public static Unit edgeColorItemLambda(Modifier modifier, FloatTarget edgeColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, Function1 applySettings, ComposableScope scope, Composer composer, int changed) {
        return addSettingsItems$lambda$58$lambda$57$lambda$56(modifier, edgeColor, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, textSize, bottomPadding, foregroundColor, windowColor, applySettings, scope, composer, changed);
    }

    /**
     * Stores the edge color and rebuilds the style; the color goes to CaptionStyleCompat next to
     * the fixed edge type 1.
     */
    public static final Unit addSettingsItems$lambda$62(FloatTarget edgeColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, Function1 applySettings, int value) {
        edgeColor.setValue(value);
        updateStyle(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize, bottomPadding,
                foregroundColor, windowColor, edgeColor, applySettings);
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the edge picker's onChange lambda.
     */
    public static Unit setEdgeColorLambda(FloatTarget edgeColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, Function1 applySettings, int value) {
        return addSettingsItems$lambda$62(edgeColor, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles,
                textSize, bottomPadding, foregroundColor, windowColor, applySettings, value);
    }

    /**
     * Window color item: a ColorPickerSection on the screen's modifier showing windowColor; a tap
     * runs setWindowColorLambda.
     */
    public static final Unit addSettingsItems$lambda$65$lambda$64$lambda$63(Modifier modifier, FloatTarget windowColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope $this$item, Composer $composer, int $changed) {
        $this$item.getClass();
        if ($composer.q(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(257056345, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:183)");
            }
            ColorPickerSection(androidx.compose.foundation.layout.b.h(modifier, 0.0F, 1, null),
                    StringResolver.stringResource(StringResIds.subtitleWindowColor, $composer, 0),
                    ((Number) windowColor.getValue()).intValue(),
                    value -> setWindowColorLambda(windowColor, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle,
                            embeddedStyles, textSize, bottomPadding, foregroundColor, edgeColor, applySettings, (Integer) value),
                    $composer, 0, 0);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder the window color item calls.
     */
    public static Unit windowColorItemLambda(Modifier modifier, FloatTarget windowColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope scope, Composer composer, int changed) {
        return addSettingsItems$lambda$65$lambda$64$lambda$63(modifier, windowColor, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, textSize, bottomPadding, foregroundColor, edgeColor, applySettings, scope, composer, changed);
    }

    /**
     * Stores the window color unchanged, alpha byte included, then rebuilds the style.
     */
    public static final Unit addSettingsItems$lambda$55(FloatTarget windowColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget edgeColor, Function1 applySettings, int value) {
        windowColor.setValue(value);
        updateStyle(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize, bottomPadding,
                foregroundColor, windowColor, edgeColor, applySettings);
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the window picker's onChange lambda.
     */
    public static Unit setWindowColorLambda(FloatTarget windowColor, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget edgeColor, Function1 applySettings, int value) {
        return addSettingsItems$lambda$55(windowColor, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles,
                textSize, bottomPadding, foregroundColor, edgeColor, applySettings, value);
    }

    /**
     * Text size item: a SizePickerSection on the screen's modifier, labelled subtitleTextSize and
     * showing textSize as a float; a tap runs setTextSizeLambda with the picked size, one of 10f
     * to 180f.
     */
    public static final Unit addSettingsItems$lambda$72$lambda$71$lambda$70(Modifier modifier, FloatTarget textSize, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope $this$item, Composer $composer, int $changed) {
        $this$item.getClass();
        if ($composer.q(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(-1234183014, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:194)");
            }
            SizePickerSection(androidx.compose.foundation.layout.b.h(modifier, 0.0F, 1, null),
                    StringResolver.stringResource(StringResIds.subtitleTextSize, $composer, 0),
                    ((Number) textSize.getValue()).floatValue(),
                    value -> setTextSizeLambda(textSize, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles,
                            bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, (Float) value),
                    $composer, 0, 0);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder the text size item calls.
     */
    public static Unit textSizeItemLambda(Modifier modifier, FloatTarget textSize, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope scope, Composer composer, int changed) {
        return addSettingsItems$lambda$72$lambda$71$lambda$70(modifier, textSize, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, scope, composer, changed);
    }

    /**
     * Stores the picked size and rebuilds the style; the preview passes it to setFixedTextSize
     * only while useSystemStyle is false. Example: a tap on the third cell stores 30f.
     */
    public static final Unit addSettingsItems$lambda$69(FloatTarget textSize, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, float value) {
        textSize.setValue(value);
        updateStyle(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize, bottomPadding,
                foregroundColor, windowColor, edgeColor, applySettings);
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the size picker's onChange lambda.
     */
    public static Unit setTextSizeLambda(FloatTarget textSize, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, float value) {
        return addSettingsItems$lambda$69(textSize, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles,
                bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, value);
    }

    /**
     * Background opacity item: a SliderSection over 0f..1f showing backgroundAlpha; each reported
     * value runs setBackgroundOpacityLambda. The label reads the fraction as a percent, so 0.5
     * shows 50%.
     */
    public static final Unit addSettingsItems$lambda$79$lambda$78$lambda$77(FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope $this$item, Composer $composer, int $changed) {
        $this$item.getClass();
        if ($composer.q(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(1569544923, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:205)");
            }
            SliderSection(androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null),
                    StringResolver.stringResource(StringResIds.subtitleBackgroundOpacity, $composer, 0),
                    ((Number) backgroundAlpha.getValue()).floatValue(), RangesKt.rangeTo(0.0F, 1.0F),
                    value -> setBackgroundOpacityLambda(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles,
                            textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, (Float) value),
                    $composer, 6, 0);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder the opacity item calls.
     */
    public static Unit backgroundOpacityItemLambda(FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope scope, Composer composer, int changed) {
        return addSettingsItems$lambda$79$lambda$78$lambda$77(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle,
                embeddedStyles, textSize, bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, scope, composer, changed);
    }

    /**
     * Stores the new opacity and rebuilds the style, so applySettings runs for each value the
     * slider reports; the opacity reaches the style only through the background color's top byte.
     */
    public static final Unit addSettingsItems$lambda$76(FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, float value) {
        backgroundAlpha.setValue(value);
        updateStyle(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize, bottomPadding,
                foregroundColor, windowColor, edgeColor, applySettings);
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the opacity slider's onChange lambda.
     */
    public static Unit setBackgroundOpacityLambda(FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, float value) {
        return addSettingsItems$lambda$76(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize,
                bottomPadding, foregroundColor, windowColor, edgeColor, applySettings, value);
    }

    /**
     * Bottom padding item: a SliderSection over 0f..0.5f showing bottomPadding; each value runs
     * setBottomPaddingLambda. The label uses the raw fraction, so 0.1 shows 10% and the top of the
     * range 50%.
     */
    public static final Unit addSettingsItems$lambda$86$lambda$85$lambda$84(FloatTarget bottomPadding, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope $this$item, Composer $composer, int $changed) {
        $this$item.getClass();
        if ($composer.q(($changed & 0x11) != 16, $changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(78305564, $changed, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:217)");
            }
            SliderSection(androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0F, 1, null),
                    StringResolver.stringResource(StringResIds.subtitleBottomPadding, $composer, 0),
                    ((Number) bottomPadding.getValue()).floatValue(), RangesKt.rangeTo(0.0F, 0.5F),
                    value -> setBottomPaddingLambda(bottomPadding, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle,
                            embeddedStyles, textSize, foregroundColor, windowColor, edgeColor, applySettings, (Float) value),
                    $composer, 6, 0);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder the bottom padding item calls.
     */
    public static Unit bottomPaddingItemLambda(FloatTarget bottomPadding, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, ComposableScope scope, Composer composer, int changed) {
        return addSettingsItems$lambda$86$lambda$85$lambda$84(bottomPadding, backgroundAlpha, backgroundColor, currentStyle,
                useSystemStyle, embeddedStyles, textSize, foregroundColor, windowColor, edgeColor, applySettings, scope, composer, changed);
    }

    /**
     * Stores the padding fraction and rebuilds the style; the preview applies it with
     * setBottomPaddingFraction only while useSystemStyle is false.
     */
    public static final Unit addSettingsItems$lambda$83(FloatTarget bottomPadding, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, float value) {
        bottomPadding.setValue(value);
        updateStyle(backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles, textSize, bottomPadding,
                foregroundColor, windowColor, edgeColor, applySettings);
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the bottom padding slider's onChange lambda.
     */
    public static Unit setBottomPaddingLambda(FloatTarget bottomPadding, FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings, float value) {
        return addSettingsItems$lambda$83(bottomPadding, backgroundAlpha, backgroundColor, currentStyle, useSystemStyle, embeddedStyles,
                textSize, foregroundColor, windowColor, edgeColor, applySettings, value);
    }

    // Rebuilds the style from the current values and hands it to applySettings
    public static final void updateStyle(FloatTarget backgroundAlpha, FloatTarget backgroundColor, MutableRef currentStyle, FloatTarget useSystemStyle, FloatTarget embeddedStyles, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget foregroundColor, FloatTarget windowColor, FloatTarget edgeColor, Function1 applySettings) {
        // The opacity goes into the alpha byte of the background color
        int backgroundArgb = RangesKt.coerceIn(MathKt.roundToInt(((Number) backgroundAlpha.getValue()).floatValue() * 255.0F), 0, 255) << 24
                | ((Number) backgroundColor.getValue()).intValue() & 0xffffff;
        // The new SubtitleStyle is assigned to currentStyle.value before applySettings receives
        // it, so the preview's update step and the callback see the same object.
        // CaptionStyleCompat gets the foreground color, the merged background, the window color,
        // edge type 1, the edge color and a null typeface. Example: opacity 0.5 gives 127.5,
        // rounded to 128 and shifted to 0x80000000; 1.2 gives 306, coerced to 255; a NaN opacity
        // makes roundToInt throw.
        applySettings.invoke(currentStyle.value = new SubtitleStyle(((Boolean) useSystemStyle.getValue()).booleanValue(),
                ((Boolean) embeddedStyles.getValue()).booleanValue(), ((Number) textSize.getValue()).floatValue(),
                ((Number) bottomPadding.getValue()).floatValue(),
                new CaptionStyleCompat(((Number) foregroundColor.getValue()).intValue(), backgroundArgb, ((Number) windowColor.getValue()).intValue(), 1,
                ((Number) edgeColor.getValue()).intValue(), null)));
    }

    /**
     * View factory for the preview; throws on a null context and returns a new SubtitleView.
     */
    public static final SubtitleView createSubtitleView(Context context) {
        context.getClass();
        return new SubtitleView(context);
    }

    /**
     * Named forwarder for the factory lambda that SubtitleSettingsContent creates once.
     */
    public static SubtitleView createSubtitleViewLambda(Context context) {
        return createSubtitleView(context);
    }

    /**
     * Update step for the preview: shows previewText as a single Cue built with Cue.Builder, then
     * styles the view from the current values and sets the embedded-style switches. A null view
     * throws from getClass.
     */
    public static final Unit applySubtitleSettings$lambda$91(String previewText, FloatTarget useSystemStyle, MutableRef currentStyle, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget embeddedStyles, SubtitleView subtitleView) {
        subtitleView.getClass();
        Cue subtitle = new Cue.Builder().setText(previewText).build();
        subtitle.getClass();
        subtitleView.setCues(CollectionsKt.listOf(subtitle));
        // The two styling paths are exclusive: with useSystemStyle true the platform captioning
        // defaults are used and textSize and bottomPadding are not applied; otherwise the caption
        // style comes from currentStyle.value, which must hold a SubtitleStyle, and the fixed size
        // is set with unit argument 1.
        if ((Boolean) useSystemStyle.getValue()) {
            subtitleView.setUserDefaultStyle();
            subtitleView.setUserDefaultTextSize();
        } else {
            subtitleView.setStyle(((SubtitleStyle) currentStyle.value).getCaptionStyle());
            subtitleView.setFixedTextSize(1, ((Number) textSize.getValue()).floatValue());
            subtitleView.setBottomPaddingFraction(((Number) bottomPadding.getValue()).floatValue());
        }
        // One flag drives both embedded styles and embedded font sizes.
        if ((Boolean) embeddedStyles.getValue()) {
            subtitleView.setApplyEmbeddedStyles(true);
            subtitleView.setApplyEmbeddedFontSizes(true);
        } else {
            subtitleView.setApplyEmbeddedStyles(false);
            subtitleView.setApplyEmbeddedFontSizes(false);
        }
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the update lambda passed to AndroidView.
     */
    public static Unit applySubtitleSettingsLambda(String previewText, FloatTarget useSystemStyle, MutableRef currentStyle, FloatTarget textSize, FloatTarget bottomPadding, FloatTarget embeddedStyles, SubtitleView subtitleView) {
        return applySubtitleSettings$lambda$91(previewText, useSystemStyle, currentStyle, textSize, bottomPadding, embeddedStyles, subtitleView);
    }

    // ==== 字幕设置屏幕 ====

    public static final void SubtitleSettingsScreen(Modifier modifier, BodyProvider currentStyle, Function1 applySettings, BodyProvider onReset, Composer composer, int $changed, int $default) {
        // Entry composable. Slots: modifier 1-3, currentStyle 4-6, applySettings 7-9, onReset
        // 10-12; $default bits 1, 2, 4 and 8 select defaults, and each defaulted parameter gets
        // its slot filled without a check. The defaults read
        // AppSettings.INSTANCE.getSubtitleStyle(), null-check a style and return Unit, and return
        // Unit. Each run builds a MutableRef from currentStyle, sets up the nine values and the
        // preview text, and hands SubtitleSettingsContent to AppScreenKt.AppScreen.
        int $dirty = $changed;
        Composer $composer = composer.i(573825400);
        int modifierDefaulted = $default & 1;
        Modifier modifier2;
        if (modifierDefaulted != 0) {
            $dirty = $changed | 6;
            modifier2 = modifier;
        } else if (($changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = ($composer.U(modifier) ? 4 : 2) | $changed;
        } else {
            modifier2 = modifier;
        }
        int currentStyleDefaulted = $default & 2;
        BodyProvider currentStyle2;
        if (currentStyleDefaulted != 0) {
            $dirty |= 0x30;
            currentStyle2 = currentStyle;
        } else if (($changed & 0x30) == 0) {
            currentStyle2 = currentStyle;
            $dirty |= $composer.F(currentStyle) ? 32 : 16;
        } else {
            currentStyle2 = currentStyle;
        }
        int applySettingsDefaulted = $default & 4;
        Function1 applySettings2;
        if (applySettingsDefaulted != 0) {
            $dirty |= 0x180;
            applySettings2 = applySettings;
        } else if (($changed & 0x180) == 0) {
            applySettings2 = applySettings;
            $dirty |= $composer.F(applySettings) ? 256 : 128;
        } else {
            applySettings2 = applySettings;
        }
        int onResetDefaulted = $default & 8;
        BodyProvider onReset2;
        if (onResetDefaulted != 0) {
            $dirty |= 0xc00;
            onReset2 = onReset;
        } else if (($changed & 0xc00) == 0) {
            onReset2 = onReset;
            $dirty |= $composer.F(onReset) ? 2048 : 1024;
        } else {
            onReset2 = onReset;
        }
        // Four-slot skip test: only 1170 with bit 0 clear reaches M(). There is no P() branch
        // here, so defaults are chosen whenever the body runs.
        if ($composer.q(($dirty & 0x493) != 1170, $dirty & 1)) {
            if (modifierDefaulted != 0) {
                modifier2 = Modifier.Companion;
            }
            // Each default lambda is made only when D() returns Composer.Companion.a(); otherwise
            // the object from D() is used, so AppScreen sees the same onReset across runs.
            if (currentStyleDefaulted != 0) {
                Object remembered = $composer.D();
                if (remembered == Composer.Companion.a()) {
                    remembered = (BodyProvider) () -> defaultCurrentStyle();
                    $composer.u(remembered);
                }
                currentStyle2 = (BodyProvider) remembered;
            }
            if (applySettingsDefaulted != 0) {
                Object remembered = $composer.D();
                if (remembered == Composer.Companion.a()) {
                    remembered = (Function1) style -> defaultApplySettingsLambda((SubtitleStyle) style);
                    $composer.u(remembered);
                }
                applySettings2 = (Function1) remembered;
            }
            if (onResetDefaulted != 0) {
                Object remembered = $composer.D();
                if (remembered == Composer.Companion.a()) {
                    remembered = (BodyProvider) () -> defaultOnReset();
                    $composer.u(remembered);
                }
                onReset2 = (BodyProvider) remembered;
            }
            if (ComposerKt.j()) {
                ComposerKt.m(573825400, $dirty, -1,
                        "top.example.mytv.tv.ui.screen.settings.subcategories.SettingsUiVideoPlayerSubtitleSettingsScreen (SettingsUiVideoPlayerSubtitleSettingsScreen.kt:66)");
            }
            // A fresh MutableRef is made on every run and set to currentStyle2.invoke(), while the
            // nine values below are read from the style only when D() returns
            // Composer.Companion.a(); on other runs the objects from D() are used and the style is
            // not read into them again. The ref is what updateStyle writes and
            // applySubtitleSettings$lambda$91 reads, through the lambdas built in the same run.
            MutableRef currentStyleRef = new MutableRef();
            currentStyleRef.value = currentStyle2.invoke();
            ScreenEffects.ScreenEffect(null, $composer, 0, 1);
            Object state = $composer.D();
            Composer.Companion empty = Composer.Companion;
            if (state == empty.a()) {
                // Seeding example: a stored style with useSystemStyle true starts the switch on
                // and the preview on the platform defaults until the item is toggled.
                state = StateFactory.mutableStateOf(((SubtitleStyle) currentStyleRef.value).getUseSystemStyle(), null, 2, null);
                $composer.u(state);
            }
            FloatTarget useSystemStyle = (FloatTarget) state;
            Object state1 = $composer.D();
            if (state1 == empty.a()) {
                state1 = StateFactory.mutableStateOf(((SubtitleStyle) currentStyleRef.value).getEmbeddedStyles(), null, 2, null);
                $composer.u(state1);
            }
            FloatTarget embeddedStyles = (FloatTarget) state1;
            Object state2 = $composer.D();
            if (state2 == empty.a()) {
                state2 = StateFactory.mutableStateOf(((SubtitleStyle) currentStyleRef.value).getTextSize(), null, 2, null);
                $composer.u(state2);
            }
            FloatTarget textSize = (FloatTarget) state2;
            Object state3 = $composer.D();
            if (state3 == empty.a()) {
                // The four colors come from the stored CaptionStyleCompat fields as ints;
                // backgroundColor keeps the stored alpha byte, which updateStyle later replaces
                // with the opacity value.
                state3 = StateFactory.mutableStateOf(((SubtitleStyle) currentStyleRef.value).getCaptionStyle().foregroundColor, null, 2, null);
                $composer.u(state3);
            }
            FloatTarget foregroundColor = (FloatTarget) state3;
            Object state4 = $composer.D();
            if (state4 == empty.a()) {
                state4 = StateFactory.mutableStateOf(((SubtitleStyle) currentStyleRef.value).getCaptionStyle().backgroundColor, null, 2, null);
                $composer.u(state4);
            }
            FloatTarget backgroundColor = (FloatTarget) state4;
            Object state5 = $composer.D();
            if (state5 == empty.a()) {
                state5 = StateFactory.mutableStateOf(((SubtitleStyle) currentStyleRef.value).getCaptionStyle().edgeColor, null, 2, null);
                $composer.u(state5);
            }
            FloatTarget edgeColor = (FloatTarget) state5;
            Object state6 = $composer.D();
            if (state6 == empty.a()) {
                state6 = StateFactory.mutableStateOf(((SubtitleStyle) currentStyleRef.value).getCaptionStyle().windowColor, null, 2, null);
                $composer.u(state6);
            }
            FloatTarget windowColor = (FloatTarget) state6;
            Object state7 = $composer.D();
            // Example: a stored background of 0x80000000 has top byte 128, and 128 / 255 ≈ 0.502;
            // updateStyle turns 0.502 × 255 back into 128, so an untouched opacity keeps its byte.
            if (state7 == empty.a()) {
                // Opacity is read from the alpha byte of the background color
                state7 = StateFactory.mutableStateOf((((SubtitleStyle) currentStyleRef.value).getCaptionStyle().backgroundColor >>> 24 & 0xff) / 255.0F,
                        null, 2, null);
                $composer.u(state7);
            }
            FloatTarget backgroundAlpha = (FloatTarget) state7;
            Object state8 = $composer.D();
            if (state8 == empty.a()) {
                state8 = StateFactory.mutableStateOf(((SubtitleStyle) currentStyleRef.value).getBottomPadding(), null, 2, null);
                $composer.u(state8);
            }
            FloatTarget bottomPadding = (FloatTarget) state8;
            // previewText is resolved on every run and reaches the preview through the content
            // lambda built below.
            String previewText = StringResolver.stringResource(StringResIds.subtitlePreviewText, $composer, 0);
            Modifier modifier3 = modifier2;
            Function1 applySettings3 = applySettings2;
            // AppScreen receives its own modifier from Modifier.Companion with a padding from
            // PaddingKt.q, while modifier3 goes into the content. In the flags, $dirty << 9 &
            // 0x380000 moves onReset's bits 10-12 to bits 19-21, the slot of AppScreen's seventh
            // argument where onReset2 is passed; for example 2048 becomes 0x100000. The rest is
            // the fixed value 0xc06186.
            AppScreenKt.AppScreen(PaddingKt.q(Modifier.Companion, 0.0F, Dp.k(10.0F), 0.0F, 0.0F, 13, null), null,
                    SubtitleSettingsSingletons.INSTANCE.getScreenContent(), null, true, false, onReset2,
                    ComposableLambdaFactory.rememberComposableLambda(988739395, true,
                    (ComposableLambda4) (scope, content, c, changed) -> SubtitleSettingsContent(modifier3, useSystemStyle, backgroundAlpha,
                    backgroundColor, currentStyleRef, embeddedStyles, textSize, bottomPadding, foregroundColor, windowColor, edgeColor,
                    applySettings3, previewText, (BoxScope) scope, (Function1) content, (Composer) c, (Integer) changed), $composer, 54),
                    $composer, $dirty << 9 & 0x380000 | 0xc06186, 42);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            $composer.M();
        }
        ScopeUpdateScope scopeCompanion = $composer.m();
        // Final copies of the possibly defaulted values are captured, so a re-run receives the
        // default objects made in this run.
        if (scopeCompanion != null) {
            Modifier modifier3 = modifier2;
            BodyProvider currentStyle3 = currentStyle2;
            Function1 applySettings3 = applySettings2;
            BodyProvider onReset3 = onReset2;
            scopeCompanion.a((c, changed) -> SubtitleSettingsScreenDefault(modifier3, currentStyle3, applySettings3, onReset3, $changed, $default,
                    (Composer) c, (Integer) changed));
        }
    }

    /**
     * Default source for currentStyle: reads AppSettings.INSTANCE.getSubtitleStyle() on each call,
     * and SubtitleSettingsScreen calls it on every run.
     */
    public static final SubtitleStyle defaultCurrentStyle() {
        return AppSettings.INSTANCE.getSubtitleStyle();
    }

    /**
     * Default applySettings: throws NullPointerException on a null style, otherwise returns Unit;
     * the edits then live only in the screen's own values and the preview.
     */
    public static final Unit defaultApplySettings(SubtitleStyle style) {
        style.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Named forwarder for the default applySettings lambda.
     */
    public static Unit defaultApplySettingsLambda(SubtitleStyle style) {
        return defaultApplySettings(style);
    }

    /**
     * Default onReset: returns Unit.
     */
    public static final Unit defaultOnReset() {
        return Unit.INSTANCE;
    }

    /**
     * Re-entry for SubtitleSettingsScreen; ORs 1 into the saved flags before updateChangedFlags
     * and keeps $default.
     */
    public static Unit SubtitleSettingsScreenDefault(Modifier modifier, BodyProvider bVar, Function1 function1, BodyProvider bVar2, int changed, int changed1, Composer composer, int i) {
        SubtitleSettingsScreen(modifier, bVar, function1, bVar2, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }
}
