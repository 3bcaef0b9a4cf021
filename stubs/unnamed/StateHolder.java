// Stand-in name: androidx.compose.runtime.State under an invented name (getStateValue = getValue), as
// StateFactory.mutableStateOf(value, composer, changed) (= rememberUpdatedState) gives it.
package unnamed;

import androidx.compose.runtime.State;

public final class StateHolder {
    private final State<?> state;

    public StateHolder(State<?> state) {
        this.state = state;
    }

    public Object getStateValue() {
        return state.getValue();
    }
}
