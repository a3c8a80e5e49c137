package q0.p.j.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Shrunk name of kotlin.coroutines.jvm.internal.DebugMetadata (an annotation, so it cannot hand on
 * to the real one): c = class name, f = source file, l = line numbers, m = method name.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface e {
    String c() default "";

    String f() default "";

    int[] l() default {};

    String m() default "";
}
