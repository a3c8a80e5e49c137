/*
 * Keeps the password dialog's state in holders. isLoading starts false, password and submitResult
 * start null, and isPasswordBlank is derived from password through PasswordBlankMapper.
 * SubmitPasswordResult is a value type whose equality, hash and string form cover isSuccess and
 * errorMessage.
 */
package org.valnevex.sirekap.ui;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.activation.SecurePreferences;

import l0.i.b.g;
import l0.s.e0;
import l0.s.t;

import q0.s.b.f;

public final class PasswordDialogViewModel extends e0 {

  public final SecurePreferences encryptedSharedPreferences;
  public final Context context;
  public final t<Boolean> isLoading = new t<>(false);
  public final t<String> password = new t<>(null);
  public final LiveData<Boolean> isPasswordBlank;
  /**
   * PasswordDialogFragment observes this holder to learn the outcome of a submit.
   */
  public final t<SubmitPasswordResult> submitResult = new t<>(null);

  public static final class SubmitPasswordResult {

    public final boolean isSuccess;
    public final String errorMessage;

    public SubmitPasswordResult(boolean isSuccess, String errorMessage, int defaultsMask) {
      this.isSuccess = isSuccess;
      this.errorMessage = null;
    }

    /**
     * Stores both values as given; errorMessage may be null.
     */
    public SubmitPasswordResult(boolean isSuccess, String errorMessage) {
      this.isSuccess = isSuccess;
      this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append("SubmitPasswordResult(isSuccess=").append(this.isSuccess).append(", errorMessage=").append(this.errorMessage).append(")");
      return sb.toString();
    }

    @Override
    public int hashCode() {
      // Hash is 31 times (1 for success, 0 otherwise) plus the message hash, with null counting as
      // 0; a failure with a null message hashes to 0, and a success with a null message hashes to
      // 31.
      int result = this.isSuccess ? 1 : 0;
      String message = this.errorMessage;
      return result * 31 + (message != null ? message.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
      // Identity returns true at once; otherwise the other object must be a SubmitPasswordResult
      // with the same isSuccess and an errorMessage that f.a matches.
      if (this != other) {
        if (other instanceof SubmitPasswordResult) {
          PasswordDialogViewModel.SubmitPasswordResult result = (PasswordDialogViewModel.SubmitPasswordResult)other;
          if (this.isSuccess == result.isSuccess && f.a(this.errorMessage, result.errorMessage)) {
            return true;
          }

          return false;
        }

        return false;
      } else {
        return true;
      }
    }
  }

  public PasswordDialogViewModel(Context context,
  SecurePreferences encryptedSharedPreferences) {
    super();
    f.e(context, "context");
    f.e(encryptedSharedPreferences, "encryptedSharedPreferences");
    this.context = context;
    this.encryptedSharedPreferences = encryptedSharedPreferences;
    LiveData isPasswordBlank = g.L(password,
        PasswordBlankMapper.INSTANCE);
    f.d(isPasswordBlank, "Transformations.map(pass….isBlank() ?: false\n    }");
    this.isPasswordBlank = isPasswordBlank;
  }
}
