package app.broadmesh;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.facebook.react.bridge.BridgeReactContext;

import expo.modules.kotlin.AppContext;
import java.util.List;
import unnamed.HostReactActivity;
import unnamed.PermissionRequester;
import unnamed.ReactPackageAdapter;
import unnamed.SplashScreenHolder;

/** The app's start: the splash screen, then the Expo modules that JavaScript calls. */
public class MainActivity extends HostReactActivity {
    public AppContext appContext;
    /** The native modules the package hands out, kept as React keeps them: the app context, then the proxy. */
    public List nativeModules;
    public SplashScreenHolder splashScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        splashScreen = new SplashScreenHolder(this);
        if (Build.VERSION.SDK_INT >= 31) {
            getSplashScreen().setOnExitAnimationListener(view -> {
                splashScreen.platformView = view;
                splashScreen.remove();
            });
        }
        nativeModules = new ReactPackageAdapter().createNativeModules(new BridgeReactContext(getApplicationContext()));
        appContext = (AppContext) nativeModules.get(0);
        appContext.setCurrentActivity(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        appContext.onNewIntent(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        appContext.destroy();
        super.onDestroy();
    }
}
