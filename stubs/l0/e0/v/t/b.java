package l0.e0.v.t;

import l0.e0.v.l;

/** Stands for androidx.work.impl.utils.CancelWorkRunnable.forName(name, workManager, true). */
public final class b implements Runnable {
    public final l workManager;
    public final String name;

    public b(l workManager, String name) {
        this.workManager = workManager;
        this.name = name;
    }

    @Override
    public void run() {
        androidx.work.impl.utils.CancelWorkRunnable.forName(name, workManager.workManager, true).run();
    }
}
