package unnamed;

/**
 * Runs one of two deferred calls on the client, chosen by which constructor built it. The two
 * constructors differ only in argument order, so swapping time and payload at a call site changes
 * the call made.
 */
public final class DeferredCall implements NativeThunk {
    public final int kind;
    public final HandBridge client;
    public final String userId;
    public final String text;
    public final double now;
    public final String payload;

    public DeferredCall(HandBridge client, String userId, String text, double now, String payload) {
        this.kind = 0;
        this.client = client;
        this.userId = userId;
        this.text = text;
        this.now = now;
        this.payload = payload;
    }

    /**
     * The payload-before-time order selects kind 1, the profile call.
     */
    public DeferredCall(HandBridge client, String userId, String text, String payload, double now) {
        this.kind = 1;
        this.client = client;
        this.userId = userId;
        this.text = text;
        this.payload = payload;
        this.now = now;
    }

    @Override public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The time is cut to a whole number toward zero (3.9 becomes 3), and the long is
                // then narrowed to its low 32 bits.
                return HandBridge.requirePhone(this.client).message_BzPDsQc(this.userId, this.text, (int) ((long) this.now), this.payload);
            default:
                return HandBridge.requirePhone(this.client).profile_hJeF8fQ(this.userId, this.text, this.payload, (int) ((long) this.now));
        }
    }
}
