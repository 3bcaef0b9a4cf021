/*
 * Holds two composable lambdas for a channel group visibility settings screen, each built once by
 * az1.b with a fixed key. titleLambda renders three resource strings joined by " / ".
 * previewLambda renders SettingsChannelGroupVisibilityScreen fed with sample page data. Each body
 * draws only when composer.q approves; otherwise it calls composer.M.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SettingsChannelGroupVisibilityComposables {
    public static final SettingsChannelGroupVisibilityComposables INSTANCE =
            new SettingsChannelGroupVisibilityComposables();

    /**
     * The keys 140338606 and -699714952 match the keys each body passes to qp2.m.
     */
    public static f85 titleLambda =
            az1.b(
                    140338606,
                    false,
                    (f85) (composer, changed) -> titleContent((ep2) composer, (Integer) changed));

    public static f85 previewLambda =
            az1.b(
                    -699714952,
                    false,
                    (f85) (composer, changed) -> previewContent((ep2) composer, (Integer) changed));

    /**
     * Returns titleLambda; previewLambda has no getter here and is reached through its public
     * static field.
     */
    public final f85 getContentLambda() {
        return titleLambda;
    }

    public static final PageData defaultVisibilitySettings() {
        return PageData.Companion.getSample();
    }

    /**
     * Wraps, via CollectionsKt.listOf, the name of the ChannelGroup that zf1.m0 picks from the sample page data.
     */
    public static final List defaultChannelGroups() {
        return CollectionsKt.listOf(
                ((ChannelGroup) zf1.m0(PageData.Companion.getSample())).getName());
    }

    public static ove titleContent(ep2 composer, int changed) {
        // (changed & 3) != 2 is false only when the low two bits equal 2, for example changed = 2;
        // q gets that test together with changed & 1 and decides whether to draw or to skip
        // through M.
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (qp2.j()) {
                qp2.m(
                        140338606,
                        changed,
                        -1,
                        "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsChannelGroupVisibilityScreenKt.lambda$140338606.<anonymous> (SettingsChannelGroupVisibilityScreen.kt:43)");
            }
            String firstLabel = rqd.a(ResourceIds.w3, composer, 0);
            // Builds one string of the form first / second / third from three rqd.a resource
            // lookups and passes it to pce.e.
            pce.e(firstLabel + " / " + rqd.a(ResourceIds.o2, composer, 0) + " / " + rqd.a(ResourceIds.b1, composer, 0), null,
                    0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 262142);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    public static ove previewContent(ep2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (qp2.j()) {
                qp2.m(
                        -699714952,
                        changed,
                        -1,
                        "top.fenvevik.mytv.tv.ui.screen.settings.subcategories.ComposableSingletons$SettingsChannelGroupVisibilityScreenKt.lambda$-699714952.<anonymous> (SettingsChannelGroupVisibilityScreen.kt:116)");
            }
            // When composer.D returns the ep2.a_4.a() marker, a new lambda is created and stored
            // with composer.u; any other value is reused as it is, so later passes keep the same
            // instance.
            Object groupListProvider = composer.D();
            ep2.a companion = ep2.a_4;
            if (groupListProvider == companion.a()) {
                groupListProvider = (q75) () -> defaultVisibilitySettings();
                composer.u(groupListProvider);
            }
            q75 groupListFunction = (q75) groupListProvider;
            Object groupsProvider = composer.D();
            // Same reuse step, this time for the lambda that gives the channel group name list.
            if (groupsProvider == companion.a()) {
                groupsProvider = (q75) () -> defaultChannelGroups();
                composer.u(groupsProvider);
            }
            // The screen receives both stored lambdas, so it reads sample data and the name of the
            // group picked by zf1.m0, not live settings.
            SettingsChannelGroupVisibilityScreenKt.SettingsChannelGroupVisibilityScreen(
                    null, groupListFunction, (q75) groupsProvider, null, null, composer, 432, 25);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }
}
