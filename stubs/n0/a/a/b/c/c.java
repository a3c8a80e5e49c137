package n0.a.a.b.c;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** dagger.hilt.android.internal.managers.ApplicationComponentManager (final; wrapped). */
public final class c implements n0.a.b.b<Object> {
    private final ApplicationComponentManager manager;

    public c(ComponentSupplier componentCreator) {
        this.manager = new ApplicationComponentManager(componentCreator);
    }

    @Override
    public Object e() {
        return manager.generatedComponent();
    }
}
