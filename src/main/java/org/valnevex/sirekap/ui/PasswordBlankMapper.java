/*
 * Maps a password string to f.i(password), or to false when it is null; PasswordDialogViewModel
 * derives isPasswordBlank with it.
 */
package org.valnevex.sirekap.ui;

import l0.c.a.c.a;

import q0.x.f;

public final class PasswordBlankMapper<I, O> implements a {

  public static final PasswordBlankMapper INSTANCE = new PasswordBlankMapper();

  @Override
  public final Object a(Object i) {
    String password = (String) i;
    return (Boolean) (password != null ? f.i(password) : false);
  }
}
