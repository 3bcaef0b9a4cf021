/*
 * Wraps an ObservableSet in an ObservableSetView so it can be handled through the java.util.Set
 * interface.
 */
package unnamed;

import java.util.Set;

public abstract class SetViews {
    public static final Set asSet(ObservableSet observableSet) {
        return new ObservableSetView(observableSet);
    }
}
