/*
 * Returns the shared SpecHolder.SPEC whatever holder is passed in.
 */
package unnamed;

public abstract class ConstantsKt {
	public static AuxiliaryConfig.Spec getSpec(SpecHolder specHolder) {
		return SpecHolder.SPEC;
	}
}
