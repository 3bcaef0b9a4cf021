/*
 * Reads one stroke object from an xe6 reader and assembles a gd5 from it. Each key is matched by
 * its position in STROKE_KEYS and handled in a switch. The nested object under "g" uses
 * POINT_KEYS, and each entry of the "d" array uses COLOR_STOP_KEYS. Properties missing from the
 * input stay null, zero or false, except opacity, which gets a default. The composition goes to
 * each el call and receives v(true) when the "d" array holds "d" or "g" entries.
 */
package unnamed;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class GradientStrokeParser {
    /**
     * Case numbers in parse follow each key's position here, so inserting or reordering a key
     * shifts every later case.
     */
    public static final xe6.a STROKE_KEYS = xe6.a.a("nm", "g", "o", "t", "s", "e", "w", "lc", "lj", "ml", "hd", "d");
    public static final xe6.a POINT_KEYS = xe6.a.a("p", "k");
    public static final xe6.a COLOR_STOP_KEYS = xe6.a.a("n", "v");

    public static gd5 parse(xe6 reader, final m97 composition) throws EOFException, xd6 {
        List<mk> colorStops = new ArrayList<>();
        String name = null;
        g4d.b capType = null;
        g4d.c joinType = null;
        float miterLimit = 0f;
        boolean hidden = false;
        jd5 gradientType = null;
        nk color = null;
        sk startPoint = null;
        sk endPoint = null;
        ok opacity = null;
        mk width = null;
        mk offset = null;
        while (reader.hasNext()) {
            switch (reader.A(STROKE_KEYS)) {
                case 0:
                    name = reader.I0();
                    break;
                case 1:
                    reader.q();
                    // Within the "g" object, ind stays -1 unless "p" is read before "k"; if "k"
                    // comes first, el.g receives -1.
                    int ind = -1;
                    while (reader.hasNext()) {
                        switch (reader.A(POINT_KEYS)) {
                            case 0:
                                ind = reader.nextInt();
                                break;
                            case 1:
                                color = el.g(reader, composition, ind);
                                break;
                            default:
                                reader.D();
                                reader.I();
                                break;
                        }
                    }
                    reader.v();
                    break;
                case 2:
                    opacity = el.h(reader, composition);
                    break;
                case 3:
                    int type = reader.nextInt();
                    // Only 1 selects LINEAR; any other number, such as 0 or 2, gives RADIAL.
                    gradientType = type == 1 ? jd5.LINEAR : jd5.RADIAL;
                    break;
                case 4:
                    startPoint = el.i(reader, composition);
                    break;
                case 5:
                    endPoint = el.i(reader, composition);
                    break;
                case 6:
                    width = el.e(reader, composition);
                    break;
                case 7:
                    // The stored number is 1-based: 1 picks values()[0], while 0 or a number past
                    // the enum's size throws ArrayIndexOutOfBoundsException. The join type below
                    // follows the same rule.
                    capType = g4d.b.values()[reader.nextInt() - 1];
                    break;
                case 8:
                    joinType = g4d.c.values()[reader.nextInt() - 1];
                    break;
                case 9:
                    miterLimit = (float) reader.nextDouble();
                    break;
                case 10:
                    hidden = reader.e();
                    break;
                case 11:
                    reader.s();
                    while (reader.hasNext()) {
                        reader.q();
                        String stopName = null;
                        mk stopValue = null;
                        while (reader.hasNext()) {
                            switch (reader.A(COLOR_STOP_KEYS)) {
                                case 0:
                                    stopName = reader.I0();
                                    break;
                                case 1:
                                    stopValue = el.e(reader, composition);
                                    break;
                                default:
                                    reader.D();
                                    reader.I();
                                    break;
                            }
                        }
                        reader.v();
                        // An entry named "o" sets offset, and a later one replaces an earlier one.
                        // Entries named "d" or "g" are appended in order to colorStops, and all
                        // other names are dropped.
                        if (stopName.equals("o")) {
                            offset = stopValue;
                        } else if (stopName.equals("d") || stopName.equals("g")) {
                            composition.v(true);
                            colorStops.add(stopValue);
                        }
                    }
                    reader.r();
                    // A lone entry is duplicated so the list holds two, turning [x] into [x, x].
                    // An empty list, or one with two or more entries, is left as it is.
                    if (colorStops.size() == 1) {
                        colorStops.add(colorStops.get(0));
                    }
                    break;
                default:
                    reader.D();
                    reader.I();
                    break;
            }
        }
        // A missing opacity becomes an ok holding a single zi6(100).
        if (opacity == null) {
            opacity = new ok(Collections.singletonList(new zi6(100)));
        }
        return new gd5(name, gradientType, color, opacity, startPoint, endPoint, width, capType, joinType, miterLimit, colorStops, offset, hidden);
    }
}
