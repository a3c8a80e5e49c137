/*
 * Binds the witness QR code screen to its view model by observing each view model LiveData under a
 * fixed local id, where a change sets that id's bit in dirtyFlags. The constructor and
 * invalidateAll set bit 0x4000, and setViewModel sets bit 0x2000; each then calls requestRebind,
 * which later runs executeBindings. executeBindings takes and clears the flags under the lock and
 * recomputes only the expression groups whose masks meet those bits. It also ORs branch bits into
 * its local copy to decide which nested values it needs, then passes each result with its target
 * view to the static methods A0, f0 and s1. Views are looked up once, in the constructor, through
 * mapBindings and VIEW_INDEXES.
 */
package app.databinding;

import android.graphics.Bitmap;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.ProgressIndicator;

import org.valnevex.sirekap.ui.witness.qrCode.WitnessQrCodeViewModel;

import app.election.form.Candidate;
import app.election.form.Petugas;
import app.election.form.QrCodeData;
import app.election.form.QrCodeOption;
import app.live.CombinedLiveData;
import id.go.kpu.sirekap.R;

public class WitnessQrCodeBindingImpl extends WitnessQrCodeBinding {

    // Views that have no bindings, mapped to their index in the layout
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    public final ConstraintLayout rootLayout;
    /**
     * Always read and written inside synchronized (this). executeBindings() clears it in one step, so no change
     * is lost between passes.
     */
    public long dirtyFlags;
    /**
     * Each view field is taken from a fixed slot of the mapBindings array in the constructor, so
     * the slot number, not the field order, ties a field to its view.
     */
    public final ProgressIndicator loadingIndicator;
    public final TextView gubernurUrlText;
    public final MaterialCardView gubernurUrlCard;
    public final ProgressIndicator copyProgressIndicator;
    public final LinearLayout gubernurShareSection;
    public final MaterialCardView unzipWarningCard;
    public final TextView gubernurWarningText;
    public final LinearLayout warningSection;
    public final TextView warningText;
    public final ScrollView contentScroll;
    public final LinearLayout instructionsContainer;
    public final View gubernurDivider;
    public final LinearLayout gubernurWarningSection;
    public final TextView gubernurInstructionText;
    public final LinearLayout walkotShareSection;
    public final TextView unzipUrlText;
    public final MaterialCardView walkotUrlCard;
    public final TextView walkotWarningText;
    public final TextView walkotShareLabel;
    public final LinearLayout walkotShareRow;
    public final MaterialCardView gubernurCopyCard;
    public final TextView walkotWarningMessage;
    public final LinearLayout walkotInstructionContainer;
    public final View walkotDivider;
    public final LinearLayout gubernurCopyRow;
    public final TextView instructionText;
    public final LinearLayout walkotCopyRow;
    public final ImageView qrCodeImage;
    public final MaterialCardView gubernurQrCard;
    public final TextView copyUrlText;
    public final TextView shareUrlText;
    public final TextView qrCodeTitleText;
    public final TextView qrCodeSubtitleText;
    public final TextView qrCodeDescriptionText;
    public final LinearLayout qrCodeContainer;

