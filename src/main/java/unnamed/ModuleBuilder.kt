package unnamed

import android.os.Trace
import expo.modules.kotlin.Promise
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinitionBuilder
import expo.modules.kotlin.modules.ModuleDefinitionData
import expo.modules.kotlin.modules.ModuleFunction
import kotlin.reflect.KClass
import kotlin.reflect.KType

// The module-builder names a compiled module definition uses, joined to the Expo DSL they are.
typealias ExpoModuleBase = Module
typealias ModulePromise = Promise
typealias ModuleBuilder = ModuleDefinitionBuilder
typealias ModuleDefinition = ModuleDefinitionData
typealias ModuleEvent = expo.modules.kotlin.modules.ModuleEvent
typealias ModuleEventHandler = expo.modules.kotlin.modules.ModuleEventHandler

fun Module.appContext() = appContext

/** A sync function: its arguments' types and the handler that runs it. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FunctionDefinition(name: String, args: Array<ArgumentDef>, result: TypeHolder, body: (Array<Any?>) -> Any?) =
  ModuleFunction(args.map { it.type }) { body(it) }

/** An async function: the handler gets the arguments and the promise it settles. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun FunctionSpec(name: String, args: Array<ArgumentDef>, body: (Array<Any?>, Promise) -> Any?, flags: Int) =
  ModuleFunction(args.map { it.type } + TypeReferences.typeOf(Promise::class.java)) {
    body(it.copyOf(args.size), PromiseLike.of(it[args.size] as Promise))
  }

/** Marks a definition's build in the system trace. */
object ModuleTrace {
  // Section names longer than 127 characters are refused by the platform.
  fun begin(name: String) = Trace.beginSection(name.take(127))

  fun end() = Trace.endSection()
}

/** The kinds of argument value JavaScript passes. */
enum class ValueKind(val type: KType) {
  STRING(TypeReferences.typeOf(String::class.java)),
  NULLABLE_STRING(TypeReferences.nullableTypeOf(String::class.java)),
  BOOLEAN(TypeReferences.typeOf(Boolean::class.java)),
  DOUBLE(TypeReferences.typeOf(Double::class.java)),
}

object ClassifierResolver {
  fun resolve(kind: ValueKind): KType = kind.type
}

/** An argument's type: its classifier, and the thunk that names the whole type when it is first needed. */
class LazyArgumentType(val classifier: KType, val thunk: () -> Any?) {
  val type: KType by lazy { thunk() as KType }
}

object ArgumentTypeFallback {
  fun fromType(type: KType) = type
}

/** One argument of a function: a [LazyArgumentType] or a [KType]. */
class ArgumentDef(val converters: Any?, argType: Any) {
  val type: KType = if (argType is LazyArgumentType) argType.type else argType as KType
}

/** Argument definitions already made, by class and nullability. */
object ArgumentCache {
  private val types = HashMap<Pair<KClass<*>, Boolean>, Any?>()

  fun argumentTypes(): MutableMap<Pair<KClass<*>, Boolean>, Any?> = types
}

/** A function's result type. */
class TypeHolder(val type: KType)

object JavaClassMapper {
  private val known = HashMap<Class<*>, KType>()

  fun lookup(type: Class<*>): KType? = known[type]

  @Suppress("UNUSED_PARAMETER")
  fun create(type: Class<*>, nullable: Any?): KType = TypeReferences.typeOf(type).also { known[type] = it }
}

/** Result holders already made, by class. */
object TypeCache {
  private val holders = HashMap<Class<*>, TypeHolder>()

  fun holders(): MutableMap<Class<*>, TypeHolder> = holders
}

/** The argument thunks of the talk module's functions: each names its argument's type again. */
typealias TypeKind = ArgumentTypeFactory
