package unnamed;

/** The radio link's posted actions: 12 ends a scan, 13 reconnects, 14 runs the request queue. */
public final class ActionRunnable implements Runnable {
    public final int kind;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                RadioLink.stopScan();
                return;
            case 13:
                RadioLink.reconnectTask = null;
                if (RadioLink.gatt == null) RadioLink.connect(false);
                return;
            default:
                RadioLink.INSTANCE.processQueue();
        }
    }
}
