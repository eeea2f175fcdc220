package unnamed;

/** A connection that CallbackFunction marks failed when its sink reports an IOException. */
public class ConnectionState {
    public boolean failed;
}
