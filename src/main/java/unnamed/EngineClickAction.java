/*
 * Click handler for one engine row: invoking it passes that engine's value string to onSelect and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class EngineClickAction implements BodyProvider {
    public final Function1 onSelect;
    public final TranslationEngineOption engine;

    public EngineClickAction(Function1 function1, TranslationEngineOption engine) {
        this.onSelect = function1;
        this.engine = engine;
    }

    @Override
    public Object invoke() {
        selectEngine();
        return Unit.INSTANCE;
    }

    public final void selectEngine() {
        // The callback receives the option's value, not the option itself.
        this.onSelect.invoke(this.engine.getValue());
    }
}
