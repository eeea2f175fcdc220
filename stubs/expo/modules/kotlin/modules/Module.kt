// Stand-in for the Expo modules runtime (the host program that loads these modules): the Module
// class and the ModuleDefinition DSL that the app's modules call, and no more.
package expo.modules.kotlin.modules

import android.content.Intent
import android.os.Bundle
import expo.modules.kotlin.AppContext
import expo.modules.kotlin.Promise
import expo.modules.kotlin.exception.CodedException
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/** A native module: JavaScript reaches it by the name and functions its definition gives. */
abstract class Module {
  lateinit var appContext: AppContext

  abstract fun definition(): ModuleDefinitionData

  fun sendEvent(name: String, body: Map<String, Any?>? = null) = appContext.emit(this, name, body)

  fun sendEvent(name: String, body: Bundle?) = appContext.emit(this, name, body)
}

/** One function that JavaScript can call, with the types its arguments are converted to. */
class ModuleFunction(val types: List<KType>, val body: (Array<Any?>) -> Any?) {
  /** Converts the JavaScript arguments, passes [promise] for a Promise parameter, and settles it. */
  fun call(args: List<Any?>, promise: Promise) {
    val wantsPromise = types.lastOrNull()?.classifier == Promise::class
    val count = if (wantsPromise) types.size - 1 else types.size
    if (args.size > count || args.size < types.take(count).count { !it.isMarkedNullable }) {
      throw CodedException("ERR_ARGUMENTS", "Expected $count arguments, got ${args.size}.", null)
    }
    val converted = Array(types.size) { i -> if (i < count) convert(args.getOrNull(i), types[i]) else promise }
    val result = body(converted)
    // A function that returns nothing resolves with null, as the runtime hands JavaScript undefined;
    // an unsigned 64-bit result goes as its unsigned value, never a negative one.
    if (!wantsPromise) promise.resolve(when (result) { Unit -> null; is ULong -> result.toString().toBigInteger(); else -> result })
  }

  private fun convert(value: Any?, type: KType): Any? {
    if (value == null) {
      if (type.isMarkedNullable) return null
      throw CodedException("ERR_ARGUMENTS", "A null argument where $type is expected.", null)
    }
    val inner = type.arguments.lastOrNull()?.type
    return when (type.classifier) {
      Int::class -> (value as Number).toInt()
      Long::class -> (value as Number).toLong()
      Double::class -> (value as Number).toDouble()
      Float::class -> (value as Number).toFloat()
      Short::class -> (value as Number).toShort()
      Byte::class -> (value as Number).toByte()
      String::class -> value as? String ?: throw CodedException("ERR_ARGUMENTS", "$value is no string.", null)
      Boolean::class -> value as Boolean
      List::class -> (value as List<*>).map { if (inner == null) it else convert(it, inner) }
      Map::class -> (value as Map<*, *>).mapValues { if (inner == null) it.value else convert(it.value, inner) }
      else -> value
    }
  }
}

/** A module's lifecycle events that handlers can be registered for. */
enum class ModuleEvent { MODULE_CREATE, MODULE_DESTROY }

/** The handler of one lifecycle event. */
class ModuleEventHandler(val event: ModuleEvent, val body: () -> Unit)

/** What a module's definition holds: its name, functions, constants, events and lifecycle hooks. */
class ModuleDefinitionData(
  val name: String,
  val functions: Map<String, ModuleFunction>,
  val constants: Map<String, () -> Any?>,
  val events: List<String>,
  val onCreate: List<() -> Unit>,
  val onDestroy: List<() -> Unit>,
  val onNewIntent: List<(Intent) -> Unit>,
  val onStartObserving: Map<String?, () -> Unit>,
  val onStopObserving: Map<String?, () -> Unit>,
)

@Suppress("FunctionName", "UNCHECKED_CAST")
class ModuleDefinitionBuilder(val module: Module) {
  private var name: String = module.javaClass.simpleName
  val functions = LinkedHashMap<String, ModuleFunction>()
  private val constants = LinkedHashMap<String, () -> Any?>()
  private val events = ArrayList<String>()
  private val onCreate = ArrayList<() -> Unit>()
  private val onDestroy = ArrayList<() -> Unit>()
  private val onNewIntent = ArrayList<(Intent) -> Unit>()
  private val onStartObserving = LinkedHashMap<String?, () -> Unit>()
  private val onStopObserving = LinkedHashMap<String?, () -> Unit>()

  /** The create and destroy hooks a module registers by event rather than through OnCreate/OnDestroy. */
  private val eventListeners = LinkedHashMap<ModuleEvent, ModuleEventHandler>()

  fun build() = ModuleDefinitionData(
    name, functions, constants, events,
    onCreate + listOfNotNull(eventListeners[ModuleEvent.MODULE_CREATE]?.body),
    onDestroy + listOfNotNull(eventListeners[ModuleEvent.MODULE_DESTROY]?.body),
    onNewIntent, onStartObserving, onStopObserving,
  )

  // The builder's own names, as a module's compiled definition calls them: the same registrations.
  fun name(name: String) = Name(name)

  fun events(vararg names: String) = Events(*names)

  fun eventListeners(): MutableMap<ModuleEvent, ModuleEventHandler> = eventListeners

