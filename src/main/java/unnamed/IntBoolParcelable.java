package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Arrays;

public final class IntBoolParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<IntBoolParcelable> CREATOR = new IndexedCreator(29);

    public int number;
    public boolean flag;

    /**
     * Both fields take part in equals and hashCode, so equal objects hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IntBoolParcelable)) {
            return false;
        }
        IntBoolParcelable other = (IntBoolParcelable) o;
        return number == other.number && flag == other.flag;
    }

    @Override
    public final int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{Integer.valueOf(number), Boolean.valueOf(flag)});
    }

    /**
     * Field 2 holds number and field 3 holds flag, each written with size 4. The boolean travels
     * as an int, 1 or 0. The offset from beginObjectHeader must be passed to finishObjectHeader to close the
     * object.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int number = this.number;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(number);
        int flagInt = this.flag ? 1 : 0;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(flagInt);
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
