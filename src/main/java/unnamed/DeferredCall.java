package unnamed;

/**
 * Runs one of two deferred calls on the client, chosen by which constructor built it. The two
 * constructors differ only in argument order, so swapping limit and payload at a call site changes
 * the call made.
 */
public final class DeferredCall implements NativeThunk {
    public final int kind;
    public final HandBridge client;
    public final String userId;
    public final String token;
    public final double limit;
    public final String payload;

    public DeferredCall(HandBridge client, String userId, String token, double limit, String payload) {
        this.kind = 0;
        this.client = client;
        this.userId = userId;
        this.token = token;
        this.limit = limit;
        this.payload = payload;
    }

    /**
     * The payload-before-limit order selects kind 1, the profile call.
     */
    public DeferredCall(HandBridge client, String userId, String token, String payload, double limit) {
        this.kind = 1;
        this.client = client;
        this.userId = userId;
        this.token = token;
        this.payload = payload;
        this.limit = limit;
    }

    @Override public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The limit is cut to a whole number toward zero (3.9 becomes 3), and the long is
                // then narrowed to its low 32 bits.
                return HandBridge.requirePhone(this.client).message_BzPDsQc(this.userId, this.token, (int) ((long) this.limit), this.payload);
            default:
                return HandBridge.requirePhone(this.client).profile_hJeF8fQ(this.userId, this.token, this.payload, (int) ((long) this.limit));
        }
    }
}
