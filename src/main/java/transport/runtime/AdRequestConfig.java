/*
 * Copies eleven settings from a raw ad request object into immutable public fields, keeping boxed
 * types so flags and counts may be null.
 */
package transport.runtime;

public final class AdRequestConfig {
   public final String label;
   public final String description;
   public final String category;
   public final String identifier;
   public final RequestOption option;
   public final String note;
   public final Boolean enabled;
   public final Boolean visible;
   public final Boolean required;
   public final Integer count;
   public final Integer limit;

   /**
    * Each cast keeps a null source field as null, while a value of another runtime type throws
    * ClassCastException before the object is built.
    */
   public AdRequestConfig(com.google.android.gms.internal.ads.RawAdRequestConfig source) {
      this.label = (String)source.label;
      this.description = (String)source.description;
      this.category = (String)source.category;
      this.identifier = (String)source.identifier;
      this.option = (RequestOption)source.option;
      this.note = (String)source.note;
      this.enabled = (Boolean)source.enabled;
      this.visible = (Boolean)source.visible;
      this.required = (Boolean)source.required;
      this.count = (Integer)source.count;
      this.limit = (Integer)source.limit;
   }
}
