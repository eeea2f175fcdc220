package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps Java enum entries, by name, to the entries they stand for.
 */
public final class EnumMappings {
    public static final Map LOOKUP = new HashMap();
    public static final Map BY_NAME = new HashMap();

    /** The mapped entries of the enum arguments among the values, as one array argument. */
    public static ArgumentArray toArgument(List arguments) {
        ArrayList values = new ArrayList();
        for (Object argument : arguments) {
            if (argument instanceof EnumArgument) {
                MappedEnum mapped = (MappedEnum) BY_NAME.get(((EnumArgument) argument).entry.name());
                if (mapped != null) {
                    values.add(new EnumValue(new ClassKey(KnownNames.ANNOTATION_ENUM.parent(), KnownNames.ANNOTATION_ENUM.unsafeName.lastSegment()), Identifier.of(mapped.name())));
                }
            }
        }
        return new ArgumentArray(values);
    }
}
