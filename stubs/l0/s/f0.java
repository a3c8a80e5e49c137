package l0.s;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;

import kotlin.reflect.KClass;

/** Stands for androidx.lifecycle.ViewModelLazy (final): hands on to a real one. */
public final class f0<VM extends ViewModel> implements q0.c<VM> {
    public final ViewModelLazy<VM> lazy;

    public f0(KClass<VM> viewModelClass, final q0.s.a.a<h0> storeProducer, final q0.s.a.a<g0.b> factoryProducer) {
        lazy = new ViewModelLazy<>(viewModelClass, () -> storeProducer.a().store, () -> factoryProducer.a());
    }

    @Override
    public VM getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
