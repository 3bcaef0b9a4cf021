/*
 * Passes a fixed set of constructor values to ConfigBase.
 */
package unnamed;

public class DefaultConfig extends ConfigBase {
    public DefaultConfig() {
        super(677, 11, 32, 32, 32);
    }
}
