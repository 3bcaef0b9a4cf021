/*
 * Holds two mutable flags, enabled and visible, which stay false until set; the accessors only
 * read and write them.
 */
package unnamed;

public final class ToggleFlags {
    public boolean enabled;
    public boolean visible;

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public final void setVisible(boolean visible) {
        this.visible = visible;
    }
}
