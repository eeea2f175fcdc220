/*
 * A continuation that, when resumed, stores the result, sets the top bit of state while keeping
 * its other bits, and calls host.requestPermissions again with itself.
 */
package unnamed;

import expo.modules.location.records.PermissionRequestResponse;

public final class PermissionRequestContinuation extends BaseContinuation {

    public int offset;
    public PermissionRequestResponse response;
    public PermissionRequester owner;
    public Object result;
    public int state;
    public final LocationModule host;

    public PermissionRequestContinuation(LocationModule host, BaseContinuation continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ModuleCallException {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.host.requestPermissions(this);
    }
}
