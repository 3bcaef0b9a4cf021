/*
 * Tags ItemAdapterBase with AdapterRole and passes range and step straight to the base
 * constructor.
 */
package unnamed;

public final class ItemAdapter extends ItemAdapterBase implements AdapterRole {
    public ItemAdapter(ItemSource range, int step) {
        super(range, step);
    }
}
