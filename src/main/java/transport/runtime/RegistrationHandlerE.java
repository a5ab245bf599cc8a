/*
 * Provides a singleton handler whose class initialization passes a tag 1 FieldTag descriptor to
 * StringFormatter.register; its handle method always ends by throwing.
 */
package transport.runtime;

import encoding.ObjectHandler;
import support.Descriptors;

public final class RegistrationHandlerE implements ObjectHandler {
   public static final RegistrationHandlerE instance = new RegistrationHandlerE();

   static {
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(1, TagEncoding.DEFAULT)));
   }

   @Override
   public final void handle(Object value, Object context) {
      throw Descriptors.unexpected(value);
   }
}
