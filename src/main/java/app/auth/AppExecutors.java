/*
 * Supplies the executors the resource-loading code shares: a single background thread for disk
 * work, so writes run one at a time in submission order, and a main-thread executor. The
 * constructor also builds a three-thread pool that no field keeps.
 */
package app.auth;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppExecutors {
    public final Executor diskIO;
    public final Executor mainThread;

    /**
     * Posts each runnable to a Handler bound to the main Looper, so it runs later on the UI thread
     * in post order, never inline on the caller.
     */
    public static final class MainThreadExecutor implements Executor {
        public final Handler handler;

        public MainThreadExecutor() {
            Looper mainLooper = Looper.getMainLooper();
            this.handler = new Handler(mainLooper);
        }

        @Override
        public void execute(Runnable runnable) {
            this.handler.post(runnable);
        }
    }

    public AppExecutors() {
        ExecutorService diskIO = Executors.newSingleThreadExecutor();
        // the network pool is created but not kept
        ExecutorService networkIO = Executors.newFixedThreadPool(3);
        MainThreadExecutor mainThreadExecutor = new MainThreadExecutor();
        this.diskIO = diskIO;
        this.mainThread = mainThreadExecutor;
    }
}
