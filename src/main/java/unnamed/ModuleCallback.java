package unnamed;

import expo.modules.kotlin.modules.Module;

/** RadioLink's events, sent as the module's events. */
public final class ModuleCallback extends EmitterHolder {
    public final int kind;

    public ModuleCallback(int kind, Module module) {
        super((type, data) -> module.sendEvent(type, data));
        this.kind = kind;
    }
}
