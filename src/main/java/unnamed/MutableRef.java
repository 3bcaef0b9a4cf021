package unnamed;

/**
 * A mutable holder that a lambda and the code around it share (a captured local variable).
 */
public final class MutableRef {
    public Object value;
}
