package unnamed;

/** One error shown by a ViewManager. */
public class ErrorDetail {
}
