/*
 * Supplies the contents passed to ListItems.n, ListItems.o and pce.e. Each static field wraps a
 * render method in az1.b under a numeric key, and the render methods read AppSettings and
 * Repositories.c for titles, subtitles and switch values. Four toggle rows each pair a switch
 * renderer that shows one AppSettings getter (P, f0, Y, e0) with a click handler that writes that
 * value's negation through F2, V2, O2 or U2. Every render method first passes bits of changed to
 * composer.q; when that returns false it only calls composer.M. Otherwise it does its work between
 * qp2.m and qp2.l, each called only when qp2.j() returns true, and every render method returns
 * ove.a.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function3;

public final class SettingsIptvComposables {

    /**
     * Holds no instance state: every composable field and render method is static, and the getters
     * below only read those static fields.
     */
    public static final SettingsIptvComposables INSTANCE = new SettingsIptvComposables();
    /**
     * Each az1.b call gets a numeric key, false, and a lambda that casts its arguments and
     * forwards them to the matching render method. The same key reappears as the first argument of
     * qp2.m inside that method. Two-argument fields are typed f85, and those that also take a
     * scope are typed Function3.
     */
    public static f85 slashSummary = az1.b(677695975, false, (f85) (composer, changed) ->
            renderSlashSummary((ep2) composer, (Integer) changed));
    /**
     * These fields are public, static and not final. Assigning one changes what the getters
     * return. For switchP, switchF0, switchY and switchE0 it also changes what the toggle render
     * methods pass to ListItems.n on their next run, because those methods read the field each
     * time.
     */
    public static f85 switchP = az1.b(471742138, false, (f85) (composer, changed) ->
            renderSwitchP((ep2) composer, (Integer) changed));
    public static Function3 toggleItemP = az1.b(1141205781, false, (Function3) (scope, composer, changed) ->
            renderToggleItemP((eq6) scope, (ep2) composer, (Integer) changed));
    public static Function3 channelSection = az1.b(-605812010, false, (Function3) (scope, composer, changed) ->
            renderChannelSection((eq6) scope, (ep2) composer, (Integer) changed));
    public static f85 switchF0 = az1.b(1272673852, false, (f85) (composer, changed) ->
            renderSwitchF0((ep2) composer, (Integer) changed));
    public static Function3 toggleItemF0 = az1.b(1942137495, false, (Function3) (scope, composer, changed) ->
            renderToggleItemF0((eq6) scope, (ep2) composer, (Integer) changed));
    public static Function3 hintText = az1.b(195119704, false, (Function3) (scope, composer, changed) ->
            renderHintText((eq6) scope, (ep2) composer, (Integer) changed));
    public static f85 switchY = az1.b(2073605566, false, (f85) (composer, changed) ->
            renderSwitchY((ep2) composer, (Integer) changed));
    public static Function3 toggleItemY = az1.b(-1551898087, false, (Function3) (scope, composer, changed) ->
            renderToggleItemY((eq6) scope, (ep2) composer, (Integer) changed));
    public static f85 switchE0 = az1.b(326587775, false, (f85) (composer, changed) ->
            renderSwitchE0((ep2) composer, (Integer) changed));
    public static Function3 toggleItemE0 = az1.b(996051418, false, (Function3) (scope, composer, changed) ->
            renderToggleItemE0((eq6) scope, (ep2) composer, (Integer) changed));
    public static Function3 truncatedValue = az1.b(-776515499, false, (Function3) (scope, composer, changed) ->
            renderTruncatedValue((eq6) scope, (ep2) composer, (Integer) changed));
    public static f85 emptyPlaceholder = az1.b(1929157984, false, (f85) (composer, changed) ->
            renderEmptyPlaceholder((ep2) composer, (Integer) changed));

    // Static methods to render the composables
    public static ove renderSwitchE0(ep2 composer, int changed) {
        // The first argument is true unless the low two bits of changed equal 2. For example,
        // changed = 2 gives false and 0, while changed = 3 gives true and 1.
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(326587775, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$326587775.<anonymous> (SettingsIptvScreen.kt:191)");
            }
            // kzd.c receives the current AppSettings.e0() value, and toggleFlagE0 passes the
            // negation of that same getter to U2, which keeps the switch and its handler paired.
            kzd.c(AppSettings.INSTANCE.e0(), null, null, null, false, null, null, composer, 48, 124);
            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    public static ove renderEmptyPlaceholder(ep2 composer, int changed) {
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(1929157984, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$1929157984.<anonymous> (SettingsIptvScreen.kt:234)");
            }
            // The only call made: ButtonComposables.u with all nine leading arguments null.
            ButtonComposables.u(null, null, null, null, null, null, null, null, null, composer, 0, 511);
            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * Reads P() and passes its negation to F2, so when P() returns true, F2 receives false.
     * Nothing is cached, and each call reads the value again.
     */
    public static final ove toggleFlagP() {
        AppSettings settings = AppSettings.INSTANCE;
        settings.F2(!settings.P());
        return ove.a;
    }

    public static ove renderToggleItemP(eq6 scope, ep2 composer, int changed) {
        // Three-argument methods test the bits 0x11 instead. changed = 16 gives 16 & 17 = 16, so
        // the first argument is false; changed = 17 gives 17 and a true first argument.
        if (!composer.q((changed & 0x11) != 16, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(1141205781, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$1141205781.<anonymous> (SettingsIptvScreen.kt:123)");
            }

            String title = rqd.a(StringResIds.v8, composer, 0);
            String subtitle = rqd.a(StringResIds.w8, composer, 0);
            f85 switchToggle = switchP;

            // A new handler is built and passed to composer.u only when composer.D returns the
            // same object as ep2.a_4.a(). Any other object from composer.D is cast to q75 and used
            // as is, so it must be a q75 or the cast throws ClassCastException.
            Object cached = composer.D();
            if (cached == ep2.a_4.a()) {
                cached = (q75) () -> toggleFlagP();
                composer.u(cached);
            }

            q75 onClick = (q75) cached;

            // switchP goes in as the fifth argument and onClick as the seventh, so the switch
            // content and the handler both work on AppSettings.P().
            ListItems.n(
                    null,
                    title,
                    0,
                    subtitle,
                    switchToggle,
                    null,
                    onClick,
                    null,
                    false,
                    false,
                    false,
                    false,
                    composer,
                    1597440,
                    0,
                    4005
            );

            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * Counts the keys of channelMap and the combined size of its List values, then hands both to
     * rqd.b with StringResIds.P0 and the result to pce.e. For a map with two keys holding lists of
     * 3 and 4 items, args is {2, 7}, and an empty map gives {0, 0}. A non-List value throws
     * ClassCastException, and a null value throws NullPointerException.
     */
    public static final ove renderChannelCount(Map channelMap, ep2 composer, int changed) {
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                // The key -1275275653 matches the one renderChannelSection gives az1.d for the
                // lambda that calls this method.
                qp2.m(-1275275653, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$-605812010.<anonymous>.<anonymous> (SettingsIptvScreen.kt:144)");
            }

            int resourceId = StringResIds.P0;
            Integer channelCount = channelMap.size();
            int totalSize = 0;
            for (Object value : channelMap.values()) {
                List channels = (List) value;
                // The total is an int, so sizes summing past 2147483647 wrap to a negative number.
                totalSize += channels.size();
            }
            Object[] args = new Object[]{channelCount, totalSize};
            String resolvedString = rqd.b(resourceId, args, composer, 0);
            pce.e(resolvedString, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);

            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * Reads Y() and passes its negation to O2; renderSwitchY shows the value this flips.
     */
    public static final ove toggleFlagY() {
        AppSettings settings = AppSettings.INSTANCE;
        settings.O2(!settings.Y());
        return ove.a;
    }

    public static ove renderToggleItemY(eq6 scope, ep2 composer, int changed) {
        if (!composer.q((changed & 0x11) != 16, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(-1551898087, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$-1551898087.<anonymous> (SettingsIptvScreen.kt:173)");
            }

            // The strings come from StringResIds.z1 and A1, and switchY is read from its static
            // field on each run.
            String title = rqd.a(StringResIds.z1, composer, 0);
            String subtitle = rqd.a(StringResIds.A1, composer, 0);
            f85 switchToggle = switchY;

            Object cached = composer.D();
            if (cached == ep2.a_4.a()) {
                cached = (q75) () -> toggleFlagY();
                composer.u(cached);
            }

            q75 onClick = (q75) cached;

            ListItems.n(
                    null,
                    title,
                    0,
                    subtitle,
                    switchToggle,
                    null,
                    onClick,
                    null,
                    false,
                    false,
                    false,
                    false,
                    composer,
                    1597440,
                    0,
                    4005
            );

            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * kzd.c gets AppSettings.P() as read on this run, the same value toggleFlagP negates.
     */
    public static ove renderSwitchP(ep2 composer, int changed) {
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(471742138, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$471742138.<anonymous> (SettingsIptvScreen.kt:127)");
            }
            kzd.c(AppSettings.INSTANCE.P(), null, null, null, false, null, null, composer, 48, 124);
            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * Same shape as renderSwitchP, reading Y() instead.
     */
    public static ove renderSwitchY(ep2 composer, int changed) {
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(2073605566, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$2073605566.<anonymous> (SettingsIptvScreen.kt:177)");
            }
            kzd.c(AppSettings.INSTANCE.Y(), null, null, null, false, null, null, composer, 48, 124);
            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * Same shape as renderSwitchP, reading f0(), the value toggleFlagF0 negates.
     */
    public static ove renderSwitchF0(ep2 composer, int changed) {
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(1272673852, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$1272673852.<anonymous> (SettingsIptvScreen.kt:155)");
            }
            kzd.c(AppSettings.INSTANCE.f0(), null, null, null, false, null, null, composer, 48, 124);
            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    public static ove renderChannelSection(eq6 scope, ep2 composer, int changed) {
        if (!composer.q((changed & 0x11) != 16, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(-605812010, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$-605812010.<anonymous> (SettingsIptvScreen.kt:139)");
            }

            // The map is read from Repositories.c.p() once per run and captured by the lambda
            // below. That lambda passes this same map object to renderChannelCount instead of
            // calling Repositories.c.p() again.
            Map channelMap = Repositories.c.p();
            // Unlike the toggle rows, no subtitle or click handler is given: the fourth and
            // seventh arguments are null. The fifth is a nested composable built by az1.d with key
            // -1275275653 and true, which renders the channel counts.
            ListItems.n(
                    null,
                    rqd.a(StringResIds.O0, composer, 0),
                    0,
                    null,
                    az1.d(-1275275653, true, (f85) (composer1, changed1) -> renderChannelCount(channelMap, (ep2) composer1, (Integer) changed1), composer, 54),
                    null,
                    null,
                    null,
                    false,
                    true,
                    false,
                    false,
                    composer,
                    805330944,
                    0,
                    3565
            );

            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * Reads f0() and passes its negation to V2, the value renderSwitchF0 shows.
     */
    public static final ove toggleFlagF0() {
        AppSettings settings = AppSettings.INSTANCE;
        settings.V2(!settings.f0());
        return ove.a;
    }

    public static ove renderToggleItemF0(eq6 scope, ep2 composer, int changed) {
        if (!composer.q((changed & 0x11) != 16, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(1942137495, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$1942137495.<anonymous> (SettingsIptvScreen.kt:151)");
            }

            String title = rqd.a(StringResIds.q8, composer, 0);
            String subtitle = rqd.a(StringResIds.r8, composer, 0);
            f85 switchToggle = switchF0;

            Object cached = composer.D();
            if (cached == ep2.a_4.a()) {
                cached = (q75) () -> toggleFlagF0();
                composer.u(cached);
            }

            q75 onClick = (q75) cached;

            ListItems.n(
                    null,
                    title,
                    0,
                    subtitle,
                    switchToggle,
                    null,
                    onClick,
                    null,
                    false,
                    false,
                    false,
                    false,
                    composer,
                    1597440,
                    0,
                    4005
            );

            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * Uses ListItems.o rather than n and passes no switch or click handler. The text from
     * AppSettings.Z() goes in as the fifth argument as is, with no resource lookup.
     */
    public static ove renderHintText(eq6 scope, ep2 composer, int changed) {
        if (!composer.q((changed & 0x11) != 16, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(195119704, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$195119704.<anonymous> (SettingsIptvScreen.kt:165)");
            }

            String title = rqd.a(StringResIds.B1, composer, 0);
            String subtitle = AppSettings.INSTANCE.Z();

            ListItems.o(
                    null,
                    title,
                    0,
                    null,
                    subtitle,
                    null,
                    null,
                    null,
                    false,
                    true,
                    false,
                    false,
                    composer,
                    805306368,
                    0,
                    3565
            );

            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * Reads e0() and passes its negation to U2; renderSwitchE0 shows the same getter.
     */
    public static final ove toggleFlagE0() {
        AppSettings settings = AppSettings.INSTANCE;
        settings.U2(!settings.e0());
        return ove.a;
    }

    public static ove renderToggleItemE0(eq6 scope, ep2 composer, int changed) {
        if (!composer.q((changed & 0x11) != 16, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(996051418, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$996051418.<anonymous> (SettingsIptvScreen.kt:187)");
            }

            String title = rqd.a(StringResIds.D4, composer, 0);
            String subtitle = rqd.a(StringResIds.E4, composer, 0);
            f85 switchToggle = switchE0;

            Object cached = composer.D();
            if (cached == ep2.a_4.a()) {
                cached = (q75) () -> toggleFlagE0();
                composer.u(cached);
            }

            q75 onClick = (q75) cached;

            ListItems.n(
                    null,
                    title,
                    0,
                    subtitle,
                    switchToggle,
                    null,
                    onClick,
                    null,
                    false,
                    false,
                    false,
                    false,
                    composer,
                    1597440,
                    0,
                    4005
            );

            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    public static ove renderTruncatedValue(eq6 scope, ep2 composer, int changed) {
        if (!composer.q((changed & 0x11) != 16, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(-776515499, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$-776515499.<anonymous> (SettingsIptvScreen.kt:219)");
            }

            // The three strings are built in one block and passed by index: list[0] as the second
            // argument, list[1] as the fourth and list[2] as the fifth.
            String[] list;
            {
                String string1 = rqd.a(StringResIds.B4, composer, 0);
                String string2 = rqd.a(StringResIds.C4, composer, 0);
                // Shows at most the first 50 characters of the value
                String string3 = xrd.y1(AppSettings.INSTANCE.d0(), 50) + "...";
                // string3 always ends in "...", even when the value from d0() is short enough to
                // show in full.
                list = new String[]{string1, string2, string3};
            }

            ListItems.o(
                    null,
                    list[0],
                    -1,
                    list[1],
                    list[2],
                    null,
                    null,
                    null,
                    false,
                    true,
                    false,
                    false,
                    composer,
                    805306752,
                    0,
                    3553
            );

            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    /**
     * Joins the strings for StringResIds.w3 and o2 with " / ", so "A" and "B" become "A / B". Only
     * that text is passed to pce.e, with every other argument left at null, 0 or false.
     */
    public static ove renderSlashSummary(ep2 composer, int changed) {
        if (!composer.q((changed & 3) != 2, changed & 1)) {
            composer.M();
        } else {
            if (qp2.j()) {
                qp2.m(677695975, changed, -1, "top.fenvevik.mytv.tv.ui.screen.settings.categories.ComposableSingletons$SettingsIptvScreenKt.lambda$677695975.<anonymous> (SettingsIptvScreen.kt:41)");
            }

            String string1 = rqd.a(StringResIds.w3, composer, 0);
            String string2 = rqd.a(StringResIds.o2, composer, 0);
            String text = string1 + " / " + string2;

            pce.e(
                    text,
                    null,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    262142
            );

            if (qp2.j()) {
                qp2.l();
            }
        }
        return ove.a;
    }

    // Getters for each composable
    public final Function3 getChannelSection() {
        // Each getter reads its static field at call time, so a reassigned field is returned
        // rather than the value set during class initialisation.
        return channelSection;
    }

    public final Function3 getToggleItemP() {
        return toggleItemP;
    }

    public final Function3 getHintText() {
        return hintText;
    }

    public final Function3 getToggleItemY() {
        return toggleItemY;
    }

    public final Function3 getTruncatedValue() {
        return truncatedValue;
    }

    public final Function3 getToggleItemE0() {
        return toggleItemE0;
    }

    public final Function3 getToggleItemF0() {
        return toggleItemF0;
    }

    public final f85 getSlashSummary() {
        return slashSummary;
    }
}