  fun syncFunctions(): MutableMap<String, ModuleFunction> = functions

  fun asyncFunctions(): MutableMap<String, ModuleFunction> = functions

  /** The argument converters; this stand-in converts in [ModuleFunction] itself. */
  fun converters(): Any? = null

  fun Name(name: String) { this.name = name }

  fun Events(vararg names: String) { events += names }

  fun Constant(name: String, value: Any?) { constants[name] = { value } }

  fun Constant(name: String, body: () -> Any?) { constants[name] = body }

  fun OnCreate(body: () -> Unit) { onCreate += body }

  fun OnDestroy(body: () -> Unit) { onDestroy += body }

  fun OnModuleCreate(body: () -> Unit) = OnCreate(body)

  fun OnModuleDestroy(body: () -> Unit) = OnDestroy(body)

  fun OnNewIntent(body: (Intent) -> Unit) { onNewIntent += body }

  fun OnStartObserving(event: String? = null, body: () -> Unit) { onStartObserving[event] = body }

  fun OnStopObserving(event: String? = null, body: () -> Unit) { onStopObserving[event] = body }

  fun add(name: String, types: List<KType>, body: (Array<Any?>) -> Any?) { functions[name] = ModuleFunction(types, body) }

  // Not generic, so that a lambda without parameters picks this one over the one-parameter form.
  fun Function(name: String, body: () -> Any?) = add(name, listOf()) { body() }

  @JvmName("FunctionOf")
  inline fun <reified R> Function(name: String, crossinline body: () -> R) = add(name, listOf()) { body() }

  inline fun <reified R, reified P0> Function(name: String, crossinline body: (P0) -> R) =
    add(name, listOf(typeOf<P0>())) { a -> body(a[0] as P0) }

  inline fun <reified R, reified P0, reified P1> Function(name: String, crossinline body: (P0, P1) -> R) =
    add(name, listOf(typeOf<P0>(), typeOf<P1>())) { a -> body(a[0] as P0, a[1] as P1) }

  inline fun <reified R, reified P0, reified P1, reified P2> Function(name: String, crossinline body: (P0, P1, P2) -> R) =
    add(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>())) { a -> body(a[0] as P0, a[1] as P1, a[2] as P2) }

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3> Function(
    name: String, crossinline body: (P0, P1, P2, P3) -> R,
  ) = add(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>())) { a ->
    body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3)
  }

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3, reified P4> Function(
    name: String, crossinline body: (P0, P1, P2, P3, P4) -> R,
  ) = add(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>())) { a ->
    body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3, a[4] as P4)
  }

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3, reified P4, reified P5> Function(
    name: String, crossinline body: (P0, P1, P2, P3, P4, P5) -> R,
  ) = add(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>(), typeOf<P5>())) { a ->
    body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3, a[4] as P4, a[5] as P5)
  }

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3, reified P4, reified P5, reified P6> Function(
    name: String, crossinline body: (P0, P1, P2, P3, P4, P5, P6) -> R,
  ) = add(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>(), typeOf<P5>(), typeOf<P6>())) { a ->
    body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3, a[4] as P4, a[5] as P5, a[6] as P6)
  }

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3, reified P4, reified P5, reified P6, reified P7> Function(
    name: String, crossinline body: (P0, P1, P2, P3, P4, P5, P6, P7) -> R,
  ) = add(name, listOf(typeOf<P0>(), typeOf<P1>(), typeOf<P2>(), typeOf<P3>(), typeOf<P4>(), typeOf<P5>(), typeOf<P6>(), typeOf<P7>())) { a ->
    body(a[0] as P0, a[1] as P1, a[2] as P2, a[3] as P3, a[4] as P4, a[5] as P5, a[6] as P6, a[7] as P7)
  }

  // The runtime settles an async function's promise by its Promise parameter, else by its value;
  // this stand-in runs both kinds on the calling thread.
  fun AsyncFunction(name: String, body: () -> Any?) = Function(name, body)

  inline fun <reified R, reified P0> AsyncFunction(name: String, crossinline body: (P0) -> R) = Function(name, body)

  inline fun <reified R, reified P0, reified P1> AsyncFunction(name: String, crossinline body: (P0, P1) -> R) = Function(name, body)

  inline fun <reified R, reified P0, reified P1, reified P2> AsyncFunction(name: String, crossinline body: (P0, P1, P2) -> R) =
    Function(name, body)

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3> AsyncFunction(
    name: String, crossinline body: (P0, P1, P2, P3) -> R,
  ) = Function(name, body)

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3, reified P4> AsyncFunction(
    name: String, crossinline body: (P0, P1, P2, P3, P4) -> R,
  ) = Function(name, body)

  inline fun <reified R, reified P0, reified P1, reified P2, reified P3, reified P4, reified P5> AsyncFunction(
    name: String, crossinline body: (P0, P1, P2, P3, P4, P5) -> R,
  ) = Function(name, body)
}

/** Builds a module's definition; the DSL's calls register on the builder. */
@Suppress("FunctionName")
inline fun Module.ModuleDefinition(block: ModuleDefinitionBuilder.() -> Unit): ModuleDefinitionData =
  ModuleDefinitionBuilder(this).apply(block).build()
