// Stand-in for the Expo modules runtime's type descriptors (the host program's part): called members only.
package io.github.expo.modules.v2.types;

/** The type a value is sent as: values not of it are refused. */
public class TypeDescriptor {
    public final Class<?> type;

    public TypeDescriptor(Class<?> type) {
        this.type = type;
    }
}
