/*
 * Builds a LoginViewModel from four providers, calling get on each one inside a, so every view
 * model created receives whatever the providers return at that moment rather than values fixed
 * when the factory was made. The owner argument is not used. Arguments go in the order context,
 * repository, profile repository, encrypted preferences.
 */
package app.login.wiring;

import android.content.Context;

import app.data.SirekapRepository;
import app.data.ProfileRepository;
import app.activation.SecurePreferences;

import l0.s.e0;

import org.valnevex.sirekap.ui.login.LoginViewModel;

public final class LoginViewModelFactory implements l0.p.a.b {
  public final p0.a.a<Context> contextProvider;

  public final p0.a.a<SirekapRepository> repositoryProvider;

  public final p0.a.a<ProfileRepository> sessionProvider;

  public final p0.a.a<SecurePreferences> encryptedPrefsProvider;

  public LoginViewModelFactory(p0.a.a<Context> contextProvider,
      p0.a.a<SirekapRepository> repositoryProvider,
      p0.a.a<ProfileRepository> sessionProvider,
      p0.a.a<SecurePreferences> encryptedPrefsProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.encryptedPrefsProvider = encryptedPrefsProvider;
  }

  @Override
  public e0 a(l0.s.z owner) {
    return new LoginViewModel(contextProvider.get(), repositoryProvider.get(), sessionProvider.get(), encryptedPrefsProvider.get());
  }
}
