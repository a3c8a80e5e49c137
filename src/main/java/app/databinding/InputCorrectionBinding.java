/*
 * Binds a scrolling correction form to three inputs: a FormC1ListItem (formModel), a nullable
 * Boolean (isChecked) and a VerifyFormC1ViewModel (formState) that holds three LiveData<Boolean>
 * flags, checkL, checkP and checkTotal. Setters and LiveData callbacks only OR bits into the
 * shared dirtyFlags field under a lock and request a rebind. executeBindings later takes a
 * snapshot of those bits, computes text, colours and booleans only for the views the dirty bits
 * reach, and pushes them to the views. The three checkbox listeners run the other way, writing
 * each checkbox state back into the matching formState flag. The constructor must run first,
 * because it sets the bit that attaches those listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;

import app.verify.formc1.FormC1ListItem;
import app.verify.formc1.VerifyFormC1ViewModel;
import id.go.kpu.sirekap.R;

/**
 * The checkboxes, the three edit fields, the save button and three layouts are handed to the
 * FormInputBinding super constructor, so this class refers to them through inherited fields such
 * as firstCheck and nameLayout.
 */
public class InputCorrectionBinding extends FormInputBinding {

    /**
     * Holds only the views that are looked up by resource id rather than by tag, mapping each id
     * to its slot in the bindings array (21 to 25).
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Each mboundViewN field holds bindings[N] from the constructor, so the number in the name is
     * the slot the view was read from.
     */
    @NonNull
    public final ScrollView mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final ImageView mboundView14;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final LinearLayout mboundView18;
    @NonNull
    public final View mboundView19;
    @NonNull
    public final LinearLayout mboundView20;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final LinearLayout mboundView7;
    @NonNull
    public final ImageView mboundView9;

    // listeners
    public l0.l.f firstCheckListener = new l0.l.f() {
        // Reads the first checkbox's current state and passes it to the l method of
        // formState.checkL; with no formState, or a null checkL, the click is dropped and nothing
        // is written.
        @Override
        public void a() {
            // Inverse of firstCheck.isChecked()
            //         is firstCheck.setChecked(boolean)
            boolean firstCheckIsChecked = InputCorrectionBinding.this.firstCheck.isChecked();
            l0.s.t<Boolean> formStateCheckL = null;
            VerifyFormC1ViewModel formState = InputCorrectionBinding.this.mFormState;
            if (formState != null) {
                formStateCheckL = formState.checkL;
                if (formStateCheckL != null) {
                    formStateCheckL.l(firstCheckIsChecked);
                }
            }

        }
    };
    /**
     * Same pattern as firstCheckListener, but it feeds secondCheck's state into formState.checkP.
     */
    public l0.l.f secondCheckListener = new l0.l.f() {
        @Override
        public void a() {
            // Inverse of secondCheck.isChecked()
            //         is secondCheck.setChecked(boolean)
            boolean secondCheckIsChecked = InputCorrectionBinding.this.secondCheck.isChecked();
            l0.s.t<Boolean> formStateCheckP = null;
            VerifyFormC1ViewModel formState = InputCorrectionBinding.this.mFormState;
            if (formState != null) {
                formStateCheckP = formState.checkP;
                if (formStateCheckP != null) {
                    formStateCheckP.l(secondCheckIsChecked);
                }
            }

        }
    };
    /**
     * Same pattern again, feeding thirdCheck's state into formState.checkTotal.
     */
    public l0.l.f thirdCheckListener = new l0.l.f() {
        @Override
        public void a() {
            // Inverse of thirdCheck.isChecked()
            //         is thirdCheck.setChecked(boolean)
            boolean thirdCheckIsChecked = InputCorrectionBinding.this.thirdCheck.isChecked();
            l0.s.t<Boolean> formStateCheckTotal = null;
            VerifyFormC1ViewModel formState = InputCorrectionBinding.this.mFormState;
            if (formState != null) {
                formStateCheckTotal = formState.checkTotal;
                if (formStateCheckTotal != null) {
                    formStateCheckTotal.l(thirdCheckIsChecked);
                }
            }

        }
    };
    // End Listeners

    public long dirtyFlags = -1L;

