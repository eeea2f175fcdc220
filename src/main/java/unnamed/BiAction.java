package unnamed;

import java.io.IOException;

/** An encoder of one type: writes a value's fields to the context it is given. */
public interface BiAction {
    void accept(Object value, Object context) throws IOException;
}
