/*
 * Holds one result made of fifteen values, from ints and strings to points, bytes and nested
 * parcelable parts, and writes them into a Parcel. writeToParcel opens an object, stores each
 * field under its own id from 1 to 15 in declaration order, then closes the object, while CREATOR
 * supplies the reading direction.
 */
package transport.runtime;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import parcelables.BaseParcelable;

public final class ParcelableResult extends BaseParcelable {
   public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreator(15);
   public final int kind;
   public final String text;
   public final String displayText;
   public final byte[] bytes;
   public final Point[] points;
   public final int variant;
   public final ResultDetails details;
   public final ResultExtras extras;
   public final ResultMetadata metadata;
   public final VersionedStringPair stringPair;
   public final ResultAttributes attributes;
   public final ResultProperties properties;
   public final ResultPayload payload;
   public final ResultContext context;
   public final ResultExtension extension;

   /**
    * Stores every argument as given; the arrays are kept by reference, so later changes to bytes
    * or points show through.
    */
   public ParcelableResult(int kind, String text, String displayText, byte[] bytes, Point[] points, int variant, ResultDetails details, ResultExtras extras, ResultMetadata metadata, VersionedStringPair stringPair, ResultAttributes attributes, ResultProperties properties, ResultPayload payload, ResultContext context, ResultExtension extension) {
      this.kind = kind;
      this.text = text;
      this.displayText = displayText;
      this.bytes = bytes;
      this.points = points;
      this.variant = variant;
      this.details = details;
      this.extras = extras;
      this.metadata = metadata;
      this.stringPair = stringPair;
      this.attributes = attributes;
      this.properties = properties;
      this.payload = payload;
      this.context = context;
      this.extension = extension;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The header returned here must reach finishObject after the last field, or the object is
      // never closed.
      int header = ParcelWriter.beginObject(parcel, 20293);
      // Ints are written as a header with size 4 followed by the raw value, both here for id 1 and
      // for id 6.
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.kind);
      ParcelWriter.writeString(parcel, 2, this.text);
      ParcelWriter.writeString(parcel, 3, this.displayText);
      ParcelWriter.writeByteArray(parcel, 4, this.bytes);
      ParcelWriter.writeTypedArray(parcel, 5, this.points, flags);
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(this.variant);
      // Nested parts take ids 7 to 15, and changing an id or its type changes what a reader finds
      // in the parcel.
      ParcelWriter.writeParcelable(parcel, 7, this.details, flags);
      ParcelWriter.writeParcelable(parcel, 8, this.extras, flags);
      ParcelWriter.writeParcelable(parcel, 9, this.metadata, flags);
      ParcelWriter.writeParcelable(parcel, 10, this.stringPair, flags);
      ParcelWriter.writeParcelable(parcel, 11, this.attributes, flags);
      ParcelWriter.writeParcelable(parcel, 12, this.properties, flags);
      ParcelWriter.writeParcelable(parcel, 13, this.payload, flags);
      ParcelWriter.writeParcelable(parcel, 14, this.context, flags);
      ParcelWriter.writeParcelable(parcel, 15, this.extension, flags);
      ParcelWriter.finishObject(parcel, header);
   }
}
