package unnamed;

import kotlin.Lazy;

/**
 * Makes a reflected type's descriptor once, on first use.
 */
public class ReflectionTypeDescriptorFactoryImpl {
    public Lazy lazyValue;
}
