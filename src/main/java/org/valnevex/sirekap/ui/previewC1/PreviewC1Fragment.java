/*
 * Shows one photo file at full screen. The constructor sets up a lazy PreviewC1ViewModel, whose
 * store comes from the fragment OwnerFragmentSupplier gives, and lazy navigation arguments read
 * from this fragment's arguments. R inflates the data-bound layout. i0 binds the view model and
 * passes in the file path from the arguments, and the layout reads it through data binding.
 */
package org.valnevex.sirekap.ui.previewC1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.PreviewC1Binding;

import org.valnevex.sirekap.ui.ArgumentsSupplier;
import org.valnevex.sirekap.ui.OwnerFragmentSupplier;
import org.valnevex.sirekap.ui.ViewModelStoreSupplier;

import preview.c1.Hilt_PreviewC1Fragment;
import preview.c1.PreviewC1FragmentArgs;

import q0.c;
import q0.s.b.i_2;

/**
 * Full-screen, zoomable view of one photo file of a form page.
 */
public final class PreviewC1Fragment extends Hilt_PreviewC1Fragment {
    public PreviewC1Binding binding;
    public final c viewModelLazy;
    public final l0.w.f navArgsLazy;

    public PreviewC1Fragment() {
        OwnerFragmentSupplier ownerProducer = new OwnerFragmentSupplier(this);
        // The view model lives as long as the fragment OwnerFragmentSupplier returns, not
        // necessarily this one.
        this.viewModelLazy = l0.i.b.g.r(this, i_2.a(PreviewC1ViewModel.class), new ViewModelStoreSupplier(ownerProducer), null);
        // The arguments are parsed only when navArgsLazy is first read in i0.
        this.navArgsLazy = new l0.w.f<>(i_2.a(PreviewC1FragmentArgs.class), new ArgumentsSupplier(this));
    }

    public final PreviewC1ViewModel getViewModel() {
        return (PreviewC1ViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        PreviewC1Binding inflated = (PreviewC1Binding) DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_preview_c1, container, false, null);
        q0.s.b.f.d(inflated, "FragmentPreviewC1Binding…flater, container, false)");
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void i0(View view, Bundle savedInstanceState) {
        q0.s.b.f.e(view, "view");
        super.i0(view, savedInstanceState);
        PreviewC1Binding previewBinding = this.binding;
        if (previewBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        // The view model is bound before filePath is set, so the bound views receive the path as
        // soon as it arrives.
        previewBinding.setLifecycleOwner(D());
        previewBinding.setViewModel(getViewModel());
        // The path is set again each time the view is created, so a recreated view shows the same
        // file.
        getViewModel().filePath.l(((PreviewC1FragmentArgs) this.navArgsLazy.getValue()).getFilePath());
    }
}
