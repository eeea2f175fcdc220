package unnamed;

import java.net.IDN;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Locale;

/** The canonical form of a host name or IP literal, or null when it is not a valid host. */
public final class HostNames {
    private HostNames() {
    }

    public static String canonicalize(String host) {
        if (host.contains(":")) {
            String literal = host.startsWith("[") && host.endsWith("]") ? host.substring(1, host.length() - 1) : host;
            try {
                InetAddress address = InetAddress.getByName(literal);
                return address instanceof Inet6Address ? address.getHostAddress() : null;
            } catch (UnknownHostException | SecurityException e) {
                return null;
            }
        }
        String ascii;
        try {
            ascii = IDN.toASCII(host).toLowerCase(Locale.US);
        } catch (IllegalArgumentException e) {
            return null;
        }
        if (ascii.isEmpty()) {
            return null;
        }
        for (int i = 0; i < ascii.length(); i++) {
            char c = ascii.charAt(i);
            if (c <= 0x1f || c >= 0x7f || " #%/:?@[\\]".indexOf(c) != -1) {
                return null;
            }
        }
        return ascii;
    }
}
