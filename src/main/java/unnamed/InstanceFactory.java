package unnamed;

/** Makes or gives an instance. */
public interface InstanceFactory {
    Object createEnumMap();

    Object get();

    Object asSelf();

    DelegateHandle getDelegate();
}
