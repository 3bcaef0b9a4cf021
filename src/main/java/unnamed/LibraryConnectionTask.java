/*
 * Holds an id, a count and MediaLibraryService params given at construction; its a callback first
 * applies qx7.a to the argument, then hands the three stored values, with null last, to p.z1.
 */
package unnamed;

import androidx.media3.session.MediaLibraryService;

public final class LibraryConnectionTask implements androidx.media3.session.p.a {
    public final String id;
    public final int count;
    public final MediaLibraryService.a params;

    public LibraryConnectionTask(String id, int count, MediaLibraryService.a params) {
      this.id = id;
      this.count = count;
      this.params = params;
    }

    @Override
    public final void a(androidx.media3.session.n it) {
      qx7.a(it);
      androidx.media3.session.p.z1(this.id, this.count, this.params, null);
    }
}
