/*
 * Rebuilds an object from a parcel laid out as ParcelWriter writes it: an outer header, then
 * fields that each carry an id and a byte size. createFromParcel reads each field into a slot
 * chosen by its id. After each field it moves to that field's end, so a field that is unknown or
 * only partly read never shifts the position. Finally it builds the object for its kind from the
 * slots.
 */
package transport.runtime;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/** Reads back what ParcelWriter wrote: kind 15 a ParcelableResult, kind 26 a VersionedStringPair. */
public final class ParcelCreator<T> implements Parcelable.Creator<T> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T createFromParcel(Parcel parcel) {
        // Skips the outer header's id; only the size that follows is used.
        parcel.readInt();
        int size = parcel.readInt();
        // Marks where the object's fields stop, counted from just after the size; for example, a
        // size of 40 read with the position then at 8 gives an end of 48.
        int end = parcel.dataPosition() + size;
        Object[] fields = new Object[16];
        while (parcel.dataPosition() < end) {
            int id = parcel.readInt();
            // Marks the end of this field's data; moving the position there afterwards skips any
            // bytes that readField left unread.
            int next = parcel.readInt() + parcel.dataPosition();
            // Ids of 16 and up have no slot, so their fields are skipped whole.
            if (id < fields.length) {
                fields[id] = readField(parcel, id);
            }
            parcel.setDataPosition(next);
        }
        // Moves to the end so that reading continues just after this object, however much the
        // fields consumed.
        parcel.setDataPosition(end);
        if (kind == 26) {
            return (T) new VersionedStringPair(intAt(fields, 3), (String) fields[1], (String) fields[2]);
        }
        return (T) new ParcelableResult(intAt(fields, 1), (String) fields[2], (String) fields[3],
                (byte[]) fields[4], (Point[]) fields[5], intAt(fields, 6),
                (ResultDetails) fields[7], (ResultExtras) fields[8], (ResultMetadata) fields[9],
                (VersionedStringPair) fields[10], (ResultAttributes) fields[11], (ResultProperties) fields[12],
                (ResultPayload) fields[13], (ResultContext) fields[14], (ResultExtension) fields[15]);
    }

    /**
     * For kind 26, id 3 is read as an int and any other id as a string. Otherwise ids 1 and 6 are
     * ints, 2 and 3 are strings, 4 is bytes, 5 is points and 10 is a nested pair. Ids 7 to 9, 11
     * to 14 and any other id give empty parts without reading anything.
     */
    private Object readField(Parcel parcel, int id) {
        if (kind == 26) {
            return id == 3 ? (Object) parcel.readInt() : parcel.readString();
        }
        switch (id) {
            case 1:
            case 6:
                return parcel.readInt();
            case 2:
            case 3:
                return parcel.readString();
            case 4:
                return parcel.createByteArray();
            case 5:
                return parcel.createTypedArray(Point.CREATOR);
            case 7:
                return new ResultDetails();
            case 8:
                return new ResultExtras();
            case 9:
                return new ResultMetadata();
            case 10:
                return VersionedStringPair.CREATOR.createFromParcel(parcel);
            case 11:
                return new ResultAttributes();
            case 12:
                return new ResultProperties();
            case 13:
                return new ResultPayload();
            case 14:
                return new ResultContext();
            default:
                return new ResultExtension();
        }
    }

    /**
     * An int field that is missing reads as 0 instead of failing when it is unboxed.
     */
    private static int intAt(Object[] fields, int id) {
        return fields[id] == null ? 0 : (Integer) fields[id];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] newArray(int size) {
        return (T[]) (kind == 26 ? new VersionedStringPair[size] : new ParcelableResult[size]);
    }
}
