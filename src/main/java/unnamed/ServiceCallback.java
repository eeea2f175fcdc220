package unnamed;

import android.location.Location;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One of the sharing service's callbacks into its owner: kind 0 hands on a location fix, kind 1
 * tells that the service ended.
 */
public final class ServiceCallback implements Function1<Location, Unit>, Function0<Unit> {
    public final ServiceOwner owner;
    public final int kind;

    public ServiceCallback(ServiceOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Location location) {
        owner.onFix(location);
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke() {
        owner.onStop();
        return Unit.INSTANCE;
    }
}
