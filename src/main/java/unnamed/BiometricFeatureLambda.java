/*
 * Answers one of five requests about biometrics on a shared BiometricPromptCompat, picked by the
 * type code given at construction. Codes 0 to 3 query the lazily built BiometricManager, and for
 * code 3 also the keyguard. They report which biometric kinds exist, whether hardware is present,
 * whether weak biometrics are ready, and an overall security level. Any other code cancels
 * authentication. That path detaches the manager's promise and client holder and clears its
 * pending and started flags. It then asks the fragment to cancel and finally resolves the detached
 * promise with a user_cancel result.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;
import android.util.Log;

import androidx.biometric.BiometricAccess;
import androidx.biometric.BiometricFragment;
import androidx.fragment.app.FragmentManager;

import java.util.LinkedHashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BiometricFeatureLambda implements Function1 {
    /**
     * Chooses the branch in invoke: 0 gives the kinds, 1 hardware presence, 2 weak readiness, 3
     * the level, and any other value cancels.
     */
    public final int type;
    public final BiometricPromptCompat manager;

    public BiometricFeatureLambda(BiometricPromptCompat manager, int type) {
        this.type = type;
        this.manager = manager;
    }

    @Override
    public final Object invoke(Object object) {
        BiometricFragment fragment;
        FragmentManager fm;
        boolean flag = true;
        // Levels returned by case 3 when weak or strong biometrics succeed.
        int levelTwo = 2;
        int levelThree = 3;
        BiometricPromptCompat manager = this.manager;
        switch (type) {
            default: {
                ((Object[]) object).getClass();
                // The cast and getClass call fail fast when the argument is null or not an
                // Object[]; every branch repeats this check.
                PromiseLike promise = manager.promise;

                ClientHolder authHolder = manager.authHolder;

                // Manager state is reset before the fragment lookup, so it is cleared even when
                // the fragment manager or fragment is missing and only a log line is written.
                manager.promise = null;
                manager.authHolder = null;
                manager.pending = false;
                manager.started = false;
                if (authHolder != null) {
                    fm = (FragmentManager) authHolder.fragmentManager;
                    if (fm == null) {
                        Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
                    }
                    else {
                        fragment = (BiometricFragment) fm.findFragmentByTag("androidx.biometric.BiometricFragment");
                        if (fragment == null) {
                            Log.e("BiometricPromptCompat", "Unable to cancel authentication. BiometricFragment not found.");
                        }
                        else {
                            BiometricAccess.cancelAuthentication(fragment, 3);
                        }
                    }
                }

                if (promise != null) {
                    PromiseLike deferred = promise;
                    // Resolved only after cleanup, with status 2 and message user_cancel built by
                    // the static result factory.
                    deferred.resolve(BiometricPromptCompat.createResult(2, "user_cancel"));
                }

                return Unit.INSTANCE;
            }
            case 0: {
                ((Object[]) object).getClass();
                // A LinkedHashSet keeps insertion order and drops duplicates, so a device
                // reporting both the generic face feature and the Samsung one still yields one 2;
                // fingerprint plus Samsung face gives {1, 2}.
                LinkedHashSet types = new LinkedHashSet();
                BiometricManager status = (BiometricManager) manager.statusLazy.getValue();
                // With no hardware for weak biometrics, the set comes back empty before any
                // feature flag is read.
                if (status.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                    return types;
                }
                if (BiometricPromptCompat.hasFeature(manager, "android.hardware.fingerprint")) {
                    types.add(Integer.valueOf(1));
                }

                if (BiometricPromptCompat.hasFeature(manager, "android.hardware.biometrics.face")) {
                    types.add(Integer.valueOf(2));
                }

                if (BiometricPromptCompat.hasFeature(manager, "android.hardware.biometrics.iris")) {
                    types.add(Integer.valueOf(3));
                }

                if (BiometricPromptCompat.hasFeature(manager, "com.samsung.android.bio.face")) {
                    types.add(Integer.valueOf(2));
                }

                return types;
            }
            case 1: {
                ((Object[]) object).getClass();
                BiometricManager status = (BiometricManager) manager.statusLazy.getValue();
                // Only the no-hardware status turns this false; other failures, such as nothing
                // enrolled, still return true.
                if (status.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                    flag = false;
                }

                return flag;
            }
            case 2: {
                ((Object[]) object).getClass();
                BiometricManager status = (BiometricManager) manager.statusLazy.getValue();
                // True only when weak biometrics can authenticate right now.
                if (status.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
                    flag = false;
                }

                return flag;
            }
            case 3: {
                ((Object[]) object).getClass();
                // Keyguard security supplies level 1 when the device is secure and 0 otherwise,
                // used when weak biometrics fail.
                int deviceSecure = manager.getKeyguardManager().isDeviceSecure() ? 1 : 0;
                Object statusValue = manager.statusLazy.getValue();
                int level;
                if (((BiometricManager) statusValue).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) {
                    level = deviceSecure;
                }
                else {
                    level = levelTwo;
                }
                // Strong success gives 3, otherwise weak success gives 2, otherwise the keyguard
                // value; for example weak enrolled but not strong returns 2.
                return ((BiometricManager) manager.statusLazy.getValue()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) != BiometricManager.BIOMETRIC_SUCCESS ? level : levelThree;
            }
        }
    }
}
