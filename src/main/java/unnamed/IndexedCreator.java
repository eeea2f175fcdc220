/*
 * Rebuilds one of three parcelable types from a Parcel, chosen by the kind fixed at construction.
 * Kind 6 reads a bare long, while kind 25 and every other kind read a safe-parcel object whose
 * fields carry id headers. Those paths read headers up to the object's end, keep the known ids and
 * skip the rest, then check that reading stopped exactly at that end. newArray follows the same
 * kind-to-type choice, so arrays match the objects created.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** The parcel creators of several parcelables, one class chosen by kind. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 6:
                // Kind 6 has no object header; the parcel holds just the long, read raw.
                return new LongValueParcelable(parcel.readLong());
            case 25: {
                String label = null;
                String value = null;
                // Fields missing from the parcel keep these defaults: null strings and code 0.
                int code = 0;
                // Reads the object header and returns the position where this object's data ends;
                // the loop reads fields until it gets there.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1: label = SafeParcelReader.createString(parcel, header); break;
                        case 2: value = SafeParcelReader.createString(parcel, header); break;
                        case 3: code = SafeParcelReader.readInt(parcel, header); break;
                        // Other ids are skipped by the size in their header, so they don't stop
                        // the read.
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedCodeParcelable(label, value, code);
            }
            // Every kind except 6 and 25 lands here.
            default: {
                IntBoolParcelable result = new IntBoolParcelable();
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        // Id 1 has no case here, so it goes to skipUnknownField like any other
                        // unlisted id.
                        case 2: result.number = SafeParcelReader.readInt(parcel, header); break;
                        case 3: result.flag = SafeParcelReader.readBoolean(parcel, header); break;
                        default: SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return result;
            }
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Must make the same kind choice as createFromParcel.
        switch (kind) {
            case 6: return new LongValueParcelable[size];
            case 25: return new NamedCodeParcelable[size];
            default: return new IntBoolParcelable[size];
        }
    }
}
