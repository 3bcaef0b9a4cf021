/*
 * Four composable lambdas for a settings list item, each created once by az1.b with a fixed key
 * and delegating to a static builder. Every builder has one shape: composer.q decides from the
 * changed bits whether the body runs. When it runs, the body sits between qp2.m and qp2.l calls
 * that happen only while qp2.j is true; otherwise composer.M is called. Each builder returns ove.a
 * on every path.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;

import kotlin.jvm.functions.Function3;

public final class SettingsListItemComposables {
    public static final SettingsListItemComposables INSTANCE = new SettingsListItemComposables();
    /**
     * The key given to each az1.b call equals the first argument of qp2.m in the builder that
     * lambda wraps.
     */
    public static f85 emptyLambda = az1.b(348235448, false,
            (f85) (composer, changed) -> buildEmptyContent((ep2) composer, (Integer) changed));
    public static Function3 betaBadgeLambda = az1.b(-1369790894, false,
            (Function3) (scope, composer, changed) -> buildBetaBadge((b4b) scope, (ep2) composer, (Integer) changed));
    public static Function3 placeholderLambda = az1.b(-1026719974, false,
            (Function3) (scope, composer, changed) -> buildPlaceholderContent((BoxScope) scope, (ep2) composer, (Integer) changed));
    public static f85 footerLambda = az1.b(-205106714, false,
            (f85) (composer, changed) -> buildFooterContent((ep2) composer, (Integer) changed));

    public final Function3 getPlaceholderLambda() {
        return placeholderLambda;
    }

    public final Function3 getBetaBadgeLambda() {
        return betaBadgeLambda;
    }

    public final f85 getEmptyLambda() {
        return emptyLambda;
    }

    public static ove buildPlaceholderContent(BoxScope scope, ep2 composer, int changed) {
        // The three-argument lambdas test mask 17: changed = 16 passes false to composer.q, while
        // 0 or 17 pass true.
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (qp2.j()) {
                qp2.m(-1026719974, changed, -1, "top.example.mytv.tv.ui.screen.settings.components.ComposableSingletons$SettingsListItemKt.lambda$-1026719974.<anonymous> (SettingsListItem.kt:136)");
            }
            tha.e(null, composer, 0, 1);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    public static ove buildBetaBadge(b4b badge, ep2 composer, int changed) {
        if (composer.q((changed & 17) != 16, changed & 1)) {
            if (qp2.j()) {
                qp2.m(-1369790894, changed, -1, "top.example.mytv.tv.ui.screen.settings.components.ComposableSingletons$SettingsListItemKt.lambda$-1369790894.<anonymous> (SettingsListItem.kt:67)");
            }
            // Passes the fixed text "Beta" to pce.e with most arguments null or zero; the last
            // object argument comes from androidx.compose.material3.c.a.e(composer, 6).w().
            pce.e("Beta", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    androidx.compose.material3.c.a.e(composer, 6).w(), composer, 6, 0, 131070);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    public static ove buildEmptyContent(ep2 composer, int i) {
        // The two-argument lambdas test mask 3 instead: i = 2 passes false to composer.q, while 0,
        // 1 and 3 pass true.
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(348235448, i, -1, "top.example.mytv.tv.ui.screen.settings.components.ComposableSingletons$SettingsListItemKt.lambda$348235448.<anonymous> (SettingsListItem.kt:39)");
            }
            // Nothing is called between qp2.m and qp2.l, so a running body adds no content of its
            // own.
            if (qp2.j()) {
                qp2.l();
                return ove.a;
            }
            return ove.a;
        }
        composer.M();
        return ove.a;
    }


    public static ove buildFooterContent(ep2 composer, int i) {
        if (composer.q((i & 3) != 2, i & 1)) {
            if (qp2.j()) {
                qp2.m(-205106714, i, -1, "top.example.mytv.tv.ui.screen.settings.components.ComposableSingletons$SettingsListItemKt.lambda$-205106714.<anonymous> (SettingsListItem.kt:187)");
            }
            // Passes two fixed label strings, the version text "1.0.0" and a value from
            // mu4.a.j(composer, 6) to n8c.o.
            n8c.o(
                    null,
                    "关于",
                    0,
                    "版本号",
                    "1.0.0",
                    mu4.a.j(composer, 6),
                    null, null, true, true, true, false, composer, 905997360, 6, 2245
            );
            if (qp2.j()) {
                qp2.l();
                return ove.a;
            }
            return ove.a;
        }
        composer.M();
        return ove.a;
    }
}
