/*
 * Keeps a witness registration form and a WitnessRegisterViewModel in step in both directions. On
 * the first full bind, listeners are attached to each input; each listener writes its view's text
 * or checked state into the view model's selectionSource form state, which recomputes validity and
 * raises numbered property ids. onFieldChange turns those ids, and changes in the view model's
 * LiveData, into bits of a dirty-flag word. executeBindings takes and clears the flags under a
 * lock, reads only the values whose masks are hit, and derives further bits from the touched,
 * loading and selection state. It then pushes texts, error messages, enabled states and the values
 * passed through A0 back to the views; every view-update mask includes bit 0x40000000, so a full
 * rebind refreshes all of them.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.progressindicator.ProgressIndicator;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.witness.register.ui.WitnessRegisterFormState;
import app.live.CombinedLiveData;
import app.util.WitnessHelper;
import id.go.kpu.sirekap.R;
import kotlin.jvm.internal.Intrinsics;
import org.valnevex.sirekap.ui.witness.register.WitnessRegisterViewModel;

/**
 * Holds the views the superclass does not, the listeners and the two dirty-flag words; every read
 * or write of the flag fields happens inside synchronized(this), and executeBindings works on
 * local copies taken under that lock.
 */
public class WitnessRegisterBindingImpl extends WitnessRegisterBinding {

