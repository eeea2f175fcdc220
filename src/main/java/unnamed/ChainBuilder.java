/*
 * Builds registration chains by mutating one shared list per chain: the constructor records the
 * root number, and each wrapping static call appends a type (through link) or a number (through
 * withIndex), then returns the same instance. Because Java evaluates the innermost call first,
 * links end up innermost first; for example, register(bind(Model.class, withTag(new Chain(3), 5)))
 * yields links [3, 5, Model.class] and then appends the chain to the static registered list. Every
 * alias forwards to link, withIndex or the one-argument register, and every subclass only renames
 * the root constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A registration chain, built inside out: a root link with its number, then each enclosing call
 * adds the type it binds or the number it wraps with. Registered chains are kept in order.
 */
public class ChainBuilder {
    /**
     * Static and shared by every chain in the process; the shown code only ever adds to it, and
     * registering the same chain twice adds it twice.
     */
    public static final List<ChainBuilder> registered = new ArrayList<>();

    /** The chain's types and numbers, innermost first. */
    public final List<Object> links = new ArrayList<>();

    /**
     * The root number becomes element zero, so every chain starts with a number.
     */
    public ChainBuilder(int number) {
        links.add(number);
    }

    /**
     * This appends to the chain passed in and returns that same object rather than a copy, so
     * nested calls all build on one list.
     */
    public static ChainBuilder link(Class<?> type, ChainBuilder chain) {
        chain.links.add(type);
        return chain;
    }

    /**
     * Works like link, but appends an int, which is boxed to an Integer in the links list.
     */
    public static ChainBuilder withIndex(ChainBuilder chain, int number) {
        chain.links.add(number);
        return chain;
    }

    public static void register(ChainBuilder chain) {
        registered.add(chain);
    }

    /**
     * This method and each alias after it, down to of, only forward to link; the name is the sole
     * difference.
     */
    public static ChainBuilder annotate(Class<?> type, ChainBuilder chain) { return link(type, chain); }

    public static ChainBuilder newBuilder(Class<?> type, ChainBuilder chain) { return link(type, chain); }

    public static ChainBuilder chain(Class<?> type, ChainBuilder chain) { return link(type, chain); }

    public static ChainBuilder bind(Class<?> type, ChainBuilder chain) { return link(type, chain); }

    public static ChainBuilder wrap(Class<?> type, ChainBuilder chain) { return link(type, chain); }

    public static ChainBuilder prepend(Class<?> type, ChainBuilder chain) { return link(type, chain); }

    public static ChainBuilder describe(Class<?> type, ChainBuilder chain) { return link(type, chain); }

    public static ChainBuilder of(Class<?> type, ChainBuilder chain) { return link(type, chain); }

    /**
     * This two-argument overload only appends a type and does not add the chain to registered.
     * Only register(ChainBuilder) and its aliases build, finish and seal do that.
     */
    public static ChainBuilder register(Class<?> type, ChainBuilder chain) { return link(type, chain); }

    /**
     * This method and each alias after it, down to nest, append a number exactly as withIndex
     * does.
     */
    public static ChainBuilder withNumber(ChainBuilder chain, int number) { return withIndex(chain, number); }

    public static ChainBuilder withTag(ChainBuilder chain, int number) { return withIndex(chain, number); }

    public static ChainBuilder withPriority(ChainBuilder chain, int number) { return withIndex(chain, number); }

    public static ChainBuilder withLevel(ChainBuilder chain, int number) { return withIndex(chain, number); }

    public static ChainBuilder withDepth(ChainBuilder chain, int number) { return withIndex(chain, number); }

    public static ChainBuilder withFlags(ChainBuilder chain, int number) { return withIndex(chain, number); }

    public static ChainBuilder then(ChainBuilder chain, int number) { return withIndex(chain, number); }

    public static ChainBuilder index(ChainBuilder chain, int number) { return withIndex(chain, number); }

    public static ChainBuilder nest(ChainBuilder chain, int number) { return withIndex(chain, number); }

    /**
     * build, finish and seal all forward to register, so each call adds the chain to the shared
     * list once more.
     */
    public static void build(ChainBuilder chain) { register(chain); }

    public static void finish(ChainBuilder chain) { register(chain); }

    public static void seal(ChainBuilder chain) { register(chain); }
}

// The other names the registrations use for the chain and for its root link.
class Chain extends ChainBuilder { Chain(int number) { super(number); } }
/**
 * Like Chain, each of these subclasses only passes its number to the root constructor, so any of
 * them starts a chain in the same way.
 */
class TypeChain extends ChainBuilder { TypeChain(int number) { super(number); } }
class AnnotationChain extends ChainBuilder { AnnotationChain(int number) { super(number); } }
class ChainUtils extends ChainBuilder { ChainUtils(int number) { super(number); } }
class TagSpec extends ChainBuilder { TagSpec(int number) { super(number); } }
class Factory extends ChainBuilder { Factory(int number) { super(number); } }
class ChainSeed extends ChainBuilder { ChainSeed(int number) { super(number); } }
class DelegatingFactory extends ChainBuilder { DelegatingFactory(int number) { super(number); } }
class TypeChainRoot extends ChainBuilder { TypeChainRoot(int number) { super(number); } }
class IndexedTag extends ChainBuilder { IndexedTag(int number) { super(number); } }
class BaseDescriptor extends ChainBuilder { BaseDescriptor(int number) { super(number); } }
class FieldDescriptor extends ChainBuilder { FieldDescriptor(int number) { super(number); } }

// The types the registrations bind.
@interface FieldAnnotation { }
/**
 * Empty annotation types, used in the chains only as Class values that link appends.
 */
@interface FieldTag { }
@interface RegisteredType { }
@interface Model { }
@interface ReflectedType { }
@interface WrittenValue { }
@interface Profile { }
