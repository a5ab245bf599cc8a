package parcelables;

import android.os.Parcel;
import android.os.Parcelable;

/** Base of the parcelables; one without fields of its own writes nothing. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
