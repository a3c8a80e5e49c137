package l0.w;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import androidx.navigation.NavArgsLazy;

import kotlin.reflect.KClass;

/** Stands for androidx.navigation.NavArgsLazy (final): hands on to a real one. */
public final class f<Args extends NavArgs> implements q0.c<Args> {
    public final NavArgsLazy<Args> lazy;

    public f(KClass<Args> navArgsClass, final q0.s.a.a<Bundle> argumentProducer) {
        lazy = new NavArgsLazy<>(navArgsClass, () -> argumentProducer.a());
    }

    @Override
    public Args getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
