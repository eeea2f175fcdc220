/*
 * Checks BiometricFeatureLambda, built with the BiometricPromptCompat module and an integer type,
 * against Robolectric's keyguard, package manager and biometric manager shadows. Types 0 to 3
 * return a set of biometric kinds, two availability booleans and a level, and these are read with
 * authentication first impossible, then possible. Type 4 cancels a prompt. The test installs a
 * promise that records resolutions, a prompt fragment in a real activity, and the pending flag,
 * then cancels twice to show the promise resolves once and the module's promise and pending state
 * are cleared.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.hardware.biometrics.BiometricManager;

import androidx.biometric.BiometricFragment;
import androidx.fragment.app.FragmentActivity;

import expo.modules.kotlin.exception.CodedException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BiometricFeatureLambdaTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final BiometricPromptCompat module = new BiometricPromptCompat(app);

    private Object call(int type) {
        // Each call builds a fresh lambda and invokes it with no arguments.
        return new BiometricFeatureLambda(module, type).invoke(new Object[0]);
    }

    @Test
    public void reportsTheDevicesBiometricKindsAndLevel() {
        // A secure keyguard and the two hardware feature flags set up the kinds and level read
        // below.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
        shadowOf(app.getPackageManager()).setSystemFeature("android.hardware.fingerprint", true);
        shadowOf(app.getPackageManager()).setSystemFeature("com.samsung.android.bio.face", true);
        ShadowBiometricManager biometrics = Shadow.extract(app.getSystemService(BiometricManager.class));
        // No biometric hardware (status 12): no kinds, not available, the level of a secure device.
        biometrics.setCanAuthenticate(false);
        assertEquals(Set.of(), call(0));
        assertEquals(false, call(1));
        assertEquals(false, call(2));
        assertEquals(1, call(3));

        biometrics.setCanAuthenticate(true);
        // With authentication possible, the kinds come back as [1, 2] in that order, both
        // availability calls turn true and the level rises to 3.
        assertEquals(List.of(1, 2), new ArrayList<>((Set<?>) call(0)));
        assertEquals(true, call(1));
        assertEquals(true, call(2));
        assertEquals(3, call(3));
    }

    @Test
    public void cancelResolvesThePendingPromiseOnceAndCancelsThePrompt() {
        List<Object> resolved = new ArrayList<>();
        // Every resolve variant funnels into resolved, while rejects do nothing, so any rejection
        // would show only as a missing entry.
        module.promise = new PromiseLike() {
            @Override
            public void resolve(Object value) {
                resolved.add(value);
            }

            @Override
            public void resolve() {
                resolve(null);
            }

            @Override
            public void reject(String code, String message, Throwable cause) {
            }

            @Override
            public void resolveValue(Object value) {
                resolve(value);
            }

            @Override
            public void resolveMap(java.util.Map<?, ?> map) {
                resolve(map);
            }

            @Override
            public void rejectWith(CodedException exception) {
                reject(exception);
            }

            @Override
            public void reject(CodedException exception) {
            }
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The fragment is added under the androidx BiometricFragment tag, which the cancel path
        // has to find, as the empty log below confirms.
        activity.getSupportFragmentManager().beginTransaction()
                .add(new BiometricFragment(), "androidx.biometric.BiometricFragment").commitNow();
        module.authHolder = new ClientHolder();
        module.authHolder.fragmentManager = activity.getSupportFragmentManager();
        // pending and the promise mark a prompt in progress. The first cancel clears both, so the
        // second finds nothing to resolve.
        module.pending = true;

        call(4);
        call(4);
        assertEquals(1, resolved.size());
        // The single resolution is a map whose error is "user_cancel".
        assertEquals("user_cancel", ((Map<?, ?>) resolved.get(0)).get("error"));
        // The prompt's fragment was found and cancelled, with no error logged.
        assertTrue(ShadowLog.getLogsForTag("BiometricPromptCompat").isEmpty());
        assertNull(module.promise);
        assertFalse(module.pending);
    }
}
