/*
 * Callback pair that receives either a failure or a success result.
 */
package unnamed;

public interface ResultCallback {
    void onFailure(Throwable error);

    void onSuccess(Object result);
}
