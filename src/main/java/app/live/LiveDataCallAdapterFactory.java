/*
 * Decides from a declared return type whether to supply an adapter whose b() wraps each call in a
 * new ApiCallLiveData. If the raw type is not LiveData, null is returned. Otherwise its first type
 * argument must be ApiResponse, and that ApiResponse must carry its own type argument, which
 * becomes the adapter's responseType.
 */
package app.live;

import androidx.lifecycle.LiveData;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import app.base.ApiResponse;

import q0.s.b.f;

import u0.b0;
import u0.e;
import u0.f0;

/**
 * A Retrofit adapter that converts the Call into a LiveData of ApiResponse.
 */
public final class LiveDataCallAdapterFactory extends e.a {

    @Override
    public e<?, ?> a(Type returnType, Annotation[] annotations, b0 retrofit) {
        Type type;
        Type resourceType;
        f.e(returnType, "returnType");
        f.e(annotations, "annotations");
        f.e(retrofit, "retrofit");
        type = f0.f(returnType);
        if (!f.a(type, LiveData.class)) {
            return null;
        }
        // For LiveData<ApiResponse<User>> this gives ApiResponse<User>, and the next check yields
        // bodyType User; LiveData<String> instead fails with "type must be a resource".
        resourceType = f0.e(0, (ParameterizedType) returnType);
        if (!f.a(f0.f(resourceType), ApiResponse.class)) {
            throw new IllegalArgumentException("type must be a resource");
        }
        if (resourceType instanceof ParameterizedType) {
            Type bodyType = f0.e(0, (ParameterizedType) resourceType);
            f.d(bodyType, "bodyType");
            return new LiveDataCallAdapter<>(bodyType);
        }
        throw new IllegalArgumentException("resource must be parameterized");
    }

    public static final class LiveDataCallAdapter<R> implements e<R, LiveData<ApiResponse<?>>> {

        public final Type responseType;

        @Override
        public Type a() {
            return this.responseType;
        }

        @Override
        public LiveData<ApiResponse<?>> b(u0.d call) {
            f.e(call, "call");
            // Each call gets its own ApiCallLiveData, so the started flag is kept per call.
            return new ApiCallLiveData(call);
        }

        public LiveDataCallAdapter(Type responseType) {
            f.e(responseType, "responseType");
            this.responseType = responseType;
        }
    }
}
