package app.settings;

import android.content.DialogInterface;
import android.view.View;

import app.election.form.ElectionWithRelation;

import id.go.kpu.sirekap.R;

import java.util.Collection;
import java.util.List;

import org.valnevex.sirekap.ui.settings.SettingsFragment;
import org.valnevex.sirekap.ui.settings.SettingsViewModel;

/**
 * Asks the user to confirm a data reset, then turns the view model's current election list into a
 * ResetDataModel on resetRequest. Yes with a non-empty list sends that list with a null second
 * argument and 2. Yes with a null or empty list sends q0.o.e.e with a fixed message saying this
 * TPS has no election data. Cancel uses a shared listener that does nothing.
 */
public final class ResetDataClickListener implements View.OnClickListener {
  public final SettingsFragment fragment;

  @Override
  public final void onClick(View view) {
    m0.d.a.c.n.b dialog = new m0.d.a.c.n.b(this.fragment.r0());
    String dialogTitle = this.fragment.B(R.string.dialog_reset_data_title);
    dialog.setTitle(dialogTitle);
    String dialogMessage = this.fragment.B(R.string.dialog_reset_data_message);
    dialog.setMessage(dialogMessage);
    String string = this.fragment.x().getString(R.string.action_cancel);
    DialogInterface.OnClickListener cancelListener = ResetDataClickListener.ResetCancelListener.INSTANCE;

    // The cancel button goes in through c(...) and the confirm button through e(...).
    dialog.c(string, cancelListener);

    dialog.e(this.fragment.x().getString(R.string.action_yes), new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialogInterface, int which) {
        final SettingsViewModel vm = ResetDataClickListener.this.fragment.getSettingsViewModel();

        // The list is read here for the empty check and read again on the next branch. The second
        // read is checked for null on its own, so if it comes back null, no request is sent.
        Collection elections = vm.elections.d();
        if (elections != null && !elections.isEmpty()) {
          List<ElectionWithRelation> reset = vm.elections.d();
          if (reset != null) {
            vm.resetRequest.j(new SettingsViewModel.ResetDataModel(reset, null, 2));
          }
        } else {
          // A null list and an empty list both land here and produce the same message.
          vm.resetRequest.j(new SettingsViewModel.ResetDataModel(q0.o.e.e, "Tidak ada data pemilihan di TPS ini"));
        }
      }
    });
    dialog.b();
  }

  public ResetDataClickListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static final class ResetCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    public static final ResetCancelListener INSTANCE = new ResetCancelListener();
  }
}
