/*
 * Three version kinds, each carrying the fixed integer code 0, 1 or 2 that getCode returns.
 */
package unnamed;

public enum VersionKind implements CodedEnum {
    LANGUAGE_VERSION(0),
    COMPILER_VERSION(1),
    API_VERSION(2);
    
    public final int code;

    private VersionKind(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
