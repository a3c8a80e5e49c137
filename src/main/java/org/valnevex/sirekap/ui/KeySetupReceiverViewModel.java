/*
 * Holds the key-setup error text in errorMessage, which starts as null, and exposes hasError,
 * derived from it through ErrorNotBlankMapper so that null text reads false.
 */
package org.valnevex.sirekap.ui;

import androidx.lifecycle.LiveData;

import l0.i.b.g;
import l0.s.e0;
import l0.s.t;

public final class KeySetupReceiverViewModel extends e0 {

  public final t<String> errorMessage = new t<>(null);
  public final LiveData<Boolean> hasError;

  public KeySetupReceiverViewModel() {
    LiveData<Boolean> errorNotBlank = g.L(errorMessage,
        ErrorNotBlankMapper.INSTANCE);
    q0.s.b.f.d(errorNotBlank, "Transformations.map(error…!it.isNullOrBlank()\n    }");
    hasError = errorNotBlank;
  }
}
