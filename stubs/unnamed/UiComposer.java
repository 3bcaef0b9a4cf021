// Stand-in name: androidx.compose.runtime.Composer under an invented name; ep2 implements it.
package unnamed;

public interface UiComposer extends Composer {
    Slots COMPANION = INSTANCE;

    @Override
    UiComposer startRestartGroup(int key);
}
