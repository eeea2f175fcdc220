package app.broadcoil.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The location sharing service: only what the Bluetooth bodies read, whether it is sharing. */
public class SharingService extends Service {
    public static volatile boolean isSharing;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
