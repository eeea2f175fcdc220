/*
 * Declares a native module named BroadcoilTalk: it lists six events, attaches create and destroy
 * listeners, and registers eight sync functions plus one async function, join. Each function gets
 * an array of argument descriptors, a result type holder and a handler object built with a numeric
 * code. Result holders and argument descriptors are looked up in shared caches first and built
 * only on a miss. The whole build runs between a trace begin and end, and requireContext gives
 * callers the live React context or a coded error.
 */
package unnamed

import com.facebook.react.bridge.ReactApplicationContext
import expo.modules.kotlin.exception.CodedException
import kotlin.Pair
import kotlin.Unit

class BroadcoilTalkModule : ExpoModuleBase() {
  var pendingCount: Int? = null

  companion object {
    @JvmStatic
    fun requireContext(module: BroadcoilTalkModule): ReactApplicationContext {
      val context = module.appContext().reactContextHolder.current()
      // The holder's current value may be null; the elvis turns that case into a CodedException
      // with code ERR_NO_CONTEXT, so callers get a non-null context or an exception, never null.
      return context ?: throw CodedException("ERR_NO_CONTEXT", "The app is not ready.", null)
    }
  }

  // Argument types come from the shared cache, else are built from the Kotlin type,
  // falling back to a plain type when the lazy form can't be created.
  override fun definition(): ModuleDefinition {
    // Opens a trace section labelled with this class name; the finally block ends it even when
    // building throws, so begin and end stay paired.
    ModuleTrace.begin("[ExpoModulesCore] " + BroadcoilTalkModule::class.java.toString() + ".ModuleDefinition")
    try {
      // Every name, event, listener and function below is registered on this one builder, and
      // build() at the end turns it into the returned definition.
      val builder = ModuleBuilder(this)

      builder.name("BroadcoilTalk")
      builder.events("onTalkBegin", "onTalkEnd", "onTalkError", "onTalkToken", "onTalkWake", "onEarStop")

      // Create and destroy use different CreateHandler constructors: the create one gets the
      // module and the code 3, the destroy one gets the builder and the module.
      builder.eventListeners().put(ModuleEvent.MODULE_CREATE, ModuleEventHandler(ModuleEvent.MODULE_CREATE, CreateHandler(this, 3)))
      builder.eventListeners().put(
          ModuleEvent.MODULE_DESTROY,
          ModuleEventHandler(ModuleEvent.MODULE_DESTROY, CreateHandler(builder, this))
      )

      // available takes no arguments, so its descriptor array is empty.
      val availableArgs = arrayOf<ArgumentDef>()
      // Lookup-or-create: reuse the cached holder for Any, else map the class (lookup, then
      // create) and store the new holder in the cache before using it.
      val availableResult = TypeCache.holders().get(Any::class.java) ?: run {
        val mapped = (JavaClassMapper.lookup(Any::class.java) ?: JavaClassMapper.create(Any::class.java, null))
        TypeHolder(mapped).also { TypeCache.holders()[Any::class.java] = it }
      }
      // The name passed to FunctionDefinition matches its map key; the call is handled by a
      // CallDispatcher built with code 18.
      builder.syncFunctions().put("available", FunctionDefinition("available", availableArgs, availableResult, CallDispatcher(18)))

      // One converters object is fetched and shared by both join argument descriptors.
      val joinConverters = builder.converters()
      // join is the only entry put into the async function map; all the others are sync.
      builder.asyncFunctions()["join"] = FunctionSpec(
          "join",
          arrayOf(
              ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(String::class.java), false)] as ArgumentDef?
                  ?: run {
                    // runCatching turns any exception while building the lazy type into null, so
                    // the fallback type from the plain Kotlin type is used instead; the descriptor
                    // built on a miss is not written back to ArgumentCache here.
                    val argType = runCatching {
                      LazyArgumentType(ClassifierResolver.resolve(ValueKind.STRING), ArgumentTypeFactory.joinFirstArg)
                    }.getOrNull()
                    ArgumentDef(joinConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(String::class.java)))
                  },
              ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(String::class.java), false)] as ArgumentDef?
                  ?: run {
                    val argType = runCatching {
                      // The second join argument differs from the first only in the source passed
                      // as the lazy type's second parameter.
                      LazyArgumentType(ClassifierResolver.resolve(ValueKind.STRING), TypeKind.joinSecondArg)
                    }.getOrNull()
                    ArgumentDef(joinConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(String::class.java)))
                  }
          ),
          NativeSetterDispatcher(23),
          0
      )

      // Same lookup-or-create for Any as for available; leave also takes no arguments.
      val leaveResult = TypeCache.holders().get(Any::class.java) ?: run {
        val mapped = (JavaClassMapper.lookup(Any::class.java) ?: JavaClassMapper.create(Any::class.java, null))
        TypeHolder(mapped).also { TypeCache.holders()[Any::class.java] = it }
      }
      builder.syncFunctions().put("leave", FunctionDefinition("leave", arrayOf(), leaveResult, CallDispatcher(19)))

      val beginTransmitResult = TypeCache.holders().get(Any::class.java) ?: run {
        val mapped = (JavaClassMapper.lookup(Any::class.java) ?: JavaClassMapper.create(Any::class.java, null))
        TypeHolder(mapped).also { TypeCache.holders()[Any::class.java] = it }
      }
      // beginTransmit and endTransmit are handled by ActionHandler bound to this module, with
      // codes 4 and 5, rather than by a CallDispatcher.
      builder.syncFunctions().put("beginTransmit", FunctionDefinition("beginTransmit", arrayOf(), beginTransmitResult, ActionHandler(this, 4)))

      val endTransmitResult = TypeCache.holders().get(Any::class.java) ?: run {
        val mapped = (JavaClassMapper.lookup(Any::class.java) ?: JavaClassMapper.create(Any::class.java, null))
        TypeHolder(mapped).also { TypeCache.holders()[Any::class.java] = it }
      }
      builder.syncFunctions().put("endTransmit", FunctionDefinition("endTransmit", arrayOf(), endTransmitResult, ActionHandler(this, 5)))

      val speakerConverters = builder.converters()
      val speakerArgs = arrayOf(
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(String::class.java), true)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.NULLABLE_STRING), TypeKind.setSpeakerArg)
                }.getOrNull()
                ArgumentDef(speakerConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.nullableTypeOf(String::class.java)))
              }
      )
      // The result holder here is for Unit, not Any; the Unit holder is cached apart from the Any
      // one.
      val speakerResult = TypeCache.holders().get(Unit::class.java) ?: run {
        val mapped = (JavaClassMapper.lookup(Unit::class.java) ?: JavaClassMapper.create(Unit::class.java, null))
        TypeHolder(mapped).also { TypeCache.holders()[Unit::class.java] = it }
      }
      builder.syncFunctions().put("setSpeaker", FunctionDefinition("setSpeaker", speakerArgs, speakerResult, CallDispatcher(17)))

      val foregroundConverters = builder.converters()
      // foreground takes, in this order, a Boolean, then two Strings, each with its own lazy type
      // source.
      val foregroundArgs = arrayOf(
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(Boolean::class.javaObjectType), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.BOOLEAN), TypeKind.foregroundFirstArg)
                }.getOrNull()
                ArgumentDef(foregroundConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(Boolean::class.java)))
              },
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(String::class.java), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.STRING), TypeKind.foregroundSecondArg)
                }.getOrNull()
                ArgumentDef(foregroundConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(String::class.java)))
              },
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(String::class.java), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.STRING), TypeKind.foregroundThirdArg)
                }.getOrNull()
                ArgumentDef(foregroundConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(String::class.java)))
              }
      )
      val foregroundResult = TypeCache.holders().get(Unit::class.java) ?: run {
        val mapped = (JavaClassMapper.lookup(Unit::class.java) ?: JavaClassMapper.create(Unit::class.java, null))
        TypeHolder(mapped).also { TypeCache.holders()[Unit::class.java] = it }
      }
      // foreground uses ActionHandler code 3; among the ActionHandler codes here, ear is 1,
      // earEnded 2, foreground 3, beginTransmit 4 and endTransmit 5.
      builder.syncFunctions().put("foreground", FunctionDefinition("foreground", foregroundArgs, foregroundResult, ActionHandler(this, 3)))

      val earConverters = builder.converters()
      // ear takes six arguments in this order: Boolean, Boolean, Double, String, String, Boolean,
      // none of them nullable.
      val earArgs = arrayOf(
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(Boolean::class.javaObjectType), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.BOOLEAN), TypeKind.earFirstArg)
                }.getOrNull()
                ArgumentDef(earConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(Boolean::class.java)))
              },
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(Boolean::class.javaObjectType), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.BOOLEAN), TypeKind.earSecondArg)
                }.getOrNull()
                ArgumentDef(earConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(Boolean::class.java)))
              },
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(Double::class.javaObjectType), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.DOUBLE), TypeKind.earThirdArg)
                }.getOrNull()
                ArgumentDef(earConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(Double::class.java)))
              },
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(String::class.java), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.STRING), TypeKind.earFourthArg)
                }.getOrNull()
                ArgumentDef(earConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(String::class.java)))
              },
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(String::class.java), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.STRING), TypeKind.earFifthArg)
                }.getOrNull()
                ArgumentDef(earConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(String::class.java)))
              },
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(Boolean::class.javaObjectType), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.BOOLEAN), TypeKind.earSixthArg)
                }.getOrNull()
                ArgumentDef(earConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(Boolean::class.java)))
              }
      )
      val earResult = TypeCache.holders().get(Unit::class.java) ?: run {
        val mapped = (JavaClassMapper.lookup(Unit::class.java) ?: JavaClassMapper.create(Unit::class.java, null))
        TypeHolder(mapped).also { TypeCache.holders()[Unit::class.java] = it }
      }
      builder.syncFunctions().put("ear", FunctionDefinition("ear", earArgs, earResult, ActionHandler(this, 1)))

      val earEndedConverters = builder.converters()
      // earEnded takes two non-null Strings, built the same way as join's arguments but with their
      // own lazy type sources.
      val earEndedArgs = arrayOf(
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(String::class.java), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.STRING), TypeKind.earEndedFirstArg)
                }.getOrNull()
                ArgumentDef(earEndedConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(String::class.java)))
              },
          ArgumentCache.argumentTypes()[Pair(TypeReferences.classOf(String::class.java), false)] as ArgumentDef?
              ?: run {
                val argType = runCatching {
                  LazyArgumentType(ClassifierResolver.resolve(ValueKind.STRING), TypeKind.earEndedSecondArg)
                }.getOrNull()
                ArgumentDef(earEndedConverters, argType ?: ArgumentTypeFallback.fromType(TypeReferences.typeOf(String::class.java)))
              }
      )
      val earEndedResult = TypeCache.holders().get(Unit::class.java) ?: run {
        val mapped = (JavaClassMapper.lookup(Unit::class.java) ?: JavaClassMapper.create(Unit::class.java, null))
        TypeHolder(mapped).also { TypeCache.holders()[Unit::class.java] = it }
      }
      builder.syncFunctions().put("earEnded", FunctionDefinition("earEnded", earEndedArgs, earEndedResult, ActionHandler(this, 2)))

      // Built inside the try, so the trace section closes after the definition is returned or
      // after any exception from the steps above.
      return builder.build()
    } finally {
      ModuleTrace.end()
    }
  }
}
