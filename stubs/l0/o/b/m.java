package l0.o.b;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

import l0.s.g0;
import l0.s.h0;
import l0.s.i0;

/**
 * Stands for androidx.fragment.app.Fragment. Each real callback hands on to its shrunk name, whose
 * default calls the real one (J and S: the real one runs first, the hook's default only sets H,
 * the code's mCalled). The transitions written into g() are applied after N.
 */
public class m extends Fragment implements i0 {
    public boolean H;
    private AnimationInfo animationInfo;
    private z0 viewOwner;

    public m() {
    }

    public m(int contentLayoutId) {
        super(contentLayoutId);
    }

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
    public void onCreate(Bundle savedInstanceState) {
        N(savedInstanceState);
        AnimationInfo info = animationInfo;
        if (info != null) {
            if (info.g != null) setEnterTransition(info.g);
            if (info.h != null) setReturnTransition(info.h);
            if (info.i != null) setExitTransition(info.i);
            if (info.j != null) setReenterTransition(info.j);
        }
    }

    public void N(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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

    public LayoutInflater s() {
        return super.onGetLayoutInflater(null);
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

    public g0.b l() {
        return g0.a(super.getDefaultViewModelProviderFactory());
    }

    @Override
    public h0 i() {
        return new h0(getViewModelStore());
    }

    public String B(int resId) {
        return getString(resId);
    }

    public String C(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public l0.s.m D() {
        LifecycleOwner owner = getViewLifecycleOwner();
        if (viewOwner == null || viewOwner.owner != owner) {
            viewOwner = new z0(owner);
        }
        return viewOwner;
    }

    public FragmentActivity q0() {
        return requireActivity();
    }

    public Context r0() {
        return requireContext();
    }

    public Resources x() {
        return getResources();
    }

    public void C0(Intent intent) {
        startActivity(intent);
    }

    /**
     * Unlike the library, where a transition stored on the fragment's animation info takes effect
     * whenever it is set before it runs, these four fields reach the fragment only in onCreate
     * after N, so a later write is never applied and a null field leaves that transition
     * unchanged.
     */
    public AnimationInfo g() {
        if (animationInfo == null) {
            animationInfo = new AnimationInfo();
        }
        return animationInfo;
    }

    /** The transitions the code writes (Fragment.AnimationInfo: enter, return, exit, reenter). */
    public static final class AnimationInfo {
        public Object g;
        public Object h;
        public Object i;
        public Object j;
    }
}
