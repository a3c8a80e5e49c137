/*
 * Creates a WitnessQrCodeViewModel from four providers. It calls each provider's get only when a
 * is invoked, so every call builds a new view model from whatever those calls return at that
 * moment.
 */
package i.a.a.a.witness.qrcode;

import android.content.Context;

import app.activation.SecurePreferences;
import app.data.ReportRepository;
import app.data.WitnessRepository2;

import l0.s.e0;
import l0.s.z;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeViewModel;

public final class WitnessQrCodeViewModelFactory implements l0.p.a.b {
    public final p0.a.a<Context> contextProvider;
    public final p0.a.a<SecurePreferences> configProvider;
    public final p0.a.a<ReportRepository> repositoryProvider;
    public final p0.a.a<WitnessRepository2> serviceProvider;

    /**
     * The parameter order is context, WitnessRepository2, ReportRepository, SecurePreferences,
     * which differs from the field declaration order. The view model constructor in a takes them
     * in this parameter order.
     */
    public WitnessQrCodeViewModelFactory(p0.a.a<Context> provider, p0.a.a<WitnessRepository2> provider2, p0.a.a<ReportRepository> provider3, p0.a.a<SecurePreferences> provider4) {
        this.contextProvider = provider;
        this.serviceProvider = provider2;
        this.repositoryProvider = provider3;
        this.configProvider = provider4;
    }

    @Override
    public e0 a(z handle) {
        return new WitnessQrCodeViewModel(this.contextProvider.get(), this.serviceProvider.get(), this.repositoryProvider.get(), this.configProvider.get());
    }
}
