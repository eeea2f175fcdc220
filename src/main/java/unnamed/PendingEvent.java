/*
 * Immutable pair of a ViewEvent and a directory flag. Equality and hashing cover both fields, so
 * equal pairs collapse to one entry in sets and map keys.
 */
package unnamed;

public final class PendingEvent {

    public final ViewEvent event;
    public final boolean isDirectory;

    public PendingEvent(ViewEvent event, boolean isDirectory) {
        this.event = event;
        this.isDirectory = isDirectory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingEvent)) {
            return false;
        }
        PendingEvent contact = (PendingEvent) obj;
        return this.event.equals(contact.event) && this.isDirectory == contact.isDirectory;
    }

    @Override
    public final int hashCode() {
        // Example: an event hashing to 2 with isDirectory true gives 2*31 +
        // Boolean.hashCode(true), which is 62 + 1231 = 1293.
        int result = this.event.hashCode() * 31;
        return Boolean.hashCode(this.isDirectory) + result;
    }

    @Override
    public final String toString() {
        return "PendingEvent(event=" + this.event + ", isDirectory=" + this.isDirectory + ")";
    }
}
