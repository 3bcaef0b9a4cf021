// Stand-in name: obfuscated androidx.compose.ui.unit.Dp (aw3; also Dp unqualified, Dimens, Dimensions): Dp is a value
// class over a float, so k / of / dp (its constructor) are the float itself.
package unnamed;

public class aw3 {
    public static float k(float value) {
        return value;
    }

    public static float of(float value) {
        return value;
    }

    public static float dp(float value) {
        return value;
    }
}
