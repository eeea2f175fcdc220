// Not a stand-in: reaches the served BiometricFragment's package-private cancel, which
// BiometricFeatureLambda (the local-authentication module's cancel, carried along) calls.
package androidx.biometric;

/** BiometricFragment's package-private cancel, one call. */
public final class BiometricAccess {
    private BiometricAccess() {
    }

    public static void cancelAuthentication(BiometricFragment fragment, int canceledFrom) {
        fragment.cancelAuthentication(canceledFrom);
    }
}
