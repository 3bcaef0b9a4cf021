/*
 * Greek words for time units, one array per unit from seconds up to years, each holding a singular
 * and a plural form. They are passed with a single-space string to LocaleData and shared through
 * one INSTANCE.
 */
package unnamed;

public class PeriodNames extends LocaleData {
    public static final String[] firstUnitForms = {"δευτερόλεπτα", "δευτερόλεπτο"};
    public static final String[] firstUnitAltForms = {"λεπτά", "λεπτό"};
    /**
     * Holds the hour forms; the minute forms are in firstUnitAltForms.
     */
    public static final String[] secondUnitForms = {"ώρα", "ώρες"};
    public static final String[] thirdUnitForms = {"ημέρα", "ημέρες"};
    public static final String[] fourthUnitForms = {"εβδομάδα", "εβδομάδες"};
    public static final String[] fifthUnitForms = {"μήνα", "μήνες"};
    public static final String[] sixthUnitForms = {"χρόνια", "χρόνο"};
    public static final PeriodNames INSTANCE = new PeriodNames();

    public PeriodNames() {
        super(" ", firstUnitForms, firstUnitAltForms, secondUnitForms, thirdUnitForms, fourthUnitForms, fifthUnitForms, sixthUnitForms);
    }

    public static PeriodNames getInstance() {
        return INSTANCE;
    }
}
