package m0.d.a.c.g;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shrunk name of com.google.android.material.bottomsheet.BottomSheetDialogFragment. Its subclasses
 * use the Fragment API under the shrunk names (as on l0.o.b.m, which it cannot extend): each real
 * callback hands on to its shrunk name, whose default calls the real one (J and S: the real one runs
 * first, the hook's default only sets H, the code's mCalled).
 */
public class e extends BottomSheetDialogFragment implements l0.s.i0 {
    public boolean H;
    private l0.o.b.z0 viewOwner;

    @Override
    public void onAttach(Context context) {
        K(context);
    }

    public void K(Context context) {
        super.onAttach(context);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        J(activity);
    }

    public void J(Activity activity) {
        H = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R(inflater, container, savedInstanceState);
    }

    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        i0(view, savedInstanceState);
    }

    public void i0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        S();
    }

    public void S() {
        H = true;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return U(savedInstanceState);
    }

    public LayoutInflater U(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return k();
    }

    public Context k() {
        return super.getContext();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return l();
    }

    public l0.s.g0.b l() {
        return l0.s.g0.a(super.getDefaultViewModelProviderFactory());
    }

    /** getViewModelStore(), as the l0 Fragment bridge gives it. */
    @Override
    public l0.s.h0 i() {
        return new l0.s.h0(getViewModelStore());
    }

    /** getViewLifecycleOwner(), as the l0 Fragment bridge gives it. */
    public l0.s.m D() {
        LifecycleOwner owner = getViewLifecycleOwner();
        if (viewOwner == null || viewOwner.owner != owner) {
            viewOwner = new l0.o.b.z0(owner);
        }
        return viewOwner;
    }
}
