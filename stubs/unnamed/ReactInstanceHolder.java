// Stand-in for React Native's holder of a created instance, under the name this build gives it, kept:
// the served one (ReactHostImpl's CreationResult) is package-private.
package unnamed;

import com.facebook.react.runtime.ReactInstance;

/** What creating a React instance yields: the instance. */
public class ReactInstanceHolder {
    public final ReactInstance reactInstance;

    public ReactInstanceHolder(ReactInstance reactInstance) {
        this.reactInstance = reactInstance;
    }
}
