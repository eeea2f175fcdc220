package unnamed;

/** A read of the radio's fromRadio characteristic. */
public final class ReadRequest extends GattRequest {
}
