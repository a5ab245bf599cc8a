package transport.runtime;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks an encoded field with its tag. */
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldTag {
}
