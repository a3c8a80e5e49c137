package m0.d.a.b.i;

import com.google.android.gms.tasks.Task;

/** Shrunk name of com.google.android.gms.tasks.Task (abstract, so this wraps one). */
public final class h<T> {
    private final Task<T> task;

    public h(Task<T> task) {
        this.task = task;
    }

    /** isSuccessful(). */
    public boolean m() {
        return task.isSuccessful();
    }

    /** getException(). */
    public Exception h() {
        return task.getException();
    }

    /** getResult(). */
    public T i() {
        return task.getResult();
    }
}
