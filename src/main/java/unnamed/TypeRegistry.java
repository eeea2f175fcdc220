package unnamed;

/** The registration chain under the name the type adapters use. */
public class TypeRegistry extends ChainBuilder {
    public TypeRegistry(int number) {
        super(number);
    }
}
