package unnamed;

import java.lang.reflect.Method;

/** The reflected platform pieces that location requests look up once. */
public final class ReflectionCache {
    public static Class<?> locationRequestClass;
    public static Method requestLocationUpdatesMethod;
}