    // listeners
    public l0.l.f pilgubIdInputandroidTextAttrChanged = new l0.l.f() {
        // Each of the eight listeners below is attached in executeBindings only when bit
        // 0x40000000 is set, and each one's a() reads mViewModel when it runs, so a view model set
        // later is still reached without reattaching.
        @Override
        public void a() {
            // Copies the regionDropdown text into selectionSource. When the view model or
            // selectionSource is null, nothing is stored.
            String value = l0.i.b.g.F(WitnessRegisterBindingImpl.this.regionDropdown);
            WitnessRegisterViewModel viewModel = WitnessRegisterBindingImpl.this.mViewModel;
            if (viewModel != null) {
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.setPilgubId(value);
                }
            }
        }
    };
    /**
     * Same pattern as the pilgub listener, but it reads districtDropdown and stores the text
     * through setPilwalkotId; null view model or form state again means nothing is stored.
     */
    public l0.l.f pilwalkotIdInputandroidTextAttrChanged = new l0.l.f() {
        @Override
        public void a() {
            String value = l0.i.b.g.F(WitnessRegisterBindingImpl.this.districtDropdown);
            WitnessRegisterViewModel viewModel = WitnessRegisterBindingImpl.this.mViewModel;
            if (viewModel != null) {
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.setPilwalkotId(value);
                }
            }
        }
    };
    /**
     * The two checkbox listeners pass isChecked() straight to separate setters, so pilgub and
     * pilwalkot selection are independent and the code lets both be set at once.
     */
    public l0.l.f pilgubCheckBoxandroidCheckedAttrChanged = new l0.l.f() {
        @Override
        public void a() {
            boolean checked = WitnessRegisterBindingImpl.this.pilgubCheckBox.isChecked();
            WitnessRegisterViewModel viewModel = WitnessRegisterBindingImpl.this.mViewModel;
            if (viewModel != null) {
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.setPilgubSelected(checked);
                }
            }
        }
    };
    public l0.l.f pilwalkotCheckBoxandroidCheckedAttrChanged = new l0.l.f() {
        @Override
        public void a() {
            boolean checked = WitnessRegisterBindingImpl.this.pilwalkotCheckBox.isChecked();
            WitnessRegisterViewModel viewModel = WitnessRegisterBindingImpl.this.mViewModel;
            if (viewModel != null) {
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.setPilwalkotSelected(checked);
                }
            }
        }
    };
    /**
     * Unlike the dropdown listeners, this one writes the fields directly, so it must raise the
     * change ids itself: 38 maps to bit 0x100 (the nameInput text mask 0x40000121), and 40 and 39
     * map to 0x80 and 0x40, both inside the nameLayout error mask 0x400000e1.
     */
    public l0.l.f nameInputandroidTextAttrChanged = new l0.l.f() {
        @Override
        public void a() {
            String value = l0.i.b.g.F(WitnessRegisterBindingImpl.this.nameInput);
            WitnessRegisterViewModel viewModel = WitnessRegisterBindingImpl.this.mViewModel;
            if (viewModel != null) {
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.nama = value;
                    // namaValid is the negation of q0.x.f.i on the text; updateFormValid has to
                    // run after it so formValid reflects the new flag before any notification goes
                    // out.
                    formState.namaValid = !q0.x.f.i(value);
                    formState.updateFormValid();
                    formState.notifyPropertyChanged(38);
                    formState.notifyPropertyChanged(40);
                    // The touched flag is raised on the first edit only; while it stays false
                    // executeBindings forces the name error off, so a field the user never edited
                    // shows no error even when empty.
                    if (!formState.namaTouched) {
                        formState.namaTouched = true;
                        formState.notifyPropertyChanged(39);
                    }
                }
            }
        }
    };
    /**
     * Reads phoneInput and stores its text as nik; executeBindings writes nik back into the same
     * phoneInput under mask 0x40000821, so this view and this field form one two-way pair.
     */
    public l0.l.f nikInputandroidTextAttrChanged = new l0.l.f() {
        @Override
        public void a() {
            String value = l0.i.b.g.F(WitnessRegisterBindingImpl.this.phoneInput);
            WitnessRegisterViewModel viewModel = WitnessRegisterBindingImpl.this.mViewModel;
            // invalid is never changed here; it serves only as the false branch of the validity
            // expression below.
            boolean invalid = false;
            if (viewModel != null) {
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.nik = value;
                    // a NIK is valid when it is a number of exactly 16 characters
                    formState.nikValid = !q0.x.f.i(value) && q0.x.f.s(value) != null && q0.x.f.u(value).toString().length() == 16 ? true : invalid;
                    formState.updateFormValid();
                    // 41 maps to bit 0x800 (the phoneInput text mask), while 43 and 42 map to bits
                    // 0x400 and 0x200, both inside the nikLayout error mask 0x40000621.
                    formState.notifyPropertyChanged(41);
                    formState.notifyPropertyChanged(43);
                    if (!formState.nikTouched) {
                        formState.nikTouched = true;
                        formState.notifyPropertyChanged(42);
                    }
                }
            }
        }
    };
    /**
     * Reads idInput and stores its text as noHandphone; executeBindings writes noHandphone back
     * into idInput under mask 0x40004021.
     */
    public l0.l.f phoneInputandroidTextAttrChanged = new l0.l.f() {
        @Override
        public void a() {
            String value = l0.i.b.g.F(WitnessRegisterBindingImpl.this.idInput);
            WitnessRegisterViewModel viewModel = WitnessRegisterBindingImpl.this.mViewModel;
            boolean invalid = false;
            if (viewModel != null) {
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.noHandphone = value;
                    // a phone number is valid when it is a number of at least 10 characters
                    formState.noHandphoneValid = !q0.x.f.i(value) && q0.x.f.s(value) != null && q0.x.f.u(value).toString().length() >= 10 ? true : invalid;
                    formState.updateFormValid();
                    // 44 maps to bit 0x4000 (the idInput text), while 46 and 45 map to bits 0x2000
                    // and 0x1000 in the phoneLayout error mask 0x40003021. If u(value) yields 9
                    // characters the flag is false whatever s returns.
                    formState.notifyPropertyChanged(44);
                    formState.notifyPropertyChanged(46);
                    if (!formState.noHandphoneTouched) {
                        formState.noHandphoneTouched = true;
                        formState.notifyPropertyChanged(45);
                    }
                }
            }
        }
    };
    /**
     * Maps the dropdown's visible text to a stored code through jenisPemeriksaOptions, whose keys
     * are compared with the text and whose values are what gets stored as jenisPemeriksa.
     */
    public l0.l.f jenisPemeriksaInputandroidTextAttrChanged = new l0.l.f() {
        @Override
        public void a() {
            String label = l0.i.b.g.F(WitnessRegisterBindingImpl.this.witnessDropdown);
            WitnessRegisterViewModel viewModel = WitnessRegisterBindingImpl.this.mViewModel;
            if (viewModel != null) {
                WitnessRegisterFormState formState = viewModel.selectionSource;
                if (formState != null) {
                    formState.jenisPemeriksaLabel = label;
                    // Validity is plain key membership, so any text that is not exactly one of the
                    // option keys is invalid, even if it differs only slightly.
                    formState.jenisPemeriksaValid = formState.jenisPemeriksaOptions.keySet().contains(label);
                    // first option whose label matches the entered text
                    Iterator<Map.Entry<String, String>> iterator = formState.jenisPemeriksaOptions.entrySet().iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!Intrinsics.areEqual((String) ((Map.Entry) candidate).getKey(), label));
                    // When no key matches, entry is null; that case and a matching key with a null
                    // value both store the empty string, so jenisPemeriksa is not set to null
                    // here.
                    Map.Entry entry = (Map.Entry) candidate;
                    String empty = "";
                    String value;
                    if (entry == null || (value = (String) entry.getValue()) == null) {
                        value = "";
                    }
                    formState.jenisPemeriksa = value;
                    // 32 maps to bit 0x80000, which is part of the prompt mask 0x40080021 and of
                    // both id-layout visibility masks, so a new code re-picks the checkbox prompts
                    // and re-evaluates which id layouts are hidden.
                    formState.notifyPropertyChanged(32);
                    // Both region ids are kept only when the code equals "saksi"; any other code
                    // clears them to "". For example, switching from "saksi" to "pps" empties both
                    // pilgubId and pilwalkotId.
                    formState.setPilgubId(!Intrinsics.areEqual(value, "saksi") ? "" : formState.pilgubId);
                    formState.setPilwalkotId(Intrinsics.areEqual(value, "saksi") ? formState.pilwalkotId : empty);
                    // With the id touched flags false, executeBindings forces the id errors off,
                    // so the ids emptied just above do not show as errors until they are edited
                    // again.
                    formState.setPilgubIdTouched(false);
                    formState.setPilwalkotIdTouched(false);
                    // updateFormValid runs after the ids change so that formValid includes them;
                    // 28 then refreshes the dropdown text (bit 0x20000) and 31 its error (bit
                    // 0x10000).
                    formState.updateFormValid();
                    formState.notifyPropertyChanged(28);
                    formState.notifyPropertyChanged(31);
                    // 30 maps to bit 0x8000, which is also in the dropdown error mask 0x40018021,
                    // so the first edit can switch the error display on.
                    if (!formState.jenisPemeriksaTouched) {
                        formState.jenisPemeriksaTouched = true;
                        formState.notifyPropertyChanged(30);
                    }
                    return;
                }
            }
        }
    };
    /**
     * Two 64-bit words of dirty bits, all set at construction until the constructor overwrites
     * them. In mDirtyFlags, bits 0 to 29 are set by onFieldChange and setViewModel, and bit 30
     * means a full rebind; higher bits and any bits of the second word are set only on the local
     * copies inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags_1 = -1L;
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Views kept by this class in addition to those handed to the superclass; each one is cast
     * from the mapBindings array by a fixed index.
     */
    public final LinearLayout formLayout;
    public final TextView electionTitle;
    public final CheckBox pilgubCheckBox;
    public final TextInputLayout pilgubIdLayout;
    public final CheckBox pilwalkotCheckBox;
    public final TextInputLayout pilwalkotIdLayout;
    public final TextView electionError;
    public final ProgressIndicator submitProgress;
    public final TextInputLayout nameLayout;
    public final TextInputLayout nikLayout;
    public final TextInputLayout phoneLayout;
    public final TextInputLayout jenisPemeriksaLayout;

    /**
     * mapBindings collects 21 views from root into an array, and the indices cast in the private
     * constructor must match that order.
     */
    public WitnessRegisterBindingImpl(l0.l.d bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, null));
    }

    private WitnessRegisterBindingImpl(l0.l.d bindingComponent, View root, Object[] bindings) {
        // The count 5 equals the number of local field ids, 0 to 4, that onFieldChange handles;
        // the remaining views listed here become superclass fields used below, such as
        // submitButton and progressBar.
        super(bindingComponent, root, 5, (Button) bindings[18], (MaterialAutoCompleteTextView) bindings[13],
                (MaterialAutoCompleteTextView) bindings[16], (TextInputEditText) bindings[3], (TextInputEditText) bindings[5],
                (TextInputEditText) bindings[7], (MaterialAutoCompleteTextView) bindings[9], (ProgressIndicator) bindings[20]);
        submitButton.setTag(null);
        regionDropdown.setTag(null);
        districtDropdown.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        formLayout = (LinearLayout) bindings[1];
        formLayout.setTag(null);
        electionTitle = (TextView) bindings[10];
        electionTitle.setTag(null);
        pilgubCheckBox = (CheckBox) bindings[11];
        pilgubCheckBox.setTag(null);
        pilgubIdLayout = (TextInputLayout) bindings[12];
        pilgubIdLayout.setTag(null);
        pilwalkotCheckBox = (CheckBox) bindings[14];
        pilwalkotCheckBox.setTag(null);
        pilwalkotIdLayout = (TextInputLayout) bindings[15];
        pilwalkotIdLayout.setTag(null);
        electionError = (TextView) bindings[17];
        electionError.setTag(null);
        submitProgress = (ProgressIndicator) bindings[19];
        submitProgress.setTag(null);
        nameLayout = (TextInputLayout) bindings[2];
        nameLayout.setTag(null);
        nikLayout = (TextInputLayout) bindings[4];
        nikLayout.setTag(null);
        phoneLayout = (TextInputLayout) bindings[6];
        phoneLayout.setTag(null);
        jenisPemeriksaLayout = (TextInputLayout) bindings[8];
        jenisPemeriksaLayout.setTag(null);
        nameInput.setTag(null);
        phoneInput.setTag(null);
        idInput.setTag(null);
        witnessDropdown.setTag(null);
        progressBar.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets it be looked up from
        // that view; the requestRebind that follows the flag reset schedules the first
        // executeBindings with only bit 30 set, which hits every view-update mask.
        root.setTag(R.id.dataBinding, this);
        // bit 0x40000000 forces a full rebind
        synchronized (this) {
            mDirtyFlags = 1073741824L;
            mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * Takes the flags and clears them in one synchronized step, then works on local copies; a
     * change reported while this runs lands in the fields again and is handled by the next pass
     * rather than lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags_1;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = this.mDirtyFlags_1;
            this.mDirtyFlags_1 = 0L;
        }
        // mViewModel may be null; each read below then falls back to null or false, and safeUnbox
        // turns a null Boolean into false.
        WitnessRegisterViewModel viewModel = mViewModel;
        Boolean formHiddenValue;
        boolean notLoading;
        Boolean loadingValue;
        boolean optionsHidden;
        int notSaksi;
        String jenisPemeriksaLabel;
        boolean nikTouched;
        boolean namaTouched;
        String noHandphone;
        boolean jenisPemeriksaTouched;
        boolean electionNotTouched;
        boolean pilgubIdTouched;
        boolean formValid;
        boolean pilwalkotIdTouched;
        WitnessRegisterFormState formState;
        String pilgubId;
        String pilgubPrompt;
        boolean noHandphoneTouched;
        String pilwalkotId;
        String nik;
        String nama;
        boolean pilgubSelected;
        boolean pilwalkotSelected;
        LiveData loading;
        String pilwalkotPrompt;
        LiveData<Boolean> formHidden;
        boolean formHiddenUnboxed;
        // 0x7fffffff covers bits 0 to 30, every bit set outside this method; with none of them
        // set, no derived bit gets set either, every value keeps its default and no view is
        // touched.
        if ((0x7fffffffL & dirtyFlags) != 0L) {
            // 0x7ffffff9 is every outside bit except 0x2 and 0x4, the showElectionOptions and
            // formHidden LiveData, so a change in only those two skips all form-state reads.
            if ((0x7ffffff9L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    formState = viewModel.selectionSource;
                } else {
                    formState = null;
                }
                // Registers selectionSource as observed field 0, so its property notifications
                // reach onFieldChange with localFieldId 0.
                updateRegistration(0, formState);
                // 0x408c0021 is the union of the prompt mask 0x40080021 and the visibility masks
                // 0x400c0021 and 0x40880021, that is, everything that depends on the
                // jenisPemeriksa code.
                if ((dirtyFlags & 0x408c0021L) != 0L) {
                    String jenisPemeriksa;
                    if (formState != null) {
                        jenisPemeriksa = formState.jenisPemeriksa;
                    } else {
                        jenisPemeriksa = null;
                    }
                    if ((dirtyFlags & 0x40080021L) != 0L) {
                        Context context = getRoot().getContext();
                        List<String> options = WitnessHelper.OPTIONS;
                        int pilgubPromptRes;
                        // A switch on the code: "pps" and "panwas" each select their own prompt
                        // string, while null or any other code, "saksi" included, selects the
                        // default. The hash is compared first and equals confirms the match.
                        if (jenisPemeriksa != null) {
                            int hashCode = jenisPemeriksa.hashCode();
                            if (hashCode != -995526356) {
                                if (hashCode == 111219 && jenisPemeriksa.equals("pps")) {
                                    pilgubPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilgub_pps;
                                } else {
                                    pilgubPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilgub;
                                }
                            } else if (jenisPemeriksa.equals("panwas")) {
                                pilgubPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilgub_panwas;
                            } else {
                                pilgubPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilgub;
                            }
                        } else {
                            pilgubPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilgub;
                        }
                        pilgubPrompt = context.getString(pilgubPromptRes);
                        // The same three-way choice, made for the pilwalkot checkbox prompt.
                        Context context1 = getRoot().getContext();
                        int pilwalkotPromptRes;
                        if (jenisPemeriksa != null) {
                            int hashCode = jenisPemeriksa.hashCode();
                            if (hashCode != -995526356) {
                                if (hashCode == 111219 && jenisPemeriksa.equals("pps")) {
                                    pilwalkotPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilwalkot_pps;
                                } else {
                                    pilwalkotPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilwalkot;
                                }
                            } else if (jenisPemeriksa.equals("panwas")) {
                                pilwalkotPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilwalkot_panwas;
                            } else {
                                pilwalkotPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilwalkot;
                            }
                        } else {
                            pilwalkotPromptRes = R.string.prompt_witness_jenis_pemeriksa_pilwalkot;
                        }
                        pilwalkotPrompt = context1.getString(pilwalkotPromptRes);
                    } else {
                        pilgubPrompt = null;
                        pilwalkotPrompt = null;
                    }
                    // notSaksi is one operand of the hidden value for both id layouts; the
                    // checkbox selections are the other.
                    if (jenisPemeriksa != "saksi") {
                        notSaksi = 1;
                    } else {
                        notSaksi = 0;
                    }
                    // The derived bit records which operand the pilwalkot visibility needs: bit 46
                    // when notSaksi is set, bit 45 otherwise. Only bit 45 leads to reading
                    // pilwalkotSelected later, since with notSaksi set the hidden value is true
                    // whatever the checkbox holds.
                    if ((dirtyFlags & 0x40880021L) != 0L) {
                        if (notSaksi != 0) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x400c0021L) != 0L) {
                        // The same for the pilgub layout: bit 56 when notSaksi is set, bit 55
                        // (0x80000000000000) otherwise, and only bit 55 triggers the
                        // pilgubSelected read further down.
                        dirtyFlags |= notSaksi != 0 ? 72057594037927936L : 36028797018963968L;
                    }
                } else {
                    notSaksi = 0;
                    pilgubPrompt = null;
                    pilwalkotPrompt = null;
                }
                // Each touched flag chooses a derived bit. Here bit 40 (1099511627776) is set when
                // touched and later triggers reading nikValid; untouched needs no validity read
                // because the error is forced off anyway.
                long nikMask = dirtyFlags & 0x40000621L;
                if (nikMask != 0L) {
                    if (formState != null) {
                        nikTouched = formState.nikTouched;
                    } else {
                        nikTouched = false;
                    }
                    if (nikMask != 0L) {
                        dirtyFlags |= nikTouched ? 1099511627776L : 549755813888L;
                    }
                } else {
                    nikTouched = false;
                }
                // For the phone field, touched sets bit 0 of the second word, which later triggers
                // reading noHandphoneValid; untouched sets bit 63 of the first word.
                long noHandphoneMask = dirtyFlags & 0x40003021L;
                if (noHandphoneMask != 0L) {
                    if (formState != null) {
                        noHandphoneTouched = formState.noHandphoneTouched;
                    } else {
                        noHandphoneTouched = false;
                    }
                    if (noHandphoneMask != 0L) {
                        if (noHandphoneTouched) {
                            dirtyFlags_1 |= 1L;
                        } else {
                            dirtyFlags |= 0x8000000000000000L;
                        }
                    }
                } else {
                    noHandphoneTouched = false;
                }
                // For the pilwalkot id, touched sets bit 48 (281474976710656), which later
                // triggers reading pilwalkotIdValid.
                long pilwalkotIdMask = dirtyFlags & 0x43000021L;
                if (pilwalkotIdMask != 0L) {
                    if (formState != null) {
                        pilwalkotIdTouched = formState.pilwalkotIdTouched;
                    } else {
                        pilwalkotIdTouched = false;
                    }
                    if (pilwalkotIdMask != 0L) {
                        dirtyFlags |= pilwalkotIdTouched ? 281474976710656L : 140737488355328L;
                    }
                } else {
                    pilwalkotIdTouched = false;
                }
                if ((dirtyFlags & 0x40800021L) != 0L && formState != null) {
                    pilwalkotSelected = formState.pilwalkotSelected;
                } else {
                    pilwalkotSelected = false;
                }
                // 0x60000039 joins fieldId 1 (bit 29) with the view model, loading and submitting
                // bits. When formValid is true, bit 44 (17592186044416) makes the loading value be
                // read again below, so canSubmit is based on a current value.
                long formValidMask = dirtyFlags & 0x60000039L;
                if (formValidMask != 0L) {
                    if (formState != null) {
                        formValid = formState.formValid;
                    } else {
                        formValid = false;
                    }
                    if (formValidMask != 0L) {
                        dirtyFlags |= formValid ? 17592186044416L : 8796093022208L;
                    }
                } else {
                    formValid = false;
                }
                // For the pilgub id, touched sets bit 58 (288230376151711744), which later
                // triggers reading pilgubIdValid.
                long pilgubIdMask = dirtyFlags & 0x40300021L;
                if (pilgubIdMask != 0L) {
                    if (formState != null) {
                        pilgubIdTouched = formState.pilgubIdTouched;
                    } else {
                        pilgubIdTouched = false;
                    }
                    if (pilgubIdMask != 0L) {
                        dirtyFlags |= pilgubIdTouched ? 288230376151711744L : 144115188075855872L;
                    }
                } else {
                    pilgubIdTouched = false;
                }
                // 0x58000021 adds fieldIds 36 and 37 (bits 27 and 28). Once the election group is
                // touched, electionNotTouched is false and bit 59 (0x800000000000000) leads to
                // reading electionValid.
                long electionMask = dirtyFlags & 0x58000021L;
                if (electionMask != 0L) {
                    boolean electionTouched;
                    if (formState != null) {
                        electionTouched = formState.electionTouched;
                    } else {
                        electionTouched = false;
                    }
                    electionNotTouched = !electionTouched;
                    if (electionMask != 0L) {
                        dirtyFlags |= electionNotTouched ? 1152921504606846976L : 576460752303423488L;
                    }
                } else {
                    electionNotTouched = false;
                }
                // Plain value reads: each is fetched only when its own mask is hit; otherwise it
                // stays null or false, and its view is skipped because the same mask gates the
                // update.
                if ((0x40000821L & dirtyFlags) != 0L && formState != null) {
                    nik = formState.nik;
                } else {
                    nik = null;
                }
                if ((dirtyFlags & 0x40400021L) != 0L && formState != null) {
                    pilgubId = formState.pilgubId;
                } else {
                    pilgubId = null;
                }
                if ((dirtyFlags & 0x40040021L) != 0L && formState != null) {
                    pilgubSelected = formState.pilgubSelected;
                } else {
                    pilgubSelected = false;
                }
                if ((dirtyFlags & 0x40000121L) != 0L && formState != null) {
                    nama = formState.nama;
                } else {
                    nama = null;
                }
                // For the name field, touched sets bit 2 of the second word and untouched sets bit
                // 1; only bit 2 later triggers reading namaValid.
                long namaMask = dirtyFlags & 0x400000e1L;
                if (namaMask != 0L) {
                    if (formState != null) {
                        namaTouched = formState.namaTouched;
                    } else {
                        namaTouched = false;
                    }
                    if (namaMask != 0L) {
                        if (namaTouched) {
                            dirtyFlags_1 |= 4L;
                        } else {
                            dirtyFlags_1 |= 2L;
                        }
                    }
                } else {
                    namaTouched = false;
                }
                // For the dropdown, touched sets bit 62, which later triggers reading
                // jenisPemeriksaValid; untouched sets bit 61.
                long jenisPemeriksaMask = dirtyFlags & 0x40018021L;
                if (jenisPemeriksaMask != 0L) {
                    if (formState != null) {
                        jenisPemeriksaTouched = formState.jenisPemeriksaTouched;
                    } else {
                        jenisPemeriksaTouched = false;
                    }
                    if (jenisPemeriksaMask != 0L) {
                        if (jenisPemeriksaTouched) {
                            dirtyFlags |= 0x4000000000000000L;
                        } else {
                            dirtyFlags |= 0x2000000000000000L;
                        }
                    }
                } else {
                    jenisPemeriksaTouched = false;
                }
                if ((dirtyFlags & 0x40004021L) != 0L && formState != null) {
                    noHandphone = formState.noHandphone;
                } else {
                    noHandphone = null;
                }
                if ((dirtyFlags & 0x44000021L) != 0L && formState != null) {
                    pilwalkotId = formState.pilwalkotId;
                } else {
                    pilwalkotId = null;
                }
                if ((dirtyFlags & 0x40020021L) != 0L && formState != null) {
                    jenisPemeriksaLabel = formState.jenisPemeriksaLabel;
                } else {
                    jenisPemeriksaLabel = null;
                }
            } else {
                // No form-state bit is dirty: each form value takes a default, and the views fed
                // by them are skipped because all their masks miss as well.
                jenisPemeriksaLabel = null;
                pilwalkotId = null;
                pilwalkotSelected = false;
                formState = null;
                notSaksi = 0;
                noHandphoneTouched = false;
                pilgubPrompt = null;
                pilwalkotPrompt = null;
                nik = null;
                pilgubId = null;
                pilwalkotIdTouched = false;
                formValid = false;
                pilgubIdTouched = false;
                electionNotTouched = false;
                pilgubSelected = false;
                jenisPemeriksaTouched = false;
                noHandphone = null;
                nama = null;
                namaTouched = false;
                nikTouched = false;
            }
            // Bit 1 is the showElectionOptions LiveData, registered as observed field 1.
            if ((dirtyFlags & 0x40000022L) != 0L) {
                LiveData showElectionOptions;
                if (viewModel != null) {
                    showElectionOptions = viewModel.showElectionOptions;
                } else {
                    showElectionOptions = null;
                }
                updateLiveDataRegistration(1, showElectionOptions);
                // Worked through: a value of null or false gives optionsHidden true, and only an
                // explicit true gives false; the result goes to the election title and both
                // checkboxes.
                optionsHidden = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(showElectionOptions != null ? (Boolean) showElectionOptions.getValue() : null));
            } else {
                optionsHidden = false;
            }
            // formHidden is observed field 2; the raw Boolean is kept so the later read of the
            // same LiveData can fall back on it.
            if ((dirtyFlags & 0x40000024L) != 0L) {
                if (viewModel != null) {
                    formHidden = viewModel.formHidden;
                } else {
                    formHidden = null;
                }
                updateLiveDataRegistration(2, formHidden);
                if (formHidden != null) {
                    formHiddenValue = formHidden.getValue();
                } else {
                    formHiddenValue = null;
                }
                formHiddenUnboxed = ViewDataBinding.safeUnbox(formHiddenValue);
            } else {
                formHiddenValue = null;
                formHidden = null;
                formHiddenUnboxed = false;
            }
            // loading is observed field 4; 0x4000003c covers the view model, formHidden,
            // submitting and loading bits, because both the progress value and the enabled states
            // depend on notLoading.
            if ((dirtyFlags & 0x4000003cL) != 0L) {
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(4, loading);
                if (loading != null) {
                    loadingValue = (Boolean) loading.getValue();
                } else {
                    loadingValue = null;
                }
                notLoading = !ViewDataBinding.safeUnbox(loadingValue);
                // notLoading picks bit 32 or bit 31 for the progress mask, and bit 52 or bit 51
                // for the inputs mask; bit 31 (loading) later triggers the formHidden read, and
                // bit 52 (not loading) triggers the submitting read.
                if ((dirtyFlags & 0x40000034L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x40000038L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x10000000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
            } else {
                loading = null;
                loadingValue = null;
                notLoading = false;
            }
        } else {
            pilwalkotPrompt = null;
            optionsHidden = false;
            nama = null;
            nik = null;
            pilwalkotId = null;
            pilgubId = null;
            formState = null;
            notSaksi = 0;
            noHandphoneTouched = false;
            pilgubPrompt = null;
            loading = null;
            loadingValue = null;
            pilwalkotSelected = false;
            pilwalkotIdTouched = false;
            formValid = false;
            pilgubIdTouched = false;
            electionNotTouched = false;
            pilgubSelected = false;
            jenisPemeriksaTouched = false;
            jenisPemeriksaLabel = null;
            noHandphone = null;
            namaTouched = false;
            nikTouched = false;
            formHiddenUnboxed = false;
            formHiddenValue = null;
            formHidden = null;
            notLoading = false;
        }
        // Second phase: values needed in only one case of an earlier condition are fetched now,
        // each gated by a derived bit set above.
        boolean jenisPemeriksaInvalid;
        if ((dirtyFlags & 0x4000000000000000L) != 0L) {
            boolean jenisPemeriksaValid;
            if (formState != null) {
                jenisPemeriksaValid = formState.jenisPemeriksaValid;
            } else {
                jenisPemeriksaValid = false;
            }
            jenisPemeriksaInvalid = !jenisPemeriksaValid;
        } else {
            jenisPemeriksaInvalid = false;
        }
        boolean pilwalkotUnselected;
        // Reached only when notSaksi is 0 (bit 45); pilwalkotSelected is read again because the
        // earlier read may have been skipped by its own mask.
        if ((dirtyFlags & 0x200000000000L) != 0L) {
            if (formState != null) {
                pilwalkotSelected = formState.pilwalkotSelected;
            }
            pilwalkotUnselected = !pilwalkotSelected;
        } else {
            pilwalkotUnselected = false;
        }
        boolean namaInvalid;
        // Second-word bit 2 means the name field is touched.
        if ((dirtyFlags_1 & 4L) != 0L) {
            boolean namaValid;
            if (formState != null) {
                namaValid = formState.namaValid;
            } else {
                namaValid = false;
            }
            namaInvalid = !namaValid;
        } else {
            namaInvalid = false;
        }
        boolean noHandphoneInvalid;
        if ((dirtyFlags_1 & 1L) != 0L) {
            boolean noHandphoneValid;
            if (formState != null) {
                noHandphoneValid = formState.noHandphoneValid;
            } else {
                noHandphoneValid = false;
            }
            noHandphoneInvalid = !noHandphoneValid;
        } else {
            noHandphoneInvalid = false;
        }
        boolean nikInvalid;
        // Bit 40 means the NIK field is touched.
        if ((dirtyFlags & 0x10000000000L) != 0L) {
            boolean nikValid;
            if (formState != null) {
                nikValid = formState.nikValid;
            } else {
                nikValid = false;
            }
            nikInvalid = !nikValid;
        } else {
            nikInvalid = false;
        }
        boolean pilgubUnselected;
        if ((dirtyFlags & 0x80000000000000L) != 0L) {
            if (formState != null) {
                pilgubSelected = formState.pilgubSelected;
            }
            pilgubUnselected = !pilgubSelected;
        } else {
            pilgubUnselected = false;
        }
        // Bit 44 means formValid is true. notLoading is recomputed here because a change to
        // formValid alone (bit 29) misses the loading mask and would leave notLoading at its false
        // default; with loading false, notLoading becomes true and canSubmit can turn true.
        if ((dirtyFlags & 0x100000000000L) != 0L) {
            if (viewModel != null) {
                loading = viewModel.loading;
            }
            updateLiveDataRegistration(4, loading);
            notLoading = !ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : loadingValue);
            if ((dirtyFlags & 0x40000034L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if ((dirtyFlags & 0x40000038L) != 0L) {
                if (notLoading) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        }
        boolean electionValid;
        // Bit 59 means the election group is touched; electionValid then decides whether the
        // election error stays hidden.
        if ((dirtyFlags & 0x800000000000000L) != 0L && formState != null) {
            electionValid = formState.electionValid;
        } else {
            electionValid = false;
        }
        boolean pilwalkotIdInvalid;
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            pilwalkotIdInvalid = !(formState != null ? formState.pilwalkotIdValid : false);
        } else {
            pilwalkotIdInvalid = false;
        }
        boolean pilgubIdInvalid;
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            pilgubIdInvalid = !(formState != null ? formState.pilgubIdValid : false);
        } else {
            pilgubIdInvalid = false;
        }
        // Error rule shared by each field with an error: invalid counts only once the field is
        // touched, and the message is looked up only when invalid. An untouched empty NIK gives a
        // null error with errorEnabled false.
        long nikMask = dirtyFlags & 0x40000621L;
        String nikError;
        if (nikMask != 0L) {
            if (!nikTouched) {
                nikInvalid = false;
            }
            if (nikMask != 0L) {
                dirtyFlags |= nikInvalid ? 1125899906842624L : 562949953421312L;
            }
            if (nikInvalid) {
                nikError = nikLayout.getResources().getString(R.string.error_nik_invalid);
            } else {
                nikError = null;
            }
        } else {
            nikError = null;
            nikInvalid = false;
        }
        // canSubmit is formValid and not loading; bit 4 or bit 3 of the second word records the
        // outcome, and bit 4 also triggers the submitting read.
        long formValidMask = dirtyFlags & 0x60000039L;
        boolean canSubmit;
        if (formValidMask != 0L) {
            if (formValid) {
                canSubmit = notLoading;
            } else {
                canSubmit = false;
            }
            if (formValidMask != 0L) {
                dirtyFlags_1 |= canSubmit ? 16L : 8L;
            }
        } else {
            canSubmit = false;
        }
        boolean pilwalkotIdHidden;
        if ((dirtyFlags & 0x40880021L) != 0L) {
            // True when notSaksi is set, otherwise true when the pilwalkot box is unchecked; the
            // value goes to pilwalkotIdLayout through A0.
            pilwalkotIdHidden = notSaksi != 0 ? true : pilwalkotUnselected;
        } else {
            pilwalkotIdHidden = false;
        }
        long pilwalkotIdMask = dirtyFlags & 0x43000021L;
        String pilwalkotIdError;
        if (pilwalkotIdMask != 0L) {
            if (!pilwalkotIdTouched) {
                pilwalkotIdInvalid = false;
            }
            if (pilwalkotIdMask != 0L) {
                dirtyFlags |= pilwalkotIdInvalid ? 4398046511104L : 2199023255552L;
            }
            // Both id fields share one message, error_witness_id_paslon_invalid.
            pilwalkotIdError = pilwalkotIdInvalid ? pilwalkotIdLayout.getResources().getString(R.string.error_witness_id_paslon_invalid) : null;
        } else {
            pilwalkotIdInvalid = false;
            pilwalkotIdError = null;
        }
        // Same rule for pilgubIdLayout: true when notSaksi is set, otherwise the negated pilgub
        // checkbox state.
        boolean pilgubIdHidden = (dirtyFlags & 0x400c0021L) != 0L ? notSaksi != 0 ? true : pilgubUnselected : false;
        long pilgubIdMask = dirtyFlags & 0x40300021L;
        String pilgubIdError;
        if (pilgubIdMask != 0L) {
            if (!pilgubIdTouched) {
                pilgubIdInvalid = false;
            }
            if (pilgubIdMask != 0L) {
                dirtyFlags |= pilgubIdInvalid ? 18014398509481984L : 9007199254740992L;
            }
            pilgubIdError = pilgubIdInvalid ? pilgubIdLayout.getResources().getString(R.string.error_witness_id_paslon_invalid) : null;
        } else {
            pilgubIdError = null;
            pilgubIdInvalid = false;
        }
        // True while the election group is untouched, or once it is valid, so it is false only for
        // a selection that is touched and invalid.
        boolean electionErrorHidden = (dirtyFlags & 0x58000021L) != 0L ? electionNotTouched ? true : electionValid : false;
        long jenisPemeriksaMask = dirtyFlags & 0x40018021L;
        String jenisPemeriksaError;
        if (jenisPemeriksaMask != 0L) {
            if (!jenisPemeriksaTouched) {
                jenisPemeriksaInvalid = false;
            }
            if (jenisPemeriksaMask != 0L) {
                dirtyFlags |= jenisPemeriksaInvalid ? 17179869184L : 8589934592L;
            }
            jenisPemeriksaError = jenisPemeriksaInvalid ? jenisPemeriksaLayout.getResources().getString(R.string.error_witness_jenis_pemeriksa_invalid)
                    : null;
        } else {
            jenisPemeriksaError = null;
            jenisPemeriksaInvalid = false;
        }
        long noHandphoneMask = dirtyFlags & 0x40003021L;
        String noHandphoneError;
        if (noHandphoneMask != 0L) {
            if (!noHandphoneTouched) {
                noHandphoneInvalid = false;
            }
            if (noHandphoneMask != 0L) {
                dirtyFlags |= noHandphoneInvalid ? 274877906944L : 137438953472L;
            }
            if (noHandphoneInvalid) {
                noHandphoneError = phoneLayout.getResources().getString(R.string.error_no_handphone_invalid);
            } else {
                noHandphoneError = null;
            }
        } else {
            noHandphoneError = null;
            noHandphoneInvalid = false;
        }
        long namaMask = dirtyFlags & 0x400000e1L;
        String namaError;
        if (namaMask != 0L) {
            if (!namaTouched) {
                namaInvalid = false;
            }
            if (namaMask != 0L) {
                dirtyFlags |= namaInvalid ? 68719476736L : 34359738368L;
            }
            namaError = namaInvalid ? nameLayout.getResources().getString(R.string.error_witness_name_invalid) : null;
        } else {
            namaError = null;
            namaInvalid = false;
        }
        boolean notFormHidden;
        // Bit 31 means loading. formHidden is fetched again in case its own mask did not fire,
        // with a fallback to the Boolean read earlier; its negation becomes the progress bar
        // value.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            if (viewModel != null) {
                formHidden = viewModel.formHidden;
            }
            updateLiveDataRegistration(2, formHidden);
            formHiddenUnboxed = ViewDataBinding.safeUnbox(formHidden != null ? formHidden.getValue() : formHiddenValue);
            notFormHidden = !formHiddenUnboxed;
        } else {
            notFormHidden = false;
        }
        boolean notSubmitting;
        boolean progressHidden;
        // submitting, observed field 3, is read only when not loading (bit 52) or when canSubmit
        // holds (second-word bit 4). In every other case each use of notSubmitting is already
        // false, so its default of false matches.
        if ((dirtyFlags & 0x10000000000000L) == 0L && (dirtyFlags_1 & 0x10L) == 0L) {
            notSubmitting = false;
            progressHidden = true;
        } else {
            LiveData submitting;
            if (viewModel != null) {
                submitting = viewModel.submitting;
            } else {
                submitting = null;
            }
            updateLiveDataRegistration(3, submitting);
            boolean submittingValue = ViewDataBinding.safeUnbox(submitting != null ? (Boolean) submitting.getValue() : null);
            progressHidden = true;
            notSubmitting = !submittingValue;
        }
        long progressMask = dirtyFlags & 0x40000034L;
        if (progressMask != 0L) {
            // While loading, progressBar receives the negation of formHidden; when not
            // loading it receives true. Outside the mask the value is not applied.
            if (!notLoading) {
                progressHidden = notFormHidden;
            }
        } else {
            progressHidden = false;
        }
        // Inputs are enabled only when neither loading nor submitting; submitProgress receives the
        // same value through A0.
        long inputsMask = dirtyFlags & 0x40000038L;
        boolean inputsEnabled;
        if (inputsMask != 0L) {
            inputsEnabled = notLoading ? notSubmitting : false;
        } else {
            inputsEnabled = false;
        }
        // Submit needs a valid form, no loading and no submission in progress.
        long submitMask = dirtyFlags & 0x60000039L;
        boolean submitEnabled;
        if (submitMask != 0L) {
            submitEnabled = !canSubmit ? false : notSubmitting;
        } else {
            submitEnabled = false;
        }
        if (submitMask != 0L) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if (inputsMask != 0L) {
            regionDropdown.setEnabled(inputsEnabled);
            this.districtDropdown.setEnabled(inputsEnabled);
            pilgubCheckBox.setEnabled(inputsEnabled);
            pilwalkotCheckBox.setEnabled(inputsEnabled);
            m0.e.a.i_2.A0(submitProgress, inputsEnabled);
            this.nameInput.setEnabled(inputsEnabled);
            this.phoneInput.setEnabled(inputsEnabled);
            idInput.setEnabled(inputsEnabled);
            witnessDropdown.setEnabled(inputsEnabled);
        }
        // Each view receives its value only when its own mask is hit, so a change in one form
        // field does not rewrite the other views.
        if ((0x40400021L & dirtyFlags) != 0L) {
            l0.i.b.g.f0(regionDropdown, pilgubId);
        }
        // Listeners are attached only on a full rebind; this is enough because each listener looks
        // up mViewModel when it fires.
        if ((0x40000000L & dirtyFlags) != 0L) {
            l0.i.b.g.h0(regionDropdown, null, null, null, pilgubIdInputandroidTextAttrChanged);
            l0.i.b.g.h0(this.districtDropdown, null, null, null, pilwalkotIdInputandroidTextAttrChanged);
            l0.i.b.g.c0(pilgubCheckBox, null, pilgubCheckBoxandroidCheckedAttrChanged);
            l0.i.b.g.c0(pilwalkotCheckBox, null, pilwalkotCheckBoxandroidCheckedAttrChanged);
            l0.i.b.g.h0(this.nameInput, null, null, null, nameInputandroidTextAttrChanged);
            l0.i.b.g.h0(this.phoneInput, null, null, null, nikInputandroidTextAttrChanged);
            l0.i.b.g.h0(idInput, null, null, null, phoneInputandroidTextAttrChanged);
            l0.i.b.g.h0(witnessDropdown, null, null, null, jenisPemeriksaInputandroidTextAttrChanged);
        }
        if ((0x44000021L & dirtyFlags) != 0L) {
            l0.i.b.g.f0(this.districtDropdown, pilwalkotId);
        }
        if ((dirtyFlags & 0x40000024L) != 0L) {
            // formLayout receives the formHidden value, with null treated as false.
            m0.e.a.i_2.A0(formLayout, formHiddenUnboxed);
        }
        if ((dirtyFlags & 0x40000022L) != 0L) {
            m0.e.a.i_2.A0(electionTitle, optionsHidden);
            m0.e.a.i_2.A0(pilgubCheckBox, optionsHidden);
            m0.e.a.i_2.A0(pilwalkotCheckBox, optionsHidden);
        }
        if ((0x40040021L & dirtyFlags) != 0L) {
            // The checkbox states come from the form state under bit 0x40000 (fieldId 35) for
            // pilgub and bit 0x800000 (fieldId 34) for pilwalkot.
            l0.i.b.g.S(pilgubCheckBox, pilgubSelected);
        }
        if ((dirtyFlags & 0x40080021L) != 0L) {
            l0.i.b.g.f0(pilgubCheckBox, pilgubPrompt);
            l0.i.b.g.f0(pilwalkotCheckBox, pilwalkotPrompt);
        }
        if ((dirtyFlags & 0x400c0021L) != 0L) {
            m0.e.a.i_2.A0(pilgubIdLayout, pilgubIdHidden);
        }
        if ((dirtyFlags & 0x40300021L) != 0L) {
            // setError and setErrorEnabled are applied together, so a null message with
            // errorEnabled false clears a message shown before.
            pilgubIdLayout.setError(pilgubIdError);
            pilgubIdLayout.setErrorEnabled(pilgubIdInvalid);
        }
        if ((dirtyFlags & 0x40800021L) != 0L) {
            l0.i.b.g.S(pilwalkotCheckBox, pilwalkotSelected);
        }
        if ((dirtyFlags & 0x40880021L) != 0L) {
            m0.e.a.i_2.A0(pilwalkotIdLayout, pilwalkotIdHidden);
        }
        if ((dirtyFlags & 0x43000021L) != 0L) {
            pilwalkotIdLayout.setError(pilwalkotIdError);
            pilwalkotIdLayout.setErrorEnabled(pilwalkotIdInvalid);
        }
        if ((dirtyFlags & 0x58000021L) != 0L) {
            m0.e.a.i_2.A0(electionError, electionErrorHidden);
        }
        if ((0x400000e1L & dirtyFlags) != 0L) {
            nameLayout.setError(namaError);
            nameLayout.setErrorEnabled(namaInvalid);
        }
        if ((dirtyFlags & 0x40000621L) != 0L) {
            nikLayout.setError(nikError);
            nikLayout.setErrorEnabled(nikInvalid);
        }
        if ((dirtyFlags & 0x40003021L) != 0L) {
            phoneLayout.setError(noHandphoneError);
            phoneLayout.setErrorEnabled(noHandphoneInvalid);
        }
        if ((0x40018021L & dirtyFlags) != 0L) {
            jenisPemeriksaLayout.setError(jenisPemeriksaError);
            jenisPemeriksaLayout.setErrorEnabled(jenisPemeriksaInvalid);
        }
        // nameInput shows nama, phoneInput shows nik and idInput shows noHandphone, the same views
        // their listeners read from.
        if ((0x40000121L & dirtyFlags) != 0L) {
            l0.i.b.g.f0(this.nameInput, nama);
        }
        if ((0x40000821L & dirtyFlags) != 0L) {
            l0.i.b.g.f0(this.phoneInput, nik);
        }
        if ((0x40004021L & dirtyFlags) != 0L) {
            l0.i.b.g.f0(idInput, noHandphone);
        }
        if ((dirtyFlags & 0x40020021L) != 0L) {
            l0.i.b.g.f0(witnessDropdown, jenisPemeriksaLabel);
        }
        // progressBar receives the value worked out in the progress block above, under the same
        // mask.
        if (progressMask != 0L) {
            m0.e.a.i_2.A0(progressBar, progressHidden);
        }
    }

    /**
     * Maps an observed change to a dirty bit. localFieldId is the registration slot (0 form state,
     * 1 showElectionOptions, 2 formHidden, 3 submitting, 4 loading) and fieldId is the property;
     * the LiveData slots react only to fieldId 0. The return value tells the caller whether a
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            return false;
                        }
                        CombinedLiveData loading = (CombinedLiveData) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                mDirtyFlags |= 0x10L;
                                changed = true;
                            }
                        }
                        return changed;
                    }
                    l0.s.t submitting = (l0.s.t) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LiveData formHidden = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            CombinedLiveData showElectionOptions = (CombinedLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // For the form state, fieldId 0 sets bit 0, which every form mask contains, so a
        // whole-object change refreshes all form views; each other known id sets its own bit, from
        // 6 to 29.
        WitnessRegisterFormState formState = (WitnessRegisterFormState) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
        } else if (fieldId == 39) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
        } else if (fieldId == 40) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
        } else if (fieldId == 38) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
        } else if (fieldId == 43) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
        } else if (fieldId == 41) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
        } else if (fieldId == 46) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
        } else if (fieldId == 30) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
        } else if (fieldId == 31) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
        } else if (fieldId == 35) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
        } else if (fieldId == 12) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
        } else if (fieldId == 13) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
        } else if (fieldId == 15) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
        } else if (fieldId == 14) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
        } else if (fieldId == 37) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
        } else {
            // fieldId 1 sets bit 29, part of the submit mask 0x60000039; any id not listed returns
            // false and leaves the flags unchanged.
            if (fieldId != 1) {
                return changed;
            }
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
        }
        return true;
    }

    /**
     * Reports true while any bit of either word is set, including bit 30 left by the constructor
     * or invalidateAll before the first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L && mDirtyFlags_1 == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets bit 5 (0x20), which every form-state mask and every LiveData mask includes, so a new
     * view model refreshes everything read from it; 51 is the same id that setVariable accepts.
     */
    @Override
    public void setViewModel(WitnessRegisterViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    /**
     * Replaces the flags rather than adding to them, because bit 30 alone already hits every
     * view-update mask.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1073741824L;
            mDirtyFlags_1 = 0L;
        }
        requestRebind();
    }

    /**
     * Only variable id 51 is accepted; any other id returns false so the caller knows the variable
     * was not set here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 51) {
            setViewModel((WitnessRegisterViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
