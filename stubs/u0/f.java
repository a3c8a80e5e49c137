package u0;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** retrofit2.Callback: a = onFailure, b = onResponse, given the shrunk call and response. */
public interface f<T> extends Callback<T> {
    void a(d<T> call, Throwable throwable);

    void b(d<T> call, a0<T> response);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        b(new d<>(call), new a0<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable throwable) {
        a(new d<>(call), throwable);
    }
}
