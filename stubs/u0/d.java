package u0;

import retrofit2.Call;

/** retrofit2.Call, over a real call. */
public class d<T> {
    public final Call<T> call;

    public d(Call<T> call) {
        this.call = call;
    }

    /** enqueue */
    public void i(f<T> callback) {
        call.enqueue(callback);
    }
}
