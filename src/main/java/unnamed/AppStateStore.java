/*
 * Holds the app's settings as ViewModel state and keeps that state in step with the persisted
 * AppSettings. Each setting lives in a d39 field, except the index, which is a Compose
 * MutableIntState. Values are read through the Snapshot getters and written either by set*
 * methods, which change memory only, or by save* methods, which also write AppSettings.
 * syncPreferences copies the stored values into the state; the constructor runs it once, then
 * registers a SharedPrefs listener that reruns it on each change, throttled by lastRefresh. One
 * store is published through the static instance, and onCleared drops it with the listener while
 * it is still the published one.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import top.fenvevik.mytv.core.data.entities.channel.Channel;
import top.fenvevik.mytv.core.data.entities.channel.ChannelList;

public final class AppStateStore extends ViewModel {
    /**
     * Not set by the constructor: whoever creates the store publishes it through setInstance or
     * the Companion. onCleared resets it to null only while it still points at the store being
     * cleared.
     */
    public static AppStateStore instance;
    public static final Companion companion = new Companion(null);
    public static final int STABILITY = 8;
    /**
     * Time in ms of the last sync started by onPreferenceChanged. It starts at 0, so the first
     * change after construction passes the throttle.
     */
    public long lastRefresh;
    /**
     * A Compose int state, read and written as a primitive through getIntValue and setIntValue.
     */
    public final MutableIntState index;
    public final d39 mode;
    /**
     * Every d39 field starts from the default given here or in the constructor. syncPreferences
     * then replaces each default that differs from what AppSettings holds.
     */
    public final d39 favorites = ggd.k(SetsKt.emptySet(), null, 2, null);
    public final d39 sortOrder = ggd.k(Channel.Companion.getDefault(), null, 2, null);
    public final d39 filters = ggd.k(new ChannelList(), null, 2, null);
    public final d39 pageOptions = ggd.k(new PageOptions(), null, 2, null);
    public final d39 enabled = ggd.k(Boolean.TRUE, null, 2, null);
    public final d39 hidden = ggd.k(SetsKt.emptySet(), null, 2, null);
    public final d39 duration;
    public final d39 fontSize;
    public final d39 layoutSettings;
    public final d39 recentItems = ggd.k(new RecentItemList(), null, 2, null);
    public final d39 sortKey = ggd.k(new Repository(), null, 2, null);
    /**
     * Starts with the same default list that getEntriesOrDefault returns when the stored list is
     * empty.
     */
    public final d39 entries = ggd.k(EntryDefaults.INSTANCE.getDefaultEntries(), null, 2, null);
    public final d39 template;
    public final d39 theme;
    public final d39 timer;
    public final d39 viewMode = ggd.k(new ViewModePreference(), null, 2, null);

    public static final class Companion {
        public Companion() {
        }

        public final AppStateStore getInstance() {
            return AppStateStore.getInstance();
        }

        public final void setInstance(AppStateStore appStateStore) {
            AppStateStore.setInstance(appStateStore);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AppStateStore() {
        d39 themeState = ggd.k(AppSettings.INSTANCE.getTheme(), null, 2, null);
        this.theme = themeState;
        d39 fontSizeState = ggd.k(AppSettings.INSTANCE.getFontSize(), null, 2, null);
        this.fontSize = fontSizeState;
        d39 timerState = ggd.k(new AppSettings.TimerSettings(), null, 2, null);
        this.timer = timerState;
        // Starts with no template, so resolveTemplate returns null until a template is synced or
        // saved.
        d39 templateState = ggd.k(null, null, 2, null);
        this.template = templateState;
        // The duration is kept as an eg1 built by eg1.n from a long, and getDurationSnapshot turns
        // it back into a long with B().
        d39 durationState = ggd.k(eg1.n(eg1.b.b()), null, 2, null);
        this.duration = durationState;
        d39 layoutState = ggd.k(new SubtitleStyle(), null, 2, null);
        this.layoutSettings = layoutState;
        d39 modeState = ggd.k(AppSettings.Mode.Off, null, 2, null);
        this.mode = modeState;
        // Starts at 0 until syncPreferences loads the stored index.
        this.index = SnapshotIntStateKt.mutableIntStateOf(0);
        // Runs only after every state field is built, since syncPreferences reads and writes each
        // of them.
        try {
            syncPreferences();
        } catch (Throwable th) {
            // Errors from the first sync are ignored.
        }
        // Filters whatever the sync loaded, so recent items survive a restart only while their
        // timestamp is under 60000 ms old.
        Iterable snapshot = getRecentSnapshot();
        ArrayList arrayList = new ArrayList();
        // Keeps only the items from the last minute.
        for (Object element : snapshot) {
            RecentItem item = (RecentItem) element;
            // An item stamped at 1000000 is kept when checked at 1059999 and dropped at 1060000.
            if (System.currentTimeMillis() < item.getTimestamp() + 60000L) {
                arrayList.add(item);
            }
        }
        // Sets state only; the trimmed list is not written back to AppSettings here.
        setRecentItems(new RecentItemList(arrayList));
        // Registered after all state is set, so a callback never sees a half-built store. The
        // listener holds this store until a newer store replaces it or onCleared clears it.
        SharedPrefs.INSTANCE.setChangeListener(key -> onPreferenceChanged(this, (String) key));
    }

    // Re-reads the settings at most once every 500 ms.
    public static Unit onPreferenceChanged(AppStateStore store, String key) {
        long now = System.currentTimeMillis();
        // Calls inside the window are dropped, not queued. With lastRefresh at 1000, a change at
        // 1500 is ignored because 500 is not above 500, and a change at 1501 syncs.
        if (now - store.lastRefresh > 500) {
            // Stamped before the sync, so any change reported while the sync runs within 500 ms is
            // skipped as well.
            store.lastRefresh = now;
            // A named key is first reported to SyncNotifier as a one-element set; a null key skips
            // that step and only re-syncs.
            if (key != null) {
                SyncNotifier.INSTANCE.onKeysChanged(SetsKt.setOf(key));
                store.syncPreferences();
            } else {
                store.syncPreferences();
            }
        }
        return Unit.INSTANCE;
    }

    public static final AppStateStore getInstance() {
        return instance;
    }

    public static final void setInstance(AppStateStore appStateStore) {
        instance = appStateStore;
    }

    /**
     * Tells SyncNotifier that a full sync is under way, then for each setting reads AppSettings,
     * compares the value with the state using equals, and calls the plain set* method only when
     * they differ. Unchanged state is not rewritten, and nothing is written back to AppSettings.
     */
    public final void syncPreferences() {
        SyncNotifier.INSTANCE.onFullSync();
        IptvSourceList other = AppSettings.INSTANCE.getEntries();
        if (!Intrinsics.areEqual(getEntriesSnapshot(), other)) {
            setEntries(other);
        }
        PageOptions other2 = AppSettings.INSTANCE.getPageOptions();
        if (!Intrinsics.areEqual(getPageOptionsSnapshot(), other2)) {
            setPageOptions(other2);
        }
        ChannelList other3 = AppSettings.INSTANCE.getFilters();
        if (!Intrinsics.areEqual(getFiltersSnapshot(), other3)) {
            setFilters(other3);
        }
        Channel other4 = AppSettings.INSTANCE.getSortOrder();
        if (!Intrinsics.areEqual(getSortOrderSnapshot(), other4)) {
            setSortOrder(other4);
        }
        // The index is compared as an int rather than with equals.
        int settingsIndex = AppSettings.INSTANCE.getIndex();
        if (getIndexSnapshot() != settingsIndex) {
            setIndex(settingsIndex);
        }
        Set other5 = AppSettings.INSTANCE.getFavorites();
        if (!Intrinsics.areEqual(getFavoritesSnapshot(), other5)) {
            setFavorites(other5);
        }
        Set other6 = AppSettings.INSTANCE.getHidden();
        if (!Intrinsics.areEqual(getHiddenSnapshot(), other6)) {
            setHidden(other6);
        }
        Repository other7 = AppSettings.INSTANCE.getSortKey();
        if (!Intrinsics.areEqual(getSortKeySnapshot(), other7)) {
            setSortKey(other7);
        }
        ViewModePreference other8 = AppSettings.INSTANCE.getViewMode();
        if (!Intrinsics.areEqual(getViewModeSnapshot(), other8)) {
            setViewMode(other8);
        }
        RecentItemList other9 = AppSettings.INSTANCE.getRecentItems();
        if (!Intrinsics.areEqual(getRecentSnapshot(), other9)) {
            setRecentItems(other9);
        }
        SubtitleStyle other10 = AppSettings.INSTANCE.getSubtitleStyle();
        if (!Intrinsics.areEqual(getLayoutSettingsSnapshot(), other10)) {
            setLayoutSettings(other10);
        }
        AppSettings.Mode other11 = AppSettings.INSTANCE.getMode();
        if (!Intrinsics.areEqual(getModeSnapshot(), other11)) {
            setMode(other11);
        }
        AppSettings.Option other12 = AppSettings.INSTANCE.getTheme();
        if (!Intrinsics.areEqual(getThemeSnapshot(), other12)) {
            setTheme(other12);
        }
        AppSettings.Option other13 = AppSettings.INSTANCE.getFontSize();
        if (!Intrinsics.areEqual(getFontSizeSnapshot(), other13)) {
            setFontSize(other13);
        }
        AppSettings.TimerSettings other14 = AppSettings.INSTANCE.getTimer();
        if (!Intrinsics.areEqual(getTimerSnapshot(), other14)) {
            setTimer(other14);
        }
        Template other15 = AppSettings.INSTANCE.getTemplate();
        if (!Intrinsics.areEqual(getTemplateSnapshot(), other15)) {
            setTemplate(other15);
        }
        // Both sides are wrapped with eg1.n so the comparison uses eg1 equality. B() turns the
        // stored value back into the long that setDuration takes.
        eg1 other16 = eg1.n(AppSettings.INSTANCE.getDuration());
        if (!Intrinsics.areEqual(eg1.n(getDurationSnapshot()), other16)) {
            setDuration(other16.B());
        }
        boolean other17 = AppSettings.INSTANCE.isEnabled();
        if (isEnabledSnapshot() != other17) {
            setEnabled(other17);
        }
    }

    /**
     * Each Snapshot getter casts the stored value to the type that its set* method accepts.
     */
    public final IptvSourceList getEntriesSnapshot() {
        return (IptvSourceList) this.entries.getValue();
    }

    public final void setEntries(IptvSourceList entryList) {
        this.entries.setValue(entryList);
    }

    public final PageOptions getPageOptionsSnapshot() {
        return (PageOptions) this.pageOptions.getValue();
    }

    public final ChannelList getFiltersSnapshot() {
        return (ChannelList) this.filters.getValue();
    }

    public final Channel getSortOrderSnapshot() {
        return (Channel) this.sortOrder.getValue();
    }

    public final int getIndexSnapshot() {
        return this.index.getIntValue();
    }

    public final Set getFavoritesSnapshot() {
        return (Set) this.favorites.getValue();
    }

    public final Set getHiddenSnapshot() {
        return (Set) this.hidden.getValue();
    }

    public final Repository getSortKeySnapshot() {
        return (Repository) this.sortKey.getValue();
    }

    /**
     * Adds the sizes of the record's .json and .xml files in the AppGlobals directory and takes
     * the later of their modification times; a missing file counts as 0. A 2048-byte json file
     * modified at 5000 with no xml file gives (2048, 5000).
     */
    public final Pair estimateSortKeySize(Repository sortKeyRecord) {
        AppGlobals storage = AppGlobals.INSTANCE;
        File jsonFile = new File(storage.getDirectory(), sortKeyRecord.fileName("json"));
        File xmlFile = new File(storage.getDirectory(), sortKeyRecord.fileName("xml"));
        long size = (jsonFile.exists() ? jsonFile.length() : 0L) + (xmlFile.exists() ? xmlFile.length() : 0L);
        long updated = Math.max(jsonFile.exists() ? jsonFile.lastModified() : 0L, xmlFile.exists() ? xmlFile.lastModified() : 0L);
        return TuplesKt.to(size, updated);
    }

    public final ViewModePreference getViewModeSnapshot() {
        return (ViewModePreference) this.viewMode.getValue();
    }

    /**
     * An empty stored list yields the default entries instead; the snapshot is read once for the
     * check and again for the result.
     */
    public final IptvSourceList getEntriesOrDefault() {
        return getEntriesSnapshot().isEmpty() ? EntryDefaults.INSTANCE.getDefaultEntries() : getEntriesSnapshot();
    }

    public final RecentItemList getRecentSnapshot() {
        return (RecentItemList) this.recentItems.getValue();
    }

    public final AppSettings.Option getThemeSnapshot() {
        return (AppSettings.Option) this.theme.getValue();
    }

    public final AppSettings.Option getFontSizeSnapshot() {
        return (AppSettings.Option) this.fontSize.getValue();
    }

    public final AppSettings.TimerSettings getTimerSnapshot() {
        return (AppSettings.TimerSettings) this.timer.getValue();
    }

    public final boolean isEnabledSnapshot() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }

    public final AppSettings.Mode getModeSnapshot() {
        return (AppSettings.Mode) this.mode.getValue();
    }

    public final Template getTemplateSnapshot() {
        return (Template) this.template.getValue();
    }

    /**
     * Unwraps the eg1 value with B() into the long that setDuration and AppSettings use.
     */
    public final long getDurationSnapshot() {
        return ((eg1) this.duration.getValue()).B();
    }

    public final SubtitleStyle getLayoutSettingsSnapshot() {
        return (SubtitleStyle) this.layoutSettings.getValue();
    }

    /**
     * These plain getters return the same value as the matching Snapshot getter and touch nothing
     * else.
     */
    public final RecentItemList getRecentItems() {
        return getRecentSnapshot();
    }

    public final Repository getSortKey() {
        return getSortKeySnapshot();
    }

    public final ViewModePreference getViewMode() {
        return getViewModeSnapshot();
    }

    public final PageOptions getPageOptions() {
        return getPageOptionsSnapshot();
    }

    public final boolean isEnabled() {
        return isEnabledSnapshot();
    }

    public final ChannelList getFilters() {
        return getFiltersSnapshot();
    }

    public final Channel getSortOrder() {
        return getSortOrderSnapshot();
    }

    public final int getIndex() {
        return getIndexSnapshot();
    }

    public final Set getFavorites() {
        return getFavoritesSnapshot();
    }

    public final Set getHidden() {
        return getHiddenSnapshot();
    }

    public final long getDuration() {
        return getDurationSnapshot();
    }

    public final SubtitleStyle getLayoutSettings() {
        return getLayoutSettingsSnapshot();
    }

    public final AppSettings.Mode getMode() {
        return getModeSnapshot();
    }

    public final void setTheme(AppSettings.Option themeOption) {
        this.theme.setValue(themeOption);
    }

    public final void setFontSize(AppSettings.Option fontSizeOption) {
        this.fontSize.setValue(fontSizeOption);
    }

    public final void setTimer(AppSettings.TimerSettings timerSettings) {
        this.timer.setValue(timerSettings);
    }

    public final void setMode(AppSettings.Mode modeValue) {
        this.mode.setValue(modeValue);
    }

    /**
     * Changes memory only; updateDuration also persists the value.
     */
    public final void setDuration(long duration) {
        this.duration.setValue(eg1.n(duration));
    }

    /**
     * Sets the state first, then persists it. syncPreferences uses setDuration instead, so loading
     * settings does not write them back.
     */
    public final void updateDuration(long duration) {
        setDuration(duration);
        AppSettings.INSTANCE.setDuration(duration);
    }

    public final void setRecentItems(RecentItemList value) {
        this.recentItems.setValue(value);
    }

    public final void setSortKey(Repository value) {
        this.sortKey.setValue(value);
    }

    public final void setViewMode(ViewModePreference value) {
        this.viewMode.setValue(value);
    }

    public final void setPageOptions(PageOptions value) {
        this.pageOptions.setValue(value);
    }

    public final void setEnabled(boolean value) {
        this.enabled.setValue(Boolean.valueOf(value));
    }

    public final void setFilters(ChannelList value) {
        this.filters.setValue(value);
    }

    public final void setSortOrder(Channel value) {
        this.sortOrder.setValue(value);
    }

    public final void setIndex(int value) {
        this.index.setIntValue(value);
    }

    public final void setFavorites(Set value) {
        this.favorites.setValue(value);
    }

    public final void setHidden(Set value) {
        this.hidden.setValue(value);
    }

    /**
     * Same as estimateSortKeySize, but for a PageFlow's .json and .txt files.
     */
    public final Pair estimateSubscriptionSize(PageFlow value) {
        AppGlobals storage = AppGlobals.INSTANCE;
        File jsonFile = new File(storage.getDirectory(), value.fileName("json"));
        File txtFile = new File(storage.getDirectory(), value.fileName("txt"));
        long size = (jsonFile.exists() ? jsonFile.length() : 0L) + (txtFile.exists() ? txtFile.length() : 0L);
        long updated = Math.max(jsonFile.exists() ? jsonFile.lastModified() : 0L, txtFile.exists() ? txtFile.lastModified() : 0L);
        return TuplesKt.to(size, updated);
    }

    public final void setTemplate(Template value) {
        this.template.setValue(value);
    }

    public final void setLayoutSettings(SubtitleStyle value) {
        this.layoutSettings.setValue(value);
    }

    /**
     * Stores the position of the PageFlow in the current list. A PageFlow that is not in the list
     * is stored as -1, which getSelectedEntry reads as out of range and replaces with the default.
     */
    public final void selectEntryIndex(PageFlow subscription) {
        AppSettings.INSTANCE.setSelectedEntryIndex(getEntriesSnapshot().indexOf(subscription));
    }

    /**
     * The selected PageFlow is looked up in the old list before that list is replaced, then
     * searched for in the new one, so the selection follows the item rather than its position.
     * With [A, B, C] and index 1, saving [B, C] stores index 0. If the stored index was out of
     * range, the default PageFlow is searched for instead.
     */
    public final void saveEntries(IptvSourceList entryList) {
        IptvSourceList current = getEntriesSnapshot();
        AppSettings settings = AppSettings.INSTANCE;
        PageFlow selected = (PageFlow) CollectionsKt.getOrNull(current, settings.getSelectedEntryIndex());
        if (selected == null) {
            selected = PageFlow.Companion.getDefault();
        }
        // Must come before selectEntryIndex, which searches the current snapshot.
        setEntries(entryList);
        selectEntryIndex(selected);
        settings.setEntries(entryList);
    }

    public final PageFlow getSelectedEntry() {
        // Any index outside the list, including -1, gives the default PageFlow.
        PageFlow selected = (PageFlow) CollectionsKt.getOrNull(getEntriesSnapshot(), AppSettings.INSTANCE.getSelectedEntryIndex());
        return selected == null ? PageFlow.Companion.getDefault() : selected;
    }

    /**
     * The default and placeholder channels are not added to the history, and nothing is added
     * while enabled is false. The sort order itself is persisted in every case, at the end.
     */
    public final void saveSortOrder(Channel value) {
        setSortOrder(value);
        if (isEnabledSnapshot() && !Intrinsics.areEqual(value, Channel.Companion.getDefault()) && !Intrinsics.areEqual(value, Channel.Companion.getPlaceholder())) {
            Iterable history = getFiltersSnapshot();
            Collection<Object> remaining = new ArrayList();
            // Removes any earlier entry with the same id, so choosing a channel again moves it to
            // the front rather than duplicating it.
            for (Object channel : history) {
                if (!Intrinsics.areEqual(((Channel) channel).getId(), value.getId())) {
                    remaining.add(channel);
                }
            }
            List list = CollectionsKt.toMutableList(remaining);
            // Drops the oldest entry so the list stays below 15 after the new one is added.
            if (list.size() >= 15) {
                list.remove(list.size() - 1);
            }
            // The new channel goes first, so the list runs from newest to oldest and the removal
            // above takes the oldest.
            setFilters(new ChannelList(CollectionsKt.plus(CollectionsKt.listOf(value), list)));
            // Persists the history as read back from the state.
            AppSettings.INSTANCE.setFilters(getFiltersSnapshot());
        }
        AppSettings.INSTANCE.setSortOrder(value);
    }

    /**
     * Each save* method sets the in-memory state, then writes the same value to AppSettings.
     */
    public final void saveIndex(int value) {
        setIndex(value);
        AppSettings.INSTANCE.setIndex(value);
    }

    public final void savePageOptions(PageOptions value) {
        setPageOptions(value);
        AppSettings.INSTANCE.setPageOptions(value);
    }

    public final void saveFavorites(Set value) {
        setFavorites(value);
        AppSettings.INSTANCE.setFavorites(value);
    }

    public final void saveHidden(Set value) {
        setHidden(value);
        AppSettings.INSTANCE.setHidden(value);
    }

    public final void saveSortKey(Repository value) {
        setSortKey(value);
        AppSettings.INSTANCE.setSortKey(value);
    }

    public final void saveViewMode(ViewModePreference value) {
        setViewMode(value);
        AppSettings.INSTANCE.setViewMode(value);
    }

    public final void saveRecentItems(RecentItemList value) {
        setRecentItems(value);
        AppSettings.INSTANCE.setRecentItems(value);
    }

    public final void saveLayoutSettings(SubtitleStyle value) {
        setLayoutSettings(value);
        AppSettings.INSTANCE.setSubtitleStyle(value);
    }

    public final void saveTemplate(Template value) {
        setTemplate(value);
        AppSettings.INSTANCE.setTemplate(value);
    }

    // Returns the template with "{timestamp}" replaced by the current time.
    public final Template resolveTemplate() {
        String secondaryTemplate;
        Template templateSnapshot = getTemplateSnapshot();
        String secondary = null;
        // A missing template yields null before any replacement is made.
        if (templateSnapshot == null) {
            return null;
        }
        // Each placeholder is replaced case-sensitively with the current time in ms. The primary
        // and secondary read the clock separately, so the two values can differ by a millisecond.
        String primary = StringsKt.replace(templateSnapshot.getPrimary(), "{timestamp}", String.valueOf(System.currentTimeMillis()), false);
        secondaryTemplate = templateSnapshot.getSecondary();
        // A null secondary stays null in the result.
        if (secondaryTemplate != null) {
            secondary = StringsKt.replace(secondaryTemplate, "{timestamp}", String.valueOf(System.currentTimeMillis()), false);
        }
        // Returns a copy with the same name and headers; the stored template keeps its
        // placeholders.
        return templateSnapshot.copy(templateSnapshot.getName(), primary, secondary, templateSnapshot.getHeaders());
    }

    /**
     * Same as updateDuration: sets the state, then persists it.
     */
    public final void applyDuration(long duration) {
        updateDuration(duration);
    }

    public final void saveMode(AppSettings.Mode mode) {
        setMode(mode);
        AppSettings.INSTANCE.setMode(mode);
    }

    @Override
    public void onCleared() {
        // Only the registered instance and the shared listener are cleared, so disposing an older
        // store leaves a newer one and its listener in place.
        if (instance == this) {
            SharedPrefs.INSTANCE.setChangeListener(null);
            instance = null;
        }
        super.onCleared();
    }
}
