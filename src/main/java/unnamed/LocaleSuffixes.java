/*
 * Supplies LocaleData with an empty leading string and seven two-string arrays, in order
 * unitNames1 through unitNames7; getInstance returns the shared INSTANCE. Several strings embed
 * U+200B zero-width spaces, which render invisibly and are easy to lose when editing.
 */
package unnamed;

public class LocaleSuffixes extends LocaleData {
    public static final String[] unitNames1 = new String[]{"វិនាទី\u200bមុន", "១វិនាទីមុន"};
    public static final String[] unitNames2 = new String[]{"នាទីមុន", "១នាទីមុន"};
    public static final String[] unitNames3 = new String[]{"ម៉ោង\u200bមុន", "១ម៉ោង\u200bមុន"};
    public static final String[] unitNames4 = new String[]{"ថ្ងៃមុន", "១ថ្ងៃ\u200bមុន"};
    public static final String[] unitNames5 = new String[]{"ស\u200bប្តា\u200bហ៍\u200bមុន", "១ស\u200bប្តា\u200bហ៍\u200bមុន"};
    public static final String[] unitNames6 = new String[]{"ខែមុន", "១ខែមុន"};
    public static final String[] unitNames7 = new String[]{"ឆ្នាំ\u200bមុន", "១ឆ្នាំមុន"};

    /**
     * Declared after the arrays because static fields initialize in textual order; moved above
     * them, the constructor would pass nulls.
     */
    public static final LocaleSuffixes INSTANCE = new LocaleSuffixes();

    public LocaleSuffixes() {
        super("", unitNames1, unitNames2, unitNames3, unitNames4, unitNames5, unitNames6, unitNames7);
    }

    public static LocaleSuffixes getInstance() {
        return INSTANCE;
    }
}
