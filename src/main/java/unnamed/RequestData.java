package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A request sent to the data service. */
public final class RequestData implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
