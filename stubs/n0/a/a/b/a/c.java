package n0.a.a.b.a;

import androidx.fragment.app.Fragment;

/** dagger.hilt.android.internal.builders.FragmentComponentBuilder. */
public interface c {
    c fragment(Fragment fragment);

    /**
     * Returns Object here, while the real builder's build returns FragmentComponent.
     */
    Object build();
}
