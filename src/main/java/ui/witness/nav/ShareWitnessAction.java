/*
 * Callback invoked with a witness's QrCodeData. If the fragment's filter type list has a value, it
 * navigates through ActionWitnessToQrCode with the witness id and two flags. Each flag is true
 * only when the filter list holds that type and the witness has it too. For example, filter
 * [pkwkk] with a witness having both types gives isPkwkp false and isPkwkk true.
 */
package ui.witness.nav;

import app.election.form.QrCodeData;

import java.util.List;

import org.valnevex.sirekap.ui.witness.WitnessFragment;

public final class ShareWitnessAction extends q0.s.b.g implements q0.s.a.l<QrCodeData, q0.m> {
    public final WitnessFragment fragment;

    public ShareWitnessAction(WitnessFragment witnessFragment) {
        super(1);
        this.fragment = witnessFragment;
    }

    @Override
    public q0.m d(QrCodeData object) {
        QrCodeData witnessWithShare = (QrCodeData) object;
        List<String> list;
        q0.s.b.f.e(witnessWithShare, "witnessWithShare");
        int NO_ID = WitnessFragment.NO_ID;
        list = this.fragment.getViewModel().filterTypes.d();
        if (list != null) {
            m0.d.c.h.d.a().b("Click 'Saksi " + witnessWithShare.petugas.getId() + '\'');
            boolean hasQrCodePkwkp = list.contains("pkwkp") && witnessWithShare.hasType("pkwkp");
            boolean hasQrCodePkwkk = list.contains("pkwkk") && witnessWithShare.hasType("pkwkk");
            // Navigation failures are caught and passed to m0.a.a.a.a.A, and d still returns
            // q0.m.a either way.
            try {
                l0.i.b.g.u(this.fragment).navigate(new ActionWitnessToQrCode(witnessWithShare.petugas.getId(), hasQrCodePkwkp, hasQrCodePkwkk, null));
            } catch (Exception e) {
                m0.a.a.a.a.A(e, m0.d.c.h.d.a());
            }
        }
        return q0.m.a;
    }
}
