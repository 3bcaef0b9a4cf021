package unnamed;

/**
 * Provider of an int value.
 */
public interface IntProvider extends BaseProvider {
	/**
	 * Returns the supplied int; no range is imposed here.
	 */
	int getValue();
}