    /**
     * Builds the 45-slot view array for root, placing the four id-mapped buttons through
     * VIEW_INDEXES, and hands it to the private constructor.
     */
    public WitnessQrCodeBindingImpl(l0.l.d bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, null, VIEW_INDEXES));
    }

    /**
     * Casts each slot to its view type, so slot order must match the layout that mapBindings
     * walked, and a wrong slot fails here with a ClassCastException. The superclass receives the
     * four id-mapped buttons (slots 41–44) and five more views as its own fields.
     */
    private WitnessQrCodeBindingImpl(l0.l.d bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observed fields: local ids 0–12 in onFieldChange() and in the updateLiveDataRegistration(n, ...)
        // calls in executeBindings().
        super(bindingComponent, root, 13, (Button) bindings[42], (Button) bindings[44], (Button) bindings[41], (Button) bindings[43], (Button) bindings[12], (MaterialCardView) bindings[18], (MaterialCardView) bindings[26], (MaterialCardView) bindings[39], (ImageView) bindings[25]);
        // A temporary all-bits value while the views are wired; the synchronized block below
        // overwrites it before the first rebind is requested.
        this.dirtyFlags = -1;
        // firstButton through fourthButton and previewImage are superclass fields, filled by the
        // super call above, and their tags are cleared here like those of the views taken below.
        this.firstButton.setTag((Object) null);
        this.secondButton.setTag((Object) null);
        this.thirdButton.setTag((Object) null);
        this.fourthButton.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.loadingIndicator = (ProgressIndicator) bindings[1];
        this.loadingIndicator.setTag((Object) null);
        this.gubernurUrlText = (TextView) bindings[10];
        this.gubernurUrlText.setTag((Object) null);
        this.gubernurUrlCard = (MaterialCardView) bindings[11];
        this.gubernurUrlCard.setTag((Object) null);
        this.copyProgressIndicator = (ProgressIndicator) bindings[13];
        this.copyProgressIndicator.setTag((Object) null);
        this.gubernurShareSection = (LinearLayout) bindings[14];
        this.gubernurShareSection.setTag((Object) null);
        this.unzipWarningCard = (MaterialCardView) bindings[15];
        this.unzipWarningCard.setTag((Object) null);
        this.gubernurWarningText = (TextView) bindings[16];
        this.gubernurWarningText.setTag((Object) null);
        this.warningSection = (LinearLayout) bindings[17];
        this.warningSection.setTag((Object) null);
        this.warningText = (TextView) bindings[19];
        this.warningText.setTag((Object) null);
        this.contentScroll = (ScrollView) bindings[2];
        this.contentScroll.setTag((Object) null);
        this.instructionsContainer = (LinearLayout) bindings[20];
        this.instructionsContainer.setTag((Object) null);
        this.gubernurDivider = (View) bindings[21];
        this.gubernurDivider.setTag((Object) null);
        this.gubernurWarningSection = (LinearLayout) bindings[22];
        this.gubernurWarningSection.setTag((Object) null);
        this.gubernurInstructionText = (TextView) bindings[23];
        this.gubernurInstructionText.setTag((Object) null);
        this.walkotShareSection = (LinearLayout) bindings[24];
        this.walkotShareSection.setTag((Object) null);
        this.unzipUrlText = (TextView) bindings[27];
        this.unzipUrlText.setTag((Object) null);
        this.walkotUrlCard = (MaterialCardView) bindings[28];
        this.walkotUrlCard.setTag((Object) null);
        this.walkotWarningText = (TextView) bindings[29];
        this.walkotWarningText.setTag((Object) null);
        this.walkotShareLabel = (TextView) bindings[3];
        this.walkotShareLabel.setTag((Object) null);
        this.walkotShareRow = (LinearLayout) bindings[30];
        this.walkotShareRow.setTag((Object) null);
        this.gubernurCopyCard = (MaterialCardView) bindings[31];
        this.gubernurCopyCard.setTag((Object) null);
        this.walkotWarningMessage = (TextView) bindings[32];
        this.walkotWarningMessage.setTag((Object) null);
        this.walkotInstructionContainer = (LinearLayout) bindings[33];
        this.walkotInstructionContainer.setTag((Object) null);
        this.walkotDivider = (View) bindings[34];
        this.walkotDivider.setTag((Object) null);
        this.gubernurCopyRow = (LinearLayout) bindings[35];
        this.gubernurCopyRow.setTag((Object) null);
        this.instructionText = (TextView) bindings[36];
        this.instructionText.setTag((Object) null);
        this.walkotCopyRow = (LinearLayout) bindings[37];
        this.walkotCopyRow.setTag((Object) null);
        this.qrCodeImage = (ImageView) bindings[38];
        this.qrCodeImage.setTag((Object) null);
        this.gubernurQrCard = (MaterialCardView) bindings[4];
        this.gubernurQrCard.setTag((Object) null);
        this.copyUrlText = (TextView) bindings[40];
        this.copyUrlText.setTag((Object) null);
        this.shareUrlText = (TextView) bindings[5];
        this.shareUrlText.setTag((Object) null);
        this.qrCodeTitleText = (TextView) bindings[6];
        this.qrCodeTitleText.setTag((Object) null);
        this.qrCodeSubtitleText = (TextView) bindings[7];
        this.qrCodeSubtitleText.setTag((Object) null);
        this.qrCodeDescriptionText = (TextView) bindings[8];
        this.qrCodeDescriptionText.setTag((Object) null);
        this.qrCodeContainer = (LinearLayout) bindings[9];
        this.qrCodeContainer.setTag((Object) null);
        this.previewImage.setTag((Object) null);
        // Stores this binding under R.id.dataBinding on the root, which is where
        // DataBindingUtil.getBinding(root) looks for it.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 set above with only the initial-pass bit 0x4000. Every block mask in executeBindings()
        // includes 0x4000, so the first pass evaluates and applies every expression.
        synchronized (this) {
            this.dirtyFlags = 16384L;
        }
        // Schedules the first pass instead of running it inside the constructor;
        // hasPendingBindings() stays true until that pass clears the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A bit from a LiveData change, setViewModel or invalidateAll all count as pending, and
        // only executeBindings() clears them.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local. When it is null, every LiveData below is null, each
        // updateLiveDataRegistration call drops its old observer, and safeUnbox turns every flag
        // to false.
        WitnessQrCodeViewModel viewModel = this.viewModel;
        // Always null; it is the fallback for isDataVisible at the dataHidden step, so safeUnbox
        // yields false there when the view model is absent.
        Boolean dataVisibleDefault = null;
        Bitmap qrBitmapPkwkk = null;
        boolean pkwkkNotSaved = false;
        boolean provinceZipped = false;
        String petugasCandidateNumber = null;
        Bitmap qrBitmapPkwkp = null;
        boolean qrBitmapPkwkpMissing = false;
        String petugasName = null;
        boolean petugasNotRegistered = false;
        boolean pkwkkEnabled = false;
        boolean pkwkpNotSaved = false;
        String candidateName = null;
        boolean qrBitmapPkwkkMissing = false;
        boolean notLoading = false;
        boolean pkwkkDisabled = false;
        String walkotUnzippedWarning = null;
        boolean notSyncing = false;
        String qrPayloadPkwkp = null;
        String petugasVillage = null;
        boolean pkwkpDisabled = false;
        boolean kotaKabZipped = false;
        boolean petugasNotVerified = false;
        String gubernurWarning = null;
        String walkotInstruction = null;
        String gubernurInstruction = null;
        String qrPayloadPkwkk = null;
        boolean qrPayloadPkwkkMissing = false;
        String petugasHeader = null;
        String gubernurUnzippedWarning = null;
        boolean qrPayloadPkwkpMissing = false;
        boolean petugasActive = false;
        boolean loading = false;
        String walkotWarning = null;
        boolean pkwkpEnabled = false;
        boolean candidateMissing = false;
        boolean qrCodesNotReady = false;
        // Bits 0–14 are all the flags set from outside this method (LiveData ids 0–12, the view
        // model 0x2000, full refresh 0x4000); if none is set, no value is read or written.
        if ((dirtyFlags & 0x7fff) != 0) {
            // Group for the pkwkk payload: mask 0x6001 is id 0 plus the view model and
            // full-refresh bits. Every group follows this shape: re-register the LiveData under
            // its id, read its value, and derive flags, with a null LiveData or value giving null
            // or false.
            if ((dirtyFlags & 0x6001) != 0) {
                LiveData<String> liveDataQrPayloadPkwkk = viewModel != null ? viewModel.qrPayloadPkwkk : null;
                updateLiveDataRegistration(0, liveDataQrPayloadPkwkk);
                if (liveDataQrPayloadPkwkk != null) {
                    qrPayloadPkwkk = liveDataQrPayloadPkwkk.getValue();
                }
                qrPayloadPkwkkMissing = qrPayloadPkwkk == null;
            }
            // Mask 24706 is 0x6082, which covers isSyncing (bit 1), isDataVisible (bit 7), the
            // view model and full refresh. isDataVisible is read only later under bit 20, so a
            // change to it must bring this group back in to decide whether that read happens.
            if ((dirtyFlags & 24706) != 0) {
                LiveData<Boolean> isSyncing = viewModel != null ? viewModel.isSyncing : null;
                updateLiveDataRegistration(1, isSyncing);
                notSyncing = !ViewDataBinding.safeUnbox(isSyncing != null ? isSyncing.getValue() : null);
                if ((dirtyFlags & 24706) != 0) {
                    // Bit 20 (1048576) is set when not syncing, else bit 19. Only bit 20 is tested
                    // below, where it gates reading isDataVisible; while syncing, copyEnabled is
                    // false whatever isDataVisible holds.
                    dirtyFlags |= notSyncing ? 1048576 : 524288;
                }
            }
            // Mask 24580 is 0x6004, for the pkwkp bitmap (id 2); the bitmap and its missing flag
            // go to qrCodeImage at the end.
            if ((dirtyFlags & 24580) != 0) {
                LiveData<Bitmap> liveDataQrBitmapPkwkp = viewModel != null ? viewModel.qrBitmapPkwkp : null;
                updateLiveDataRegistration(2, liveDataQrBitmapPkwkp);
                if (liveDataQrBitmapPkwkp != null) {
                    qrBitmapPkwkp = liveDataQrBitmapPkwkp.getValue();
                }
                qrBitmapPkwkpMissing = qrBitmapPkwkp == null;
            }
            // Mask 24648 is 0x6048. isKotaKabZipped (id 3) and pkwkpSaved (id 6) share one group
            // because both walkot results below combine the two.
            if ((dirtyFlags & 24648) != 0) {
                LiveData<Boolean> liveDataIsKotaKabZipped = viewModel != null ? viewModel.isKotaKabZipped : null;
                LiveData liveDataPkwkpSaved = viewModel != null ? viewModel.pkwkpSaved : null;
                updateLiveDataRegistration(3, liveDataIsKotaKabZipped);
                updateLiveDataRegistration(6, liveDataPkwkpSaved);
                Boolean kotaKabZippedValue = liveDataIsKotaKabZipped != null ? liveDataIsKotaKabZipped.getValue() : null;
                Boolean pkwkpSavedValue = liveDataPkwkpSaved != null ? (Boolean) liveDataPkwkpSaved.getValue() : null;
                kotaKabZipped = ViewDataBinding.safeUnbox(kotaKabZippedValue);
                boolean pkwkpSaved = ViewDataBinding.safeUnbox(pkwkpSavedValue);
                if ((dirtyFlags & 24648) != 0) {
                    dirtyFlags |= kotaKabZipped ? 274877906944L : 137438953472L;
                }
                pkwkpNotSaved = !pkwkpSaved;
                if ((dirtyFlags & 24648) != 0) {
                    // Bit 22 is set when pkwkp is not saved, else bit 21. Bit 21 gates
                    // kotaKabNotZipped below, which is needed only when pkwkp is saved, since an
                    // unsaved pkwkp already makes showWalkotShareRow true.
                    dirtyFlags |= pkwkpNotSaved ? 4194304 : 2097152;
                }
            }
            // Mask 24592 is 0x6010, for the pkwkp payload (id 4), which feeds fourthButton and
            // copyUrlText.
            if ((dirtyFlags & 24592) != 0) {
                LiveData<String> liveDataQrPayloadPkwkp = viewModel != null ? viewModel.qrPayloadPkwkp : null;
                updateLiveDataRegistration(4, liveDataQrPayloadPkwkp);
                if (liveDataQrPayloadPkwkp != null) {
                    qrPayloadPkwkp = liveDataQrPayloadPkwkp.getValue();
                }
                qrPayloadPkwkpMissing = qrPayloadPkwkp == null;
            }
            // Mask 24608 is 0x6020, for the pkwkk bitmap (id 5), which ends up on previewImage.
            if ((dirtyFlags & 24608) != 0) {
                LiveData<Bitmap> liveDataQrBitmapPkwkk = viewModel != null ? viewModel.qrBitmapPkwkk : null;
                updateLiveDataRegistration(5, liveDataQrBitmapPkwkk);
                if (liveDataQrBitmapPkwkk != null) {
                    qrBitmapPkwkk = liveDataQrBitmapPkwkk.getValue();
                }
                qrBitmapPkwkkMissing = qrBitmapPkwkk == null;
            }
            // Mask 24832 is 0x6100, for isLoading (id 8). A null value counts as not loading, and
            // boxing then unboxing !loading leaves it unchanged, so notLoading is always the
            // opposite of loading.
            if ((dirtyFlags & 24832) != 0) {
                LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(8, isLoading);
                loading = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!loading);
            }
            // Mask 29184 is 0x7200. pkwkkSaved (id 9) and isProvinceZipped (id 12) form the
            // gubernur counterpart of the walkot group above.
            if ((dirtyFlags & 29184) != 0) {
                LiveData pkwkkSaved = null;
                LiveData<Boolean> isProvinceZipped = null;
                if (viewModel != null) {
                    pkwkkSaved = viewModel.pkwkkSaved;
                    isProvinceZipped = viewModel.isProvinceZipped;
                }
                updateLiveDataRegistration(9, pkwkkSaved);
                updateLiveDataRegistration(12, isProvinceZipped);
                Boolean pkwkkSavedValue = pkwkkSaved != null ? (Boolean) pkwkkSaved.getValue() : null;
                Boolean provinceZippedValue = isProvinceZipped != null ? isProvinceZipped.getValue() : null;
                boolean pkwkkSavedFlag = ViewDataBinding.safeUnbox(pkwkkSavedValue);
                provinceZipped = ViewDataBinding.safeUnbox(provinceZippedValue);
                if ((dirtyFlags & 29184) != 0) {
                    dirtyFlags |= provinceZipped ? 262144 : 131072;
                }
                pkwkkNotSaved = !pkwkkSavedFlag;
                if ((dirtyFlags & 29184) != 0) {
                    // Bit 24 is set when pkwkk is not saved, else bit 23; bit 23 gates
                    // provinceNotZipped, which showWarningSection needs only when pkwkk is saved.
                    dirtyFlags |= pkwkkNotSaved ? 16777216 : 8388608;
                }
            }
            // Mask 25600 is 0x6400, for selectedWitness (id 10). With no selected witness, the
            // options, petugas and candidate stay null, so both enabled flags and petugasActive
            // are false, while candidateMissing, petugasNotVerified and petugasNotRegistered are
            // true.
            if ((dirtyFlags & 25600) != 0) {
                LiveData<QrCodeData> liveDataSelectedWitness = viewModel != null ? viewModel.selectedWitness : null;
                updateLiveDataRegistration(10, liveDataSelectedWitness);
                QrCodeData selectedWitness = liveDataSelectedWitness != null ? liveDataSelectedWitness.getValue() : null;
                QrCodeOption pkwkpQrCodeOption = null;
                Petugas petugas = null;
                Candidate candidate = null;
                QrCodeOption pkwkkQrCodeOption = null;
                if (selectedWitness != null) {
                    // Options are looked up by the keys "pkwkk" and "pkwkp"; a missing option
                    // counts as disabled.
                    pkwkkQrCodeOption = selectedWitness.getOption("pkwkk");
                    petugas = selectedWitness.petugas;
                    candidate = selectedWitness.candidate;
                    pkwkpQrCodeOption = selectedWitness.getOption("pkwkp");
                }
                pkwkkEnabled = pkwkkQrCodeOption != null && pkwkkQrCodeOption.enabled;
                boolean petugasVerified = false;
                Boolean petugasActiveValue = null;
                boolean petugasRegistered = false;
                if (petugas != null) {
                    // getCandidateNumber takes the root view's Context and the candidate, which
                    // may be null at this point.
                    petugasCandidateNumber = petugas.getCandidateNumber(getRoot().getContext(), candidate);
                    petugasVillage = petugas.getVillage();
                    petugasName = petugas.getName();
                    petugasVerified = petugas.isVerified();
                    petugasHeader = petugas.getHeader();
                    petugasActiveValue = petugas.isActive();
                    petugasRegistered = petugas.isRegistered();
                }
                // candidateName and candidateMissing come from the candidate even when petugas is
                // null.
                candidateName = candidate != null ? candidate.name : null;
                candidateMissing = candidate == null;
                pkwkpEnabled = pkwkpQrCodeOption != null && pkwkpQrCodeOption.enabled;
                pkwkkDisabled = !pkwkkEnabled;
                petugasNotVerified = !petugasVerified;
                // petugasActiveValue stays null when there is no petugas, and safeUnbox maps that
                // to false.
                petugasActive = ViewDataBinding.safeUnbox(petugasActiveValue);
                petugasNotRegistered = !petugasRegistered;
                pkwkpDisabled = !pkwkpEnabled;
                if ((dirtyFlags & 25600) != 0) {
                    dirtyFlags |= petugasNotVerified ? 68719476736L : 34359738368L;
                }
            }
            // Mask 26624 is 0x6800, for qrCodesReady (id 11). When ready, each text takes its
            // gubernur- or walkot-specific string; when not, both roles share the generic warning,
            // unzipped-warning and instruction strings.
            if ((dirtyFlags & 26624) != 0) {
                LiveData liveDataQrCodesReady = viewModel != null ? viewModel.qrCodesReady : null;
                updateLiveDataRegistration(11, liveDataQrCodesReady);
                boolean qrCodesReady = ViewDataBinding.safeUnbox(liveDataQrCodesReady != null ? (Boolean) liveDataQrCodesReady.getValue() : null);
                if ((dirtyFlags & 26624) != 0) {
                    dirtyFlags |= qrCodesReady ? 65536 : 32768;
                    dirtyFlags |= qrCodesReady ? 67108864 : 33554432;
                    dirtyFlags |= qrCodesReady ? 268435456 : 134217728;
                    dirtyFlags |= qrCodesReady ? 1073741824 : 536870912;
                    dirtyFlags |= qrCodesReady ? 4294967296L : 2147483648L;
                    dirtyFlags |= qrCodesReady ? 17179869184L : 8589934592L;
                }
                // Each string is resolved from the Resources of the TextView it will be written
                // to.
                gubernurUnzippedWarning = qrCodesReady ? this.gubernurWarningText.getResources().getString(R.string.witness_qr_code_unzipped_warning_gubernur) : this.gubernurWarningText.getResources().getString(R.string.witness_qr_code_unzipped_warning);
                walkotUnzippedWarning = qrCodesReady ? this.walkotWarningText.getResources().getString(R.string.witness_qr_code_unzipped_warning_walkot) : this.walkotWarningText.getResources().getString(R.string.witness_qr_code_unzipped_warning);
                walkotWarning = qrCodesReady ? this.walkotWarningMessage.getResources().getString(R.string.witness_qr_code_warning_walkot) : this.walkotWarningMessage.getResources().getString(R.string.witness_qr_code_warning);
                gubernurWarning = qrCodesReady ? this.warningText.getResources().getString(R.string.witness_qr_code_warning_gubernur) : this.warningText.getResources().getString(R.string.witness_qr_code_warning);
                boolean qrCodesNotReadyValue = !qrCodesReady;
                walkotInstruction = qrCodesReady ? this.instructionText.getResources().getString(R.string.witness_qr_code_instruction_walkot) : this.instructionText.getResources().getString(R.string.witness_qr_code_instruction);
                gubernurInstruction = qrCodesReady ? this.gubernurInstructionText.getResources().getString(R.string.witness_qr_code_instruction_gubernur) : this.gubernurInstructionText.getResources().getString(R.string.witness_qr_code_instruction);
                // qrCodesNotReady later goes to both instruction containers and both dividers.
                qrCodesNotReady = ViewDataBinding.safeUnbox(qrCodesNotReadyValue);
            }
        }
        boolean showUnzipWarningCard;
        // showUnzipWarningCard is provinceZipped or pkwkkNotSaved. For example, a province that is
        // not zipped with pkwkk saved gives false, while a zipped province or an unsaved pkwkk
        // gives true.
        if ((dirtyFlags & 29184) == 0) {
            showUnzipWarningCard = false;
        } else {
            showUnzipWarningCard = provinceZipped ? true : pkwkkNotSaved;
        }
        boolean dataHidden = false;
        // Read only under bit 20, which is set above when not syncing. For example, not syncing
        // with isDataVisible false gives dataHidden true, and isDataVisible true gives false.
        // While syncing, the id-7 registration is not refreshed in this pass.
        if ((dirtyFlags & 1048576) != 0) {
            LiveData liveDataIsDataVisible = viewModel != null ? viewModel.isDataVisible : null;
            updateLiveDataRegistration(7, liveDataIsDataVisible);
            dataHidden = !ViewDataBinding.safeUnbox(liveDataIsDataVisible != null ? (Boolean) liveDataIsDataVisible.getValue() : dataVisibleDefault);
        }
        boolean showGubernurUrlCard;
        // showGubernurUrlCard is petugasNotVerified or petugasActive; with no selected witness,
        // petugasNotVerified is true, so the result is true.
        if ((dirtyFlags & 25600) == 0) {
            showGubernurUrlCard = false;
        } else {
            showGubernurUrlCard = petugasNotVerified ? true : petugasActive;
        }
        boolean showWalkotUrlCard;
        // showWalkotUrlCard is kotaKabZipped or pkwkpNotSaved, the walkot mirror of
        // showUnzipWarningCard.
        if ((dirtyFlags & 24648) == 0) {
            showWalkotUrlCard = false;
        } else {
            showWalkotUrlCard = kotaKabZipped ? true : pkwkpNotSaved;
        }
        // kotaKabNotZipped and provinceNotZipped stay false unless branch bit 21 or 23 was set,
        // which happens only when the matching save flag is true; otherwise the ternaries below
        // take their true branch first and never read the default.
        boolean kotaKabNotZipped = (dirtyFlags & 2097152) != 0 ? !kotaKabZipped : false;
        boolean provinceNotZipped = (dirtyFlags & 8388608) != 0 ? !provinceZipped : false;
        boolean copyEnabled;
        // copyEnabled is notSyncing and dataHidden. Traced with no view model: notSyncing is
        // !false = true and dataHidden is !false = true, so copyEnabled is true.
        if ((dirtyFlags & 24706) == 0) {
            copyEnabled = false;
        } else {
            copyEnabled = notSyncing ? dataHidden : false;
        }
        // showWalkotShareRow is pkwkpNotSaved or !kotaKabZipped. For example, pkwkp saved with
        // kotaKab zipped gives false, but then showWalkotUrlCard is true, so whenever this group
        // is dirty at least one of the two is true.
        boolean showWalkotShareRow = (dirtyFlags & 24648) == 0 ? false : pkwkpNotSaved ? true : kotaKabNotZipped;
        // showWarningSection is pkwkkNotSaved or !provinceZipped, and it forms the same
        // at-least-one-true pair with showUnzipWarningCard on the gubernur side.
        boolean showWarningSection = (dirtyFlags & 29184) == 0 ? false : !pkwkkNotSaved ? provinceNotZipped : true;
        // The same value goes to both firstButton.setEnabled and the copy progress
        // indicator.
        if ((dirtyFlags & 24706) != 0) {
            this.firstButton.setEnabled(copyEnabled);
            m0.e.a.i_2.A0(this.copyProgressIndicator, copyEnabled);
        }
        // Everything from the selected witness is applied here; gubernurUrlText gets
        // candidateName, and the four qrCode text views get the petugas strings, which are null
        // when there is no petugas.
        if ((dirtyFlags & 25600) != 0) {
            m0.e.a.i_2.A0(this.secondButton, pkwkpEnabled);
            l0.i.b.g.f0(this.gubernurUrlText, candidateName);
            m0.e.a.i_2.A0(this.gubernurUrlCard, showGubernurUrlCard);
            m0.e.a.i_2.A0(this.gubernurShareSection, petugasNotRegistered);
            m0.e.a.i_2.A0(this.gubernurWarningSection, pkwkpEnabled);
            m0.e.a.i_2.A0(this.walkotShareSection, pkwkpDisabled);
            m0.e.a.i_2.A0(this.walkotShareLabel, petugasActive);
            m0.e.a.i_2.A0(this.gubernurCopyCard, pkwkkEnabled);
            m0.e.a.i_2.A0(this.gubernurCopyRow, pkwkkEnabled);
            m0.e.a.i_2.A0(this.walkotCopyRow, pkwkkDisabled);
            m0.e.a.i_2.A0(this.gubernurQrCard, petugasActive);
            l0.i.b.g.f0(this.shareUrlText, petugasName);
            l0.i.b.g.f0(this.qrCodeTitleText, petugasHeader);
            l0.i.b.g.f0(this.qrCodeSubtitleText, petugasVillage);
            l0.i.b.g.f0(this.qrCodeDescriptionText, petugasCandidateNumber);
            m0.e.a.i_2.A0(this.qrCodeContainer, candidateMissing);
        }
        // The pkwkk payload goes to unzipUrlText with its missing flag to thirdButton; the pkwkp
        // pair below goes to copyUrlText and fourthButton.
        if ((dirtyFlags & 0x6001) != 0) {
            m0.e.a.i_2.A0(this.thirdButton, qrPayloadPkwkkMissing);
            l0.i.b.g.f0(this.unzipUrlText, qrPayloadPkwkk);
        }
        if ((dirtyFlags & 24592) != 0) {
            m0.e.a.i_2.A0(this.fourthButton, qrPayloadPkwkpMissing);
            l0.i.b.g.f0(this.copyUrlText, qrPayloadPkwkp);
        }
        // loadingIndicator and contentScroll receive opposite flags from the same isLoading value.
        if ((dirtyFlags & 24832) != 0) {
            m0.e.a.i_2.A0(this.loadingIndicator, notLoading);
            m0.e.a.i_2.A0(this.contentScroll, loading);
        }
        if ((dirtyFlags & 29184) != 0) {
            m0.e.a.i_2.A0(this.unzipWarningCard, showUnzipWarningCard);
            m0.e.a.i_2.A0(this.warningSection, showWarningSection);
        }
        // Applies the role-specific texts from the qrCodesReady group, plus qrCodesNotReady for
        // both instruction containers and dividers.
        if ((dirtyFlags & 26624) != 0) {
            l0.i.b.g.f0(this.gubernurWarningText, gubernurUnzippedWarning);
            l0.i.b.g.f0(this.warningText, gubernurWarning);
            m0.e.a.i_2.A0(this.instructionsContainer, qrCodesNotReady);
            m0.e.a.i_2.A0(this.gubernurDivider, qrCodesNotReady);
            l0.i.b.g.f0(this.gubernurInstructionText, gubernurInstruction);
            l0.i.b.g.f0(this.walkotWarningText, walkotUnzippedWarning);
            l0.i.b.g.f0(this.walkotWarningMessage, walkotWarning);
            m0.e.a.i_2.A0(this.walkotInstructionContainer, qrCodesNotReady);
            m0.e.a.i_2.A0(this.walkotDivider, qrCodesNotReady);
            l0.i.b.g.f0(this.instructionText, walkotInstruction);
        }
        if ((dirtyFlags & 24648) != 0) {
            m0.e.a.i_2.A0(this.walkotUrlCard, showWalkotUrlCard);
            m0.e.a.i_2.A0(this.walkotShareRow, showWalkotShareRow);
        }
        // For each image, the missing flag is passed before the bitmap: the pkwkp pair goes to
        // qrCodeImage here, and the pkwkk pair goes to previewImage below.
        if ((dirtyFlags & 24580) != 0) {
            m0.e.a.i_2.A0(this.qrCodeImage, qrBitmapPkwkpMissing);
            m0.e.a.i_2.s1(this.qrCodeImage, qrBitmapPkwkp);
        }
        if ((dirtyFlags & 24608) != 0) {
            m0.e.a.i_2.A0(this.previewImage, qrBitmapPkwkkMissing);
            m0.e.a.i_2.s1(this.previewImage, qrBitmapPkwkk);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeQrPayloadPkwkk((LiveData) object, fieldId);
            case 1:
                return onChangeIsSyncing((LiveData) object, fieldId);
            case 2:
                return onChangeQrBitmapPkwkp((LiveData) object, fieldId);
            case 3:
                return onChangeIsKotaKabZipped((LiveData) object, fieldId);
            case 4:
                return onChangeQrPayloadPkwkp((LiveData) object, fieldId);
            case 5:
                return onChangeQrBitmapPkwkk((LiveData) object, fieldId);
            case 6:
                return onChangePkwkpSaved((l0.s.t) object, fieldId);
            case 7:
                return onChangeIsDataVisible((l0.s.t) object, fieldId);
            case 8:
                return onChangeIsLoading((LiveData) object, fieldId);
            case 9:
                return onChangePkwkkSaved((l0.s.t) object, fieldId);
            case 10:
                return onChangeSelectedWitness((LiveData) object, fieldId);
            case 11:
                return onChangeQrCodesReady((CombinedLiveData) object, fieldId);
            case 12:
                return onChangeIsProvinceZipped((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each onChange handler accepts only fieldId 0. It sets its own bit, 1 << local id, so the
     * next executeBindings() reruns the blocks whose masks include that bit.
     */
    private boolean onChangeQrPayloadPkwkk(LiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Bit 2 brings back the 24706 group, so the isDataVisible step is re-decided too.
     */
    private boolean onChangeIsSyncing(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeQrBitmapPkwkp(LiveData<Bitmap> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeIsKotaKabZipped(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeQrPayloadPkwkp(LiveData<String> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10;
        }
        return true;
    }

    private boolean onChangeQrBitmapPkwkk(LiveData<Bitmap> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        return true;
    }

    private boolean onChangePkwkpSaved(l0.s.t object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        return true;
    }

    /**
     * Bit 0x80 has no group of its own; it acts only through the 24706 group, which must rerun to
     * test bit 20 before isDataVisible is read.
     */
    private boolean onChangeIsDataVisible(l0.s.t object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        return true;
    }

    private boolean onChangeIsLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        return true;
    }

    private boolean onChangePkwkkSaved(l0.s.t object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        return true;
    }

    private boolean onChangeSelectedWitness(LiveData<QrCodeData> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400;
        }
        return true;
    }

    /**
     * Bit 0x800 reruns the group that picks every role-specific string and the qrCodesNotReady
     * flag.
     */
    private boolean onChangeQrCodesReady(CombinedLiveData object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800;
        }
        return true;
    }

    /**
     * Bit 0x1000 shares the 29184 group with pkwkkSaved, so both gubernur visibility results are
     * recomputed together.
     */
    private boolean onChangeIsProvinceZipped(LiveData<Boolean> object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000;
        }
        return true;
    }

    @Override
    public void setViewModel(WitnessQrCodeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2000;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    static {
        // Only these four buttons are mapped by id, at slots 41–44, and the constructor hands
        // exactly those slots to the superclass as buttons.
        VIEW_INDEXES.put(R.id.button_share_url_gubernur, 41);
        VIEW_INDEXES.put(R.id.button_copy_url_gubernur, 42);
        VIEW_INDEXES.put(R.id.button_share_url_walkot, 43);
        VIEW_INDEXES.put(R.id.button_copy_url_walkot, 44);
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, which drops any pending bits; nothing is lost, because
        // 0x4000 alone is in every group mask and makes every group rerun.
        synchronized (this) {
            dirtyFlags = 16384L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 51 is accepted, and its value is cast to WitnessQrCodeViewModel, so another type
        // under that id throws ClassCastException; any other id returns false.
        if (variableId == 51) {
            setViewModel((WitnessQrCodeViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
