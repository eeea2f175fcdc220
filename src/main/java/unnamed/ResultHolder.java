package unnamed;

/** Holds a decoded result. */
public class ResultHolder {
}
