/*
 * Turns a timeline into a snapshot of per-key item states. For active entries, it reuses the start
 * time, pinned flag and end time remembered from earlier calls. The cache, keyed by entry key, is
 * read and updated in the same loop, so each call sees what the previous call stored, and clear
 * drops all of it.
 */
package unnamed;

import java.util.List;

public final class ItemStateCache {
   public final LongObjectMap cache = new LongObjectMap(0, 1, null);

   public final void clear() {
      this.cache.clear();
   }

   public final TimelineSnapshot buildSnapshot(Timeline timeline, TimeModel timeModel) {
      LongObjectMap entryLookup = new LongObjectMap(timeline.getEntries().size());
      List entries = timeline.getEntries();
      int size = entries.size();

      for (int i = 0; i < size; i++) {
         TimelineEntry entry = (TimelineEntry)entries.get(i);
         CachedEntry cached = (CachedEntry)this.cache.get(entry.getKey());
         boolean pinned;
         long startMs;
         long endMs;
         // A key with no cached record takes its start and end from the entry and is not pinned.
         if (cached == null) {
            startMs = entry.getStartTime();
            endMs = entry.getEndTime();
            pinned = false;
         } else {
            startMs = cached.getStartMs();
            pinned = cached.isPinned();
            // The cached end is stored raw and is converted with timeModel.toLocal only when read
            // back.
            endMs = timeModel.toLocal(cached.getEndMs());
         }

         entryLookup.put(entry.getKey(), new ItemState(entry.getKey(), entry.getStartTime(), entry.getEndTime(), entry.isActive(), entry.getWeight(), startMs, endMs, pinned, false, entry.getKind(), entry.getHistory(), entry.getDelta(), entry.getOrigin(), entry.getScale(), entry.getOffset(), null));
         boolean active = entry.isActive();
         LongObjectMap cacheMap = this.cache;
         // Only active entries are remembered for the next snapshot
         if (active) {
            // Entries stored here take isActive as their pinned flag, so it is always true. Keys
            // missing from this timeline stay cached. Example: active key 7 with start 100 and raw
            // end 500 is stored as (100, 500, true); the next call reads start 100, pinned true
            // and end toLocal(500).
            cacheMap.put(entry.getKey(), new CachedEntry(entry.getStartTime(), entry.getRawEndTime(), entry.isActive(), null));
         } else {
            cacheMap.remove(entry.getKey());
         }
      }

      return new TimelineSnapshot(entryLookup, timeline);
   }

   public static final class CachedEntry {
      public final long startMs;
      public final long endMs;
      public final boolean pinned;

      public CachedEntry(long startMs, long endMs, boolean pinned) {
         this.startMs = startMs;
         this.endMs = endMs;
         this.pinned = pinned;
      }

      public final boolean isPinned() {
         return this.pinned;
      }

      public final long getEndMs() {
         return this.endMs;
      }

      public final long getStartMs() {
         return this.startMs;
      }

      public CachedEntry(long startMs, long endMs, boolean pinned, DefaultConstructorMarker marker) {
         this(startMs, endMs, pinned);
      }
   }
}
