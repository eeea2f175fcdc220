package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;

/** A flow that can be fused with a context, a buffer capacity and an overflow policy. */
public interface FusibleSource {
    FusibleSource createAdapter(CoroutineContext context, int capacity, BufferOverflow overflow);
}
