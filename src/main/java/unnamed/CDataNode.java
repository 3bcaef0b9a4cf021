/*
 * Writes a text node as a CDATA section. L emits the opening marker and the node text, and M emits
 * the closing marker, so the output is only complete when M follows L.
 */
package unnamed;

import java.io.IOException;

public class CDataNode extends bde {
    public CDataNode(String text) {
        super(text);
    }

    @Override
    public String F() {
        return "#cdata";
    }

    @Override
    public void L(Appendable appendable, int depth, ev3.a settings) throws IOException {
        appendable.append("<![CDATA[").append(this.p0());
    }

    @Override
    public void M(Appendable appendable, int depth, ev3.a settings) throws IOException {
        appendable.append("]]>");
    }

    @Override
    public CDataNode clone() {
        return (CDataNode)super.clone();
    }
}
