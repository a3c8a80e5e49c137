/*
 * Click listener whose onClick does nothing; one stateless INSTANCE is provided.
 */
package app.ui.verify.tabulation;

import android.view.View;

public final class VerifyTabulationNoOpClickListener implements View.OnClickListener {
  public static final VerifyTabulationNoOpClickListener INSTANCE = new VerifyTabulationNoOpClickListener();

  @Override
  public final void onClick(View v) {
  }
}
