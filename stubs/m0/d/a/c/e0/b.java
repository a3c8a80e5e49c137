package m0.d.a.c.e0;

import androidx.transition.TransitionSet;

import com.google.android.material.transition.MaterialSharedAxis;

/**
 * Shrunk name of com.google.android.material.transition.MaterialSharedAxis. The real class is final,
 * so this is a transition holding one real MaterialSharedAxis(axis, forward); a fragment can take it
 * as its enter/exit transition.
 */
public final class b extends TransitionSet {
    public b(int axis, boolean forward) {
        addTransition(new MaterialSharedAxis(axis, forward));
    }
}