    static {
        // Slots 21 to 25 lie above the tagged views 0 to 20, so mapBindings can fill one array of
        // 26 entries from both tags and ids.
        sViewsWithIds.put(R.id.input_correction_l, 21);
        sViewsWithIds.put(R.id.input_correction_p, 22);
        sViewsWithIds.put(R.id.row_total, 23);
        sViewsWithIds.put(R.id.input_correction_total, 24);
        sViewsWithIds.put(R.id.button_save, 25);
    }

    /**
     * Allocates the 26-slot bindings array through mapBindings and hands it to the private
     * constructor, which casts each slot to its view type.
     */
    public InputCorrectionBinding(l0.l.d bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private InputCorrectionBinding(l0.l.d bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three LiveData registration slots, 0 for checkTotal, 1 for checkP and
        // 2 for checkL, that are used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3, (Button) bindings[25], (CheckBox) bindings[4], (CheckBox) bindings[10], (CheckBox) bindings[15],
                (TextInputEditText) bindings[21], (TextInputEditText) bindings[22], (TextInputEditText) bindings[24],
                (LinearLayout) bindings[2], (LinearLayout) bindings[8], (LinearLayout) bindings[23]);
        // Clears the tags that mapBindings used to find each bound view; the same is done below
        // for every tagged view.
        this.firstCheck.setTag(null);
        this.secondCheck.setTag(null);
        this.thirdCheck.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (LinearLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameLayout.setTag(null);
        this.emailLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be found again
        // from the inflated layout.
        root.setTag(R.id.dataBinding, this);
        // invalidate all bindings
        synchronized (this) {
            // 0x80 is the bit for invalidating everything. Every mask tested in executeBindings
            // includes 0x80, so the first pass computes every value and also attaches the checkbox
            // listeners.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * Flag bits 0x1, 0x2 and 0x4 mean checkTotal, checkP and checkL changed, 0x8 formModel, 0x20
     * isChecked, 0x40 formState and 0x80 all. The higher bits are set only in the local copy, to
     * record which branch a boolean took, so that later steps compute only what they need.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears the field in one locked step, so a change arriving
        // while bindings run sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // executeBindingsOn formModel
        FormC1ListItem formModel = this.mFormModel;
        // executeBindingsOn isChecked
        Boolean isChecked = this.mIsChecked;
        // executeBindingsOn formState
        VerifyFormC1ViewModel formState = this.mFormState;

        String valueLString;
        String valuePString;
        String totalString;
        Integer valueP;
        Integer valueL;
        boolean valueLIsNull;
        boolean valuePIsNull;
        // 0x88 means formModel changed or all. With a null formModel, total becomes 0 and both
        // values become null.
        if ((dirtyFlags & 0x88L) != 0L) {
            int total;
            if (formModel != null) {
                // read formModel.total, formModel.valueL, formModel.valueP
                total = formModel.total;
                valueL = formModel.valueL;
                valueP = formModel.valueP;
            } else {
                total = 0;
                valueL = null;
                valueP = null;
            }
            totalString = Integer.toString(total);
            // safeUnbox turns a null Integer into 0, so a missing valueL still shows "0" while
            // valueLIsNull records that it was null.
            int valueLValue = ViewDataBinding.safeUnbox(valueL);
            valueLIsNull = valueL == null;
            valuePIsNull = valueP == null;
            int valuePValue = ViewDataBinding.safeUnbox(valueP);
            valueLString = Integer.toString(valueLValue);
            valuePString = Integer.toString(valuePValue);
        } else {
            totalString = null;
            valueL = null;
            valueP = null;
            // When formModel is not dirty, these defaults are never written to the views, because
            // the block that uses them checks the same 0x88 mask.
            valueLIsNull = false;
            valuePIsNull = false;
            valueLString = null;
            valuePString = null;
        }

        boolean notChecked;
        boolean notCheckedUnboxed;
        // 0xa0 means isChecked changed or all; safeUnbox treats a null isChecked as false, so
        // notChecked is true in that case.
        if ((dirtyFlags & 0xa0L) != 0L) {
            // read !isChecked.unboxed()
            notChecked = !ViewDataBinding.safeUnbox(isChecked);
            notCheckedUnboxed = ViewDataBinding.safeUnbox(notChecked);
        } else {
            notChecked = false;
            notCheckedUnboxed = false;
        }

        boolean notCheckP;
        boolean checkLValue;
        int mboundView17TextColor;
        boolean checkTotalValue;
        boolean checkPValue;
        int mboundView16TextColor;
        int mboundView12TextColor;
        int mboundView6TextColor;
        int mboundView5TextColor;
        boolean notCheckTotalUnboxed;
        boolean notCheckLUnboxed;
        boolean notCheckL;
        boolean notCheckTotal;
        boolean notCheckPUnboxed;
        int mboundView11TextColor;
        // 0xef covers every input bit, so this block is skipped only when nothing tracked here
        // changed.
        if ((dirtyFlags & 0xefL) != 0L) {
            // 0xe1 means checkTotal, isChecked, formState or all changed; isChecked is included
            // because notCheckTotal is also needed for the combined mboundView18 value further
            // down.
            if ((dirtyFlags & 0xe1L) != 0L) {
                LiveData formStateCheckTotal;
                if (formState != null) {
                    formStateCheckTotal = formState.checkTotal;
                } else {
                    formStateCheckTotal = null;
                }
                // Registers checkTotal in slot 0 (replacing any earlier one), so its later changes
                // reach onFieldChange case 0; a null formState registers null.
                updateLiveDataRegistration(0, formStateCheckTotal);
                // read formState.checkTotal.getValue()
                checkTotalValue = ViewDataBinding.safeUnbox(formStateCheckTotal != null ? (Boolean) formStateCheckTotal.getValue() : null);
                // 0xc1 leaves out isChecked, because the colours and unboxed values below depend
                // only on checkTotal and formState.
                if ((dirtyFlags & 0xc1L) != 0L) {
                    if (checkTotalValue) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
                // The branch bits 0x800000 and 0x400000 set next record whether notCheckTotal is
                // true or false; 0x400000 is tested later to decide whether notChecked must be
                // read again.
                notCheckTotal = !checkTotalValue;
                if ((dirtyFlags & 0xe1L) != 0L) {
                    if (notCheckTotal) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                if ((dirtyFlags & 0xc1L) != 0L) {
                    notCheckTotalUnboxed = ViewDataBinding.safeUnbox(notCheckTotal);
                } else {
                    notCheckTotalUnboxed = false;
                }
                // A checked total turns both of its text views to colorError; otherwise they use
                // textColorPrimaryDark60.
                if ((dirtyFlags & 0xc1L) != 0L) {
                    if (checkTotalValue) {
                        mboundView17TextColor = getColorFromResource(mboundView17, R.color.colorError);
                    } else {
                        mboundView17TextColor = getColorFromResource(mboundView17, R.color.textColorPrimaryDark60);
                    }
                    if (checkTotalValue) {
                        mboundView16TextColor = getColorFromResource(mboundView16, R.color.colorError);
                    } else {
                        mboundView16TextColor = getColorFromResource(mboundView16, R.color.textColorPrimaryDark60);
                    }
                } else {
                    mboundView16TextColor = 0;
                    mboundView17TextColor = 0;
                }
            } else {
                // Zero colours and false flags here are never applied, because the writes at the
                // end test the same masks.
                checkTotalValue = false;
                mboundView16TextColor = 0;
                mboundView17TextColor = 0;
                notCheckTotal = false;
                notCheckTotalUnboxed = false;
            }
            // 0xea adds formModel to checkP, isChecked, formState and all, because valueP feeds
            // the mboundView13 value built from notCheckP.
            if ((dirtyFlags & 0xeaL) != 0L) {
                LiveData formStateCheckP;
                if (formState != null) {
                    formStateCheckP = formState.checkP;
                } else {
                    formStateCheckP = null;
                }
                // Slot 1 tracks checkP; onFieldChange case 1 maps it back to bit 0x2.
                updateLiveDataRegistration(1, formStateCheckP);
                // read formState.checkP.getValue()
                checkPValue = ViewDataBinding.safeUnbox(formStateCheckP != null ? (Boolean) formStateCheckP.getValue() : null);
                // 0xc2 is the narrower mask for values that depend only on checkP and formState.
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (checkPValue) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    if (checkPValue) {
                        mboundView11TextColor = getColorFromResource(mboundView11, R.color.colorError);
                    } else {
                        mboundView11TextColor = getColorFromResource(mboundView11, R.color.textColorPrimaryDark60);
                    }
                    if (checkPValue) {
                        mboundView12TextColor = getColorFromResource(mboundView12, R.color.colorError);
                    } else {
                        mboundView12TextColor = getColorFromResource(mboundView12, R.color.textColorPrimaryDark60);
                    }
                } else {
                    mboundView11TextColor = 0;
                    mboundView12TextColor = 0;
                }
                // 0x40000 records notCheckP == false, one of the cases in which notChecked is read
                // again below.
                notCheckP = !checkPValue;
                if ((dirtyFlags & 0xeaL) != 0L) {
                    if (notCheckP) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0L) {
                    notCheckPUnboxed = ViewDataBinding.safeUnbox(notCheckP);
                } else {
                    notCheckPUnboxed = false;
                }
            } else {
                notCheckP = false;
                mboundView11TextColor = 0;
                checkPValue = false;
                mboundView12TextColor = 0;
                notCheckPUnboxed = false;
            }
            // Mirrors the checkP block for checkL, using slot 2 and bit 0x4, with formModel
            // included because valueL feeds the mboundView7 value.
            if ((dirtyFlags & 0xecL) != 0L) {
                LiveData formStateCheckL;
                if (formState != null) {
                    formStateCheckL = formState.checkL;
                } else {
                    formStateCheckL = null;
                }
                // Slot 2 tracks checkL; onFieldChange case 2 maps it back to bit 0x4.
                updateLiveDataRegistration(2, formStateCheckL);
                // read formState.checkL.getValue()
                checkLValue = ViewDataBinding.safeUnbox(formStateCheckL != null ? (Boolean) formStateCheckL.getValue() : null);
                if ((dirtyFlags & 0xc4L) != 0L) {
                    if (checkLValue) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                    if (checkLValue) {
                        mboundView6TextColor = getColorFromResource(mboundView6, R.color.colorError);
                    } else {
                        mboundView6TextColor = getColorFromResource(mboundView6, R.color.textColorPrimaryDark60);
                    }
                    if (checkLValue) {
                        mboundView5TextColor = getColorFromResource(mboundView5, R.color.colorError);
                    } else {
                        mboundView5TextColor = getColorFromResource(mboundView5, R.color.textColorPrimaryDark60);
                    }
                } else {
                    mboundView5TextColor = 0;
                    mboundView6TextColor = 0;
                }
                // 0x10000000 records notCheckL == false, the third case that forces notChecked to
                // be read again.
                notCheckL = !checkLValue;
                if ((dirtyFlags & 0xecL) != 0L) {
                    if (notCheckL) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                    notCheckLUnboxed = ViewDataBinding.safeUnbox(notCheckL);
                } else {
                    notCheckLUnboxed = false;
                }
            } else {
                checkLValue = false;
                mboundView5TextColor = 0;
                notCheckL = false;
                notCheckLUnboxed = false;
                mboundView6TextColor = 0;
            }
        } else {
            // Nothing tracked changed, so every derived value keeps a neutral default and none of
            // the matching writes below run.
            notCheckP = false;
            checkLValue = false;
            mboundView5TextColor = 0;
            mboundView11TextColor = 0;
            mboundView6TextColor = 0;
            notCheckTotalUnboxed = false;
            notCheckPUnboxed = false;
            checkPValue = false;
            mboundView12TextColor = 0;
            checkTotalValue = false;
            notCheckLUnboxed = false;
            notCheckTotal = false;
            notCheckL = false;
            mboundView17TextColor = 0;
            mboundView16TextColor = 0;
        }

        // Stands for the true branch of the conditional that computes the mboundView7 value.
        boolean alwaysTrue = true;
        // notChecked was computed above only when isChecked was dirty. If any of checkL, checkP or
        // checkTotal came out true, the combined results below fall through to notChecked, so it
        // is read again here from the current isChecked.
        if ((dirtyFlags & 0x10440000L) != 0L) {
            // read !isChecked.unboxed()
            notChecked = !ViewDataBinding.safeUnbox(isChecked);
        }

        // notCheckPOrNotChecked is true when checkP is false or isChecked is false or null. Bit
        // 0x400 marks the case where both are set, which is the only case where valuePIsNull is
        // needed.
        long dirtyCheckP = dirtyFlags & 0xeaL;
        boolean notCheckPOrNotChecked;
        if (dirtyCheckP != 0L) {
            if (notCheckP) {
                notCheckPOrNotChecked = true;
            } else {
                notCheckPOrNotChecked = notChecked;
            }
            if (dirtyCheckP != 0L) {
                if (notCheckPOrNotChecked) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            notCheckPOrNotChecked = false;
        }

        // True when checkTotal is false or isChecked is not true; it is passed to A0 for
        // mboundView18.
        boolean notCheckTotalOrNotChecked;
        if ((dirtyFlags & 0xe1L) != 0L) {
            if (notCheckTotal) {
                notCheckTotalOrNotChecked = true;
            } else {
                notCheckTotalOrNotChecked = notChecked;
            }
        } else {
            notCheckTotalOrNotChecked = false;
        }

        // from here on notChecked also covers !checkL
        long dirtyCheckL = dirtyFlags & 0xecL;
        // From here notChecked is widened to also be true when checkL is false. Bit 0x4000000
        // marks the case where it stays false, which is the only case where valueLIsNull is
        // needed.
        if (dirtyCheckL != 0L) {
            if (notCheckL) {
                notChecked = true;
            }
            if (dirtyCheckL != 0L) {
                if (notChecked) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        } else {
            // With no dirty checkL inputs, notChecked is reset, so mboundView20 uses
            // notCheckedUnboxed, which was saved earlier.
            notChecked = false;
        }

        // valueLIsNull and valuePIsNull were computed above only when formModel was dirty, so they
        // are read again here whenever the combined result depends on them, for example when only
        // checkL changed.
        if ((dirtyFlags & 0x4000400L) != 0L) {
            if ((dirtyFlags & 0x4000000L) != 0L) {
                // read formModel.valueL == null
                valueLIsNull = (formModel != null ? formModel.valueL : valueL) == null;
            }
            if ((dirtyFlags & 0x400L) != 0L) {
                // read formModel.valueP == null
                valuePIsNull = (formModel != null ? formModel.valueP : valueP) == null;
            }
        }

        // Example: checkP true, isChecked true and valueP 7 give notCheckPOrNotChecked false, so
        // the mboundView13 value is valuePIsNull, which is false; setting checkP to false makes it
        // true whatever valueP holds.
        long dirtyCheckPVisibility = dirtyFlags & 0xeaL;
        boolean mboundView13Visible;
        if (dirtyCheckPVisibility != 0L) {
            if (notCheckPOrNotChecked) {
                mboundView13Visible = true;
            } else {
                mboundView13Visible = valuePIsNull;
            }
        } else {
            mboundView13Visible = false;
        }

        long dirtyCheckLVisibility = dirtyFlags & 0xecL;
        // The value for mboundView7 is true when checkL is false, isChecked is not true, or valueL
        // is null. With checkL true, isChecked true and valueL 5, it is false.
        boolean mboundView7Visible = dirtyCheckLVisibility != 0L ? !notChecked ? valueLIsNull : alwaysTrue : false;

        // batch finished
        if ((dirtyFlags & 0xc4L) != 0L) {
            // Pushes the checkL state to firstCheck through S and applies the checkL-dependent
            // unboxed flag and colours to mboundView3, mboundView5 and mboundView6.
            l0.i.b.g.S(this.firstCheck, checkLValue);
            m0.e.a.i_2.A0(this.mboundView3, notCheckLUnboxed);
            this.mboundView5.setTextColor(mboundView5TextColor);
            this.mboundView6.setTextColor(mboundView6TextColor);
        }
        // Only the all bit attaches the listeners, so they are wired once per full invalidation
        // rather than on every value change.
        if ((0x80L & dirtyFlags) != 0L) {
            l0.i.b.g.c0(this.firstCheck, null, firstCheckListener);
            l0.i.b.g.c0(this.secondCheck, null, secondCheckListener);
            l0.i.b.g.c0(this.thirdCheck, null, thirdCheckListener);
        }
        // Same step for checkP, targeting secondCheck, mboundView9, mboundView11 and mboundView12.
        if ((dirtyFlags & 0xc2L) != 0L) {
            l0.i.b.g.S(this.secondCheck, checkPValue);
            this.mboundView11.setTextColor(mboundView11TextColor);
            this.mboundView12.setTextColor(mboundView12TextColor);
            m0.e.a.i_2.A0(this.mboundView9, notCheckPUnboxed);
        }
        // Same step for checkTotal, targeting thirdCheck, mboundView14, mboundView16 and
        // mboundView17.
        if ((dirtyFlags & 0xc1L) != 0L) {
            l0.i.b.g.S(this.thirdCheck, checkTotalValue);
            m0.e.a.i_2.A0(this.mboundView14, notCheckTotalUnboxed);
            this.mboundView16.setTextColor(mboundView16TextColor);
            this.mboundView17.setTextColor(mboundView17TextColor);
        }
        // Writes the formModel strings through f0, and passes the null checks to A0 for the views
        // and layouts driven by valueL or valueP.
        if ((0x88L & dirtyFlags) != 0L) {
            m0.e.a.i_2.A0(this.mboundView1, valueLIsNull);
            l0.i.b.g.f0(this.mboundView12, valuePString);
            m0.e.a.i_2.A0(this.mboundView16, valueLIsNull);
            l0.i.b.g.f0(this.mboundView17, totalString);
            m0.e.a.i_2.A0(this.mboundView19, valueLIsNull);
            l0.i.b.g.f0(this.mboundView6, valueLString);
            m0.e.a.i_2.A0(this.nameLayout, valueLIsNull);
            m0.e.a.i_2.A0(this.emailLayout, valuePIsNull);
        }
        // The masks here match the ones used to compute each value, so a view is touched only when
        // that value was actually computed in this pass.
        if (dirtyCheckPVisibility != 0L) {
            m0.e.a.i_2.A0(this.mboundView13, mboundView13Visible);
        }
        // Passes the checkTotal/isChecked combination to A0 for mboundView18.
        if ((dirtyFlags & 0xe1L) != 0L) {
            m0.e.a.i_2.A0(this.mboundView18, notCheckTotalOrNotChecked);
        }
        // Uses the isChecked-only result saved before notChecked was widened with checkL.
        if ((dirtyFlags & 0xa0L) != 0L) {
            m0.e.a.i_2.A0(this.mboundView20, notCheckedUnboxed);
        }
        // Applies the checkL/isChecked/valueL combination to mboundView7.
        if (dirtyCheckLVisibility != 0L) {
            m0.e.a.i_2.A0(this.mboundView7, mboundView7Visible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all bit left by invalidateAll, means executeBindings still
        // has work to do.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each case turns a LiveData
        // change into its own dirty bit. Only fieldId 0 counts, and any other id or slot returns
        // false without marking anything.
        switch(localFieldId) {
            case 0 :
                // formState.checkTotal
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            // checkP change; sets 0x2 so only the checkP-dependent blocks rerun.
            case 1 :
                // formState.checkP
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            // checkL change; sets 0x4.
            case 2 :
                // formState.checkL
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        // Slots beyond 2 are never registered by executeBindings.
        return false;
    }

    @Override
    public void setFormModel(@Nullable FormC1ListItem FormModel) {
        // Stores the model without copying it; bit 0x8 then reruns the text and null-check blocks
        // on the next pass.
        this.mFormModel = FormModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        // Uses the same id, 27, that setVariable uses to route to this setter.
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable Boolean IsChecked) {
        // A null value is allowed and is treated as false by safeUnbox in executeBindings.
        this.mIsChecked = IsChecked;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(47);
        requestRebind();
    }

    @Override
    public void setFormState(@Nullable VerifyFormC1ViewModel FormState) {
        // Bit 0x40 is in every LiveData mask, so a new formState makes executeBindings register
        // its three flags again, replacing the old ones.
        this.mFormState = FormState;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since the all bit already covers every other input bit.
        synchronized (this) {
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 27, 47 and 51 route to the matching setters and return true; any other id is
        // reported as unhandled and nothing is stored. A value of the wrong type fails at the
        // cast.
        if (variableId == 27) {
            setFormModel((FormC1ListItem) variable);
        } else if (variableId == 47) {
            setIsChecked((Boolean) variable);
        } else if (variableId == 51) {
            setFormState((VerifyFormC1ViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
