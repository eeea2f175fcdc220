package unnamed;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

/** Makes the Conscrypt ALPN adapter for sockets that Conscrypt made. */
public final class DefaultPlatform implements SocketAdapter {
    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        return ConscryptSupport.available && Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public AlpnSupport createProvider(SSLSocket sslSocket) {
        return new ConscryptAlpnAdapter();
    }
}
