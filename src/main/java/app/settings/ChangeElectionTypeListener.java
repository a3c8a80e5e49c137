/*
 * Lets the user pick one of four election types (normal, PSU ulangan, PSU susulan, PSU lanjutan)
 * in a single-choice dialog. The dialog preselects the entry that matches the view model's
 * electionType code and copies each tap into electionTypeSelection. On OK it reads
 * electionTypeLabel: "R" is saved at once, while any other non-null code first opens a
 * confirmation dialog. That dialog names the short description for "U", "S" or "L", and only its
 * Yes button calls persistSelection. The Cancel buttons in both dialogs use shared listeners that
 * do nothing.
 */
package app.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import id.go.kpu.sirekap.R;

import org.valnevex.sirekap.ui.settings.SettingsFragment;
import org.valnevex.sirekap.ui.settings.SettingsViewModel;

public final class ChangeElectionTypeListener implements View.OnClickListener {
  /**
   * Supplies the strings, the context and the SettingsViewModel for both dialogs.
   */
  public final SettingsFragment fragment;

  @Override
  public final void onClick(View view0) {
    String optionNormal = this.fragment.B(R.string.election_type_normal_description);
    String optionPsuUlangan = this.fragment.B(R.string.election_type_psu_ulangan_description);
    String optionPsuSusulan = this.fragment.B(R.string.election_type_psu_susulan_description);
    String optionPsuLanjutan = this.fragment.B(R.string.election_type_psu_lanjutan_description);
    // Read once, when the button is clicked, and used only to choose which entry starts selected.
    String label = (String) this.fragment.getSettingsViewModel().electionType.d();
    int selectedIndex = 0;
    if (label != null) {
      // A one-character string's hashCode equals its char code, so "L" gives 76, "S" 83 and "U"
      // 85, and the equals checks rule out other strings with the same hash. For example, "S"
      // hashes to 83, matches, and gives index 2, the PSU susulan entry. Null, "R" and any other
      // code keep index 0, the normal entry.
      int i = label.hashCode();
      if (i != 76) {
        if (i != 83) {
          if (i == 85 && label.equals("U")) {
            selectedIndex = 1;
          }
        } else if (label.equals("S")) {
          selectedIndex = 2;
        }
      } else if (label.equals("L")) {
        selectedIndex = 3;
      }
    }
    // The selection is written before the dialog opens, so pressing OK without a tap still acts on
    // the preselected entry.
    this.fragment.getSettingsViewModel().electionTypeSelection.j(Integer.valueOf(selectedIndex));
    m0.d.a.c.n.b dialog = new m0.d.a.c.n.b(this.fragment.r0());
    dialog.setTitle(this.fragment.B(R.string.change_election_type_dialog_title));
    String string = this.fragment.x().getString(R.string.action_cancel);
    ElectionDialogCancelListener cancelListener = ElectionDialogCancelListener.INSTANCE;
    dialog.setNeutralButton(string, cancelListener);
    DialogInterface.OnClickListener okListener = new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialog, int which) {
        SettingsViewModel vm = ChangeElectionTypeListener.this.fragment.getSettingsViewModel();
        // OK reads electionTypeLabel, not electionType or electionTypeSelection; a null value
        // makes OK do nothing.
        String typeValue = (String) vm.electionTypeLabel.d();
        if (typeValue != null) {
          // "R" is saved right away, other types ask for confirmation first
          if (q0.s.b.f.a(typeValue, "R")) {
            vm.persistSelection();
            return;
          }

          Context context = ChangeElectionTypeListener.this.fragment.r0();
          String badge;

          label:
          {
            // This mapping (U=0, S=1, L=2) picks a short description and does not follow the
            // option positions used for preselection.
            byte typeIndex = -1;
            switch (typeValue.hashCode()) {
              case 76:
                if (!typeValue.equals("L")) {
                  typeIndex = -1;
                } else {
                  typeIndex = 2;
                }
                break;
              case 83:
                if (!typeValue.equals("S")) {
                  typeIndex = -1;
                } else {
                  typeIndex = 1;
                }
                break;
              case 85:
                if (!typeValue.equals("U")) {
                  typeIndex = -1;
                } else {
                  typeIndex = 0;
                }
                break;
              default:
                typeIndex = -1;
            }

            String value;
            switch (typeIndex) {
              case 0:
                value = context.getString(R.string.election_type_psu_ulangan_description_short);
                badge = value;
                break label;
              case 1:
                value = context.getString(R.string.election_type_psu_susulan_description_short);
                badge = value;
                break label;
              case 2:
                value = context.getString(R.string.election_type_psu_lanjutan_description_short);
                badge = value;
                break label;
              default:
                // Any code other than U, S or L still opens the confirmation, with an empty badge
                // in its message.
                badge = "";
            }
          }
          m0.d.a.c.n.b confirmDialog = new m0.d.a.c.n.b(ChangeElectionTypeListener.this.fragment.r0());
          confirmDialog.setMessage(ChangeElectionTypeListener.this.fragment
                  .C(R.string.change_election_type_confirmation_dialog_message, badge));
          ConfirmCancelListener cl = ConfirmCancelListener.INSTANCE;
          confirmDialog.setNegativeButton(R.string.action_cancel, cl);
          confirmDialog.d(R.string.action_yes, new DialogInterface.OnClickListener() {
            @Override
            public final void onClick(DialogInterface dialog, int which) {
              SettingsViewModel vm = ChangeElectionTypeListener.this.fragment.getSettingsViewModel();
              vm.persistSelection();
            }
          });
          // The confirmation is built and shown only after OK on a code other than "R".
          confirmDialog.b();
        }
      }
    };
    dialog.e(this.fragment.x().getString(R.string.action_ok), okListener);
    // The order of this array must match the indices chosen above for preselection and the
    // positions stored by selectionListener.
    String[] options = new String[]{optionNormal, optionPsuUlangan, optionPsuSusulan, optionPsuLanjutan};

    DialogInterface.OnClickListener selectionListener = new DialogInterface.OnClickListener() {
      @Override
      public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped position, 0 to 3, stored unchanged.
        ChangeElectionTypeListener.this.fragment
                .getSettingsViewModel().electionTypeSelection.j(which);
      }
    };

    dialog.setSingleChoiceItems(options, selectedIndex, selectionListener);
    dialog.b();
  }

  public ChangeElectionTypeListener(SettingsFragment fragment) {
    this.fragment = fragment;
  }

  public static final class ConfirmCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    public static final ConfirmCancelListener INSTANCE = new ConfirmCancelListener();
  }

  public static final class ElectionDialogCancelListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }

    public static final ElectionDialogCancelListener INSTANCE = new ElectionDialogCancelListener();
  }
}
