package unnamed;

/** The event bus that BusHolder hands out once it is set. */
public class Bus {
}
