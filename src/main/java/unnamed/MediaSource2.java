/*
 * Base class for a media source identified by a numeric id and descriptive info. Subclasses supply
 * resolvers for streams, channels and playlists, along with item creation. The class combines
 * these to classify URLs and build items. Language and localization defaults fall back from the
 * preferred locale to a value the source supports, then to a global default.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Collections;
import java.util.List;

public abstract class MediaSource2 {
	/**
	 * Holds the name and an unmodifiable view of the tags passed to the constructor.
	 */
	public final ItemInfo info;
	public final int id;

	public MediaSource2(int id, String name, List<String> tags) {
		this.id = id;
		this.info = new ItemInfo(name, tags);
	}

	public final int getId() {
		return id;
	}

	/**
	 * Resolves through the stream resolver, then lets the subclass build the item. Unlike
	 * classifyUrl, this does not check for a null resolver.
	 */
	public ItemExtractor getItem(String url) {
		return createItem(getStreamResolver().resolve(url));
	}

	@Override
	public String toString() {
		// Formats as id, a colon, then the name, for example 3:Example.
		return id + ":" + info.getName();
	}

	public abstract CollectionUrlResolver getChannelResolver();

	public abstract CollectionUrlResolver getPlaylistResolver();

	public abstract ItemExtractor createItem(ResolvedUrl locator);

	public abstract UrlResolver getStreamResolver();

	public enum ItemKind {
		NONE, STREAM, CHANNEL, PLAYLIST
	}

	/**
	 * Normalizes the URL once, then asks the stream, channel and playlist resolvers in that order.
	 * The first non-null resolver that accepts wins. A URL accepted by both the stream and channel
	 * resolvers is therefore STREAM, and one accepted by none is NONE.
	 */
	public final ItemKind classifyUrl(String url) {
		String fixedUrl = UrlUtil.fix(url);
		UrlResolver streamResolver = getStreamResolver();
		UrlResolver channelResolver = getChannelResolver();
		UrlResolver playlistResolver = getPlaylistResolver();
		return streamResolver != null && streamResolver.accepts(fixedUrl) ? ItemKind.STREAM : channelResolver != null && channelResolver.accepts(fixedUrl) ? ItemKind.CHANNEL : playlistResolver != null && playlistResolver.accepts(fixedUrl) ? ItemKind.PLAYLIST : ItemKind.NONE;
	}

	/**
	 * By default only the single default entry is supported. Subclasses override this to widen the
	 * list, and getDefaultLanguage checks against it.
	 */
	public List<ContentLanguage> getLanguages() {
		return Collections.singletonList(ContentLanguage.DEFAULT);
	}

	public List<LocaleInfo> getLocalizations() {
		return Collections.singletonList(LocaleInfo.DEFAULT);
	}

	public ContentLanguage getDefaultLanguage() {
		ContentLanguage l = LocaleDefaults.preferredLanguage();
		// The preferred language is used only if this source lists it, otherwise the default is
		// returned.
		return getLanguages().contains(l) ? l : ContentLanguage.DEFAULT;
	}

	public LocaleInfo getDefaultLocalization() {
		LocaleInfo localization = LocaleDefaults.preferredLocale();
		// Tries an exact match first, then any supported locale with the same language code, then
		// the default. With de-AT preferred and only de-DE supported, the result is de-DE.
		if (getLocalizations().contains(localization)) return localization;
		for (LocaleInfo supported : getLocalizations()) if (supported.getLanguageCode().equals(localization.getLanguageCode())) return supported;
		return LocaleInfo.DEFAULT;
	}

	public LocalizationHelper getLocalization(LocaleInfo localization) {
		LocalizationHelper localizationHelper = LocalizationHelpers.forLocale(localization);
		if (localizationHelper != null) return localizationHelper;
		// With a country code present, retries with the language alone. For example, a missing
		// pt-BR helper falls back to pt.
		if (!localization.getCountryCode().isEmpty()) {
			LocaleInfo language = new LocaleInfo(localization.getLanguageCode());
			localizationHelper = LocalizationHelpers.forLocale(language);
			if (localizationHelper != null) return localizationHelper;
		}
		// Reports the unsupported locale and returns null, so callers must handle a null helper.
		Diagnostics.report("Localization is not supported (\"", localization, "\")");
		return null;
	}

	public static class ItemInfo {
		public final String name;
		public final List<String> tags;

		public ItemInfo(String name, List<String> tags) {
			this.name = name;
			// The view blocks changes through tags, but changes made to the caller's list still
			// show through it.
			this.tags = DesugarCollections.unmodifiableList(tags);
		}

		public String getName() { return name; }

		public static enum MediaType {
			AUDIO, VIDEO, LIVE, COMMENTS
		}
	}
}
