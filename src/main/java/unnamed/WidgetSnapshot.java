/*
 * Immutable snapshot of the status widget's state as JavaScript stored it: the time and lock
 * state, the label and tone, the link flags, the latest text with its count, and an optional
 * titled detail marked severe or not. Every field is set once in the constructor.
 */
package unnamed;

/** The status snapshot that JavaScript stores for the status widget. */
public final class WidgetSnapshot {
    /**
     * The snapshot's time as a long; its unit is whatever the caller used.
     */
    public final long at;
    public final boolean locked;
    public final String label;
    public final String tone;
    public final boolean receiveOnly;
    public final boolean linked;
    /**
     * A boxed Integer, so it can be null where no count was given.
     */
    public final Integer count;
    public final String latestText;
    public final String kind;
    public final String title;
    public final String detail;
    public final boolean severe;

    public WidgetSnapshot(long at, boolean locked, String label, String tone, boolean receiveOnly, boolean linked,
            Integer count, String latestText, String kind, String title, String detail, boolean severe) {
        this.at = at;
        this.locked = locked;
        this.label = label;
        this.tone = tone;
        this.receiveOnly = receiveOnly;
        this.linked = linked;
        this.count = count;
        this.latestText = latestText;
        this.kind = kind;
        this.title = title;
        this.detail = detail;
        this.severe = severe;
    }
}
