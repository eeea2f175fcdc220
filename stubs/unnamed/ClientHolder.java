// Stand-in for androidx.biometric's BiometricPrompt, whose fragment manager is private in the
// served library: called members only.
package unnamed;

/** A running biometric prompt: the fragment manager that holds its fragment. */
public class ClientHolder {
    public Object fragmentManager;
}
