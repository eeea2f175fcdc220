package unnamed;

import android.os.Build;

/**
 * The biometric prompt's authenticator rules: 15 BIOMETRIC_STRONG, 255 BIOMETRIC_WEAK, 32768
 * DEVICE_CREDENTIAL, or'ed together; 0 means none chosen.
 */
public final class AuthenticatorUtils {
    private AuthenticatorUtils() {
    }

    public static boolean isSupportedCombination(int authenticators) {
        switch (authenticators) {
            case 15:
            case 255:
            case 255 | 32768:
                return true;
            case 15 | 32768:
                // Strong biometrics with the device credential don't work on API 28 and 29.
                return Build.VERSION.SDK_INT < 28 || Build.VERSION.SDK_INT > 29;
            case 32768:
                return Build.VERSION.SDK_INT >= 30;
            default:
                return authenticators == 0;
        }
    }

    public static boolean isDeviceCredentialAllowed(int authenticators) {
        return (authenticators & 32768) != 0;
    }
}
