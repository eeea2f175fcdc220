/*
 * Parcelable wrapper for one long: equality, hashing and the parcel contents depend on that long
 * alone, and CREATOR is an IndexedCreator built with 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class LongValueParcelable implements Parcelable {
    public static final Parcelable.Creator<LongValueParcelable> CREATOR = new IndexedCreator(6);
    public final long value;

    public LongValueParcelable(long value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LongValueParcelable)) {
            return false;
        }
        LongValueParcelable longValueParcelable = (LongValueParcelable) other;
        return this.value == longValueParcelable.value;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over one element gives 31 + Long.hashCode(value), so a value of 0 hashes
        // to 31 rather than to 0.
        return Arrays.hashCode(new Object[]{Long.valueOf(this.value)});
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flag) {
        out.writeLong(this.value);
    }
}
