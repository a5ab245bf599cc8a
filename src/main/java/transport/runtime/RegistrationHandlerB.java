/*
 * Provides a singleton handler that passes FieldTag descriptors for tags 1 to 3 to
 * StringFormatter.register once, at class initialization.
 */
package transport.runtime;

import encoding.ObjectHandler;
import support.Descriptors;

public final class RegistrationHandlerB implements ObjectHandler {
   public static final RegistrationHandlerB instance = new RegistrationHandlerB();

   static {
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(1, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(2, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(3, TagEncoding.DEFAULT)));
   }

   @Override
   public final void handle(Object value, Object context) {
      // handle never returns normally: it throws whatever Descriptors.unexpected yields for the
      // value.
      throw Descriptors.unexpected(value);
   }
}
