/*
 * Tests an SSL socket for support, then creates its ALPN support object.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {
    boolean isSupported(SSLSocket sslSocket);

    AlpnSupport createProvider(SSLSocket sslSocket) throws NoSuchMethodException;
}
