package unnamed;

import kotlin.Lazy;

/**
 * Makes a descriptor once, on first use.
 */
public class DescriptorFactoryImpl {
    public Lazy lazyValue;
}
