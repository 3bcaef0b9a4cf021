/*
 * Public concrete BaseBytes that passes the byte array and boolean straight to the BaseBytes
 * constructor.
 */
package unnamed;

public class BytesWrapper extends BaseBytes {

    public BytesWrapper(byte[] data, boolean big) {
        super(data, big);
    }

}
