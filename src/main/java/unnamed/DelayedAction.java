package unnamed;

/** A write that nothing answered in time fails with the message, if the connection still holds it. */
public final class DelayedAction implements Runnable {
    public final GattConnection connection;
    public final String message;
    public final String address;
    public final int kind;

    public DelayedAction(GattConnection connection, String message, String address, int kind) {
        this.connection = connection;
        this.message = message;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (BleController.connections.get(address) == connection && connection.writeTimeout == this) {
            BleController.failWrite(connection, message);
        }
    }
}
