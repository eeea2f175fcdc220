/*
 * Defines three directions, each carrying a fixed integer code that getCode returns.
 */
package unnamed;

public enum Direction implements CodedEnum {
    IN(0),
    OUT(1),
    INV(2);

    public final int code;

    private Direction(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return code;
    }
}
