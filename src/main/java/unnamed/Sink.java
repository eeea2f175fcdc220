package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The functions and properties a class declares.
 */
public final class Sink {
    public final List functions = new ArrayList();
    public final List properties = new ArrayList();
}
