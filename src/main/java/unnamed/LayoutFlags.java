/*
 * Holds plain mutable flags and an id array for a layout, with no behavior.
 */
package unnamed;

public final class LayoutFlags {
    public boolean dirty;
    public boolean enabled;
    public int[] ids;
    public boolean locked;
    public boolean visible;
}
