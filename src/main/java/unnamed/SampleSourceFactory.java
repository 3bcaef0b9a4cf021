/*
 * A tagged ASN.1 parser whose primitive form is loaded by its stream parser, using the stored tag
 * class, tag number and interleaved flag.
 */
package unnamed;

import java.io.IOException;

public class SampleSourceFactory extends TaggedParserBase {
    public final boolean interleaved;

    public SampleSourceFactory(int tagClass, int tagNo, boolean interleaved, StreamParser parser) {
        super(tagClass, tagNo, parser);
        this.interleaved = interleaved;
    }

    @Override
    public Primitive toASN1Primitive() throws IOException {
        return this.parser.loadTagged(this.tagClass, this.tagNo, this.interleaved);
    }
}
