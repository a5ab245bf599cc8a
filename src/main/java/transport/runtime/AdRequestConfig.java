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
    * Copies the source fields in order with casts; a value of another type throws
    * ClassCastException, while null is kept.
    */
   public AdRequestConfig(com.google.android.gms.internal.ads.J3_2 source) {
      this.label = (String)source.a;
      this.description = (String)source.b;
      this.category = (String)source.c;
      this.identifier = (String)source.d;
      this.option = (RequestOption)source.e;
      this.note = (String)source.f;
      this.enabled = (Boolean)source.g;
      this.visible = (Boolean)source.h;
      this.required = (Boolean)source.i;
      this.count = (Integer)source.j;
      this.limit = (Integer)source.k;
   }
}
