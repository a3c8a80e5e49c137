/*
 * Lists a TPS's witnesses in a RecyclerView through WitnessAdapter, backed by WitnessViewModel. N
 * registers the listener for the register screen's filter result on the parent fragment manager,
 * before the view exists. i0 binds the model, sets up the list, the add button and the two chips,
 * and observes combinedWitnessFilter and filterTypes. It then passes the navigation args to the
 * view model.
 */
package org.valnevex.sirekap.ui.witness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentResultListener;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.AbstractWitnessBinding;

import java.util.ArrayList;
import java.util.List;

import org.valnevex.sirekap.ui.ArgumentsSupplier;
import org.valnevex.sirekap.ui.OwnerFragmentSupplier;
import org.valnevex.sirekap.ui.ViewModelStoreSupplier;

import q0.c;
import q0.s.b.i_2;

import ui.witness.nav.AddWitnessClickListener;
import ui.witness.nav.HiltWitnessFragment;
import ui.witness.nav.ShareWitnessAction;
import ui.witness.nav.WitnessAdapter;
import ui.witness.nav.WitnessFragmentArgs;
import ui.witness.nav.WitnessListObserver;
import ui.witness.nav.WitnessValueObserver;

import unnamed.WitnessCheckListener;

/**
 * The witnesses of one TPS, filtered by the two election chips (pkwkp, pkwkk). The add button opens
 * the register screen, a witness its QR code screen; the register screen hands back the types it
 * registered under "REQUEST_KEY_FILTER".
 */
public final class WitnessFragment extends HiltWitnessFragment {
    public static final int NO_ID = 0;

    public AbstractWitnessBinding binding;
    /**
     * Created in i0; getAdapter throws until then.
     */
    public WitnessAdapter adapter;
    public final c viewModelLazy;
    public final l0.w.f navArgsLazy;

    public WitnessFragment() {
        OwnerFragmentSupplier ownerProducer = new OwnerFragmentSupplier(this);
        this.viewModelLazy = l0.i.b.g.r(this, i_2.a(WitnessViewModel.class), new ViewModelStoreSupplier(ownerProducer), null);
        this.navArgsLazy = new l0.w.f<>(i_2.a(WitnessFragmentArgs.class), new ArgumentsSupplier(this));
    }

    public final WitnessViewModel getViewModel() {
        return (WitnessViewModel) this.viewModelLazy.getValue();
    }

    public final WitnessFragmentArgs getNavArgs() {
        return (WitnessFragmentArgs) this.navArgsLazy.getValue();
    }

    /**
     * Gives other classes the adapter of a fragment and throws if i0 has not yet run for it.
     */
    public static final WitnessAdapter getAdapter(WitnessFragment fragment) {
        WitnessAdapter witnessAdapter = fragment.adapter;
        if (witnessAdapter != null) {
            return witnessAdapter;
        }
        q0.s.b.f.k("adapter");
        throw null;
    }

    @Override
    public void N(Bundle bundle) {
        super.N(bundle);
        // The register screen reports which election types it registered; the filter shows them.
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_FILTER", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(String requestKey, Bundle result) {
                q0.s.b.f.e(result, "bundle");
                // Either flag or both may be set. For example, only PKWKK gives [pkwkk], and both
                // flags give [pkwkp, pkwkk] in that order.
                ArrayList types = new ArrayList();
                if (result.getBoolean("REQUEST_KEY_FILTER_PKWKP", false)) {
                    types.add("pkwkp");
                }
                if (result.getBoolean("REQUEST_KEY_FILTER_PKWKK", false)) {
                    types.add("pkwkk");
                }
                // An empty list is never set, so a result with neither flag leaves the current
                // filter as it is.
                if (!types.isEmpty()) {
                    WitnessFragment.this.getViewModel().filterTypes.l(types);
                }
            }
        });
    }

    @Override
    public View R(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        q0.s.b.f.e(inflater, "inflater");
        AbstractWitnessBinding inflated = (AbstractWitnessBinding) DataBindingUtil.inflate(inflater, id.go.kpu.sirekap.R.layout.fragment_witness, container, false, null);
        q0.s.b.f.d(inflated, "FragmentWitnessBinding.i…flater, container, false)");
        this.binding = inflated;
        return inflated.getRoot();
    }

    @Override
    public void i0(View view, Bundle savedInstanceState) {
        q0.s.b.f.e(view, "view");
        super.i0(view, savedInstanceState);
        AbstractWitnessBinding witnessBinding = this.binding;
        if (witnessBinding == null) {
            q0.s.b.f.k("binding");
            throw null;
        }
        witnessBinding.setLifecycleOwner(D());
        witnessBinding.setModel(getViewModel());
        // Each new view gets a new adapter, and the share action it is given holds this fragment.
        this.adapter = new WitnessAdapter(new ShareWitnessAction(this));
        // A layout manager that the layout already provides is kept; only a missing one is
        // replaced by a vertical LinearLayoutManager.
        if (witnessBinding.witnessList.getLayoutManager() == null) {
            witnessBinding.witnessList.setLayoutManager(new LinearLayoutManager(r0()));
        }
        witnessBinding.witnessList.setAdapter(this.adapter);
        witnessBinding.fab.setOnClickListener(new AddWitnessClickListener(this));
        // Both chips use WitnessCheckListener and differ only by the numbers 0 and 1.
        witnessBinding.chipFirst.setOnCheckedChangeListener(new WitnessCheckListener(0, this));
        witnessBinding.chipSecond.setOnCheckedChangeListener(new WitnessCheckListener(1, this));

        WitnessViewModel viewModel = getViewModel();
        viewModel.combinedWitnessFilter.observe(D(), new WitnessListObserver<>(this));
        viewModel.filterTypes.f(D(), new WitnessValueObserver<>(this));

        // selectedElectionId keys both loads by the TPS code; selectedTpsId picks the election.
        WitnessFragmentArgs args = getNavArgs();
        if (!q0.s.b.f.a(viewModel.selectedElectionId.d(), args.getKodeTps())) {
            viewModel.selectedElectionId.l(args.getKodeTps());
        }
        // Unlike the TPS code, the election id is set again on every view creation, even when it
        // is unchanged.
        viewModel.selectedTpsId.l(args.getElectionId());
        List<String> types = viewModel.filterTypes.d();
        // Only a missing or empty filter takes jenisPemilihan from the args, as a one-item list; a
        // filter already set, such as one from the register screen's result, is kept.
        if (types == null || types.isEmpty()) {
            ArrayList initial = new ArrayList();
            initial.add(args.getJenisPemilihan());
            viewModel.filterTypes.l(initial);
        }
    }
}
