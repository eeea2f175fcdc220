package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A class descriptor that takes the constructors of its owner.
 */
public abstract class ClassModel {
    public TypeMapper typeMapper;
    public Object memberVisibility;

    public abstract Key ownerOrNull();

    public abstract Map substitutionSource();

    public abstract SourceInfo sourceElement();

    public abstract Object visibilityKind();

    public abstract List typeParameters();
}
