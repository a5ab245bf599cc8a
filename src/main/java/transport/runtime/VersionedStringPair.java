/*
 * Holds two strings and an int version, and writes them to a Parcel under ids 1, 2 and 3.
 */
package transport.runtime;

import android.os.Parcel;
import android.os.Parcelable;

import parcelables.BaseParcelable;

public final class VersionedStringPair extends BaseParcelable {
   public static final Parcelable.Creator<VersionedStringPair> CREATOR = new ParcelCreator(26);
   public final String first;
   public final String second;
   public final int version;

   /**
    * The version comes first among the arguments but is written last, as id 3.
    */
   public VersionedStringPair(int version, String first, String second) {
      this.first = first;
      this.second = second;
      this.version = version;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(parcel, 20293);
      ParcelWriter.writeString(parcel, 1, this.first);
      ParcelWriter.writeString(parcel, 2, this.second);
      // The int gets a header with size 4, followed by its raw value.
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.version);
      ParcelWriter.finishObject(parcel, header);
   }
}
