package unnamed;

import java.security.PrivilegedAction;

// Reads the system line separator property.
public final class LineSeparatorAction implements PrivilegedAction {
	@Override
	public final Object run() {
		// System.getProperty returns null when the property is not set.
		return System.getProperty("line.separator");
	}
}
