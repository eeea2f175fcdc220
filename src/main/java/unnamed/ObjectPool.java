package unnamed;

/** Hands out instances to reuse. */
public interface ObjectPool {
    Object acquire();

    boolean isReusable(Object instance);
}
