package unnamed;

import java.lang.annotation.Annotation;
import java.util.Map;

/** A described field: its name and its properties, keyed by annotation type. */
public final class FieldSpec {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldSpec(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    public <T extends Annotation> T property(Class<T> type) {
        return type.cast(properties.get(type));
    }
}
