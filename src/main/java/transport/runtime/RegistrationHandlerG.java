/*
 * Provides a singleton handler whose class initialization passes FieldTag descriptors for tags 1,
 * 2, 4, 5 and 6, leaving out tag 3, to StringFormatter.register.
 */
package transport.runtime;

import encoding.ObjectHandler;
import support.Descriptors;

public final class RegistrationHandlerG implements ObjectHandler {
   public static final RegistrationHandlerG instance = new RegistrationHandlerG();

   static {
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(1, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(2, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(4, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(5, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(6, TagEncoding.DEFAULT)));
   }

   @Override
   public final void handle(Object value, Object context) {
      // handle never returns normally: it throws whatever Descriptors.unexpected yields for the
      // value.
      throw Descriptors.unexpected(value);
   }
}
