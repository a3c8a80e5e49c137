package u0.g0.a;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/** retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory (final; wrapped): b() = create(). */
public final class g extends CallAdapter.Factory {
    private final RxJava2CallAdapterFactory factory;

    private g(RxJava2CallAdapterFactory factory) {
        this.factory = factory;
    }

    /**
     * Only create() is offered; the library also has createAsync and createWithScheduler.
     */
    public static g b() {
        return new g(RxJava2CallAdapterFactory.create());
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return factory.get(returnType, annotations, retrofit);
    }
}
