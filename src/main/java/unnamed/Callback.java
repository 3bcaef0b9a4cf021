/*
 * Reports the outcome of an asynchronous operation, either as an error through onFailure or as an
 * untyped result through onSuccess.
 */
package unnamed;

public interface Callback {
    void onFailure(Throwable error);

    void onSuccess(Object result);
}
