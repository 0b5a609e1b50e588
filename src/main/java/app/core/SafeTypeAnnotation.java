/*
 * A runtime-visible annotation for types and fields that names a class, with a nullSafe flag that
 * is true unless set.
 */
package app.core;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface SafeTypeAnnotation {
    Class<?> value();

    boolean nullSafe() default true;
}
