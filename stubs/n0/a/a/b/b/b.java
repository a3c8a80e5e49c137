package n0.a.a.b.b;

import java.util.Set;

import androidx.lifecycle.ViewModelProvider;

/**
 * dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$FragmentEntryPoint: the
 * fragment component's default view-model factories (a set of at most one).
 */
public interface b {
    Set<? extends ViewModelProvider.Factory> defaultViewModelFactories();
}
