package unnamed;

/** An adapter update: a command (1 add, 2 remove, 4 update, 8 move), a start and a count. */
public final class UpdateOp {
    public final int command;
    public final int positionStart;
    public final int itemCount;

    public UpdateOp(int command, int positionStart, int itemCount) {
        this.command = command;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
    }
}
