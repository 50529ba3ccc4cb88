/*
 * Runtime-retained type annotation, readable through reflection; every element has a default
 * (empty strings, empty ids, version 1), so it can be applied without arguments.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface ViewInfo {
    String description() default "";

    int[] ids() default {};

    String name() default "";

    String tag() default "";

    int version() default 1;
}
