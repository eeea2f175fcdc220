/*
 * Checks how per-permission answers are folded into one result. PermissionMapCallback hands a map
 * of entries to a BundleResolver, which resolves a promise with a Bundle. LocationPermissionHelper
 * merges the coarse and fine location entries into one status. answer captures the resolved Bundle
 * through a PromiseLike that ignores rejections.
 */
package unnamed

import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionResponseTest {
    private fun answer(vararg entries: Pair<String, PermissionEntry>): Bundle {
        var result: Bundle? = null
        val promise = object : PromiseLike {
            override fun resolve(value: Any?) { result = value as Bundle }
            override fun reject(code: String, message: String?, cause: Throwable?) {}
        }
        PermissionMapCallback(1, BundleResolver(promise)).onResult(hashMapOf(*entries))
        // The callback has to resolve inside onResult itself; otherwise result stays null and the
        // !! throws.
        return result!!
    }

    private val granted = PermissionEntry(PermissionStatus.GRANTED, true)
    private val denied = PermissionEntry(PermissionStatus.DENIED, false)

    @Test
    fun theBundleCombinesThePermissions() {
        assertEquals("granted", answer("a" to granted, "b" to granted).getString("status"))
        assertEquals("denied", answer("a" to denied, "b" to denied).getString("status"))
        val mixed = answer("a" to granted, "b" to denied)
        // Mixed answers give undetermined; canAskAgain and granted both come out false when one
        // entry is denied and cannot be asked again.
        assertEquals("undetermined", mixed.getString("status"))
        assertEquals(false, mixed.getBoolean("canAskAgain"))
        assertEquals(false, mixed.getBoolean("granted"))
        // With no entries at all, nothing was refused, so the status is granted.
        assertEquals("granted", answer().getString("status"))
    }

    @Test
    fun eitherGrantedLocationPermissionIsEnough() {
        val combined = LocationPermissionHelper.combineLocationStatus(mapOf(
            "android.permission.ACCESS_COARSE_LOCATION" to granted,
            "android.permission.ACCESS_FINE_LOCATION" to denied))
        assertEquals(PermissionStatus.GRANTED, combined.kind)
        // An empty map gives undetermined here, unlike the empty answer above, which reports
        // granted.
        assertEquals(PermissionStatus.UNDETERMINED, LocationPermissionHelper.combineLocationStatus(mapOf()).kind)
    }
}
