package unnamed

import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.annotation.RequiresApi

/** The geocoder's listener lookups (API 33 on), one result each. */
@RequiresApi(33)
object GeocoderCompat {
    fun getFromLocationName(geocoder: Geocoder, name: String, listener: Geocoder.GeocodeListener) =
        geocoder.getFromLocationName(name, 1, listener)

    fun getFromLocation(geocoder: Geocoder, latitude: Double, longitude: Double, listener: Geocoder.GeocodeListener) =
        geocoder.getFromLocation(latitude, longitude, 1, listener)
}

/** The blocking lookup of [name] before API 33. */
@Suppress("DEPRECATION")
fun geocodeTask(module: LocationModule, name: String): Any? =
    Geocoder(module.mContext).getFromLocationName(name, 1).orEmpty().map(::coordinates)

/** The blocking lookup of [location]'s place before API 33. */
@Suppress("DEPRECATION")
fun geocodeTask(module: LocationModule, location: Location): Any? =
    Geocoder(module.mContext).getFromLocation(location.latitude, location.longitude, 1).orEmpty().map(::place)

/** An address as JavaScript gets it from a name lookup. */
fun coordinates(address: Address) = mapOf("latitude" to address.latitude, "longitude" to address.longitude)

/** An address as JavaScript gets it from a coordinates lookup. */
fun place(address: Address) = mapOf(
    "name" to address.featureName,
    "streetNumber" to address.subThoroughfare,
    "street" to address.thoroughfare,
    "district" to address.subLocality,
    "city" to address.locality,
    "subregion" to address.subAdminArea,
    "region" to address.adminArea,
    "postalCode" to address.postalCode,
    "country" to address.countryName,
    "isoCountryCode" to address.countryCode,
    "formattedAddress" to address.getAddressLine(0),
)
