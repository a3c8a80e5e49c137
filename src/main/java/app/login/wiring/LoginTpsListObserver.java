/*
 * Each non-null list of Tps replaces the dropdown's adapter: labels are built in list order, then
 * a TpsDropdownAdapter receiving both the labels and the original list is stored in tpsCallback
 * and set on binding.regionDropdown. Since both lists share one order, label i belongs to Tps i.
 */
package app.login.wiring;

import android.content.Context;
import android.widget.AutoCompleteTextView;

import app.databinding.AbstractLoginBinding;
import app.election.form.Kelurahan;
import app.election.form.Tps;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import id.go.kpu.sirekap.R;

import java.util.ArrayList;
import java.util.List;

import org.valnevex.sirekap.ui.login.LoginTpsFragment;

/** Fills the TPS dropdown with "name kelurahan" labels. */
public final class LoginTpsListObserver<T> implements l0.s.u {
  public final LoginTpsFragment fragment;

  public LoginTpsListObserver(LoginTpsFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void c(Object o) {
    List<Tps> list = (List<Tps>) o;
    if (list == null) {
      return;
    }
    ArrayList<String> labels = new ArrayList<>(m0.e.a.i_2.B(list, 10));
    for (Tps tps : list) {
      Kelurahan kelurahan = tps.kelurahan;
      String name = tps.name;
      StringBuilder sb = new StringBuilder();
      sb.append(name);
      sb.append(' ');
      String kelurahanName = null;
      if (kelurahan != null) {
        kelurahanName = kelurahan.name;
      }
      // StringBuilder appends a null String as "null", so a TPS named "TPS 01" with no kelurahan
      // gets the label "TPS 01 null".
      sb.append(kelurahanName);
      String label = sb.toString();
      labels.add(label);
    }
    List mappedList = (List) labels;
    LoginTpsFragment target = fragment;
    Context ctx = target.r0();
    TpsDropdownAdapter adapter = new TpsDropdownAdapter(ctx, R.layout.item_tps_dropdown, mappedList, list);
    target.tpsCallback = adapter;
    AbstractLoginBinding binding = target.binding;
    MaterialAutoCompleteTextView view = binding.regionDropdown;
    AutoCompleteTextView dropdown = null;
    // MaterialAutoCompleteTextView is an AutoCompleteTextView, so this check only filters out a
    // null view.
    if (view instanceof AutoCompleteTextView) {
      dropdown = view;
    }
    if (dropdown != null) {
      dropdown.setAdapter(target.tpsCallback);
    }
  }
}
