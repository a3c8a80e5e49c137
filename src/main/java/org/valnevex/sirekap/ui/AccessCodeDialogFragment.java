/*
 * Shows the access-code dialog through data binding. R inflates the layout and stores the binding.
 * i0 then binds it to D() and to an AccessCodeDialogViewModel, wires the submit button to
 * AccessCodeClickListener and gives submitResult an AccessCodeResultObserver for this fragment.
 * Both the view model and the navigation arguments come lazily from suppliers built in the
 * constructor.
 */
package org.valnevex.sirekap.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractAccessCodeDialogBinding;
import app.activation.AccessCodeClickListener;
import app.activation.AccessCodeDialogFragmentArgs;
import app.activation.AccessCodeFragmentBase;
import app.activation.AccessCodeResultObserver;

import q0.c;
import q0.s.b.i_2;

public final class AccessCodeDialogFragment extends AccessCodeFragmentBase {

    public AbstractAccessCodeDialogBinding binding;
    public final c viewModelLazy;
    public final l0.w.f navArgsLazy;
    public static final int INITIAL_VALUE = 0;

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        l0.l.c defaultComponent = l0.l.e.a;
        // The layout is inflated against container without attaching to it, and the null last
        // argument passes no binding component.
        AbstractAccessCodeDialogBinding inflated = (AbstractAccessCodeDialogBinding) DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_access_code_dialog, container, false, null);
        q0.s.b.f.d(inflated, "FragmentAccessCodeDialog…flater, container, false)");
        this.binding = inflated;
        if (this.binding == null) {
            q0.s.b.f.k("binding");
        }

        return this.binding.getRoot();
    }

    @Override
    public void i0(View view, Bundle savedInstanceState) {
        q0.s.b.f.e(view, "view");

        // binding is assigned only in R, so this method needs R to have run first.
        AbstractAccessCodeDialogBinding currentBinding = this.binding;
        if (currentBinding == null) {
            q0.s.b.f.k("binding");
        }

        currentBinding.setLifecycleOwner(D());

        currentBinding = this.binding;
        if (currentBinding == null) {
            q0.s.b.f.k("binding");
        }

        currentBinding.setModel(this.getViewModel());

        currentBinding = this.binding;
        if (currentBinding == null) {
            q0.s.b.f.k("binding");
        }

        currentBinding.submitButton.setOnClickListener(new AccessCodeClickListener(this));
        this.getViewModel().submitResult.f(D(), new AccessCodeResultObserver<>(this));
    }

    public final AccessCodeDialogViewModel getViewModel() {
        return (AccessCodeDialogViewModel) this.viewModelLazy.getValue();
    }

    public AccessCodeDialogFragment() {
        // OwnerFragmentSupplier hands back this fragment, so the view model lives in the store
        // that ViewModelStoreSupplier gets from this fragment rather than from its activity.
        OwnerFragmentSupplier ownerProducer = new OwnerFragmentSupplier(this);
        this.viewModelLazy = l0.i.b.g.r(this, i_2.a(AccessCodeDialogViewModel.class), new ViewModelStoreSupplier(ownerProducer), null);
        // ArgumentsSupplier throws IllegalStateException whenever it is asked for arguments this
        // fragment lacks.
        this.navArgsLazy = new l0.w.f<>(i_2.a(AccessCodeDialogFragmentArgs.class), new ArgumentsSupplier(this));
    }

    @Override
    public void S() {
        super.S();
    }

}
