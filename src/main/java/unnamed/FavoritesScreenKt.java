/*
 * Builds the favorites screen with Jetpack Compose. favoritesScreen fills in missing arguments
 * from the defaults bitmask and turns the favorite list into a ChannelGroupList: a leading group
 * under the localized all-favorites name, then one group per favorite group name. It then hands a
 * header and a body to AppScreenKt.AppScreen. A MutableIntState index, starting at 0, chooses the
 * current group. favoritesBody shows a group list beside a channel grid when favorites exist, and
 * otherwise an empty-state surface; choosing a group writes its index back into that state.
 * updateFavoritesScreen is the restart callback registered with the recompose scope, and the small
 * static helpers serve as bodies of lambdas cached in the composer.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import top.fenvevik.mytv.core.data.entities.channel.Channel;
import top.fenvevik.mytv.core.data.entities.channel.ChannelFavorite;
import top.fenvevik.mytv.core.data.entities.channel.ChannelFavoriteList;
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroup;
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroupList;
import top.fenvevik.mytv.core.data.entities.channel.ChannelList;
import top.fenvevik.mytv.core.data.entities.epg.EpgList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class FavoritesScreenKt {
    public static final int getSelectedIndex(MutableIntState selectionState) {
        return selectionState.getIntValue();
    }

    public static final void setSelectedIndex(MutableIntState selectionState, int index) {
        selectionState.setIntValue(index);
    }

    /**
     * Body of the default on-selected lambda, used when bit 2 of defaults is set.
     */
    public static ove invokeIgnoreItem(Channel channel) {
        return ignoreItem(channel);
    }

    /**
     * Body of the default long-press lambda, used when bit 3 of defaults is set.
     */
    public static ove invokeIgnoreItemSelection(Channel channel) {
        return ignoreItemSelection(channel);
    }

    /**
     * Restart entry for favoritesScreen. It ORs bit 0 into the caller's changed value, passes the
     * result through updateChangedFlags, and re-runs the screen with the same defaults mask.
     */
    public static ove updateFavoritesScreen(Modifier modifier, q75 favoritesProvider, Function1 onChannelSelected,
            Function1 onChannelLongPressed, q75 onTitleAction, q75 stateProvider, q75 onBackPressed, int changed,
            int defaults, ep2 composer, int recomposeChanged) {
        // Setting bit 0 of changed makes the restarted call take the run path of its skip check.
        // defaults is passed through unchanged, so the same arguments are again replaced by their
        // cached default lambdas.
        favoritesScreen(modifier, favoritesProvider, onChannelSelected, onChannelLongPressed, onTitleAction,
                stateProvider, onBackPressed, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return ove.a;
    }

    /**
     * Body of the onGroupSelected lambda built in favoritesBody; it captures pageData and
     * selectionState.
     */
    public static ove invokeSelectGroup(ChannelGroupList pageData, MutableIntState selectionState, ChannelGroup channelGroup) {
        return selectGroup(pageData, selectionState, channelGroup);
    }

    /**
     * Renders the body slot of AppScreen. hasFavorites chooses between a column holding
     * ChannelGroupListView.groupList and ChannelGridView.channelGrid, and an empty-state surface.
     * Each branch opens a group with V under its own key and closes it with x() then Q(), so the
     * pair must stay balanced on every path.
     */
    public static ove favoritesBody(boolean hasFavorites, ChannelGroupList pageData, ChannelGroup currentGroup,
            MutableIntState selectionState, Function1 onChannelSelected, Function1 onChannelLongPressed, q75 stateProvider,
            ThemeHolder themeHolder, BoxScope scope, Function1 content, ep2 composer, int changed) {
        // getClass throws NullPointerException for a null scope or content before anything is
        // composed.
        scope.getClass();
        content.getClass();
        // Only when the caller left content's flag pair (bits 4–5) at zero is it computed:
        // F(content) true gives 32, otherwise 16.
        if ((changed & 0x30) == 0) {
            changed |= composer.F(content) ? 32 : 16;
        }
        // The body is skipped, via M(), only when (changed & 0x91) equals 144: bits 4 and 7 set
        // and bit 0 clear. Any other value, such as 32 from the content check, runs it.
        if (composer.q((changed & 0x91) != 144, changed & 1)) {
            if (qp2.j()) {
                qp2.m(-2109520390, changed, -1,
                        "top.sampledev.mytv.tv.ui.screen.favorites.FavoritesScreen.<anonymous> (FavoritesScreen.kt:94)");
            }
            if (hasFavorites) {
                composer.V(-760379282);
                Modifier columnModifier = lq9.q(ul8.a_4, 0.0F, aw3.k(20.0F), 0.0F, 0.0F, 13, null);
                MeasurePolicy measurePolicy = zv1.a(zr.a.p(aw3.k(10.0F)), va.a_4.k(), composer, 6);
                int compositeKeyHash = Long.hashCode(zn2.a(composer, 0));
                CompositionLocalMap localMap = composer.s();
                Modifier materializedModifier = dp2.e(composer, columnModifier);
                androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.I;
                BodyProvider nodeFactory = nodeCompanion.b();
                if (!Objects.nonNull(composer.l())) {
                    zn2.c();
                }
                composer.J();
                if (composer.f()) {
                    composer.G(nodeFactory);
                } else {
                    composer.t();
                }
                ep2 updater = lxe.b(composer);
                lxe.e(updater, measurePolicy, nodeCompanion.d());
                lxe.e(updater, localMap, nodeCompanion.f());
                lxe.e(updater, compositeKeyHash, nodeCompanion.c());
                lxe.d(updater, nodeCompanion.a());
                lxe.e(updater, materializedModifier, nodeCompanion.e());
                ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                // The cached provider captures pageData, so it is rebuilt when pageData changes; a
                // stale lambda would keep returning the old list. The value is also built the
                // first time, when D() returns the empty marker ep2.a_4.a().
                boolean pageDataChanged = composer.U(pageData);
                Object groupsValue = composer.D();
                if (pageDataChanged || groupsValue == ep2.a_4.a()) {
                    groupsValue = (q75) () -> passthroughList(pageData);
                    composer.u(groupsValue);
                }
                q75 groupsProvider = (q75) groupsValue;
                boolean groupChanged = composer.U(currentGroup);
                Object currentGroupValue = composer.D();
                if (groupChanged || currentGroupValue == ep2.a_4.a()) {
                    currentGroupValue = (q75) () -> passthroughGroup(currentGroup);
                    composer.u(currentGroupValue);
                }
                q75 currentGroupProvider = (q75) currentGroupValue;
                // This lambda captures both selectionState and pageData, so a change in either
                // replaces it.
                boolean selectionChanged = composer.U(selectionState) | composer.U(pageData);
                Object onGroupSelected = composer.D();
                if (selectionChanged || onGroupSelected == ep2.a_4.a()) {
                    onGroupSelected = (Function1) selected -> invokeSelectGroup(pageData, selectionState,
                            (ChannelGroup) selected);
                    composer.u(onGroupSelected);
                }
                ChannelGroupListView.groupList(null, groupsProvider, currentGroupProvider, (Function1) onGroupSelected,
                        composer, 0, 1);
                // getGroupItems reads only currentGroup, so currentGroup alone is the key for this
                // cached provider.
                boolean itemsChanged = composer.U(currentGroup);
                Object itemsValue = composer.D();
                if (itemsChanged || itemsValue == ep2.a_4.a()) {
                    itemsValue = (q75) () -> getGroupItems(currentGroup);
                    composer.u(itemsValue);
                }
                ChannelGridView.channelGrid(null, (q75) itemsValue, onChannelSelected, onChannelLongPressed,
                        stateProvider, true, content, null, null, composer, changed << 15 & 0x380000 | 0x30000, 385);
                composer.x();
                composer.Q();
            } else {
                composer.V(-759383469);
                Modifier boxModifier = androidx.compose.foundation.layout.b.f(ul8.a_4, 0.0F, 1, null);
                MeasurePolicy measurePolicy = de0.h(va.a_4.e(), false);
                int compositeKeyHash = Long.hashCode(zn2.a(composer, 0));
                CompositionLocalMap localMap = composer.s();
                Modifier materializedModifier = dp2.e(composer, boxModifier);
                androidx.compose.ui.node.c.a nodeCompanion = androidx.compose.ui.node.c.I;
                BodyProvider nodeFactory = nodeCompanion.b();
                if (!Objects.nonNull(composer.l())) {
                    zn2.c();
                }
                composer.J();
                if (composer.f()) {
                    composer.G(nodeFactory);
                } else {
                    composer.t();
                }
                ep2 updater = lxe.b(composer);
                lxe.e(updater, measurePolicy, nodeCompanion.d());
                lxe.e(updater, localMap, nodeCompanion.f());
                lxe.e(updater, compositeKeyHash, nodeCompanion.c());
                lxe.d(updater, nodeCompanion.a());
                lxe.e(updater, materializedModifier, nodeCompanion.e());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                // The empty-state surface gets the theme's container color and a color read from
                // the material3 scheme. Its content comes from
                // FavoritesScreenSingletons.getEmptyContent().
                long themeColor = themeHolder.getColors().getContainer();
                long schemeColor = androidx.compose.material3.c.a.a(composer, 6).B();
                eyd.s(null, false, 0.0F, LocalSurfaceTokens.INSTANCE.getCurrent(composer, 0).getShapes().getCard(), null, null, themeColor, 0L, 0L, schemeColor, 0L, 0L,
                        null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null,
                        FavoritesScreenSingletons.INSTANCE.getEmptyContent(), composer, 0, 0, 48, 2096567);
                composer.x();
                composer.Q();
            }
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Renders the title slot with the localized favorites title and onTitleAction. Composition is
     * skipped only when (changed & 3) equals 2.
     */
    public static ove favoritesHeader(q75 onTitleAction, ep2 composer, int changed) {
        if (composer.q((changed & 3) != 2, changed & 1)) {
            if (qp2.j()) {
                qp2.m(-482723580, changed, -1,
                        "top.sampledev.mytv.tv.ui.screen.favorites.FavoritesScreen.<anonymous> (FavoritesScreen.kt:84)");
            }
            AppScreenKt.AppScreenTitle(null, rqd.a(AppStrings.favoritesScreenTitle, composer, 0), ao9.a.p(composer, 6),
                    false, onTitleAction, composer, 0, 9);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            composer.M();
        }
        return ove.a;
    }

    /**
     * Bits of defaults mark arguments to replace with cached fallbacks: 1 modifier, 2
     * favoritesProvider, 4 onChannelSelected, 8 onChannelLongPressed, 0x10 onTitleAction, 0x20
     * stateProvider, 0x40 onBackPressed.
     */
    public static final void favoritesScreen(Modifier modifier, q75 favoritesProvider, Function1 onChannelSelected,
            Function1 onChannelLongPressed, q75 onTitleAction, q75 stateProvider, q75 onBackPressed, ep2 composer,
            int changed, int defaults) {
        // dirty collects a flag group per argument. A defaulted argument gets its whole group set
        // (6, 0x30, 0x180, …). An argument whose caller flags are zero is checked through U or F;
        // for the modifier that gives 4 when U is true, else 2.
        int dirty = changed;
        ep2 restartComposer = composer.i(-1257723547);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (restartComposer.U(modifier) ? 4 : 2) | changed;
        }
        int favoritesDefault = defaults & 2;
        q75 favorites;
        if (favoritesDefault != 0) {
            dirty |= 0x30;
            favorites = favoritesProvider;
        } else if ((changed & 0x30) == 0) {
            favorites = favoritesProvider;
            dirty |= restartComposer.F(favoritesProvider) ? 32 : 16;
        } else {
            favorites = favoritesProvider;
        }
        int selectedDefault = defaults & 4;
        Function1 selectedCallback;
        if (selectedDefault != 0) {
            dirty |= 0x180;
            selectedCallback = onChannelSelected;
        } else if ((changed & 0x180) == 0) {
            selectedCallback = onChannelSelected;
            dirty |= restartComposer.F(onChannelSelected) ? 256 : 128;
        } else {
            selectedCallback = onChannelSelected;
        }
        int longPressDefault = defaults & 8;
        Function1 longPressCallback;
        if (longPressDefault != 0) {
            dirty |= 0xc00;
            longPressCallback = onChannelLongPressed;
        } else if ((changed & 0xc00) == 0) {
            longPressCallback = onChannelLongPressed;
            dirty |= restartComposer.F(onChannelLongPressed) ? 2048 : 1024;
        } else {
            longPressCallback = onChannelLongPressed;
        }
        int titleActionDefault = defaults & 0x10;
        q75 titleAction;
        if (titleActionDefault != 0) {
            dirty |= 0x6000;
            titleAction = onTitleAction;
        } else if ((changed & 0x6000) == 0) {
            titleAction = onTitleAction;
            dirty |= restartComposer.F(onTitleAction) ? 16384 : 8192;
        } else {
            titleAction = onTitleAction;
        }
        int stateDefault = defaults & 0x20;
        q75 stateSource;
        if (stateDefault != 0) {
            dirty |= 0x30000;
            stateSource = stateProvider;
        } else if ((0x30000 & changed) == 0) {
            stateSource = stateProvider;
            dirty |= restartComposer.F(stateProvider) ? 131072 : 65536;
        } else {
            stateSource = stateProvider;
        }
        int backDefault = defaults & 0x40;
        if (backDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= restartComposer.F(onBackPressed) ? 1048576 : 524288;
        }
        Modifier actualModifier;
        q75 backAction;
        // The mask 0x92493 keeps bit 0 and the low marker of each argument's group (2, 16, 128,
        // 1024, 8192, 65536, 524288). The call takes the skip path only when all seven markers are
        // set and bit 0 is clear, giving 599186. One argument flagged 4 instead of 2 makes the
        // screen compose.
        if (restartComposer.q((dirty & 0x92493) != 599186, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = ul8.a_4;
            } else {
                actualModifier = modifier;
            }
            // Default lambdas are stored on first composition, when D() returns the empty marker.
            // Later compositions reuse the stored instance, so the argument passed to children
            // stays identical.
            if (favoritesDefault != 0) {
                Object defaultValue = restartComposer.D();
                if (defaultValue == ep2.a_4.a()) {
                    defaultValue = (q75) () -> newFavoriteList();
                    restartComposer.u(defaultValue);
                }
                favorites = (q75) defaultValue;
            }
            if (selectedDefault != 0) {
                Object defaultValue = restartComposer.D();
                if (defaultValue == ep2.a_4.a()) {
                    defaultValue = (Function1) channel -> invokeIgnoreItem((Channel) channel);
                    restartComposer.u(defaultValue);
                }
                selectedCallback = (Function1) defaultValue;
            }
            if (longPressDefault != 0) {
                Object defaultValue = restartComposer.D();
                if (defaultValue == ep2.a_4.a()) {
                    defaultValue = (Function1) channel -> invokeIgnoreItemSelection((Channel) channel);
                    restartComposer.u(defaultValue);
                }
                longPressCallback = (Function1) defaultValue;
            }
            if (titleActionDefault != 0) {
                Object defaultValue = restartComposer.D();
                if (defaultValue == ep2.a_4.a()) {
                    defaultValue = (q75) () -> noOpAction();
                    restartComposer.u(defaultValue);
                }
                titleAction = (q75) defaultValue;
            }
            if (stateDefault != 0) {
                Object defaultValue = restartComposer.D();
                if (defaultValue == ep2.a_4.a()) {
                    defaultValue = (q75) () -> createListState();
                    restartComposer.u(defaultValue);
                }
                stateSource = (q75) defaultValue;
            }
            if (backDefault != 0) {
                Object defaultValue = restartComposer.D();
                if (defaultValue == ep2.a_4.a()) {
                    defaultValue = (q75) () -> noOpCallback();
                    restartComposer.u(defaultValue);
                }
                backAction = (q75) defaultValue;
            } else {
                backAction = onBackPressed;
            }
            if (qp2.j()) {
                qp2.m(-1257723547, dirty, -1,
                        "top.sampledev.mytv.tv.ui.screen.favorites.FavoritesScreen (FavoritesScreen.kt:48)");
            }
            ScreenTracker.track("favorites", restartComposer, 6);
            ThemeHolder themeHolder = (ThemeHolder) restartComposer.o(LocalTheme.getLocal());
            // The list is read from the provider on every composition. The U checks below then
            // decide whether the derived page data must be rebuilt.
            ChannelFavoriteList favoriteList = (ChannelFavoriteList) favorites.a();
            String allGroupName = rqd.a(AppStrings.allFavoritesGroupName, restartComposer, 0);
            // Page data depends on the favorite list and on the localized all-group name, so a
            // change in either rebuilds it.
            boolean listChanged = restartComposer.U(favoriteList) | restartComposer.U(allGroupName);
            Object pageDataValue = restartComposer.D();
            if (listChanged || pageDataValue == ep2.a_4.a()) {
                // Every favorite's channel is copied with withIndex(-1) into the leading group.
                // The same copying happens for each per-name group below.
                ArrayList allChannels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(favoriteList, 10));
                Iterator iterator = favoriteList.iterator();
                while (iterator.hasNext()) {
                    allChannels.add(((ChannelFavorite) iterator.next()).getChannel().withIndex(-1));
                }
                ChannelList allItems = new ChannelList(allChannels);
                List leadingGroups = CollectionsKt.listOf(new ChannelGroup(allGroupName, allItems));
                // Favorites grouped by their group name, in first-seen order
                Map entriesByGroup = new LinkedHashMap<>();
                Iterator entryIterator = favoriteList.iterator();
                while (entryIterator.hasNext()) {
                    Object entry = entryIterator.next();
                    String groupName = ((ChannelFavorite) entry).getGroupName();
                    Object groupEntries = entriesByGroup.get(groupName);
                    if (groupEntries == null) {
                        groupEntries = new ArrayList<>();
                        entriesByGroup.put(groupName, groupEntries);
                    }
                    ((List) groupEntries).add(entry);
                }
                Collection groups = new ArrayList<>(entriesByGroup.size());
                for (Map.Entry mapEntry : (Set<Map.Entry>) entriesByGroup.entrySet()) {
                    String key = (String) mapEntry.getKey();
                    Iterable value = (List) mapEntry.getValue();
                    ArrayList groupChannels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
                    for (ChannelFavorite epgEntry : (Iterable<ChannelFavorite>) value) {
                        groupChannels.add(epgEntry.getChannel().withIndex(-1));
                    }
                    ChannelList groupItems = new ChannelList(groupChannels);
                    groups.add(new ChannelGroup(key, groupItems));
                }
                // leadingGroups and the per-name groups are passed to zf1.E0 to form the list
                // wrapped in ChannelGroupList.
                List allGroups = zf1.E0(leadingGroups, groups);
                pageDataValue = new ChannelGroupList(allGroups);
                restartComposer.u(pageDataValue);
            }
            ChannelGroupList pageData = (ChannelGroupList) pageDataValue;
            Object[] saveInputs = new Object[0];
            Object stateFactory = restartComposer.D();
            Composer.Slots composerCompanion = ep2.a_4;
            if (stateFactory == composerCompanion.a()) {
                stateFactory = (q75) () -> createSelectionState();
                restartComposer.u(stateFactory);
            }
            // The selection state comes from iwa.d with an empty inputs array and the cached
            // createSelectionState factory.
            MutableIntState selectionState = (MutableIntState) iwa.d(saveInputs, (q75) stateFactory, restartComposer, 48);
            // The current group is recomputed when the selected index or pageData changes; reading
            // the index here makes it a key.
            boolean selectionChanged = restartComposer.c(getSelectedIndex(selectionState))
                    | restartComposer.U(pageData);
            Object currentGroupValue = restartComposer.D();
            if (selectionChanged || currentGroupValue == composerCompanion.a()) {
                int selectedIndex = getSelectedIndex(selectionState);
                // An index outside the list yields an empty ChannelGroup. With pageData holding 3
                // groups, index 0 picks the first group, while index 3 or -1 picks new
                // ChannelGroup().
                currentGroupValue = (ChannelGroup) (selectedIndex >= 0 && selectedIndex < pageData.size()
                        ? pageData.get(selectedIndex)
                        : new ChannelGroup());
                restartComposer.u(currentGroupValue);
            }
            ChannelGroup currentGroup = (ChannelGroup) currentGroupValue;
            // The branch choice uses the raw favorite list, not pageData, so an empty list always
            // shows the empty-state surface.
            boolean hasFavorites = !favoriteList.isEmpty();
            Modifier paddedModifier = lq9.q(actualModifier, 0.0F, aw3.k(10.0F), 0.0F, 0.0F, 13, null);
            Function2 topContent = FavoritesScreenSingletons.INSTANCE.getTopContent();
            // titleAction is reassigned above and so cannot be captured by a Java lambda; this
            // effectively final copy is captured instead. The three copies below serve the body
            // lambda the same way.
            q75 headerAction = titleAction;
            // The key -482723580 is the same one favoritesHeader passes to qp2.m, and the body key
            // -2109520390 matches favoritesBody's.
            Function2 header = az1.d(-482723580, true,
                    (f85) (headerComposer, headerChanged) -> favoritesHeader(headerAction, (ep2) headerComposer,
                            (Integer) headerChanged),
                    restartComposer, 54);
            Function1 selectedForBody = selectedCallback;
            Function1 longPressForBody = longPressCallback;
            q75 stateForBody = stateSource;
            AppScreenKt.AppScreen(paddedModifier, null, topContent, header, true, true, backAction,
                    az1.d(-2109520390, true,
                    (h85) (scope, content, bodyComposer, bodyChanged) -> favoritesBody(hasFavorites, pageData,
                    currentGroup, selectionState, selectedForBody, longPressForBody, stateForBody, themeHolder,
                    (BoxScope) scope, (Function1) content, (ep2) bodyComposer, (Integer) bodyChanged), restartComposer, 54),
                    restartComposer, dirty & 0x380000 | 0xc36d80, 2);
            if (qp2.j()) {
                qp2.l();
            }
        } else {
            // On the skip path the passed modifier and back action are kept as they are, so the
            // restart lambda below still has values to capture.
            restartComposer.M();
            actualModifier = modifier;
            backAction = onBackPressed;
        }
        // The restart lambda gets the resolved arguments but the original changed and defaults.
        // updateFavoritesScreen then sets bit 0 so the rerun is not skipped.
        kgb recomposeScope = restartComposer.m();
        if (recomposeScope != null) {
            Modifier finalModifier = actualModifier;
            q75 finalFavorites = favorites;
            Function1 finalSelected = selectedCallback;
            Function1 finalLongPress = longPressCallback;
            q75 finalTitleAction = titleAction;
            q75 finalState = stateSource;
            q75 finalBack = backAction;
            recomposeScope.a((restarted, restartedChanged) -> updateFavoritesScreen(finalModifier, finalFavorites,
                    finalSelected, finalLongPress, finalTitleAction, finalState, finalBack, changed, defaults,
                    (ep2) restarted, (Integer) restartedChanged));
        }
    }

    /**
     * Default favorites provider result: a new, empty ChannelFavoriteList, which leads to the
     * empty-state branch.
     */
    public static final ChannelFavoriteList newFavoriteList() {
        return new ChannelFavoriteList();
    }

    /**
     * Default selection handler; it only throws NullPointerException for a null channel.
     */
    public static final ove ignoreItem(Channel channel) {
        channel.getClass();
        return ove.a;
    }

    /**
     * Identity functions used as the bodies of cached providers, so groupList receives lambdas
     * rather than values.
     */
    public static final ChannelGroupList passthroughList(ChannelGroupList pageData) {
        return pageData;
    }

    public static final ChannelGroup passthroughGroup(ChannelGroup channelGroup) {
        return channelGroup;
    }

    /**
     * Stores the chosen group's position through pageData.indexOf. A result outside the list's
     * range makes favoritesScreen fall back to an empty ChannelGroup.
     */
    public static final ove selectGroup(ChannelGroupList pageData, MutableIntState selectionState, ChannelGroup channelGroup) {
        channelGroup.getClass();
        setSelectedIndex(selectionState, pageData.indexOf(channelGroup));
        return ove.a;
    }

    public static final ChannelList getGroupItems(ChannelGroup channelGroup) {
        return channelGroup.getItems();
    }

    public static final ove ignoreItemSelection(Channel channel) {
        channel.getClass();
        return ove.a;
    }

    public static final ove noOpAction() {
        return ove.a;
    }

    /**
     * Default stateProvider result: a new EpgList.
     */
    public static final EpgList createListState() {
        return new EpgList();
    }

    public static final ove noOpCallback() {
        return ove.a;
    }

    /**
     * Starts at 0, so the first group of pageData is selected at first.
     */
    public static final MutableIntState createSelectionState() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }
}
