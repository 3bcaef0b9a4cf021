/*
 * Returns whatever EffectSpec.DEFAULT.create() builds, calling it on every request.
 */
package unnamed;

public abstract class EffectDefaultsKt {
    public static final EffectSpec getDefaultEffect() {
        return EffectSpec.DEFAULT.create();
    }

}
