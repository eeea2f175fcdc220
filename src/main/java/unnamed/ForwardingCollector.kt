package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each value of flow's upstream to collector unless it equals the value forwarded last,
 * which last holds (NullSymbol.VALUE before the first).
 */
class ForwardingCollector(
    val flow: CollectWrapper,
    val last: Ref.ObjectRef<Any?>,
    val collector: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (last.element !== NullSymbol.VALUE && last.element == value) return
        last.element = value
        collector.emit(value)
    }
}
