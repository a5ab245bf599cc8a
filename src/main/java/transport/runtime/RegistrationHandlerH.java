/*
 * Provides a singleton handler whose class initialization passes FieldTag descriptors for tags 1
 * to 5 to StringFormatter.register, one call per tag.
 */
package transport.runtime;

import encoding.ObjectHandler;
import support.Descriptors;

public final class RegistrationHandlerH implements ObjectHandler {
   public static final RegistrationHandlerH instance = new RegistrationHandlerH();

   static {
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(1, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(2, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(3, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(4, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(5, TagEncoding.DEFAULT)));
   }

   @Override
   public final void handle(Object value, Object context) {
      // handle never returns normally: it throws whatever Descriptors.unexpected yields for the
      // given value.
      throw Descriptors.unexpected(value);
   }
}
