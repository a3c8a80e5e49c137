package l0.a.e;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** Stands for androidx.activity.result.ActivityResultCallback: onActivityResult hands on to a. */
public interface b<O> extends ActivityResultCallback<O> {
    void a(O result);

    @Override
    @SuppressWarnings("unchecked")
    default void onActivityResult(O result) {
        // Unlike the library interface, which passes results on unchanged, an ActivityResult is
        // wrapped in a before a receives it.
        a(result instanceof ActivityResult ? (O) new a((ActivityResult) result) : result);
    }
}
