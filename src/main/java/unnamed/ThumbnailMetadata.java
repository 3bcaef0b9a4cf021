/*
 * Metadata entry carrying one presentationTimeUs value, with value equality; the Entry interface
 * methods defer to EntryDefaults.
 */
package unnamed;

public final class ThumbnailMetadata implements MetadataList.Entry {
    public final long presentationTimeUs;

    public ThumbnailMetadata(long presentationTimeUs) {
        this.presentationTimeUs = presentationTimeUs;
    }

    @Override
    public androidx.media3.common.a getFormat() {
        return EntryDefaults.getFormat(this);
    }

    @Override
    public void populateMediaMetadata(MediaInfo.Builder builder) {
        EntryDefaults.populateMediaMetadata(this, builder);
    }

    @Override
    public byte[] getWrappedMetadataBytes() {
        return EntryDefaults.getWrappedMetadataBytes(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares the exact class rather than using instanceof, then the time value.
        if (obj != null && ThumbnailMetadata.class == obj.getClass()) {
            return this.presentationTimeUs == ((ThumbnailMetadata) obj).presentationTimeUs;
        }
        return false;
    }

    public int hashCode() {
        // 527 is 31 times 17, the usual seed before adding the hash of the single field.
        return 527 + Longs.hash(this.presentationTimeUs);
    }

    public String toString() {
        return "ThumbnailMetadata: presentationTimeUs=" + this.presentationTimeUs;
    }
}
