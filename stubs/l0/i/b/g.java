package l0.i.b;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.os.BundleKt;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.reflect.KClass;
import kotlinx.coroutines.CoroutineScope;

import l0.s.g0;
import l0.s.h0;

/**
 * R8-merged holder of library statics: databinding adapters (TextViewBindingAdapter,
 * CompoundButtonBindingAdapter), Transformations.map/switchMap, ViewModelKt.getViewModelScope,
 * FragmentViewModelLazyKt.createViewModelLazy, FragmentKt.setFragmentResult, BundleKt.bundleOf and
 * NavHostFragment/Navigation.findNavController.
 */
public final class g {
    private g() {
    }

    public static String F(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void f0(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void h0(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
                          TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
                          InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    public static void S(CompoundButton view, boolean checked) {
        CompoundButtonBindingAdapter.setChecked(view, checked);
    }

    public static void c0(CompoundButton view, CompoundButton.OnCheckedChangeListener listener,
                          InverseBindingListener attrChange) {
        CompoundButtonBindingAdapter.setListeners(view, listener, attrChange);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LiveData L(LiveData source, l0.c.a.c.a mapFunction) {
        return Transformations.map(source, mapFunction);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static LiveData n0(LiveData source, l0.c.a.c.a switchMapFunction) {
        return Transformations.switchMap(source, switchMapFunction);
    }

    public static j0.a.y G(ViewModel viewModel) {
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        // Unlike ViewModelKt, which gives back the one cached viewModelScope, each call builds a
        // new y that only shares that scope's coroutine context.
        return scope::getCoroutineContext;
    }

    public static <VM extends ViewModel> q0.c<VM> r(Fragment fragment, KClass<VM> viewModelClass,
                                                    final q0.s.a.a<h0> storeProducer,
                                                    final q0.s.a.a<g0.b> factoryProducer) {
        final Lazy<VM> lazy = FragmentViewModelLazyKt.createViewModelLazy(fragment, viewModelClass,
                () -> storeProducer.a().store, factoryProducer == null ? null : () -> factoryProducer.a());
        return new q0.c<VM>() {
            @Override
            public VM getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    public static void V(Fragment fragment, String requestKey, Bundle result) {
        FragmentKt.setFragmentResult(fragment, requestKey, result);
    }

    @SuppressWarnings("unchecked")
    public static Bundle d(q0.f... pairs) {
        Pair<String, Object>[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = new Pair<>((String) pairs[i].a, pairs[i].b);
        }
        return BundleKt.bundleOf(real);
    }

    public static NavController u(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }

    public static NavController v(View view) {
        return Navigation.findNavController(view);
    }
}
