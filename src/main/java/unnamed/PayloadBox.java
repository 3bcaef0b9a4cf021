/*
 * Record of width, height and a byte payload: A reads the fields in that order, C writes them in
 * the same order ignoring compression and canonical, and B joins them with spaces.
 */
package unnamed;

public class PayloadBox extends tta {
    public int width;
    public int height;
    public byte[] data;

    @Override
    public void A(m73 in) {
        width = in.j();
        height = in.j();
        data = in.e();
    }

    @Override
    public String B() {
        return width + " " + height + " " + qvf.a(data);
    }

    @Override
    public void C(p73 out, ir2 compression, boolean canonical) {
        out.l(width);
        out.l(height);
        out.f(data);
    }
}
