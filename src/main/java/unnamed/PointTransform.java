/*
 * Hook that applies an operation to a target at point (x, y).
 */
package unnamed;

public abstract class PointTransform {
    public abstract void apply(TransformTarget target, float x, float y);
}
