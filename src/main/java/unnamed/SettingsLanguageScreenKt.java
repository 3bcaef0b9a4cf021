/*
 * Builds the language settings screen from three fixed display labels, a map from each label to a
 * language code, and a six-column grid with one selectable item per label. SettingsLanguageScreen
 * resolves defaults for its two optional parameters, then gives AppScreen a content lambda that
 * lays out the grid. languageGridItems registers the items keyed by label. After each pass, the
 * screen registers itself with its original arguments for recomposeSettingsLanguageScreen.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import android.content.Context;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public abstract class SettingsLanguageScreenKt {
    public static final void SettingsLanguageScreen(Modifier modifier, q75 body, ep2 composer, int i, int i2) {
        int i3 = i;
        ep2 restarted = composer.i(-630723328);
        // Bit 1 of i2 marks modifier as defaulted and bit 2 marks body; a defaulted slot sets its
        // flag bits outright (6 or 48) instead of comparing its value.
        int i5 = i2 & 1;
        Modifier modifier2;
        if (i5 != 0) {
            i3 = i | 6;
            modifier2 = modifier;
        } else if ((i & 6) == 0) {
            modifier2 = modifier;
            i3 = (restarted.U(modifier) ? 4 : 2) | i;
        } else {
            modifier2 = modifier;
        }
        int i6 = i2 & 2;
        q75 body2;
        if (i6 != 0) {
            i3 |= 48;
            body2 = body;
        } else if ((i & 48) == 0) {
            body2 = body;
            i3 |= restarted.F(body) ? 32 : 16;
        } else {
            body2 = body;
        }
        // 19 masks bits 1, 2 and 16. The first argument is false only for 18, when both slots
        // report the same (2 and 16) and bit 1 is clear.
        if (restarted.q((i3 & 19) != 18, i3 & 1)) {
            if (i5 != 0) {
                modifier2 = ul8.a_4;
            }
            if (i6 != 0) {
                Object D = restarted.D();
                // The no-op callback is built only when D() returns that value and is then handed
                // to u(); any other D() result is used as the callback.
                if (D == ep2.a_4.a()) {
                    D = (q75) () -> emptyCallback();
                    restarted.u(D);
                }
                body2 = (q75) D;
            }
            if (qp2.j()) {
                qp2.m(-630723328, i3, -1, "example.mytv.tv.ui.screen.settings.subcategories.SettingsLanguageScreen (SettingLanguageScreen.kt:35)");
            }
            List languages = CollectionsKt.listOf(new String[]{"\ud83c\udde8\ud83c\uddf3 \u4e2d\u6587", "\ud83c\uddec\ud83c\udde7 English", "\ud83d\udd4c \u0639\u0631\u0628\u064a"});
            Map map = MapsKt.mapOf(TuplesKt.to("\ud83c\udde8\ud83c\uddf3 \u4e2d\u6587", "zh-Hans"), TuplesKt.to("\ud83c\uddec\ud83c\udde7 English", "en"), TuplesKt.to("\ud83d\udd4c \u0639\u0631\u0628\u064a", "ar"));
            Context context = (Context) restarted.o(AndroidCompositionLocals_androidKt.getLocalContext());
            PaddingBuilder padding = ScreenPaddingKt.rememberScreenPadding(null, restarted, 0, 1);
            q75 bodyProvider2 = body2;
            // The body's flag bits (mask 48) shift up 15 places, so 32 becomes 1048576 inside mask
            // 3670016; the modifier's bits (mask 14) stay in place.
            AppScreenKt.AppScreen(modifier2, null, b82.a.b(), null, true, false, body2, az1.d(880195733, true, (h85) (obj, obj2, obj3, obj4) -> SettingsLanguageContent(padding, context, bodyProvider2, languages, map, (BoxScope) obj, (Function1) obj2, (ep2) obj3, (Integer) obj4), restarted, 54), restarted, (i3 & 14) | 12607872 | ((i3 << 15) & 3670016), 42);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            restarted.M();
        }
        kgb scope = restarted.m();
        if (scope != null) {
            Modifier modifier3 = modifier2;
            q75 body3 = body2;
            // The restart gets the original i and i2 rather than i3, so the next pass resolves
            // defaults again.
            scope.a((obj, obj2) -> recomposeSettingsLanguageScreen(modifier3, body3, i, i2, (ep2) obj, (Integer) obj2));
        }
    }

    public static ove recomposeSettingsLanguageScreen(Modifier modifier, q75 body, int i, int i2, ep2 composer, int i3) {
        SettingsLanguageScreen(modifier, body, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1), i2);
        return ove.a;
    }

    public static final ove emptyCallback() {
        return ove.a;
    }

    public static ove SettingsLanguageContent(PaddingBuilder padding, Context context, q75 body, List list, Map map, BoxScope boxScope, Function1 function1, ep2 composer, int i) {
        // Content is skipped only when bit 128 is set and bit 1 is clear.
        if (composer.q((i & 129) != 128, i & 1)) {
            if (qp2.j()) {
                qp2.m(880195733, i, -1, "example.mytv.tv.ui.screen.settings.subcategories.SettingsLanguageScreen.<anonymous> (SettingLanguageScreen.kt:54)");
            }
            Modifier.Companion companion = ul8.a_4;
            GridCells.Fixed gridCells = new GridCells.Fixed(6);
            // Default mask 13 = 1 + 4 + 8 marks the first, third and fourth values as defaulted,
            // so only the second becomes 10.
            PaddingValues contentPadding = PaddingBuilder.copy(padding, 0.0f, aw3.k(10.0f), 0.0f, 0.0f, 13, null).toPaddingValues();
            zr arrangement = zr.a;
            zr.f p = arrangement.p(aw3.k(12.0f));
            zr.f p2 = arrangement.p(aw3.k(10.0f));
            boolean F = composer.F(context) | composer.U(body);
            Object D = composer.D();
            // Rebuilt when context or body reports a change, or when D() returns the value from
            // ep2.a_4.a().
            if (F || D == ep2.a_4.a()) {
                D = (Function1) scope -> languageGridItems(list, context, body, map, (LazyGridScope) scope);
                composer.u(D);
            }
            vn6.c(gridCells, companion, null, contentPadding, false, p2, p, null, false, null, (Function1) D, composer, 1769520, 0, 916);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    public static final ove languageGridItems(List list, Context context, q75 body, Map map, LazyGridScope gridScope) {
        Function1 key = label -> identityKey((String) label);
        NullContentType contentType = NullContentType.INSTANCE;
        // Each label is its own key, so labels must be distinct, and the three fixed labels are.
        // Every item gets a null content type.
        gridScope.items(list.size(), new ItemKeyFunction(key, list), null, new ItemContentTypeFunction(contentType, list), az1.b(-1117249557, true, new LanguageItemContent(list, context, body, map)));
        return ove.a;
    }

    public static final Object identityKey(String label) {
        return label;
    }
}
