package transport.runtime;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes an object as fields, each behind a header of its id and its size in bytes, so that
 * ParcelCreator can read them back and skip what it does not know. A null value writes no field.
 */
public final class ParcelWriter {
    /** Writes a header with size still open and returns where its data starts, for finishObject. */
    public static int beginObject(Parcel parcel, int id) {
        writeHeader(parcel, id, 0);
        return parcel.dataPosition();
    }

    public static void writeHeader(Parcel parcel, int id, int size) {
        parcel.writeInt(id);
        parcel.writeInt(size);
    }

    /** Sets the size in the header that beginObject wrote, now that its data ends here. */
    public static void finishObject(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void writeString(Parcel parcel, int id, String value) {
        writeField(parcel, id, value, () -> parcel.writeString(value));
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        writeField(parcel, id, value, () -> parcel.writeByteArray(value));
    }

    public static void writeTypedArray(Parcel parcel, int id, Parcelable[] value, int flags) {
        writeField(parcel, id, value, () -> parcel.writeTypedArray(value, flags));
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        writeField(parcel, id, value, () -> value.writeToParcel(parcel, flags));
    }

    private static void writeField(Parcel parcel, int id, Object value, Runnable write) {
        if (value != null) {
            int start = beginObject(parcel, id);
            write.run();
            finishObject(parcel, start);
        }
    }
}
