/*
 * Routes ALPN handling through Conscrypt. Sockets that Conscrypt does not own are left alone: they
 * report no selected protocol and receive no configuration. Conscrypt sockets get session tickets
 * and the offered protocol list.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptAlpnAdapter implements AlpnSupport {
    public static final DefaultPlatform INSTANCE = new DefaultPlatform();

    @Override
    public final boolean isSupported(SSLSocket sslSocket) {
        return Conscrypt.isConscrypt(sslSocket);
    }

    @Override
    public final boolean isAvailable() {
        boolean unused = ConscryptSupport.available;
        return ConscryptSupport.available;
    }

    @Override
    public final String selectedProtocol(SSLSocket sslSocket) {
        if (!isSupported(sslSocket)) {
            return null;
        }
        return Conscrypt.getApplicationProtocol(sslSocket);
    }

    @Override
    public final void configureProtocols(SSLSocket sslSocket, String hostname, List list) {
        list.getClass();
        if (isSupported(sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true);
            Protocols protocols = Protocols.INSTANCE;
            // The protocol names are copied through ListCopies.copyOf and turned into the String
            // array that Conscrypt.setApplicationProtocols takes.
            Conscrypt.setApplicationProtocols(sslSocket, (String[]) ListCopies.copyOf(list).toArray(new String[0]));
        }
    }
}
