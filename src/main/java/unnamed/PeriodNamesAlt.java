/*
 * Georgian counterpart of PeriodNames, with one genitive form per unit from seconds through years.
 * The forms are handed to LocaleData with a single-space string and shared through one INSTANCE.
 */
package unnamed;

public class PeriodNamesAlt extends LocaleData {
    /**
     * Each array here has one element, unlike the two-form arrays in PeriodNames.
     */
    public static final String[] firstUnitForms = {"წამის"};
    public static final String[] firstUnitAltForms = {"წუთის"};
    public static final String[] secondUnitForms = {"საათის"};
    public static final String[] thirdUnitForms = {"დღის"};
    public static final String[] fourthUnitForms = {"კვირის"};
    public static final String[] fifthUnitForms = {"თვის"};
    public static final String[] sixthUnitForms = {"წლის"};
    public static final PeriodNamesAlt INSTANCE = new PeriodNamesAlt();

    public PeriodNamesAlt() {
        super(" ", firstUnitForms, firstUnitAltForms, secondUnitForms, thirdUnitForms, fourthUnitForms, fifthUnitForms, sixthUnitForms);
    }

    public static PeriodNamesAlt getInstance() {
        return INSTANCE;
    }
}
