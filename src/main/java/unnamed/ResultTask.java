/*
 * Collects every chunk the rc3 pump delivers into one shared tj0 buffer. On completion it parses
 * the whole buffer with x09.l into result and then notifies the callback.
 */
package unnamed;

public class ResultTask implements bu {
    @Override
    public boolean isSupported() {
        return true;
    }
    public x09 result;
    @Override
    public void execute(final rc3 pump, final kx1 callback) {
        final tj0 buffer = new tj0();
        pump.i(new mc3() {
            @Override
            public void l(rc3 emitter, tj0 bb) {
                bb.f(buffer);
            }
        });
        pump.u(new kx1() {
            @Override
            public void d(Exception ignore) {
                try {
                    if (ignore != null) {
                        // Rethrowing routes a completion error down the same catch path as a parse
                        // failure, so the callback receives the exception and result is not
                        // assigned.
                        throw ignore;
                    }
                    result = x09.l(buffer.x());
                } catch (Exception e) {
                    callback.d(e);
                    return;
                }
                callback.d(null);
            }
        });
    }

}
