/*
 * Captures a phone API call with its arguments and runs it when invoke is called; the order of the
 * constructor's arguments picks which call.
 */
package unnamed;

public final class DeferredApiCall implements NativeThunk {
    public final int kind;
    public final HandBridge bridge;
    public final String subject;
    public final String comment;
    public final double value;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kind 0 truncates the value toward zero to an int, e.g. 2.9 gives 2 and -3.7
                // gives -3.
                return HandBridge.requirePhone(this.bridge).comment_jXDDuk8(this.subject, this.comment, (int) (long) this.value);
            default:
                String strComment = this.comment;
                double d = this.value;
                // Negative values clamp to 0 before the long cast, e.g. -3.7 gives 0 and 5.8 gives
                // 5.
                return HandBridge.requirePhone(this.bridge).talkBegin_z13BHRw(this.subject, (long) (d < 0.0d ? 0L : d), strComment);
        }
    }

    public DeferredApiCall(HandBridge bridge, String subject, double value, String comment) {
        this.kind = 1;
        this.bridge = bridge;
        this.subject = subject;
        this.value = value;
        this.comment = comment;
    }

    public DeferredApiCall(HandBridge bridge, String subject, String comment, double value) {
        this.kind = 0;
        this.bridge = bridge;
        this.subject = subject;
        this.comment = comment;
        this.value = value;
    }
}
