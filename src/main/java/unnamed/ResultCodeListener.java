package unnamed;

/** Told the result code of a finished activity. */
public interface ResultCodeListener {
    void onResult(int resultCode);
}
