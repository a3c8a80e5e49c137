package m0.d.a.b.i;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Shrunk name of com.google.android.gms.tasks.OnCompleteListener; a(task) is onComplete(task). */
public interface c<T> extends OnCompleteListener<T> {
    void a(h<T> task);

    @Override
    default void onComplete(Task<T> task) {
        // Each completion wraps the Task in a new h, unlike the library, which hands the Task
        // object itself to the listener.
        a(new h<>(task));
    }
}
