/*
 * Maps an error string to Boolean false when it is null or f.i(err) holds, and to true otherwise;
 * KeySetupReceiverViewModel builds hasError with it.
 */
package org.valnevex.sirekap.ui;

import l0.c.a.c.a;

import q0.x.f;

public final class ErrorNotBlankMapper<I, O> implements a {

  public static final ErrorNotBlankMapper INSTANCE = new ErrorNotBlankMapper();

  @Override
  public final Object a(Object i) {
    String err = (String) i;
    return (Boolean) (err == null || f.i(err) ? false : true);
  }
}
