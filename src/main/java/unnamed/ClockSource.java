package unnamed;

/** A source of the time. */
public interface ClockSource {
}
