/*
 * Builds a settings screen that lists buffer times and lets the user pick one.
 * renderBufferTimeScreen fills in defaults for its four optional arguments, reads the current time
 * from the binder, turns a fixed list of second counts into milliseconds, and hands AppScreen a
 * content lambda that calls drawBufferTimeItemList. That method builds GridCells.Fixed(5) and a
 * LazyGridScope item builder from buildBufferTimeItems. Each item, drawn by BufferTimeItemContent,
 * combines a formatted label, a check icon shown only when its value equals the current time, and
 * a click action passing its millisecond value to onTimeSelected. Remembered composer values keep
 * these lambdas across runs, and restartBufferTimeScreen re-enters the screen when its group
 * restarts.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public abstract class BufferTimeSettingsScreen {
    /**
     * Content lambda given to AppScreen; scope and callback arrive from it, and the grid's item
     * builder is cached in the composer.
     */
    public static Unit drawBufferTimeItemList(
            PaddingBuilder filteredModifier,
            List bufferTimes,
            Function1 onTimeSelected,
            long currentTime,
            BoxScope scope,
            Function1 callback,
            UiComposer composer,
            int n
    ) {
        // getClass on a null reference throws NullPointerException, so a null scope or callback
        // fails here at once.
        scope.getClass();
        callback.getClass();
        // The body runs unless shouldExecute declines; its first argument is false only when bit
        // 128 of n is set and bit 1 is clear.
        if (composer.shouldExecute((n & 129) != 128, n & 1)) {
            // Tracing calls run only while a trace is in progress and bracket the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1211129911, n, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerBufferTimeScreen.<anonymous> (SettingsVideoPlayerBufferTimeScreen.kt:43)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            GridCells.Fixed columns = new GridCells.Fixed(5);
            PaddingValues contentPadding = PaddingBuilder.copy(filteredModifier, 0.0f, Dimens.dp(10.0f), 0.0f, 0.0f, 13, null).toPaddingValues();
            Spacing spacing = Spacing.INSTANCE;
            Spacing.Gap wideSpacing = spacing.spacedBy(Dimens.dp(12.0f));
            Spacing.Gap narrowSpacing = spacing.spacedBy(Dimens.dp(10.0f));
            // The bitwise | runs all three changed checks every time instead of stopping at the
            // first true one.
            boolean changed = composer.changedInstance(bufferTimes) | composer.changed(onTimeSelected) | composer.changedLong(currentTime);
            Object value = composer.rememberedValue();
            // The item builder is rebuilt when the list instance, the callback or the current time
            // changed, or when nothing has been stored yet (the empty sentinel); otherwise the
            // stored lambda is reused.
            if (changed || value == UiComposer.COMPANION.empty()) {
                value = (Function1) gridScope -> invokeBuildBufferTimeItems(bufferTimes, onTimeSelected, currentTime, (LazyGridScope) gridScope);
                composer.updateRememberedValue(value);
            }
            vn6.c(columns, modifier, null, contentPadding, false, narrowSpacing, wideSpacing, null, false, null, (Function1) value, composer, 1769520, 0, 916);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When execution is declined, skipToGroupEnd moves past this group without running the
            // body.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public static Unit invokeBuildBufferTimeItems(List bufferTimes, Function1 onTimeSelected, long currentTime, LazyGridScope scope) {
        return buildBufferTimeItems(bufferTimes, onTimeSelected, currentTime, scope);
    }

    public static Unit invokeDefaultOnTimeSelected(long time) {
        return defaultOnTimeSelected(time);
    }

    /**
     * defaults has one bit per argument: 1 for modifier, 2 for binder, 4 for onTimeSelected and 8
     * for onCompleted. A set bit makes the caller's value give way to a default.
     */
    public static final void renderBufferTimeScreen(
            Modifier modifier,
            BodyProvider binder,
            Function1 onTimeSelected,
            BodyProvider onCompleted,
            UiComposer composer,
            int changed,
            int defaults
    ) {
        // flags gives each argument a slot: 6 for modifier, 48 for binder, 384 for onTimeSelected
        // and 3072 for onCompleted.
        int flags = changed;
        UiComposer group = composer.startRestartGroup(-1229826964);
        int useDefaultModifier = defaults & 1;
        Modifier currentModifier;
        // A defaulted argument fills its whole slot. An empty slot in changed gets the high bit
        // (4, 32, 256, 2048) if the composer sees a new value, or the low bit (2, 16, 128, 1024)
        // otherwise, and a slot the caller already filled is kept. For example, a binder that is
        // not defaulted, has an empty slot and is the same instance as before adds 16.
        if (useDefaultModifier != 0) {
            flags = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            flags = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int useDefaultBinder = defaults & 2;
        BodyProvider currentBinder;
        if (useDefaultBinder != 0) {
            flags |= 48;
            currentBinder = binder;
        } else if ((changed & 48) == 0) {
            currentBinder = binder;
            flags |= group.changedInstance(binder) ? 32 : 16;
        } else {
            currentBinder = binder;
        }
        int useDefaultOnTimeSelected = defaults & 4;
        Function1 currentOnTimeSelected;
        if (useDefaultOnTimeSelected != 0) {
            flags |= 384;
            currentOnTimeSelected = onTimeSelected;
        } else if ((changed & 384) == 0) {
            currentOnTimeSelected = onTimeSelected;
            flags |= group.changedInstance(onTimeSelected) ? 256 : 128;
        } else {
            currentOnTimeSelected = onTimeSelected;
        }
        int useDefaultOnCompleted = defaults & 8;
        BodyProvider currentOnCompleted;
        if (useDefaultOnCompleted != 0) {
            flags |= 3072;
            currentOnCompleted = onCompleted;
        } else if ((changed & 3072) == 0) {
            currentOnCompleted = onCompleted;
            flags |= group.changedInstance(onCompleted) ? 2048 : 1024;
        } else {
            currentOnCompleted = onCompleted;
        }
        // The body runs unless shouldExecute declines; its first argument is false only when bit 1
        // is clear and bits 2, 16, 128 and 1024 are all set, that is, when every argument was
        // reported unchanged or defaulted.
        if (group.shouldExecute((flags & 1171) != 1170, flags & 1)) {
            // Defaults are applied only when the body runs; each default lambda is created once
            // and stored, so later runs read the stored one back.
            if (useDefaultModifier != 0) {
                currentModifier = Modifier.Companion;
            }
            if (useDefaultBinder != 0) {
                Object value = group.rememberedValue();
                if (value == UiComposer.COMPANION.empty()) {
                    value = (BodyProvider) () -> defaultBufferTime();
                    group.updateRememberedValue(value);
                }
                currentBinder = (BodyProvider) value;
            }
            if (useDefaultOnTimeSelected != 0) {
                Object value = group.rememberedValue();
                if (value == UiComposer.COMPANION.empty()) {
                    value = (Function1) time -> invokeDefaultOnTimeSelected((Long) time);
                    group.updateRememberedValue(value);
                }
                currentOnTimeSelected = (Function1) value;
            }
            if (useDefaultOnCompleted != 0) {
                Object value = group.rememberedValue();
                if (value == UiComposer.COMPANION.empty()) {
                    value = (BodyProvider) () -> defaultOnCompleted();
                    group.updateRememberedValue(value);
                }
                currentOnCompleted = (BodyProvider) value;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1229826964, flags, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerBufferTimeScreen (SettingsVideoPlayerBufferTimeScreen.kt:31)");
            }
            // The current time is read from the binder on every run; the default binder yields 0.
            long currentTime = ((Number) currentBinder.provide()).longValue();
            // Option values are in seconds: 0 to 10 in steps of one, then 15, 20, 25, 30, 45 and
            // 60, seventeen in all.
            Iterable bufferTimeOptions = CollectionsKt.listOf(new Integer[]{
                    0,
                    Integer.valueOf(1),
                    Integer.valueOf(2),
                    Integer.valueOf(3),
                    Integer.valueOf(4),
                    Integer.valueOf(5),
                    Integer.valueOf(6),
                    Integer.valueOf(7),
                    Integer.valueOf(8),
                    Integer.valueOf(9),
                    Integer.valueOf(10),
                    Integer.valueOf(15),
                    Integer.valueOf(20),
                    Integer.valueOf(25),
                    Integer.valueOf(30),
                    Integer.valueOf(45),
                    Integer.valueOf(60)
            });
            // Converts the options to milliseconds.
            List bufferTimes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bufferTimeOptions, 10));
            // Each value is multiplied as a long, so 45 becomes 45000L, the same form the check
            // icon compares against.
            for (Number option : (Iterable<Number>) bufferTimeOptions) {
                bufferTimes.add(option.intValue() * 1000L);
            }
            PaddingBuilder filteredModifier = ScreenPaddingKt.rememberScreenPadding(null, group, 0, 1);
            Modifier paddedModifier = ModifierPadding.padding(currentModifier, 0.0f, Dimens.dp(10.0f), 0.0f, 0.0f, 13, null);
            Function2 header = ScreenFrameDefaults.INSTANCE.header();
            // A separate local is needed because currentOnTimeSelected is reassigned and a Java
            // lambda may capture only effectively final locals.
            Function1 selectedCallback = currentOnTimeSelected;
            // flags << 9 moves onCompleted's slot, bits 0x1C00, up to 0x380000, the slot of
            // AppScreen's seventh argument where currentOnCompleted is passed; for example, 2048
            // becomes 0x100000.
            AppScreenKt.AppScreen(paddedModifier, null, header, null, true, false, currentOnCompleted,
                    ComposableLambdaFactory.remember(1211129911, true,
                            (Function4) (frameScope, itemsCallback, innerComposer, innerChanged) -> drawBufferTimeItemList(filteredModifier, bufferTimes, selectedCallback, currentTime, (BoxScope) frameScope, (Function1) itemsCallback, (UiComposer) innerComposer, (Integer) innerChanged),
                            group, 54),
                    group, 0x380000 & flags << 9 | 0xc06180, 42);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            currentOnTimeSelected = selectedCallback;
        } else {
            group.skipToGroupEnd();
        }
        // The restart lambda captures the resolved arguments together with the original changed
        // and defaults, so a restart calls the screen again the same way; with a null scope
        // nothing is registered.
        RestartScope scope = group.endRestartGroup();
        if (scope != null) {
            // Final copies are made because the current values were reassigned above, and the
            // lambda can capture only effectively final locals.
            Modifier modifier2 = currentModifier;
            BodyProvider binder2 = currentBinder;
            Function1 function0 = currentOnTimeSelected;
            BodyProvider function02 = currentOnCompleted;
            scope.updateScope((restartComposer, restartChanged) -> restartBufferTimeScreen(modifier2, binder2, function0, function02, changed, defaults, (UiComposer) restartComposer, (Integer) restartChanged));
        }
    }

    /**
     * With the default binder the current time is 0, which equals the 0-second option's 0 ms, so
     * that option shows the check icon.
     */
    public static final long defaultBufferTime() {
        return 0L;
    }

    /**
     * The default selection and completion callbacks do nothing and return Unit.
     */
    public static final Unit defaultOnTimeSelected(long j) {
        return Unit.INSTANCE;
    }

    public static final Unit defaultOnCompleted() {
        return Unit.INSTANCE;
    }

    /**
     * Creates one grid item per list entry. Nulls fill the key and span positions, ItemLookup
     * fills the content-type position, and BufferTimeItemContent draws each entry.
     */
    public static final Unit buildBufferTimeItems(
            List bufferTimes,
            Function1 onTimeSelected,
            long currentTime,
            LazyGridScope scope
    ) {
        // As above, a null scope throws NullPointerException here.
        scope.getClass();
        NullKeyProvider keyProvider = NullKeyProvider.instance;
        scope.items(bufferTimes.size(), null, null, new ItemLookup(keyProvider, bufferTimes), ComposableLambdaFactory.create(-1117249557, true, new BufferTimeItemContent(bufferTimes, onTimeSelected, currentTime)));
        return Unit.INSTANCE;
    }

    /**
     * Function that returns null for any argument, shared through its single instance, so every
     * item gets a null content type.
     */
    public static final class NullKeyProvider
            implements Function1 {
        public static final NullKeyProvider instance;

        static {
            NullKeyProvider indexKeyFunction = new NullKeyProvider();
            instance = indexKeyFunction;
        }

        @Override
        public final Void invoke(Object p1) {
            return null;
        }
    }

    public static final class ItemLookup
            implements Function1 {
        public final List bufferTimes;
        public final Function1 keyProvider;

        public ItemLookup(Function1 function1, List list) {
            this.keyProvider = function1;
            this.bufferTimes = list;
        }

        /**
         * Maps an index to its list entry and then through keyProvider; with NullKeyProvider,
         * index 3 reads 3000L and yields null.
         */
        public final Object lookupItem(int index) {
            return this.keyProvider.invoke(this.bufferTimes.get(index));
        }

        @Override
        public Object invoke(Object p1) {
            // The grid passes the index boxed, and it is unboxed through Number.
            return lookupItem(((Number) p1).intValue());
        }
    }

    public static final class BufferTimeItemContent
            implements Function4 {
        public final List bufferTimes;
        public final Function1 onTimeSelected;
        public final long currentTime;

        public BufferTimeItemContent(List list, Function1 function1, long j) {
            this.bufferTimes = list;
            this.onTimeSelected = function1;
            this.currentTime = j;
        }

        /**
         * Uses the same slot scheme as the screen: 6 for the item scope and 48 for the index,
         * filled with 4 or 32 when changed and with 2 or 16 when not. The body then runs unless
         * bits 2, 16 and 128 are set and bit 1 is clear.
         */
        public final void drawItem(LazyGridItemScope scope, int n, UiComposer composer, int i) {
            if ((i & 6) == 0) {
                i |= composer.changed(scope) ? 4 : 2;
            }
            if ((i & 48) == 0) {
                i |= composer.changedInt(n) ? 32 : 16;
            }
            if (composer.shouldExecute((i & 147) != 146, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1117249557, i, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)");
                }
                // Item n's value in ms; for example, n = 11 reads 15000.
                long time = ((Number) this.bufferTimes.get(n)).longValue();
                // The replace group holds this item's remembered values under one key and is
                // closed before either return.
                composer.startReplaceGroup(1531804275);
                Modifier.Companion base = Modifier.Companion;
                // The click action is remembered per item and rebuilt only when the callback or
                // the item's time changes, so a click reports this item's own value.
                boolean changed = composer.changed(this.onTimeSelected) | composer.changedLong(time);
                Object value = composer.rememberedValue();
                if (changed || value == UiComposer.COMPANION.empty()) {
                    value = new BufferTimeClickAction(this.onTimeSelected, time);
                    composer.updateRememberedValue(value);
                }
                Modifier clickable = ComponentsKt.handleKeyEvents(base, null, null, null, null, null, null, null, null, null, null, null, null, (BodyProvider) value, null, null, null, null, false, null, null, 1044479, null);
                // The label and check-icon lambdas get this item's time, and the icon also gets
                // the screen's current time to decide whether to draw.
                ListItems.SelectableListItem(false, ComposableLambdaFactory.remember(358655210, true, new BufferTimeLabel(time), composer, 54), clickable, false, null, null, null, ComposableLambdaFactory.remember(-1021994128, true, new BufferTimeCheckedIcon(this.currentTime, time), composer, 54), 0.0f, 0.0f, 0L, 0L, 0L, 0L, 0L, 0L, null, null, null, null, null, composer, 12582966, 0, 0, 2097016);
                composer.endReplaceGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3, Object p4) {
            drawItem((LazyGridItemScope) p1, ((Number) p2).intValue(), (UiComposer) p3, ((Number) p4).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the check icon only for the item whose time equals the current time.
     */
    public static final class BufferTimeCheckedIcon
            implements Function2 {
        public final long currentTime;
        public final long time;

        public BufferTimeCheckedIcon(long j, long j2) {
            this.currentTime = j;
            this.time = j2;
        }

        public final void drawCheckIcon(UiComposer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1021994128, i, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerBufferTimeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerBufferTimeScreen.kt:62)");
                }
                // Both branches open and close a replace group under different keys, which keeps
                // the two branches' content apart; the else branch draws nothing.
                if (this.currentTime == this.time) {
                    composer.startReplaceGroup(796154920);
                    rt5.d(FilledIcons.instance.getCheckCircle(composer, 6), null, null, 0L, composer, 48, 12);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(796349042);
                    composer.endReplaceGroup();
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            drawCheckIcon((UiComposer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class BufferTimeLabel
            implements Function2 {
        public final long time;

        public BufferTimeLabel(long j) {
            this.time = j;
        }

        public final void drawLabel(UiComposer composer, int i) {
            if (composer.shouldExecute((i & 3) != 2, i & 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(358655210, i, -1, "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.SettingsVideoPlayerBufferTimeScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SettingsVideoPlayerBufferTimeScreen.kt:55)");
                }
                // The text is TimeFormatter's rendering of the millisecond value, such as 15000
                // for the 15-second option.
                pce.e(TimeFormatter.format(this.time), androidx.compose.foundation.layout.b.h(Modifier.Companion, 0.0f, 1, null), 0L, null, 0L, null, null, null, 0L, null, TextColorProvider.box(TextColorProvider.COMPANION.defaultValue()), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 261116);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            drawLabel((UiComposer) p1, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }

    public static final class BufferTimeClickAction
            implements BodyProvider {
        public final Function1 onTimeSelected;
        public final long time;

        public BufferTimeClickAction(Function1 function1, long j) {
            this.onTimeSelected = function1;
            this.time = j;
        }

        @Override
        public Object invoke() {
            invokeCallback();
            return Unit.INSTANCE;
        }

        /**
         * The time is boxed as a Long, the type that the screen's default callback casts back to.
         */
        public final void invokeCallback() {
            this.onTimeSelected.invoke(this.time);
        }
    }

    /**
     * Called on restart with the arguments captured at the previous run. i | 1 sets bit 0 of the
     * original changed flags before updateChangedFlags, and defaults is passed unchanged, so
     * defaulted arguments are resolved again from stored values.
     */
    public static Unit restartBufferTimeScreen(Modifier modifier, BodyProvider function0, Function1 function1, BodyProvider function02, int i, int i2, UiComposer composer, int ignoredChanged) {
        renderBufferTimeScreen(modifier, function0, function1, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return Unit.INSTANCE;
    }
}
