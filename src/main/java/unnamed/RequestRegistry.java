package unnamed;

import java.util.HashSet;

/** The requests still pending. */
public class RequestRegistry {
    public final HashSet pending = new HashSet();
}
