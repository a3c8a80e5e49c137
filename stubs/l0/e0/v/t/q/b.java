package l0.e0.v.t.q;

import java.util.concurrent.Executor;

/** Stands for androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor; a = background executor. */
public final class b {
    public final Executor a;

    public b(Executor executor) {
        this.a = executor;
    }
}
