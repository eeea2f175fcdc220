package unnamed;

/** A piece of work to run once, such as a timeout posted to a handler. */
public interface Task extends Runnable {
}
