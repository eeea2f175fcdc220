package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

/** Application-protocol negotiation (ALPN) on TLS sockets of one provider. */
public interface AlpnSupport {
    boolean isSupported(SSLSocket sslSocket);

    boolean isAvailable();

    String selectedProtocol(SSLSocket sslSocket);

    void configureProtocols(SSLSocket sslSocket, String hostname, List protocols);
}
