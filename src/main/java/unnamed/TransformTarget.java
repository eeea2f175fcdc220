package unnamed;

/** What a PointTransform changes. */
public interface TransformTarget {
}
