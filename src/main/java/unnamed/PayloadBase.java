package unnamed;

/** Base of the payloads. */
public abstract class PayloadBase {
}
