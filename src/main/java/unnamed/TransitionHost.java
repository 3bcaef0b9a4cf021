/*
 * Declares a transition's lifecycle: start, pause, resume, reset, enter and exit edit states,
 * record rect events and swap the source state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface TransitionHost {
    void addEvent(Rect2 rect);

    void enter(EditState editState, EnterSpec enterSpec, EnterTarget enterTarget, Function1 function1, Rect2 rect, Rect2 rect2);

    void exit(EditState editState, ExitSpec exitSpec, Function1 function1, Function1 function12);

    void pause();

    void reset();

    void resume();

    void replaceSource(EditState editState, EditState editState2);

    void start();
}
