// Stand-in for React Native's holder of a created instance (not served as a library here), under
// the name this build gives it: called members only.
package unnamed;

import com.facebook.react.runtime.ReactInstance;

/** What creating a React instance yields: the instance. */
public class ReactInstanceHolder {
    public final ReactInstance reactInstance;

    public ReactInstanceHolder(ReactInstance reactInstance) {
        this.reactInstance = reactInstance;
    }
}
