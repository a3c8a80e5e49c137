/*
 * Shows the password dialog. R inflates the fragment_password_dialog binding and returns its root
 * view. i0 then wires that binding to D() as lifecycle owner and to PasswordDialogViewModel. It
 * puts a PasswordSubmitListener on the submit button and a PasswordResultObserver on the view
 * model's submitResult. The view model comes from this fragment's own store, reached through
 * FragmentOwnerProvider wrapped in ViewModelStoreOwnerProvider.
 */
package org.valnevex.sirekap.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.activation.PasswordDialogFragmentBase;
import app.activation.PasswordResultObserver;
import app.activation.PasswordSubmitListener;
import app.databinding.FragmentPasswordDialogBinding;

import q0.c;
import q0.s.b.i_2;

public final class PasswordDialogFragment extends PasswordDialogFragmentBase {

  public static final int DEFAULT_FLAGS;
  public FragmentPasswordDialogBinding binding;
  public final c viewModel =
      l0.i.b.g.r(this, i_2.a(PasswordDialogViewModel.class), new ViewModelStoreOwnerProvider(new FragmentOwnerProvider(this)),
          null);

  static {
    DEFAULT_FLAGS = 0;
  }

  public final PasswordDialogViewModel getViewModel() {
    return (PasswordDialogViewModel) viewModel.getValue();
  }

  @Override public View R(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    q0.s.b.f.e(inflater, "inflater");
    FragmentPasswordDialogBinding _Binding =
        (FragmentPasswordDialogBinding) DataBindingUtil.inflate(inflater,
            id.go.kpu.sirekap.R.layout.fragment_password_dialog, container, false, null);
    q0.s.b.f.d(_Binding, "FragmentPasswordDialogBi…flater, container, false)");
    binding = _Binding;
    return _Binding.getRoot();
  }

  /**
   * Depends on R having run first, because binding is used here without a null check.
   */
  @Override public void i0(View view, Bundle savedInstanceState) {
    q0.s.b.f.e(view, "view");

    binding.setLifecycleOwner(this.D());
    binding.setViewModel(this.getViewModel());
    binding.submitButton.setOnClickListener(new PasswordSubmitListener(this));
    getViewModel().submitResult
        .f(D(), new PasswordResultObserver<>(this));
  }

  @Override public void S() {
    super.S();
  }
}
