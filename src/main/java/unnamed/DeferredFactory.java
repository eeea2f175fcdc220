package unnamed;

import kotlin.jvm.functions.Function0;

/** A value made when first asked for; kind 13 is the app's Expo module list. */
public final class DeferredFactory implements Function0 {
    public final int kind;

    public DeferredFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 13) {
            return ModulePackages.all();
        }
        throw new IllegalArgumentException("No factory of kind " + kind);
    }
}
