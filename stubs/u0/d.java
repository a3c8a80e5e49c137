package u0;

import java.io.IOException;

import retrofit2.Call;

/** retrofit2.Call, over a real call. */
public class d<T> {
    public final Call<T> call;

    public d(Call<T> call) {
        this.call = call;
    }

    /** execute */
    public a0<T> b() throws IOException {
        return new a0<>(call.execute());
    }

    /** enqueue */
    public void i(f<T> callback) {
        call.enqueue(callback);
    }
}
