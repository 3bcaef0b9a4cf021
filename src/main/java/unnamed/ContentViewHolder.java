/*
 * Exposes the held record, from getRecord, as the content view.
 */
package unnamed;

public class ContentViewHolder extends RecordHolder {
    @Override
    public SubRecord getContentView() {
        return getRecord();
    }
}
