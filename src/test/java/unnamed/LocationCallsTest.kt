/*
 * Calls a location module's suspend functions under Robolectric and checks their results and the
 * error kinds they fail with. failure runs a call to completion and reads the kind of the
 * ModuleException it threw. The last-known test moves from no permission, to permission with no
 * fixes, to two providers holding fixes of different ages. The geocoding test covers a normal
 * answer, a missing geocoder and a destroyed module.
 */
package unnamed

import android.Manifest
import android.location.Location
import android.location.LocationManager
import expo.modules.location.records.LocationLastKnownOptions
import expo.modules.location.records.ReverseGeocodeLocation
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowGeocoder

@RunWith(RobolectricTestRunner::class)
class LocationCallsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val module = LocationModule(app)

    private fun failure(call: suspend () -> Any?) =
        (runCatching { runBlocking { call() } }.exceptionOrNull() as ModuleException).kind

    @Test
    fun theLastKnownLocationIsTheNewestFixOnceTheLocationPermissionStands() {
        // Kind 26 is what the call fails with before any location permission is granted.
        assertEquals(26, failure { module.lastKnownLocation(arrayOf(LocationLastKnownOptions())) })
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        // With only coarse permission the call succeeds, and with no stored fixes it returns null.
        assertNull(runBlocking { module.lastKnownLocation(arrayOf(LocationLastKnownOptions())) })
        val manager = app.getSystemService(LocationManager::class.java)
        // GPS gets the newer fix (time 2, latitude 20) and network the older one (time 1, latitude
        // 10); the GPS fix is expected back, so the newest fix wins across providers.
        for ((provider, time) in listOf(LocationManager.GPS_PROVIDER to 2L, LocationManager.NETWORK_PROVIDER to 1L)) {
            shadowOf(manager).setLastKnownLocation(provider, Location(provider).apply { latitude = time * 10.0; this.time = time })
        }
        val fix = runBlocking { module.lastKnownLocation(arrayOf(LocationLastKnownOptions())) } as Map<*, *>
        assertEquals(20.0, (fix["coords"] as Map<*, *>)["latitude"])
        assertEquals(2L, fix["timestamp"])
    }

    @Test
    fun geocodingAnswersThroughTheListenerAndChecksTheModuleFirstThenTheGeocoder() {
        // With Robolectric's default geocoder, the name yields an empty list.
        assertEquals(emptyList<Any>(), runBlocking { module.geocodeName(arrayOf("Berlin")) })
        ShadowGeocoder.setIsPresent(false)
        assertEquals(28, failure { module.reverseGeocode(arrayOf(ReverseGeocodeLocation(52.5, 13.4))) })
        module.isDestroyed = true
        // Kind 29 from a destroyed module, even though the geocoder is still absent, shows that
        // the module is checked before the geocoder.
        assertEquals(29, failure { module.geocodeName(arrayOf("Berlin")) })
    }
}
