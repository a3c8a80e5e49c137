package u0;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;

/**
 * retrofit2.Utils (package-private in the library): reached through the protected statics of
 * CallAdapter.Factory.
 */
public final class f0 {
    private f0() {}

    /** getParameterUpperBound */
    public static Type e(int index, ParameterizedType type) {
        return Access.upperBound(index, type);
    }

    /** getRawType */
    public static Class<?> f(Type type) {
        return Access.rawType(type);
    }

    private abstract static class Access extends CallAdapter.Factory {
        static Type upperBound(int index, ParameterizedType type) {
            return getParameterUpperBound(index, type);
        }

        static Class<?> rawType(Type type) {
            return getRawType(type);
        }
    }
}
