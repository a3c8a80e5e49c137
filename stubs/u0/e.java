package u0;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/** retrofit2.CallAdapter: a() = responseType(), b(call) = adapt(call). */
public interface e<R, T> extends CallAdapter<R, T> {
    Type a();

    T b(d<R> call);

    @Override
    default Type responseType() {
        return a();
    }

    @Override
    default T adapt(Call<R> call) {
        return b(new d<>(call));
    }

    /** retrofit2.CallAdapter$Factory: a(type, annotations, retrofit) = get(..). */
    abstract class a extends CallAdapter.Factory {
        public abstract e<?, ?> a(Type returnType, Annotation[] annotations, b0 retrofit);

        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            return a(returnType, annotations, new b0(retrofit));
        }
    }
}
