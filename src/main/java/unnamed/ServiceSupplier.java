/*
 * Supplier whose kind, fixed at construction, picks the product: 0 gives a new StringScratch on
 * every call, 1 and 2 return Trampoline.b() and Trampoline.c(), and any other kind returns
 * Trampoline.a().
 */
package unnamed;

import io.github.expo.kolibri.binary.StringScratch;
import io.github.expo.modules.v2.args.Trampoline;

import java.util.function.Supplier;

public final class ServiceSupplier implements Supplier {
    public final int kind;

    public ServiceSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new StringScratch();
            case 1:
                return Trampoline.b();
            case 2:
                return Trampoline.c();
            default:
                return Trampoline.a();
        }
    }
}
