// Stand-in for expo-local-authentication's module (not served as an Android library), under the
// name this build gives it: the state and helpers its function bodies use; called members only.
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricManager;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The local-authentication module: the device's biometric status and the running prompt. */
public class BiometricPromptCompat {
    public final Context context;
    /** The promise of the authentication in progress, if any. */
    public PromiseLike promise;
    /** The prompt of the authentication in progress, if any. */
    public ClientHolder authHolder;
    public boolean pending;
    public boolean started;
    public final Lazy<BiometricManager> statusLazy;

    public BiometricPromptCompat(Context context) {
        this.context = context;
        this.statusLazy = LazyKt.lazy(() -> context.getSystemService(BiometricManager.class));
    }

    public KeyguardManager getKeyguardManager() {
        return context.getSystemService(KeyguardManager.class);
    }

    public static boolean hasFeature(BiometricPromptCompat module, String feature) {
        return module.context.getPackageManager().hasSystemFeature(feature);
    }

    /** An unsuccessful authentication's result for JavaScript. */
    public static Map<String, Object> createResult(int code, String error) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("success", false);
        result.put("error", error);
        result.put("code", code);
        return result;
    }
}
