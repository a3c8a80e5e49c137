/*
 * Starts an authorization-code login as soon as the activity is created. onCreate binds the layout
 * and attaches KeySetupReceiverViewModel. It reads a phone number from plain preferences and falls
 * back to encrypted ones when that value fails its checks. It then builds a request with response
 * type "code", the fixed redirect URI, the "login" and "openid" values and the phone number when
 * one was found, and hands it to authService.c with a PendingIntent aimed at KeySetupActivity.
 * When no activity can handle the request, the error is reported and the view model's errorMessage
 * gets a browser-not-found text.
 */
package org.valnevex.sirekap.ui;

import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;

import app.activation.KeySetupReceiverBase;
import app.activation.SecurePreferences;
import app.net.ServerAddress;
import app.databinding.KeySetupReceiverBinding;

import id.go.kpu.sirekap.R;

import l0.s.f0;

import q0.s.b.i_2;

public final class KeySetupReceiver extends KeySetupReceiverBase {

  public KeySetupReceiverBinding binding;
  /**
   * Built from the view-model class and the two providers in this package, which supply this
   * activity's store and default factory; getValue() is cast to KeySetupReceiverViewModel wherever
   * it is used.
   */
  public final q0.c viewModel = new f0<>(i_2.a(KeySetupReceiverViewModel.class),
      new ViewModelStoreProvider(this), new DefaultViewModelFactoryProvider(this));
  /**
   * Both preference fields are read in onCreate without a null check, so they must be assigned
   * before it runs.
   */
  public SharedPreferences sharedPreferences;
  public SecurePreferences encryptedSharedPreferences;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    KeySetupReceiverBinding _ParentBinding =
        (KeySetupReceiverBinding) l0.l.e.c(this, R.layout.activity_key_setup_receiver);
    q0.s.b.f.d(_ParentBinding, "DataBindingUtil.setConte…ivity_key_setup_receiver)");
    binding = _ParentBinding;
    _ParentBinding.setLifecycleOwner(this);
    binding.setViewModel((KeySetupReceiverViewModel) this.viewModel.getValue());
    r0.a.a.e authService = new r0.a.a.e(this);
    SharedPreferences _Prefs = sharedPreferences;
    String phone1 = _Prefs.getString("phoneNumber1", null);
    // Falls back to the encrypted copy when the plain value is null or fails the f.i, f.s or
    // length test; a value whose f.u form has 9 characters, for example, is replaced.
    if (phone1 == null || q0.x.f.i(phone1) || q0.x.f.s(phone1) == null
        || q0.x.f.u(phone1).toString().length() < 10) {
      SecurePreferences _EncryptedPrefs = encryptedSharedPreferences;
      phone1 = _EncryptedPrefs.getEncrypted("phoneNumber1", null);
    }

    try {
      r0.a.a.f serviceConfig = new r0.a.a.f(
          Uri.parse(ServerAddress.of("https://auth.example/connect/authorize")),  // authorization endpoint
          Uri.parse(ServerAddress.of("https://auth.example/connect/token"))   // token endpoint
      );
      String clientId = "YOUR_CLIENT_ID";
      Uri redirectUri = Uri.parse("org.valnevex.sirekap://oauth2redirect");
      r0.a.a.c.b builder = new r0.a.a.c.b(
          serviceConfig,
          clientId,
          "code",
          redirectUri
      );
      builder.d("login");
      // The phone number is added only when one of the two stores produced it; otherwise the
      // request is built without it.
      if (phone1 != null) {
        builder.c(phone1);
      }
      builder.e("openid");
      r0.a.a.c request = builder.a();
      // initiate the authorization request using the built request
      PendingIntent pending = PendingIntent.getActivity(this, 0, new Intent(this, KeySetupActivity.class), 0);
      authService.c(request, pending);
    } catch (ActivityNotFoundException e) {
      // Reports the wrapped exception first, then passes the localized browser-not-found text to
      // errorMessage.j, the holder that hasError is derived from.
      m0.d.c.h.d.a().c(new Exception(e));
      ((KeySetupReceiverViewModel) viewModel.getValue()).errorMessage
          .j(getString(R.string.key_setup_error_browser_not_found));
    }
  }

}
