/*
 * Checks the cell module's read() and its onChange observing against shadowed ConnectivityManager
 * and TelephonyManager state. Helpers set the active network's capabilities and the cells' signal
 * strengths, and read() returns the module's state as printed JSON. Events are collected through
 * JsHost.recordEvents, set up before each test. The tests fix which keys appear on cellular versus
 * Wi-Fi, how roaming and validation follow capabilities, which cell's dBm is reported, and that
 * observing registers and unregisters network callbacks.
 */
package app.broadmesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.telephony.CellSignalStrength;
import android.telephony.TelephonyManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.CellSignalStrengthLteBuilder;
import org.robolectric.shadows.CellSignalStrengthNrBuilder;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class NetworkStateModuleTest {
    private MainActivity activity;
    private ConnectivityManager connectivity;
    private TelephonyManager telephony;
    /**
     * Every event since start(), for this test's activity only.
     */
    private List<String> events;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        events = JsHost.recordEvents(activity.appContext);
        Context context = activity.appContext.getReactContext();
        // The managers whose shadows the tests configure before each read.
        connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Makes the active network cellular with exactly the given capabilities; one left out, such as
     * NOT_ROAMING, counts as absent.
     */
    private void cellular(int... capabilities) {
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        for (int capability : capabilities) {
            shadowOf(caps).addCapability(capability);
        }
        // This 20000 comes back as "down" in the read result.
        shadowOf(caps).setLinkDownstreamBandwidthKbps(20000);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), caps);
    }

    private void cells(CellSignalStrength... cells) {
        // Replaces the whole signal strength with these cells, in the order given.
        shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder().setCellSignalStrengths(List.of(cells)).build());
    }

    private String read() {
        return JsHost.call(activity.appContext, "BroadcoilCell.read()");
    }

    @Test
    public void readReportsTheShadowNetwork() {
        // NOT_ROAMING is left out, which is why the expected JSON has roaming true.
        cellular(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(telephony).setDataEnabled(true);
        // The expected dbm of -90 is the LTE cell's RSRP; techs reads nr+lte although LTE is
        // listed first.
        cells(CellSignalStrengthLteBuilder.newBuilder().setRsrp(-90).setRssi(-60).build(),
                CellSignalStrengthNrBuilder.newBuilder().setSsRsrp(-100).build());
        assertEquals("{\"os\":\"android\",\"inUse\":true,\"available\":true,\"roaming\":true,\"validated\":true,"
                + "\"down\":20000,\"saver\":false,\"dataOn\":true,\"level\":3,\"dbm\":-90,\"techs\":[\"nr+lte\"]}", read());
    }

    @Test
    public void dbmPrefersACellAtTheOverallLevelElseAnyUsableOne() {
        // NOT_ROAMING is present here, so roaming must read false.
        cellular(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        CellSignalStrength gsm = CellSignalStrengthGsmBuilder.newBuilder().setRssi(-105).build();
        // techs reads lte+gsm although GSM is listed first, so the listed order does not set it;
        // dbm is the LTE cell's -90.
        cells(gsm, CellSignalStrengthLteBuilder.newBuilder().setRsrp(-90).build());
        String state = read();
        assertTrue(state, state.contains("\"roaming\":false") && state.contains("\"dbm\":-90,\"techs\":[\"lte+gsm\"]"));

        // The LTE cell now has only an RSSI, and the reported dBm falls back to the GSM cell's
        // -105.
        cells(gsm, CellSignalStrengthLteBuilder.newBuilder().setRssi(-60).build());
        state = read();
        assertTrue(state, state.contains("\"dbm\":-105"));
    }

    @Test
    public void wifiAloneLeavesTheCellularKeysOut() {
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        // Wi-Fi transport only, with no cellular transport and no capabilities.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Roaming, validated, down, level and dbm are left out entirely rather than set to null,
        // and inUse and available are false.
        assertEquals("{\"os\":\"android\",\"inUse\":false,\"available\":false,\"saver\":false,\"dataOn\":false,\"techs\":[]}", read());
    }

    @Test
    public void observingSendsOnChangeUntilStopped() {
        JsHost.call(activity.appContext, "BroadcoilCell.addListener(\"onChange\")");
        // Observing registers network callbacks on the manager, two of them.
        assertEquals(2, shadowOf(connectivity).getNetworkCallbacks().size());
        shadowOf(connectivity).setRestrictBackgroundStatus(ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED);
        // Turns data saver on and sends its broadcast; idle() runs the receiver on the main looper
        // so the event arrives before the check.
        activity.sendBroadcast(new Intent(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).contains("\"saver\":true"));

        JsHost.call(activity.appContext, "BroadcoilCell.removeListeners(\"onChange\")");
        // removeListeners unregisters both callbacks, leaving none.
        assertEquals(0, shadowOf(connectivity).getNetworkCallbacks().size());
    }
}
