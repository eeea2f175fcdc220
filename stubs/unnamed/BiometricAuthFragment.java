// Stand-in for androidx.biometric's BiometricFragment, whose cancel is package-private in the
// served library: called members only.
package unnamed;

/** The fragment that runs a biometric prompt; remembers why it was cancelled (-1 while not). */
public class BiometricAuthFragment {
    public int canceledFrom = -1;

    public void cancel(int canceledFrom) {
        this.canceledFrom = canceledFrom;
    }
}
