// Stand-in name: androidx.compose.runtime.Composer under an invented name; ep2 implements it.
package unnamed;

public interface ComposerHandle extends Composer {
    final class Companion {
        public Object getEmpty() {
            return INSTANCE.a();
        }
    }

    Companion Companion = new Companion();

    @Override
    ComposerHandle startRestartGroup(int key);
}
