package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names the encoding of the annotated value; defaults to {@code "binary"}.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodingAnnotation {

  /**
   * Readable by reflection at runtime; leaving it out means "binary".
   */
  String encoding() default "binary";

}
