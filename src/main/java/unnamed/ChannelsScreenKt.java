/*
 * Builds a Compose channels screen around a remembered channel index. ChannelsScreenLayout fills
 * each defaulted argument with a stored lambda and keeps three states: the index, a panel flag and
 * a selected channel. It hands DrawerScaffold.show a content lambda that calls channelsContent.
 * channelsContent puts ChannelListView and ChannelDetails in a column and, while the flag is true,
 * adds a SelectionDialog. A click goes through onChannelChanged, which writes the channel's list
 * position into the index or stores the channel and opens the dialog; onChannelSelected and
 * clearSelection close the dialog again.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import top.fenvevik.mytv.core.data.entities.channel.Channel;
import top.fenvevik.mytv.core.data.entities.channel.ChannelGroup;
import top.fenvevik.mytv.core.data.entities.channel.ChannelList;
import top.fenvevik.mytv.core.data.entities.epg.Epg;
import top.fenvevik.mytv.core.data.entities.epg.EpgList;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;

public abstract class ChannelsScreenKt {
    /**
     * Maps each Epg from the provider to its label(), in iteration order. The list is presized to
     * the collection's size, or to 10 when the Iterable is not a Collection. channelsContent calls
     * this with the channel-groups provider, whose default yields a new EpgList.
     */
    public static final List channelNames(BodyProvider bodyProvider) {
        Iterable iterable = (Iterable) bodyProvider.get();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Epg epgEntry : (Iterable<Epg>) iterable) {
            arrayList.add(epgEntry.label());
        }
        return arrayList;
    }

    /**
     * Confirm action of the selection dialog. floatTarget is the selected-channel state and
     * floatTarget2 the panel flag, as channelsContent passes them. A stored channel's position in
     * the ChannelList becomes the index. A channel missing from that list gives indexOf -1, which
     * ChannelsScreenLayout turns into an empty Channel. Setting the flag false keeps the dialog
     * from being shown on the next composition.
     */
    public static final Unit onChannelSelected(FloatTarget floatTarget, BodyProvider bodyProvider, MutableIntState intState, FloatTarget floatTarget2) {
        Channel channel = (Channel) getSelectedChannel(floatTarget);
        if (channel != null) {
            writeIndex(intState, ((ChannelList) bodyProvider.get()).indexOf(channel));
        }
        setPanelOpen(floatTarget2, false);
        return Unit.INSTANCE;
    }

    /**
     * Dismiss action. The first argument is the panel flag, set false, and the second is the
     * selected-channel state, reset to null. channelsContent passes them in the reverse of its own
     * floatTarget/floatTarget2 order.
     */
    public static final Unit clearSelection(FloatTarget floatTarget, FloatTarget floatTarget2) {
        setPanelOpen(floatTarget, false);
        setSelectedChannel(floatTarget2, (Channel) null);
        return Unit.INSTANCE;
    }

    /**
     * Default channel provider. The layout reads its value as a List, and channelsContent casts it
     * to ChannelList for indexOf.
     */
    public static final ChannelList createChannelList() {
        return new ChannelList();
    }

    /**
     * Default for the channel-groups provider, whose entries channelNames reads as Epg.
     */
    public static final EpgList createGroupState() {
        return new EpgList();
    }

    /**
     * Default for the focused-index provider passed on to ChannelDetails; it yields a
     * ChannelGroup.
     */
    public static final ChannelGroup createListState() {
        return new ChannelGroup();
    }

    /**
     * The index starts at 0, so the first list entry is current until a click or a confirm writes
     * another position.
     */
    public static final MutableIntState createIndexState() {
        return SnapshotIntStateKt.mutableIntStateOf(0);
    }

    /**
     * Default for the first callback. getClass() throws NullPointerException on a null argument;
     * otherwise nothing happens.
     */
    public static final Unit ignoreVp(Channel channel2) {
        channel2.getClass();
        return Unit.INSTANCE;
    }

    /**
     * ChannelsScreenLayout passes this value to restarted.c before deciding whether to recompute
     * the current channel.
     */
    public static final int readIndex(MutableIntState intState) {
        return intState.getIntValue();
    }

    public static final void writeIndex(MutableIntState intState, int index) {
        intState.setIntValue(index);
    }

    /**
     * The panel state is created holding Boolean.FALSE; the cast throws ClassCastException if the
     * state ever holds something else.
     */
    public static final boolean isPanelOpen(FloatTarget floatTarget) {
        return ((Boolean) floatTarget.getValue()).booleanValue();
    }

    public static final void setPanelOpen(FloatTarget floatTarget, boolean open) {
        floatTarget.setValue(Boolean.valueOf(open));
    }

    /**
     * Null until onChannelChanged stores a channel, and null again after clearSelection.
     */
    public static final Channel getSelectedChannel(FloatTarget floatTarget) {
        return (Channel) floatTarget.getValue();
    }

    public static final void setSelectedChannel(FloatTarget floatTarget, Channel channel) {
        floatTarget.setValue(channel);
    }

    /**
     * Default for the focused-value provider handed to DrawerScaffold.show.
     */
    public static final Unit unitValue() {
        return Unit.INSTANCE;
    }

    /**
     * Same behaviour as ignoreVp; used as the default for the second callback.
     */
    public static final Unit consumeVpUnit(Channel channel2) {
        channel2.getClass();
        return Unit.INSTANCE;
    }

    /**
     * Default for the selected-index provider passed to ChannelDetails; it yields null.
     */
    public static final Channel nullVp() {
        return null;
    }

    /**
     * Getter body for the current channel. It returns the channel captured when channelsContent
     * last built the getter.
     */
    public static final Channel identityChannel(Channel channel) {
        return channel;
    }

    /**
     * Body of the drawer content lambda. The layout passes floatTarget as the selected-channel
     * state and floatTarget2 as the panel flag; function13 is the content argument given by
     * DrawerScaffold. It emits one column node with ChannelListView and ChannelDetails, then the
     * optional SelectionDialog. Each lambda handed to a child is read back from composer.D(). It
     * is rebuilt only when composer.U reports a change in its keys or the stored value equals
     * Composer.INSTANCE.a().
     */
    public static Unit channelsContent(MutableIntState intState, BodyProvider bodyProvider, Channel channel, Function1 function1, Function1 function12, BodyProvider bodyProvider2, BodyProvider bodyProvider3, BodyProvider bodyProvider4, FloatTarget floatTarget, FloatTarget floatTarget2, BoxScope contentScope, Function1 function13, Composer composer, int changed) {
        contentScope.getClass();
        function13.getClass();
        // Only function13 gets a slot in changed, at bits 4 to 6. When the caller left that slot
        // at 0, composer.F(function13) picks 32 or 16; contentScope is never checked.
        if ((changed & 48) == 0) {
            changed |= composer.F(function13) ? 32 : 16;
        }
        // The first argument is false only when bits 16 and 128 of changed are set and bit 0 is
        // clear, as with changed = 144. Values such as 145 or 32 make it true. The other path only
        // calls composer.M().
        if (composer.q((changed & 145) != 144, changed & 1)) {
            if (ComposerKt.j()) {
                ComposerKt.m(-1316778763, changed, -1, "top.fenvevik.mytv.tv.ui.screen.channels.ChannelsScreen.<anonymous> (ChannelsScreen.kt:59)");
            }
            Modifier padded = PaddingKt.q(Modifier.Companion, 0.0f, Dp.k(20.0f), 0.0f, 0.0f, 13, (Object) null);
            // Column node holding the channel list and the channel details
            MeasurePolicy measurePolicy = ColumnMeasure.policy(Arrangement.a.p(Dp.k(10.0f)), Alignment.Companion.getStart(), composer, 6);
            int keyHash = Long.hashCode(Composables.currentKeyHash(composer, 0));
            CompositionLocalMap localMap = composer.s();
            Modifier materialized = ModifierMaterializer.materialize(composer, padded);
            androidx.compose.ui.node.c.a nodeOps = androidx.compose.ui.node.c.I;
            BodyProvider nodeFactory = nodeOps.b();
            // composer.l() has to return a non-null object; otherwise Composables.invalidApplier()
            // is called before any node calls.
            if (!Objects.nonNull(composer.l())) {
                Composables.invalidApplier();
            }
            composer.J();
            // When composer.f() is true, the node is made through nodeFactory; otherwise
            // composer.t() is called in its place.
            if (composer.f()) {
                composer.G(nodeFactory);
            } else {
                composer.t();
            }
            // The measure policy, the CompositionLocalMap, the key hash and the materialized
            // modifier are each paired with a setter from nodeOps. nodeOps.a() goes through
            // sideEffectWithFunction with no value.
            Composer updater = ComposeEffectUtilsKt.asComposer(composer);
            ComposeEffectUtilsKt.sideEffectIfChanged(updater, measurePolicy, nodeOps.d());
            ComposeEffectUtilsKt.sideEffectIfChanged(updater, localMap, nodeOps.f());
            ComposeEffectUtilsKt.sideEffectIfChanged(updater, Integer.valueOf(keyHash), nodeOps.c());
            ComposeEffectUtilsKt.sideEffectWithFunction(updater, nodeOps.a());
            ComposeEffectUtilsKt.sideEffectIfChanged(updater, materialized, nodeOps.e());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // Keyed on the channel only, so a new current channel gives the list a new getter.
            boolean channelChanged = composer.U(channel);
            Object channelGetter = composer.D();
            if (channelChanged || channelGetter == Composer.INSTANCE.a()) {
                channelGetter = (BodyProvider) () -> {
                    return identityChannel(channel);
                };
                composer.u(channelGetter);
            }
            BodyProvider currentChannel = (BodyProvider) channelGetter;
            // The click handler is rebuilt when intState or the channel provider changes.
            // floatTarget and floatTarget2 are not keys, so the stored lambda keeps the state
            // holders it first captured.
            boolean stateChanged = composer.U(intState) | composer.U(bodyProvider);
            Object onSelect = composer.D();
            if (stateChanged || onSelect == Composer.INSTANCE.a()) {
                onSelect = (Function1) clicked -> {
                    return onChannelChanged(bodyProvider, floatTarget, floatTarget2, intState, (Channel) clicked);
                };
                composer.u(onSelect);
            }
            // The list reads the current channel through currentChannel and reports clicks to
            // onChannelChanged.
            ChannelListView.show(null, bodyProvider, currentChannel, (Function1) onSelect, composer, 0, 1);
            // The icon getter is also keyed on the channel, so it follows the same channel as the
            // list.
            boolean iconChanged = composer.U(channel);
            Object iconGetter = composer.D();
            if (iconChanged || iconGetter == Composer.INSTANCE.a()) {
                iconGetter = (BodyProvider) () -> {
                    return getChannelIcon(channel);
                };
                composer.u(iconGetter);
            }
            BodyProvider currentIcon = (BodyProvider) iconGetter;
            // The names getter is keyed only on the channel-groups provider, so channelNames runs
            // again only after a new getter is built.
            boolean groupsChanged = composer.U(bodyProvider4);
            Object namesGetter = composer.D();
            if (groupsChanged || namesGetter == Composer.INSTANCE.a()) {
                namesGetter = (BodyProvider) () -> {
                    return channelNames(bodyProvider4);
                };
                composer.u(namesGetter);
            }
            // (changed << 15) & 3670016 moves function13's slot from bits 4-6 to bits 19-21, the
            // slot of the seventh argument, where function13 is passed; changed = 32 becomes
            // 1048576. false is passed as the sixth argument.
            ChannelDetails.show(null, currentIcon, function1, function12, bodyProvider2, false, function13, bodyProvider3, (BodyProvider) namesGetter, composer, (changed << 15) & 3670016, 33);
            composer.x();
            // Both branches call composer.V with their own constant and end with composer.Q, so
            // the calls stay paired whether or not the dialog is shown.
            if (isPanelOpen(floatTarget2)) {
                composer.V(2076573956);
                Channel selected = getSelectedChannel(floatTarget);
                String name;
                String baseName;
                // The dialog gets the name up to its last underscore: "News_2" gives "News", and
                // "Sports_HD_3" gives "Sports_HD". A name without "_" is kept whole, and a null
                // selection or name gives "".
                if (selected == null || (name = selected.getName()) == null || (baseName = StringsKt.substringBeforeLast(name, "_", name)) == null) {
                    baseName = "";
                }
                // The confirm lambda uses the same keys as the click handler, since both write the
                // index into intState from the channel provider.
                boolean selectChanged = composer.U(intState) | composer.U(bodyProvider);
                Object onConfirm = composer.D();
                if (selectChanged || onConfirm == Composer.INSTANCE.a()) {
                    onConfirm = (BodyProvider) () -> {
                        return onChannelSelected(floatTarget, bodyProvider, intState, floatTarget2);
                    };
                    composer.u(onConfirm);
                }
                BodyProvider confirm = (BodyProvider) onConfirm;
                // No keys are checked here, so the dismiss lambda is built once and then reused.
                Object onDismiss = composer.D();
                if (onDismiss == Composer.INSTANCE.a()) {
                    onDismiss = (BodyProvider) () -> {
                        return clearSelection(floatTarget2, floatTarget);
                    };
                    composer.u(onDismiss);
                }
                // Confirm switches to the stored channel and closes the panel; dismiss closes the
                // panel and drops the stored channel.
                SelectionDialog.show(null, null, baseName, confirm, (BodyProvider) onDismiss, composer, 24576, 3);
                composer.Q();
            } else {
                composer.V(2077053805);
                composer.Q();
            }
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            composer.M();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler for the channel list; getClass() makes a null channel throw
     * NullPointerException. With the suffix setting on, "News_2" matches the pattern: the channel
     * is stored, the flag is set true and the dialog later offers "News". "News", "News_HD" and
     * "News_" do not match, so they switch at once. With the setting off, every channel switches
     * at once. A channel absent from the ChannelList writes -1, and the layout then shows an empty
     * Channel.
     */
    public static final Unit onChannelChanged(BodyProvider bodyProvider, FloatTarget floatTarget, FloatTarget floatTarget2, MutableIntState intState, Channel channel) {
        channel.getClass();
        if (AppSettings.INSTANCE.isSuffixDialogEnabled()) {
            String name = channel.getName();
            // Names ending in "_<number>" open the selection dialog instead of switching directly
            if (new Regex(".*_\\d+$").matches(name)) {
                setSelectedChannel(floatTarget, channel);
                setPanelOpen(floatTarget2, true);
            } else {
                writeIndex(intState, ((ChannelList) bodyProvider.get()).indexOf(channel));
            }
        } else {
            writeIndex(intState, ((ChannelList) bodyProvider.get()).indexOf(channel));
        }
        return Unit.INSTANCE;
    }

    /**
     * Icon getter body. The channel is the layout's current one, which may be the empty fallback
     * Channel.
     */
    public static final String getChannelIcon(Channel channel) {
        Channel it = channel;
        return it.getIcon();
    }

    /**
     * Entry composable. defaults has one bit per argument, from modifier (1) to getChannelGroups
     * (128). dirty gives each argument a three-bit slot starting at bit 1, with masks 6, 48, 384
     * and so on up to 12582912, each 8 times the one before. A defaulted argument sets both low
     * bits of its slot. Otherwise, if the caller left the slot at 0, restarted.U or restarted.F
     * picks the higher or lower bit, for example 32 or 16 for getChannels.
     */
    public static final void ChannelsScreenLayout(Modifier modifier, BodyProvider getChannels, Function1 function1, Function1 function12, BodyProvider getFocusedVpIndex, BodyProvider getFocusedVp, BodyProvider getSelectedVpIndex, BodyProvider getChannelGroups, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restarted = composer.i(1184271146);
        int modifierDefault = defaults & 1;
        Modifier modifier1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier1 = modifier;
        } else if ((changed & 6) == 0) {
            modifier1 = modifier;
            dirty = (restarted.U(modifier) ? 4 : 2) | changed;
        } else {
            modifier1 = modifier;
        }
        int channelsDefault = defaults & 2;
        BodyProvider channels;
        if (channelsDefault != 0) {
            dirty |= 48;
            channels = getChannels;
        } else if ((changed & 48) == 0) {
            channels = getChannels;
            dirty |= restarted.F(getChannels) ? 32 : 16;
        } else {
            channels = getChannels;
        }
        int function1Default = defaults & 4;
        if (function1Default != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restarted.F(function1) ? 256 : 128;
        }
        int function12Default = defaults & 8;
        Function1 function14;
        if (function12Default != 0) {
            dirty |= 3072;
            function14 = function12;
        } else if ((changed & 3072) == 0) {
            function14 = function12;
            dirty |= restarted.F(function12) ? 2048 : 1024;
        } else {
            function14 = function12;
        }
        int focusedVpIndexDefault = defaults & 16;
        BodyProvider focusedVpIndex;
        if (focusedVpIndexDefault != 0) {
            dirty |= 24576;
            focusedVpIndex = getFocusedVpIndex;
        } else if ((changed & 24576) == 0) {
            focusedVpIndex = getFocusedVpIndex;
            dirty |= restarted.F(getFocusedVpIndex) ? 16384 : 8192;
        } else {
            focusedVpIndex = getFocusedVpIndex;
        }
        int focusedVpDefault = defaults & 32;
        if (focusedVpDefault != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= restarted.F(getFocusedVp) ? 131072 : 65536;
        }
        int selectedVpIndexDefault = defaults & 64;
        if (selectedVpIndexDefault != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= restarted.F(getSelectedVpIndex) ? 1048576 : 524288;
        }
        int channelGroupsDefault = defaults & 128;
        if (channelGroupsDefault != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= restarted.F(getChannelGroups) ? 8388608 : 4194304;
        }
        BodyProvider focusedVp;
        Function1 function13;
        BodyProvider selectedVpIndex;
        BodyProvider channelGroups;
        // The first argument is false only when bit 0 is clear and every slot has its lower flag
        // set (2, 16, 128, 1024, 8192, 65536, 524288, 4194304). With changed = 0 and every check
        // picking its lower value, dirty is exactly 4793490 and the test is false.
        if (restarted.q((dirty & 4793491) != 4793490, dirty & 1)) {
            // Defaults are filled only in this branch. Each default lambda is read back from
            // restarted.D() and built only when that equals Composer.INSTANCE.a(), so later
            // compositions reuse the same instance.
            if (modifierDefault != 0) {
                modifier1 = Modifier.Companion;
            }
            if (channelsDefault != 0) {
                Object createCopy = restarted.D();
                if (createCopy == Composer.INSTANCE.a()) {
                    createCopy = (BodyProvider) () -> {
                        return createChannelList();
                    };
                    restarted.u(createCopy);
                }
                channels = (BodyProvider) createCopy;
            }
            if (function1Default != 0) {
                Object createCopy2 = restarted.D();
                if (createCopy2 == Composer.INSTANCE.a()) {
                    createCopy2 = (Function1) vp -> {
                        return ignoreVp((Channel) vp);
                    };
                    restarted.u(createCopy2);
                }
                function13 = (Function1) createCopy2;
            } else {
                function13 = function1;
            }
            if (function12Default != 0) {
                Object createCopy3 = restarted.D();
                if (createCopy3 == Composer.INSTANCE.a()) {
                    createCopy3 = (Function1) vp2 -> {
                        return consumeVpUnit((Channel) vp2);
                    };
                    restarted.u(createCopy3);
                }
                function14 = (Function1) createCopy3;
            }
            if (focusedVpIndexDefault != 0) {
                Object createCopy4 = restarted.D();
                if (createCopy4 == Composer.INSTANCE.a()) {
                    createCopy4 = (BodyProvider) () -> {
                        return createListState();
                    };
                    restarted.u(createCopy4);
                }
                focusedVpIndex = (BodyProvider) createCopy4;
            }
            if (focusedVpDefault != 0) {
                Object createCopy5 = restarted.D();
                if (createCopy5 == Composer.INSTANCE.a()) {
                    createCopy5 = (BodyProvider) () -> {
                        return unitValue();
                    };
                    restarted.u(createCopy5);
                }
                focusedVp = (BodyProvider) createCopy5;
            } else {
                focusedVp = getFocusedVp;
            }
            if (selectedVpIndexDefault != 0) {
                Object createCopy6 = restarted.D();
                if (createCopy6 == Composer.INSTANCE.a()) {
                    createCopy6 = (BodyProvider) () -> {
                        return nullVp();
                    };
                    restarted.u(createCopy6);
                }
                selectedVpIndex = (BodyProvider) createCopy6;
            } else {
                selectedVpIndex = getSelectedVpIndex;
            }
            if (channelGroupsDefault != 0) {
                Object createCopy7 = restarted.D();
                if (createCopy7 == Composer.INSTANCE.a()) {
                    createCopy7 = (BodyProvider) () -> {
                        return createGroupState();
                    };
                    restarted.u(createCopy7);
                }
                channelGroups = (BodyProvider) createCopy7;
            } else {
                channelGroups = getChannelGroups;
            }
            if (ComposerKt.j()) {
                ComposerKt.m(1184271146, dirty, -1, "top.fenvevik.mytv.tv.ui.screen.channels.ChannelsScreen (ChannelsScreen.kt:42)");
            }
            ScreenTracker.track("channels", restarted, 6);
            // The keys array is empty, so ErrorMessages.remember has no keys to compare. The
            // factory that creates the 0 index is itself kept with the same read-or-build pattern.
            Object[] keys = new Object[0];
            Object indexFactory = restarted.D();
            if (indexFactory == Composer.INSTANCE.a()) {
                indexFactory = (BodyProvider) () -> {
                    return createIndexState();
                };
                restarted.u(indexFactory);
            }
            MutableIntState index = (MutableIntState) ErrorMessages.remember(keys, (BodyProvider) indexFactory, restarted, 48);
            boolean indexChanged = restarted.c(readIndex(index));
            Object currentChannel = restarted.D();
            // With three channels and index 1, the second channel is current; an index of -1 or 5
            // fails the range check. The Channel is recomputed only when
            // restarted.c(readIndex(index)) is true or nothing is stored yet. Otherwise the stored
            // Channel is kept, even if the provider now returns a different list.
            if (indexChanged || currentChannel == Composer.INSTANCE.a()) {
                List list = (List) channels.get();
                int position = readIndex(index);
                // Falls back to an empty channel when the index is out of range
                currentChannel = (Channel) (position >= 0 && position < list.size() ? list.get(position) : new Channel());
                restarted.u(currentChannel);
            }
            Channel channel = (Channel) currentChannel;
            // Panel flag, starting false. channelsContent reads it through isPanelOpen, and
            // onChannelChanged, onChannelSelected and clearSelection write it.
            Object stateFactory = restarted.D();
            if (stateFactory == Composer.INSTANCE.a()) {
                stateFactory = StateFactory.create(Boolean.FALSE, null, 2, null);
                restarted.u(stateFactory);
            }
            FloatTarget panelOpenState = (FloatTarget) stateFactory;
            // Selected-channel state, starting null. onChannelChanged sets it for suffixed names
            // and clearSelection resets it.
            Object stateFactory2 = restarted.D();
            if (stateFactory2 == Composer.INSTANCE.a()) {
                stateFactory2 = StateFactory.create(null, null, 2, null);
                restarted.u(stateFactory2);
            }
            FloatTarget selectedChannel = (FloatTarget) stateFactory2;
            Function3 topBarContent = ChannelsScreenSingletons.INSTANCE.getTopBar();
            // Java lambdas capture only effectively final locals. channels, function14 and
            // focusedVpIndex are reassigned above, so the content lambda uses these copies.
            BodyProvider getChannels2 = channels;
            Function1 function15 = function13;
            Function1 function16 = function14;
            BodyProvider getFocusedVpIndex2 = focusedVpIndex;
            BodyProvider getSelectedVpIndex2 = selectedVpIndex;
            BodyProvider getChannelGroups2 = channelGroups;
            // DrawerScaffold.show gets true as its fifth and sixth arguments, focusedVp as the
            // seventh and the content lambda as the eighth. (dirty & 14) keeps the modifier slot.
            // (dirty << 3) & 3670016 moves getFocusedVp's slot from bits 16-18 to bits 19-21, the
            // seventh argument's slot, so 131072 becomes 1048576.
            DrawerScaffold.show(modifier1, null, topBarContent, null, true, true, focusedVp, ComposableLambdaFactory.create(-1316778763, true, (ComposableLambda4) (drawerScope, content, nestedComposer, nestedChanged) -> {
                return channelsContent(index, getChannels2, channel, function15, function16, getFocusedVpIndex2, getSelectedVpIndex2, getChannelGroups2, selectedChannel, panelOpenState, (BoxScope) drawerScope, (Function1) content, (Composer) nestedComposer, (Integer) nestedChanged);
            }, restarted, 54), restarted, (dirty & 14) | 12804480 | ((dirty << 3) & 3670016), 10);
            if (ComposerKt.j()) {
                ComposerKt.l();
            }
        } else {
            // On this path function13, focusedVp, channelGroups and selectedVpIndex have no value
            // yet, so they take the passed arguments; the other four locals were already set from
            // the arguments. Java needs them definitely assigned before the restart lambda
            // captures copies.
            restarted.M();
            function13 = function1;
            focusedVp = getFocusedVp;
            channelGroups = getChannelGroups;
            selectedVpIndex = getSelectedVpIndex;
        }
        // No restart lambda is registered when restarted.m() returns null. The lambda passes the
        // original changed and defaults, not dirty, together with the arguments as resolved above.
        // Defaulted slots are therefore filled again from the stored lambdas on the next call.
        RestartScope scope = restarted.m();
        if (scope != null) {
            Modifier channelsScreenLayout = modifier1;
            BodyProvider channels3 = channels;
            Function1 focusedVpHandler = function13;
            Function1 selectedVpHandler = function14;
            BodyProvider focusedVpIndex3 = focusedVpIndex;
            BodyProvider focusedVp3 = focusedVp;
            BodyProvider selectedVpIndex3 = selectedVpIndex;
            BodyProvider channelGroups3 = channelGroups;
            scope.update((nestedComposer, nestedChanged) -> {
                return channelsScreenRefresh(channelsScreenLayout, channels3, focusedVpHandler, selectedVpHandler, focusedVpIndex3, focusedVp3, selectedVpIndex3, channelGroups3, changed, defaults, (Composer) nestedComposer, (Integer) nestedChanged);
            });
        }
    }

    public static Unit channelsScreenRefresh(Modifier modifier, BodyProvider bodyProvider, Function1 function1, Function1 function12, BodyProvider bodyProvider2, BodyProvider bodyProvider3, BodyProvider bodyProvider4, BodyProvider bodyProvider5, int changed, int defaults, Composer composer, int nestedChanged) {
        // Bit 0 is set before updateChangedFlags. Where it survives, the check against 4793490
        // cannot match, so the body runs.
        ChannelsScreenLayout(modifier, bodyProvider, function1, function12, bodyProvider2, bodyProvider3, bodyProvider4, bodyProvider5, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
