package unnamed;

import java.util.List;

/**
 * A type parameter with its upper bounds.
 */
public interface TypeParam {
    List getUpperBounds();
}
