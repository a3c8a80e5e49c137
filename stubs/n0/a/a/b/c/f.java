package n0.a.a.b.c;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper (final, its
 * constructors package-private): a context over the real one that
 * FragmentComponentManager.createContextWrapper builds, which knows its fragment and hands out an
 * inflater cloned onto itself.
 */
public final class f extends ContextWrapper {
    public f(Context base, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(base, fragment));
    }

    public f(LayoutInflater baseInflater, Fragment fragment) {
        super(FragmentComponentManager.createContextWrapper(baseInflater, fragment));
    }
}
