/*
 * Builds a WitnessViewModel from a WitnessRepository2 and a ReportRepository. Each is fetched from
 * its provider on every call to a, not stored in the factory.
 */
package ui.witness.nav;

import app.data.ReportRepository;
import app.data.WitnessRepository2;

import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.witness.WitnessViewModel;

public final class WitnessViewModelFactory implements l0.p.a.b {
    /**
     * Supplies the ReportRepository that a passes as the second WitnessViewModel constructor
     * argument.
     */
    public final p0.a.a<ReportRepository> userRepositoryProvider;
    public final p0.a.a<WitnessRepository2> witnessRepositoryProvider;

    public WitnessViewModelFactory(p0.a.a<WitnessRepository2> witnessRepositoryProvider, p0.a.a<ReportRepository> userRepositoryProvider) {
        this.witnessRepositoryProvider = witnessRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public e0 a(z handle) {
        return new WitnessViewModel(this.witnessRepositoryProvider.get(), this.userRepositoryProvider.get());
    }
}
