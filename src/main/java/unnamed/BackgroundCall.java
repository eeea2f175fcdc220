/*
 * run calls handList with the address and code and resolves the promise with the result. Any
 * Exception rejects the promise with ERR_CORE_REFUSED instead.
 */
package unnamed;

import uniffi.broadcoil_bind.Broadcoil_bindKt;

/** Lists what a hand at an address offers, off the calling thread, into the promise. */
public final class BackgroundCall implements Runnable {
    public final PromiseLike promise;
    public final String address;
    public final String code;
    public final int kind;

    public BackgroundCall(PromiseLike promise, String address, String code, int kind) {
        this.promise = promise;
        this.address = address;
        this.code = code;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            promise.resolve(Broadcoil_bindKt.handList(address, code));
        } catch (Exception e) {
            // A null exception message falls back to a fixed text, so reject always receives a
            // message.
            String message = e.getMessage();
            promise.reject("ERR_CORE_REFUSED", message == null ? "The core refused." : message, e);
        }
    }
}
