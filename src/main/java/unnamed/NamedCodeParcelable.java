/*
 * Holds a label, a value and an integer code and writes them as a safe-parcel object. Field ids
 * are 1 for label, 2 for value and 3 for code, and CREATOR reads the object back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class NamedCodeParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<NamedCodeParcelable> CREATOR = new IndexedCreator(25);
    public final int code;
    public final String label;
    public final String value;

    public NamedCodeParcelable(String label, String value, int code) {
        this.label = label;
        this.value = value;
        this.code = code;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        // The returned position is passed to finishObjectHeader at the end, so every field write
        // must fall between these two calls.
        int parcelable = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.label);
        ParcelWriter.writeString(parcel, 2, this.value);
        // Field 3 takes an explicit header of size 4 before the raw int is written.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.code);
        ParcelWriter.finishObjectHeader(parcel, parcelable);
    }
}
