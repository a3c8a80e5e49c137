package n0.a.a.b.b;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

/**
 * dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$ActivityEntryPoint: the
 * activity component's default view-model factories (a set of at most one).
 */
public interface a {
    Set<? extends ViewModelProvider.Factory> defaultViewModelFactories();
}
