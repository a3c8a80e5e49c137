/*
 * Binds the result detail screen from five plain variables and observes no LiveData. Four Boolean
 * switches set button and icon state, and a User record fills seven text views with the user's
 * name and the TPS code, name and region names. Each setter stores its value, sets one dirty bit,
 * notifies the matching property id and requests a rebind. executeBindings takes the bits and
 * updates only the view groups whose inputs changed, adding 0x40 or 0x80 during the pass to decide
 * whether showDetail must be read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.ProgressIndicator;

import id.go.kpu.sirekap.R;

import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;
import app.election.form.User;

public class ResultDetailBinding extends ResultActionBinding {
  public static final SparseIntArray ID_MAP = new SparseIntArray();

  static {
    // Views without binding logic sit in slots 15 to 18 of 19. Slot 13 is the submit button, and
    // slots 0 to 12 and 14 are the views kept as fields below.
    ID_MAP.put(R.id.button_logout, 15);
    ID_MAP.put(R.id.card_info, 16);
    ID_MAP.put(R.id.button_copy_kode_tps, 17);
    ID_MAP.put(R.id.button_tps_detail, 18);
  }

  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout detailContainer;

  public final ProgressIndicator progressBar;

  public final ImageView secondIconView;

  public final TextView labelText;

  public final TextView valueText;

  public final TextView hintText;

  public final TextView codeText;

  public final TextView nameText;

  public final TextView statusText;

  public final TextView districtText;

  /**
   * Bits: 0x1 showLogout, 0x2 showCopy, 0x4 showSubmit, 0x8 tpsData, 0x10 showDetail, 0x20 full
   * rebind.
   */
  public long dirtyFlags = -1L;

  public ResultDetailBinding(l0.l.d bindingComponent, View root) {
    this(bindingComponent, root,
        mapBindings(bindingComponent, root, 19, null, ID_MAP));
  }

  private ResultDetailBinding(l0.l.d bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[13]
        , (android.widget.Button) bindings[17]
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[18]
        , (android.widget.LinearLayout) bindings[16]
        );
    // Of the base-class buttons only the submit button is bound, so only its tag is cleared.
    this.submitButton.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.iconView = (android.widget.ImageView) bindings[1];
    this.iconView.setTag(null);
    this.titleText = (android.widget.TextView) bindings[10];
    this.titleText.setTag(null);
    this.subtitleText = (android.widget.TextView) bindings[11];
    this.subtitleText.setTag(null);
    this.detailContainer = (android.widget.LinearLayout) bindings[12];
    this.detailContainer.setTag(null);
    this.progressBar = (com.google.android.material.progressindicator.ProgressIndicator) bindings[14];
    this.progressBar.setTag(null);
    this.secondIconView = (android.widget.ImageView) bindings[2];
    this.secondIconView.setTag(null);
    this.labelText = (android.widget.TextView) bindings[3];
    this.labelText.setTag(null);
    this.valueText = (android.widget.TextView) bindings[4];
    this.valueText.setTag(null);
    this.hintText = (android.widget.TextView) bindings[5];
    this.hintText.setTag(null);
    this.codeText = (android.widget.TextView) bindings[6];
    this.codeText.setTag(null);
    this.nameText = (android.widget.TextView) bindings[7];
    this.nameText.setTag(null);
    this.statusText = (android.widget.TextView) bindings[8];
    this.statusText.setTag(null);
    this.districtText = (android.widget.TextView) bindings[9];
    this.districtText.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      dirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Variables are read into locals once at the start, so each value is fetched one time per
    // pass.
    java.lang.Boolean showLogout = mShowLogout;
    java.lang.Boolean showCopy = mShowCopy;
    java.lang.Boolean showSubmit = mShowSubmit;
    User tpsData = mTpsData;
    java.lang.Boolean showDetail = mShowDetail;
    // 0x31 is showLogout, showDetail or full rebind, which are the inputs of the submit enabled
    // state.
    long enabledDirty = dirtyFlags & 0x31L;
    boolean disabled = false;
    boolean notShowLogout;
    if (enabledDirty != 0) {
      // A null showLogout unboxes to false, so notShowLogout is true.
      notShowLogout = !ViewDataBinding.safeUnbox(showLogout);
      if (enabledDirty != 0) {
        // 0x80: showDetail has to be read, 0x40: it does not
        if (notShowLogout) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
    } else {
      notShowLogout = false;
    }
    // 0x22 is showCopy or full rebind.
    long copyDirty = 0x22L & dirtyFlags;
    boolean notShowCopy;
    if (copyDirty != 0) {
      // A null showCopy counts as false, so the detail container receives true.
      notShowCopy = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(showCopy));
    } else {
      notShowCopy = false;
    }
    // 0x24 is showSubmit or full rebind.
    long submitDirty = dirtyFlags & 0x24L;
    boolean showSubmitValue;
    boolean notShowSubmit;
    if (submitDirty != 0) {
      showSubmitValue = ViewDataBinding.safeUnbox(showSubmit);
      notShowSubmit = ViewDataBinding.safeUnbox(!showSubmitValue);
    } else {
      showSubmitValue = false;
      notShowSubmit = false;
    }
    // 0x28 is tpsData or full rebind. A null User, or a User without a tps, yields null for every
    // text, so all seven views are set to null rather than left unchanged.
    long tpsDirty = dirtyFlags & 0x28L;
    String fullName;
    String tpsName;
    String tpsCode;
    String provinsiName;
    String kecamatanName;
    String kabupatenName;
    String kelurahanName;
    if (tpsDirty != 0) {
      Tps tps;
      if (tpsData != null) {
        tps = tpsData.tps;
        fullName = tpsData.fullName;
      } else {
        fullName = null;
        tps = null;
      }
      Provinsi provinsi;
      Kelurahan kelurahan;
      Kecamatan kecamatan;
      Kabupaten kabupaten;
      if (tps != null) {
        provinsi = tps.getProvinsi();
        kecamatan = tps.getKecamatan();
        kabupaten = tps.getKabupaten();
        tpsName = tps.name;
        tpsCode = tps.code;
        kelurahan = tps.kelurahan;
      } else {
        tpsName = null;
        tpsCode = null;
        kelurahan = null;
        provinsi = null;
        kecamatan = null;
        kabupaten = null;
      }
      provinsiName = provinsi != null ? provinsi.name : null;
      kecamatanName = kecamatan != null ? kecamatan.name : null;
      kabupatenName = kabupaten != null ? kabupaten.name : null;
      kelurahanName = kelurahan != null ? kelurahan.name : null;
    } else {
      tpsName = null;
      tpsCode = null;
      fullName = null;
      kelurahanName = null;
      provinsiName = null;
      kecamatanName = null;
      kabupatenName = null;
    }
    // showDetail is read only when logout is hidden (0x80); otherwise notShowDetail stays false.
    boolean notShowDetail = (dirtyFlags & 0x80L) != 0 ? !ViewDataBinding.safeUnbox(showDetail) : false;
    long enabledDirty2 = dirtyFlags & 0x31L;
    boolean submitEnabled;
    if (enabledDirty2 != 0) {
      // submitEnabled is true only when both showLogout and showDetail are false or null. Example:
      // showLogout null and showDetail false give 0x80, notShowDetail true and submitEnabled true;
      // showLogout true gives 0x40 and false.
      submitEnabled = notShowLogout ? notShowDetail : disabled;
    } else {
      submitEnabled = false;
    }
    if (submitDirty != 0) {
      // The submit button, second icon and hint get notShowSubmit, while the first icon and value
      // text get showSubmitValue, so the two groups always receive opposite flags. A null
      // showSubmit counts as false.
      m0.e.a.i_2.A0(this.submitButton, notShowSubmit);
      m0.e.a.i_2.A0(this.iconView, showSubmitValue);
      m0.e.a.i_2.A0(this.secondIconView, notShowSubmit);
      m0.e.a.i_2.A0(this.valueText, showSubmitValue);
      m0.e.a.i_2.A0(this.hintText, notShowSubmit);
    }
    if (enabledDirty2 != 0) {
      // The progress bar receives the same submitEnabled value as the button's enabled state.
      this.submitButton.setEnabled(submitEnabled);
      m0.e.a.i_2.A0(this.progressBar, submitEnabled);
    }
    if (tpsDirty != 0) {
      // Title and subtitle show the kabupaten and provinsi names and the label shows the user's
      // full name; the rest show the TPS code, the TPS name, the kelurahan and the kecamatan.
      l0.i.b.g.f0(this.titleText, kabupatenName);
      l0.i.b.g.f0(this.subtitleText, provinsiName);
      l0.i.b.g.f0(this.labelText, fullName);
      l0.i.b.g.f0(this.codeText, tpsCode);
      l0.i.b.g.f0(this.nameText, tpsName);
      l0.i.b.g.f0(this.statusText, kelurahanName);
      l0.i.b.g.f0(this.districtText, kecamatanName);
    }
    if (copyDirty != 0) {
      m0.e.a.i_2.A0(this.detailContainer, notShowCopy);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setShowLogout(java.lang.Boolean ShowLogout) {
    this.mShowLogout = ShowLogout;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Each setter's property id equals the id setVariable dispatches on: 17 logout, 18 detail, 22
    // copy, 24 submit, 49 tpsData.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setShowDetail(java.lang.Boolean ShowDetail) {
    this.mShowDetail = ShowDetail;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public void setShowCopy(java.lang.Boolean ShowCopy) {
    this.mShowCopy = ShowCopy;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public void setShowSubmit(java.lang.Boolean ShowSubmit) {
    this.mShowSubmit = ShowSubmit;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setTpsData(User TpsData) {
    this.mTpsData = TpsData;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 32 is the full-rebind bit 0x20, which every mask in executeBindings includes.
      dirtyFlags = 32L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (variableId == 17) {
      setShowLogout((java.lang.Boolean) variable);
    } else if (variableId == 18) {
      setShowDetail((java.lang.Boolean) variable);
    } else if (variableId == 22) {
      setShowCopy((java.lang.Boolean) variable);
    } else if (variableId == 24) {
      setShowSubmit((java.lang.Boolean) variable);
    } else if (variableId == 49) {
      setTpsData((User) variable);
    } else {
      // Unknown ids return false without touching any field.
      return false;
    }
    return true;
  }
}
