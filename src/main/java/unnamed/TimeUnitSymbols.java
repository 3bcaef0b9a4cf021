/*
 * Supplies Hindi words for seconds, minutes, hours, days, weeks, months and years to SymbolSet,
 * together with a single space string, through one shared instance.
 */
package unnamed;

public class TimeUnitSymbols extends SymbolSet {
    public static final String[] secondUnits;
    public static final String[] minuteUnits;
    public static final String[] hourUnits;
    public static final String[] dayUnits;
    public static final String[] weekUnits;
    public static final String[] monthUnits;
    public static final String[] yearUnits;
    public static final TimeUnitSymbols INSTANCE;

    static {
        secondUnits = new String[]{"सेकंड"};
        minuteUnits = new String[]{"मिनट"};
        hourUnits = new String[]{"घंटा", "घंटे"};
        dayUnits = new String[]{"दिन"};
        weekUnits = new String[]{"सप्ताह", "\u0939\u092b\u093c\u094d\u0924\u0947"};
        monthUnits = new String[]{"महीना", "महीने"};
        yearUnits = new String[]{"वर्ष"};
        // INSTANCE is built last because the constructor reads the arrays; creating it earlier
        // would pass null arrays to SymbolSet.
        INSTANCE = new TimeUnitSymbols();
    }

    public TimeUnitSymbols() {
        super(" ", secondUnits, minuteUnits, hourUnits, dayUnits, weekUnits, monthUnits, yearUnits);
    }


    public static TimeUnitSymbols getInstance() {
        return INSTANCE;
    }
}
