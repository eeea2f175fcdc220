/*
 * Writes values into a parcel in a fixed layout that readers must follow.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Writes parcelables (a presence flag first) and binders into a parcel. */
public final class ParcelCodec {
    public static int marker = 1;

    private ParcelCodec() {
    }

    /**
     * A reader reads the int first: 0 means null, and 1 means the value's own fields follow,
     * written with flags 0.
     */
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBinder(Parcel parcel, IBinder binder) {
        parcel.writeStrongBinder(binder);
    }
}
