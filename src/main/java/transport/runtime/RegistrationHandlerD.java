/*
 * Provides a singleton handler that passes FieldTag descriptors for tags 1 and 2 to
 * StringFormatter.register at class initialization; handle never returns normally but throws what
 * Descriptors.unexpected gives.
 */
package transport.runtime;

import encoding.ObjectHandler;
import support.Descriptors;

public final class RegistrationHandlerD implements ObjectHandler {
   public static final RegistrationHandlerD instance = new RegistrationHandlerD();

   static {
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(1, TagEncoding.DEFAULT)));
      StringFormatter.register(Descriptors.annotated(FieldTag.class, new TagSpec(2, TagEncoding.DEFAULT)));
   }

   @Override
   public final void handle(Object value, Object context) {
      throw Descriptors.unexpected(value);
   }
}
