package l0.p.a;

import android.os.Bundle;

import androidx.lifecycle.AbstractSavedStateViewModelFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.savedstate.SavedStateRegistryOwner;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import l0.s.a0;
import l0.s.g0;
import l0.s.z;

/**
 * Stands for androidx.hilt.lifecycle.HiltViewModelFactory (old androidx.hilt 1.0.0-alpha API, not
 * served): a view model whose class name has an assisted factory is made by it, with its saved
 * state handle; any other by the delegate.
 */
public final class a implements g0.b {
    public final a0 delegate;
    public final AbstractSavedStateViewModelFactory hiltFactory;
    public final Set<String> factoryNames;

    public a(SavedStateRegistryOwner owner, Bundle defaultArgs, a0 delegate,
             final Map<String, ? extends Provider<? extends b<? extends ViewModel>>> factories) {
        this.delegate = delegate;
        this.hiltFactory = new AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Override
            @SuppressWarnings("unchecked")
            protected <T extends ViewModel> T create(String key, Class<T> modelClass, SavedStateHandle handle) {
                Provider<? extends b<? extends ViewModel>> factory = factories.get(modelClass.getName());
                if (factory == null) {
                    throw new IllegalStateException("View model factory not found for " + modelClass.getName());
                }
                return (T) factory.get().a(new z(handle));
            }
        };
        this.factoryNames = factories.keySet();
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (factoryNames.contains(modelClass.getName())) {
            return hiltFactory.create(modelClass);
        }
        return delegate.create(modelClass);
    }
}
