/*
 * Mutable record of one navigation entry. It holds the entry's index and route, its current and
 * target lifecycle state, its size and offset, and a placeholder flag.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class NavigationEntry {
    public int index;
    public RouteInfo route;
    public Lifecycle.State state;
    public Lifecycle.State targetState;
    public int width;
    public int height;
    public int offsetX;
    public int offsetY;
    public boolean placeholder;

    public NavigationEntry(int index, RouteInfo route) {
        this.index = index;
        this.route = route;
        this.placeholder = false;
        this.state = Lifecycle.State.RESUMED;
        this.targetState = Lifecycle.State.RESUMED;
    }

    /**
     * type is not stored; the only difference from the two-argument constructor is that
     * placeholder becomes true.
     */
    public NavigationEntry(int index, RouteInfo route, int type) {
        this.index = index;
        this.route = route;
        this.placeholder = true;
        this.state = Lifecycle.State.RESUMED;
        this.targetState = Lifecycle.State.RESUMED;
    }

    /**
     * Leaves the Java defaults: index 0, null route and states, zero size and offset, placeholder
     * false.
     */
    public NavigationEntry() {
    }
}
