package unnamed;

/** Marks the registration-holding wrapper. */
public final class RegistrationMarker {
}
