package unnamed;

/** Holds a value that several callbacks share. */
public class ConnectionHolder {
    public Object value;
}
