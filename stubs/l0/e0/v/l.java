package l0.e0.v;

import android.content.Context;

import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

/** Stands for androidx.work.impl.WorkManagerImpl, over the real one; d is its task executor. */
public final class l {
    public final WorkManagerImpl workManager;
    public final Object d;

    public l(WorkManagerImpl workManager) {
        this.workManager = workManager;
        this.d = new l0.e0.v.t.q.b(workManager.getWorkTaskExecutor().getSerialTaskExecutor());
    }

    public static l a(Context context) {
        return new l((WorkManagerImpl) WorkManager.getInstance(context));
    }
}
