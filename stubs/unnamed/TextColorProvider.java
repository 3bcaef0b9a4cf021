// Stand-in name: androidx.compose.ui.text.style.TextAlign under another name (box / of = box-impl, the Companion's
// defaultValue = Center); see l3e.
package unnamed;

import androidx.compose.ui.text.style.TextAlign;

public final class TextColorProvider extends l3e {
    public static final Values Companion = b;
    public static final Values COMPANION = b;

    public static TextAlign box(int value) {
        return h(value);
    }

    public static TextAlign of(int value) {
        return h(value);
    }
}
