/*
 * Checks that the gyroscope module forwards readings to JavaScript only while it is observed. One
 * reading is fed through Robolectric's SensorManager after addListener and another after
 * removeListeners, and only the first may appear as an event.
 */
package app.broadmesh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GyroscopeModuleTest {
    @Test
    public void aFedReadingArrivesWhileObserved() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // recordEvents replaces the event listener, so this list collects every event sent from
        // here on.
        List<String> events = JsHost.recordEvents(activity.appContext);
        SensorManager sensors = (SensorManager) activity.appContext.getReactContext().getSystemService(Context.SENSOR_SERVICE);
        // Added to the shadow manager before addListener, so the sensor already exists when
        // observing starts.
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensors).addSensor(gyroscope);

        JsHost.call(activity.appContext, "ExponentGyroscope.addListener(\"gyroscopeDidUpdate\")");
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(gyroscope, new float[] {0.5f, -1.25f, 2f}).build());
        JsHost.call(activity.appContext, "ExponentGyroscope.removeListeners(\"gyroscopeDidUpdate\")");
        // Sent after removeListeners; the 9, 9, 9 reading must not appear, so the list holds
        // exactly one event.
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder(gyroscope, new float[] {9f, 9f, 9f}).build());

        // Axes come out in the order x, y, z, and 2f prints as the JSON number 2.
        assertEquals(List.of("ExponentGyroscope.gyroscopeDidUpdate {\"x\":0.5,\"y\":-1.25,\"z\":2}"), events);
    }
}
