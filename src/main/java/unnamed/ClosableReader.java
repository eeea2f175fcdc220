/*
 * Contract for a closable, sized reader that reports whether more remains, its header, a read
 * count and whether it is closed.
 */
package unnamed;

import java.io.Closeable;

public interface ClosableReader
extends Closeable,
Dimensioned {

    public boolean hasMore();

    public HeaderInfo getHeader();

    @Override
    public int getWidth();

    @Override
    public int getHeight();

    public int readCount();

    public boolean isClosed();

    @Override
    public void close();
}
