package unnamed;

/** Holds where RadioLink sends its events. */
public class EmitterHolder {
    public final EventEmitter emitter;

    public EmitterHolder(EventEmitter emitter) {
        this.emitter = emitter;
    }
}
