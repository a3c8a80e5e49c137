/*
 * Handles a click by reading the current filter type list from the WitnessFragment's view model
 * and deciding which of the pkwkk and pkwkp create flags to set. It then navigates with an
 * ActionWitnessToRegister carrying the fragment's kodeTps and jenisPemilihan.
 */
package ui.witness.nav;

import android.view.View;

import java.util.List;

import org.valnevex.sirekap.ui.witness.WitnessFragment;

public final class AddWitnessClickListener implements View.OnClickListener {


    public final WitnessFragment fragment;


    public AddWitnessClickListener(WitnessFragment witnessFragment){
        fragment = witnessFragment;
    }

    @Override
    public final void onClick(View v) {
        m0.d.c.h.d.a().b("Click 'Tambah Saksi'");
        WitnessFragment witnessFragment;
        List<String> value;
        int NO_ID = WitnessFragment.NO_ID;
        witnessFragment = fragment;
        value = witnessFragment.getViewModel().filterTypes.d();
        // Nothing happens when the filter list has no value yet.
        if (value != null) {
            // Both flags can be true when the list holds both types; the fallback below runs only
            // when neither is present.
            boolean pkwkk = value.contains("pkwkk");
            boolean pkwkp = value.contains("pkwkp");
            // Without a matching filter, fall back to the election type of the fragment's arguments
            if (!pkwkk && !pkwkp) {
                if (q0.s.b.f.a(fragment.getNavArgs().getJenisPemilihan(), "pkwkk")) {
                    pkwkk = true;
                } else if (q0.s.b.f.a(fragment.getNavArgs().getJenisPemilihan(), "pkwkp")) {
                    pkwkp = true;
                }
            }
            // Any exception here, including the constructor's IllegalArgumentException for a null
            // kodeTps or jenisPemilihan, is caught and passed to m0.a.a.a.a.A, so the click does
            // not crash.
            try {
                l0.i.b.g.u(witnessFragment).navigate(new ActionWitnessToRegister(fragment.getNavArgs().getKodeTps(), fragment.getNavArgs().getJenisPemilihan(), pkwkk, pkwkp, null));
            } catch (Exception e) {
                m0.a.a.a.a.A(e, m0.d.c.h.d.a());
            }
        }

    }
}
