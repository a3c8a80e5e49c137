/*
 * Abstract type with no members that joins the injector and entry-point interfaces of the feature
 * screens with two n0 interfaces. These cover the activation dialogs, dashboard actions, login, C1
 * capture, preview and sending, settings, verification, and the witness, QR code and register
 * screens. Any concrete subclass must supply every method these interfaces leave abstract, so each
 * interface added here adds to that subclass's work.
 */
package app.base;

import app.activation.AccessCodeDialogInjector;
import app.activation.FragmentInjector;
import app.activation.PasswordDialogInjector;
import app.capture.CaptureC1Callback;
import app.login.wiring.LoginEmailInjector;
import app.login.wiring.LoginPinInjector;
import app.login.wiring.LoginTpsInjector;
import preview.c1.PreviewC1Listener;
import app.sendc1.SendC1Listener;
import app.settings.SettingsEntryPoint;
import app.ui.verify.administration.di.AdministrationFragmentBinder;
import app.ui.verify.tabulation.VerifyTabulationFragmentConsumer;
import app.verify.wizard.ui.VerifyWizardComponent;
import ui.witness.nav.WitnessFragmentInjector;

import n0.a.b.a;

abstract public class FeatureMixin
        implements n0.a.a.b.b.b, a,
        AccessCodeDialogInjector, FragmentInjector,
        PasswordDialogInjector, CaptureC1Callback,
        app.dashboard.actions.FragmentInjector, LoginEmailInjector,
        LoginPinInjector, LoginTpsInjector,
        PreviewC1Listener, SendC1Listener,
        SettingsEntryPoint,
        AdministrationFragmentBinder,
        VerifyTabulationFragmentConsumer,
        VerifyWizardComponent,
        WitnessFragmentInjector,
        i.a.a.a.witness.qrcode.FragmentInjector,
        app.witness.register.ui.FragmentInjector { }
