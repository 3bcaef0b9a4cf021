/*
 * Collects navigation options in public fields and setters, then turns them into a DslConfig
 * through one shared DslConfig.Builder. configure copies four animations from a caller-filled
 * NavAnimations, and popUpToId and popUpToRoute run a caller block on a ToggleFlags to choose the
 * inclusive and save-state flags. build reads the fields only when called, so it must follow all
 * configuration.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean popUpToInclusive;
    public boolean popUpToSaveState;
    public boolean restoreState;
    public String route;
    public ContextType routeClass;
    public Object routeObject;
    public final DslConfig.Builder builder = new DslConfig.Builder();
    /**
     * -1 is the value popUpToRoute stores to clear the id.
     */
    public int popUpToId = -1;

    public final void configure(Function1 block) {
        // getClass() here only forces a NullPointerException on a null block before any work.
        block.getClass();
        NavAnimations animations = new NavAnimations();
        block.invoke(animations);
        this.builder.setEnterAnim(animations.getEnter()).setExitAnim(animations.getExit()).setPopEnterAnim(animations.getPopEnter()).setPopExitAnim(animations.getPopExit());
    }

    public final DslConfig build() {
        this.builder.setLaunchSingleTop(this.launchSingleTop);
        this.builder.setRestoreState(this.restoreState);
        String str = this.route;
        // Targets are tried in order route, routeClass, routeObject, then id, and only the first
        // non-null one is used; with none set, the id, by default -1, is passed.
        if (str != null) {
            this.builder.setPopUpToRoute(str, this.popUpToInclusive, this.popUpToSaveState);
        } else {
            ContextType contextType = this.routeClass;
            if (contextType != null) {
                this.builder.setPopUpToRouteClass(contextType, this.popUpToInclusive, this.popUpToSaveState);
            } else {
                Object obj = this.routeObject;
                if (obj != null) {
                    this.builder.setPopUpToRouteObject(obj, this.popUpToInclusive, this.popUpToSaveState);
                } else {
                    this.builder.setPopUpToId(this.popUpToId, this.popUpToInclusive, this.popUpToSaveState);
                }
            }
        }
        return this.builder.build();
    }

    public final void popUpToId(int i, Function1 showRestoredContent) {
        setPopUpToId(i);
        setPopUpToRoute(null);
        ToggleFlags toggleFlags = new ToggleFlags();
        showRestoredContent.invoke(toggleFlags);
        // The flags are read after setPopUpToId, which resets popUpToInclusive to false, so the
        // block's choice is what remains.
        this.popUpToInclusive = toggleFlags.isEnabled();
        this.popUpToSaveState = toggleFlags.isVisible();
    }

    public final void popUpToRoute(String str, Function1 showRestoredContent) {
        str.getClass();
        showRestoredContent.getClass();
        setPopUpToRoute(str);
        setPopUpToId(-1);
        ToggleFlags toggleFlags = new ToggleFlags();
        showRestoredContent.invoke(toggleFlags);
        this.popUpToInclusive = toggleFlags.isEnabled();
        this.popUpToSaveState = toggleFlags.isVisible();
    }

    public final void setLaunchSingleTop(boolean z) {
        this.launchSingleTop = z;
    }

    public final void setPopUpToId(int i) {
        this.popUpToId = i;
        // Changing the target clears inclusive, so a new target does not inherit the previous
        // flag.
        this.popUpToInclusive = false;
    }

    public final void setPopUpToRoute(String str) {
        // null is ignored; a blank route is passed to Requirements.fail instead of being stored.
        if (str != null) {
            if (!StringMatching.isBlank(str)) {
                this.route = str;
                this.popUpToInclusive = false;
                return;
            }
            String message = "Cannot pop up to an empty route";
            Requirements.fail(message);
        }
    }

    public final void setRestoreState(boolean z) {
        this.restoreState = z;
    }
}
