package q0.s.b;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Shrunk name of kotlin.jvm.internal.Reflection. */
public final class i_2 {
    private i_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
