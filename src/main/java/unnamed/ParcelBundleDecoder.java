/*
 * Rebuilds a q43 from a byte range: it unmarshals the bytes into a Parcel, reads one Bundle, maps
 * each entry of the Bundle's "c" list through h43.b, and adds the caller's timestamp and the
 * Bundle's "d" long.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;

public final class ParcelBundleDecoder {
    public q43 decode(long timestamp, byte[] data, int dataStart, int dataLength) {
        Parcel parcel = Parcel.obtain();
        parcel.unmarshall(data, dataStart, dataLength);
        parcel.setDataPosition(0);
        Bundle bundle = parcel.readBundle(Bundle.class.getClassLoader());
        parcel.recycle();
        ArrayList list = (ArrayList) yaa.q(bundle.getParcelableArrayList("c"));
        return new q43(dh0.d(object -> h43.b((Bundle) object), list), timestamp, bundle.getLong("d"));
    }

}
