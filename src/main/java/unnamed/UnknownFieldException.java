/*
 * Signals an unknown field; the int constructor puts the tag into the message.
 */
package unnamed;

public final class UnknownFieldException extends MessageException {

    public UnknownFieldException(int tag) {
        this("An unknown field for index " + tag);
    }

    public UnknownFieldException(String message) {
        super(message);
    }

}
