/*
 * Base fragment that builds componentContext from injectedContext when attached and then injects
 * itself. J and K each create the context and call injectFragment only while componentContext is
 * null, so whichever runs first does the work. J also asserts that a later attach uses the same
 * activity. k returns componentContext, which is null until then, and U returns an inflater built
 * from s() wrapped in f twice.
 */
package i.a.a.a.witness.qrcode;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.activation.AutoLogoutFragment;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeFragment;

public abstract class HiltWitnessQrCodeFragment extends AutoLogoutFragment {
    public ContextWrapper componentContext;
    public boolean injected;

    public HiltWitnessQrCodeFragment() {
        this.injected = false;
    }

    @Override
    public void injectFragment() {
        // The injected flag turns repeat calls into no-ops; the cast requires this object to be a
        // WitnessQrCodeFragment, otherwise a ClassCastException is thrown.
        if (!this.injected) {
            this.injected = true;
            ((FragmentInjector) generatedComponent()).inject((WitnessQrCodeFragment) this);
        }
    }

    @Override
    public void J(Activity activity) {
        super.J(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // sameActivity stays true when no context exists yet or e.b of the existing one is this
        // activity; otherwise t receives false along with the message.
        if (!(contextWrapper == null || n0.a.a.b.c.e.b(contextWrapper) == activity)) {
            sameActivity = false;
        }
        m0.e.a.i_2.t(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = new n0.a.a.b.c.f(this.injectedContext, this);
            injectFragment();
        }
    }

    @Override
    public void K(Context context) {
        super.K(context);
        if (this.componentContext == null) {
            this.componentContext = new n0.a.a.b.c.f(this.injectedContext, this);
            injectFragment();
        }
    }

    @Override
    public Context k() {
        return this.componentContext;
    }

    @Override
    public LayoutInflater U(Bundle bundle) {
        LayoutInflater inflater = s();
        LayoutInflater wrapped = LayoutInflater.from(new n0.a.a.b.c.f(inflater, this));
        return LayoutInflater.from(new n0.a.a.b.c.f(wrapped, this));
    }
}
