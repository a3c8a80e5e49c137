package l0.a.e;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** Stands for androidx.activity.result.ActivityResultLauncher: hands on to the real launcher. */
public class c<I> extends ActivityResultLauncher<I> {
    public final ActivityResultLauncher<I> launcher;

    public c(ActivityResultLauncher<I> launcher) {
        this.launcher = launcher;
    }

    public void a(I input, ActivityOptionsCompat options) {
        launch(input, options);
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return launcher.getContract();
    }
}
