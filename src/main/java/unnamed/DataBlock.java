/*
 * Reads and writes a block laid out as two lengths with a header int between them, then the two
 * byte arrays, then sub-records up to the end of input, and renders it as text; readFrom and
 * writeTo keep the same field order.
 */
package unnamed;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;

/**
 * A block made of a header value, two byte arrays and a list of sub-records.
 */
public class DataBlock extends BaseSerializable {

    public final List<SubRecord> entries = new ArrayList<>();
    public byte[] firstBytes;
    public byte[] secondBytes;
    public int header;

    @Override
    public void readFrom(Input i) {
        // Both sizes are read before either array; the second is read with readLength and written
        // back with writeVarInt in writeTo.
        int size1 = i.readInt();
        header = i.readInt();
        int size2 = i.readLength();

        firstBytes = i.readBytes(size1);

        secondBytes = i.readBytes(size2);

        // The rest of the input is a sequence of sub-records.
        while (i.remaining() > 0) {
            // entries is never cleared, so a second readFrom on the same instance appends to the
            // records already there.
            entries.add(new SubRecord(i));
        }
    }

    @Override
    public String describe() {
        StringBuilder sb = new StringBuilder();
        if (FlagState.isEnabled()) sb.append("( ");

        // With the flag on, the parts are joined by newline plus tab and wrapped in "( ... )";
        // with it off, by one space, e.g. "7 <hex> <bits> r1 r2".
        final String newline = (FlagState.isEnabled() ? "\n\t" : " ");

        sb.append(header);
        sb.append(" ");
        sb.append(HexUtil.toHex(firstBytes));
        sb.append(newline);
        sb.append(BitUtil.toBits(secondBytes));

        if (!entries.isEmpty()) sb.append(newline);
        sb.append((String) Collection$_EL.stream(entries)
                .map(new EntryFormatter())
                .collect(Collectors.joining(newline)));

        if (FlagState.isEnabled()) sb.append(" )");
        return sb.toString();
    }

    @Override
    public void writeTo(Output o, PageMemoryReferences references, boolean reUseReferences) {
        o.writeInt(firstBytes.length);
        o.writeInt(header);
        o.writeVarInt(secondBytes.length);
        o.writeBytes(firstBytes);
        o.writeBytes(secondBytes);
        Iterable$_EL.forEach(entries, new EntryWriter(o, reUseReferences));
    }

    public static void writeEntry(
            Output o, boolean reUseReferences, SubRecord record) {
        // Passes null for references, so sub-records written through this method never receive the
        // caller's references object.
        record.writeTo(o, null, reUseReferences);
    }
}
