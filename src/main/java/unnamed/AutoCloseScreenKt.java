/*
 * Composes the auto-close settings screen: a six-column grid of times from 5 to 30 seconds plus a
 * final Long.MAX_VALUE entry, placed inside AppScreen. AutoCloseScreen resolves default arguments
 * and change flags, builds the option list and gives AppScreen a content lambda. That lambda lays
 * out the grid, and AutoCloseScreenContent registers one LazyGridItemContent per option. The
 * current value is read once per composition and compared with each option to place the check
 * mark, and choosing an item passes its value to onValueChanged. At the end the function registers
 * recomposeAutoCloseScreen, so the composer can run it again with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class AutoCloseScreenKt {

    /**
     * Re-entry point registered at the end of AutoCloseScreen; it sets bit 1 of the original
     * changed flags through updateChangedFlags.
     */
    public static ove recomposeAutoCloseScreen(Modifier modifier, q75 valueProvider, Function1 onValueChanged, q75 onBackPressed, int changed, int defaults, ep2 composer, int force) {
        AutoCloseScreen(modifier, valueProvider, onValueChanged, onBackPressed, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return ove.a;
    }

    /**
     * Uses LazyGridScope.items(count, key, span, contentType, itemContent) with no keys and no
     * spans. The content type is null for every index because ItemGetterFunction gives each option
     * to NullFunction. Example: seven options give items 0 to 6, all drawn by one
     * LazyGridItemContent.
     */
    public static final ove AutoCloseScreenContent(final List options, final Function1 onValueChanged, final long currentValue, LazyGridScope gridScope) {
        gridScope.getClass();
        gridScope.items(options.size(), null, null, new ItemGetterFunction(NullFunction.INSTANCE, options), az1.b(-1117249557, true, new LazyGridItemContent(options, onValueChanged, currentValue)));
        return ove.a;
    }

    public static ove AutoCloseScreenContent$lambda$4$lambda$3$lambda$2(List options, Function1 onValueChanged, long currentValue, LazyGridScope gridScope) {
        return AutoCloseScreenContent(options, onValueChanged, currentValue, gridScope);
    }

    /**
     * Bits 1, 2, 4 and 8 of defaults mark the four parameters as omitted, in order. dirty keeps
     * three flag bits per parameter, starting at bit 1: the masks are 6, 48, 384 and 3072.
     */
    public static final void AutoCloseScreen(Modifier modifier, q75 valueProvider, Function1 onValueChanged, q75 onBackPressed, ep2 composer, final int changed, final int defaults) {
        int dirty = changed;
        ep2 restartComposer = composer.i(-475394452);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.U(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int valueProviderDefault = defaults & 2;
        q75 currentValueProvider;
        if (valueProviderDefault != 0) {
            dirty |= 48;
            currentValueProvider = valueProvider;
        } else if ((changed & 48) == 0) {
            currentValueProvider = valueProvider;
            dirty |= restartComposer.F(valueProvider) ? 32 : 16;
        } else {
            currentValueProvider = valueProvider;
        }
        int onValueChangedDefault = defaults & 4;
        Function1 currentOnValueChanged;
        if (onValueChangedDefault != 0) {
            dirty |= 384;
            currentOnValueChanged = onValueChanged;
        } else if ((changed & 384) == 0) {
            currentOnValueChanged = onValueChanged;
            dirty |= restartComposer.F(onValueChanged) ? 256 : 128;
        } else {
            currentOnValueChanged = onValueChanged;
        }
        int onBackPressedDefault = defaults & 8;
        q75 currentOnBackPressed;
        if (onBackPressedDefault != 0) {
            dirty |= 3072;
            currentOnBackPressed = onBackPressed;
        } else if ((changed & 3072) == 0) {
            currentOnBackPressed = onBackPressed;
            dirty |= restartComposer.F(onBackPressed) ? 2048 : 1024;
        } else {
            currentOnBackPressed = onBackPressed;
        }
        // 1171 is 1 + 2 + 16 + 128 + 1024. The test is false only when every parameter has just
        // its lower bit and bit 1 is clear, and in that case the body is skipped and M() is
        // called.
        if (restartComposer.q((dirty & 1171) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                currentModifier = ul8.a_4;
            }
            if (valueProviderDefault != 0) {
                // Each omitted lambda is read back with D(). It is built and stored with u() only
                // when D() returns the ep2.a_4.a() marker, so later passes reuse the same object.
                Object cached = restartComposer.D();
                if (cached == ep2.a_4.a()) {
                    // The default provider yields 0, which matches no option, so no item shows the
                    // check mark.
                    cached = new q75() {
                        @Override
                        public final Object a() {
                            return Long.valueOf(AutoCloseScreenKt.AutoCloseScreen$lambda$0());
                        }
                    };
                    restartComposer.u(cached);
                }
                currentValueProvider = (q75) cached;
            }
            if (onValueChangedDefault != 0) {
                Object cached = restartComposer.D();
                if (cached == ep2.a_4.a()) {
                    // The default handler throws the chosen value away, so choosing an item has no
                    // effect unless a caller supplies onValueChanged.
                    cached = new Function1() {
                        @Override
                        public final Object invoke(Object obj) {
                            return AutoCloseScreenKt.AutoCloseScreen$lambda$1(((Long) obj).longValue());
                        }
                    };
                    restartComposer.u(cached);
                }
                currentOnValueChanged = (Function1) cached;
            }
            if (onBackPressedDefault != 0) {
                Object cached = restartComposer.D();
                if (cached == ep2.a_4.a()) {
                    cached = new q75() {
                        @Override
                        public final Object a() {
                            return AutoCloseScreenKt.AutoCloseScreen$lambda$2();
                        }
                    };
                    restartComposer.u(cached);
                }
                currentOnBackPressed = (q75) cached;
            }
            if (qp2.j()) {
                qp2.m(-475394452, dirty, -1, "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsUiScreenAutoCloseScreen (SettingsUiScreenAutoCloseScreen.kt:31)");
            }
            // Read once here. Grid items capture this number, so a new value reaches them only
            // when the screen composes again.
            final long currentValue = ((Number) currentValueProvider.a()).longValue();
            // Options in milliseconds, followed by Long.MAX_VALUE
            Iterable seconds = CollectionsKt.listOf(new Integer[]{5, 10, 15, 20, 25, 30});
            // Example: 5, 10 … 30 become 5000, 10000 … 30000 in a list sized for six entries.
            // Adding Long.MAX_VALUE gives seven options, so with six fixed columns the last one
            // starts a second row.
            Collection millis = new ArrayList(CollectionsKt.collectionSizeOrDefault(seconds, 10));
            Iterator iterator = seconds.iterator();
            while (iterator.hasNext()) {
                millis.add(Long.valueOf(((Number) iterator.next()).intValue() * 1000L));
            }
            final List options = CollectionsKt.plus(millis, Long.MAX_VALUE);
            final PaddingBuilder padding = ScreenPaddingKt.rememberScreenPadding(null, restartComposer, 0, 1);
            final Modifier contentModifier = currentModifier;
            final Function1 contentOnValueChanged = currentOnValueChanged;
            // Shifting dirty left by 9 moves onBackPressed's flag bits from the 1024–4096 range
            // into the 3670016 mask, the slot of AppScreen's seventh argument,
            // currentOnBackPressed. The other flags come from the constant 0xc06186.
            AppScreenKt.AppScreen(lq9.q(ul8.a_4, 0.0f, aw3.k(10.0f), 0.0f, 0.0f, 13, null), null, ScreenDefaults.INSTANCE.header(), null, true, false, currentOnBackPressed, az1.d(-397798089, true, new h85() {
                @Override
                public final Object f(Object obj, Object obj2, Object obj3, Object obj4) {
                    return AutoCloseScreenKt.AutoCloseScreen$lambda$11(padding, contentModifier, options, contentOnValueChanged, currentValue, (BoxScope) obj, (Function1) obj2, (ep2) obj3, ((Integer) obj4).intValue());
                }
            }, restartComposer, 54), restartComposer, (dirty << 9) & 3670016 | 0xc06186, 42);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            restartComposer.M();
        }
        final q75 finalOnBackPressed = currentOnBackPressed;
        // When m() returns a kgb, it gets a lambda that calls the screen again with the values
        // resolved above and the original changed and defaults, so omitted parameters are resolved
        // again from the same bits.
        kgb scope = restartComposer.m();
        if (scope != null) {
            final Modifier scopeModifier = currentModifier;
            final q75 scopeValueProvider = currentValueProvider;
            final Function1 scopeOnValueChanged = currentOnValueChanged;
            scope.a((obj, obj2) -> recomposeAutoCloseScreen(scopeModifier, scopeValueProvider, scopeOnValueChanged, finalOnBackPressed, changed, defaults, (ep2) obj, (Integer) obj2));
        }
    }

    public static final ove ignoreLong(long value) {
        return ove.a;
    }

    public static final long AutoCloseScreen$lambda$0() {
        return 0L;
    }

    public static ove AutoCloseScreen$lambda$1(long value) {
        return ignoreLong(value);
    }

    /**
     * Content slot given to AppScreen. It null-checks the scope and the callback, then lays out
     * the options in six fixed columns. The padding is a copy of the screen padding with
     * aw3.k(10f) in its second position.
     */
    public static ove AutoCloseScreen$lambda$11(final PaddingBuilder padding, final Modifier modifier, final List options, final Function1 onValueChanged, final long currentValue, BoxScope scope, final Function1 contentCallback, ep2 composer, int changed) {
        scope.getClass();
        contentCallback.getClass();
        if (composer.q((changed & 129) != 128, changed & 1)) {
            if (qp2.j()) {
                qp2.m(-397798089, changed, -1, "top.sampledev.mytv.tv.ui.screen.settings.subcategories.SettingsUiScreenAutoCloseScreen.<anonymous> (SettingsUiScreenAutoCloseScreen.kt:43)");
            }
            GridCells.Fixed columns = new GridCells.Fixed(6);
            PaddingValues contentPadding = PaddingBuilder.copy(padding, 0.0f, aw3.k(10.0f), 0.0f, 0.0f, 13, null).toPaddingValues();
            zr arrangement = zr.a;
            zr.f wideSpacing = arrangement.p(aw3.k(12.0f));
            zr.f narrowSpacing = arrangement.p(aw3.k(10.0f));
            // The item builder is rebuilt on the first pass, and after that only when options,
            // onValueChanged or currentValue changes; otherwise the stored Function1 is reused.
            boolean inputsChanged = composer.F(options) | composer.U(onValueChanged) | composer.d(currentValue);
            Object cached = composer.D();
            if (inputsChanged || cached == ep2.a_4.a()) {
                cached = new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return AutoCloseScreenKt.AutoCloseScreenContent$lambda$4$lambda$3$lambda$2(options, onValueChanged, currentValue, (LazyGridScope) obj);
                    }
                };
                composer.u(cached);
            }
            vn6.c(columns, modifier, null, contentPadding, false, narrowSpacing, wideSpacing, null, false, null, (Function1) cached, composer, 1769472, 0, 916);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    public static final ove AutoCloseScreen$lambda$2() {
        return ove.a;
    }
}
