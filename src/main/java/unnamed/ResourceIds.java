/*
 * Holds Android resource ids as static int fields. Two string ids are read from the generated R
 * class, and all the others are literal numbers in the source.
 */
package unnamed;

public abstract class ResourceIds {
    /**
     * A plain literal that is not linked to any named resource in the shown code.
     */
    public static int resourceId = 2131099681;

    // EpgViewModel's loading messages.
    public static final int loading = top.fenvevik.mytv.tv.R.string.epg_loading;
    /**
     * These two are final and come from the R class, so they follow the ids the build assigns. The
     * literal fields below keep their written values whatever the build assigns.
     */
    public static final int pullCloudData = top.fenvevik.mytv.tv.R.string.epg_pull_cloud_data;

    /**
     * 资源 id
     *
     * Each field name is the hexadecimal form of its value. For example, 0x7f12014a is 127·2^24 +
     * 18·2^16 + 330 = 2131886410. Keep the name and value in step when adding or editing an entry.
     * The fields are static but not final, so any code can reassign them at run time.
     */
    public static int res7f12014a = 2131886410;
    public static int res7f120154 = 2131886420;
    public static int res7f120155 = 2131886421;
    public static int res7f120156 = 2131886422;
    public static int res7f120157 = 2131886423;
    public static int res7f120158 = 2131886424;
    public static int res7f120159 = 2131886425;
    public static int res7f12015c = 2131886428;
    public static int res7f12015d = 2131886429;
    public static int res7f12015e = 2131886430;
    public static int res7f120161 = 2131886433;
    public static int res7f120163 = 2131886435;
    public static int res7f120164 = 2131886436;
    public static int res7f120165 = 2131886437;
    public static int res7f120166 = 2131886438;
    public static int res7f120167 = 2131886439;
    public static int res7f120168 = 2131886440;
    public static int res7f120169 = 2131886441;
    public static int res7f12016a = 2131886442;
    public static int res7f12016b = 2131886443;
    public static int res7f12016c = 2131886444;
    public static int res7f12016d = 2131886445;
    public static int res7f12016e = 2131886446;
    public static int res7f12016f = 2131886447;
    public static int res7f120170 = 2131886448;
    public static int res7f120171 = 2131886449;

    /**
     * This group alternates two ascending runs of names, the 7f1200xx entries and the 7f1201xx
     * entries, and does not list them in numeric order. Find an entry by its name, not by where it
     * sits.
     */
    public static int res7f12002b = 2131886123;
    public static int res7f120172 = 2131886450;
    public static int res7f12002c = 2131886124;
    public static int res7f120173 = 2131886451;
    public static int res7f12002d = 2131886125;
    public static int res7f120175 = 2131886453;
    public static int res7f12002e = 2131886126;
    public static int res7f120177 = 2131886455;
    public static int res7f12002f = 2131886127;
    public static int res7f12017b = 2131886459;
    public static int res7f120030 = 2131886128;
    public static int res7f12017c = 2131886460;
    public static int res7f120031 = 2131886129;
    public static int res7f12017d = 2131886461;
    public static int res7f120032 = 2131886130;
    public static int res7f12017e = 2131886462;
    public static int res7f120033 = 2131886131;
    public static int res7f12017f = 2131886463;
    public static int res7f120034 = 2131886132;
    public static int res7f120180 = 2131886464;
    public static int res7f12003e = 2131886142;
    public static int res7f120181 = 2131886465;
    public static int res7f12003f = 2131886143;
    public static int res7f120182 = 2131886466;
    public static int res7f120040 = 2131886144;
    public static int res7f120183 = 2131886467;
    public static int res7f120041 = 2131886145;
    public static int res7f120184 = 2131886468;
    public static int res7f120076 = 2131886198;
    public static int res7f120193 = 2131886483;
    public static int res7f1200bc = 2131886268;
    public static int res7f12019f = 2131886495;
    public static int res7f1200ca = 2131886282;
    public static int res7f1200cc = 2131886284;
    public static int res7f1200ce = 2131886286;
    public static int res7f1200cf = 2131886287;
    public static int res7f120132 = 2131886386;
    public static int res7f120133 = 2131886387;
    public static int res7f120134 = 2131886388;
    public static int res7f120147 = 2131886407;
    public static int res7f120148 = 2131886408;
    public static int res7f120149 = 2131886409;

    /**
     * A separate literal that lies outside the res-named table and has no hex-style name.
     */
    public static int dialogLayoutId = 2130968757;
}
