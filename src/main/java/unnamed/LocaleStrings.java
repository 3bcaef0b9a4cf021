/*
 * Singleton LocaleData built from seven static label arrays, which are passed to the superclass
 * constructor in a fixed order. The primary and quinary arrays carry two spellings each; the
 * others carry one.
 */
package unnamed;

// Malayalam words for seconds, minutes, hours, days, weeks, months and years.
public class LocaleStrings extends LocaleData {

    public static final String[] primaryLabels = {"\u0d38\u0d46\u0d15\u0d4d\u0d15\u0d28\u0d4d\u0d31\u0d4d",
            "\u0d38\u0d46\u0d15\u0d4d\u0d15\u0d7b\u0d21\u0d4d"};

    public static final String[] secondaryLabels = {"\u0d2e\u0d3f\u0d28\u0d3f\u0d31\u0d4d\u0d31\u0d4d"};

    public static final String[] tertiaryLabels = {"\u0d2e\u0d23\u0d3f\u0d15\u0d4d\u0d15\u0d42\u0d7c"};

    public static final String[] quaternaryLabels = {"\u0d26\u0d3f\u0d35\u0d38\u0d02"};

    public static final String[] quinaryLabels = {"\u0d06\u0d34\u0d4d\u0d1a", "\u0d06\u0d34\u0d4d\u200c\u0d1a"};

    public static final String[] senaryLabels = {"\u0d2e\u0d3e\u0d38\u0d02"};

    public static final String[] septenaryLabels = {"\u0d35\u0d7c\u0d37\u0d02"};

    /**
     * Declared after the arrays because static fields initialise in order; an INSTANCE declared
     * earlier would pass null arrays to the constructor.
     */
    public static final LocaleStrings INSTANCE = new LocaleStrings();

    public LocaleStrings() {
        super("", primaryLabels, secondaryLabels, tertiaryLabels, quaternaryLabels, quinaryLabels, senaryLabels, septenaryLabels);
    }

    public static LocaleStrings getInstance() {
        return INSTANCE;
    }
}
