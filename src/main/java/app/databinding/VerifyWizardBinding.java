/*
 * Binds the verification wizard screen to a VerifyWizardViewModel. Eight LiveData values on the
 * model are observed as local fields 0 to 7; when one changes, onFieldChange sets its bit in
 * mDirtyFlags and a rebind is scheduled. executeBindings takes and clears those bits and re-reads
 * only the sources whose masks they hit. It then works out visibility, enabled state, texts,
 * colors and the image, and pushes them into the views. setModel and invalidateAll set bits found
 * in every source mask, so they rebind everything. commentListener works the other way, copying
 * the comment field's text into the current check item.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.ProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.live.CombinedLiveData;
import app.verify.wizard.ui.FormC1CheckItem;
import id.go.kpu.sirekap.R;
import org.valnevex.sirekap.activity.BindingAdaptersKt;
import org.valnevex.sirekap.ui.verify.wizard.VerifyWizardViewModel;

public class VerifyWizardBinding extends AbstractVerifyWizardBinding  {

    /**
     * The four check buttons are found by id into slots 22 to 25 of the bindings array; every
     * other bound view is located through its layout tag.
     */
    public static final SparseIntArray VIEW_IDS;
    @NonNull
    public InverseBindingListener commentListener = new InverseBindingListener() {
        // Writes the edited text back into the current check item
        @Override
        public void onChange() {
            // Copies the comment field's text into correctedValue of the current check item. The
            // item is changed in place; currentCheckItem is not given a new value.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(commentInput);
            VerifyWizardViewModel model = mModel;
            // A null model, LiveData or current item drops the edit.
            if (model != null) {
                LiveData modelCurrentCheckItem = model.currentCheckItem;
                if (modelCurrentCheckItem != null) {
                    FormC1CheckItem item = (FormC1CheckItem) modelCurrentCheckItem.getValue();
                    if (item != null) {
                        item.correctedValue = callbackArg_0;
                    }
                }
            }
        }
    };
    // 0x1 isReviewMode, 0x2 errorCount, 0x4 isLastItem, 0x8 isLoaded, 0x10 currentCheckItem,
    // 0x20 currentIndex, 0x40 croppedBitmap, 0x80 canFinish, 0x100 model, 0x200 initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Progress indicator, shown whenever isLoaded is false or null.
     */
    @NonNull
    public final com.google.android.material.progressindicator.ProgressIndicator mboundView1;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    /**
     * This label and the input layout below are shown only together with the result group.
     */
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout mboundView16;
    /**
     * Content container in slot 2; the image container in slot 8 and its ImageView in slot 9,
     * which receives croppedBitmap, follow below.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    /**
     * Views 3 and 4 swap on the error count: 3 shows when errorCount is above zero, 4 otherwise.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    @NonNull
    public final android.widget.ImageView mboundView9;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.button_check_false, 22);
        VIEW_IDS.put(R.id.button_check_true, 23);
        VIEW_IDS.put(R.id.button_check_cancel, 24);
        VIEW_IDS.put(R.id.button_check_ok, 25);
    }

    /**
     * mapBindings fills a 26-slot array: slots 0 to 21 come from layout tags, and 22 to 25 come
     * from VIEW_IDS.
     */
    public VerifyWizardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, VIEW_IDS));
    }

    private VerifyWizardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per LiveData source handled in onFieldChange. Slots go to the
        // base class as: 19 action, 24 cancel, 22 false, 25 ok, 23 true, 21 next, 20 back, then 6,
        // 5 and 7 for the first, second and third buttons, 14 and 18 for the answer and result
        // groups, and 17 for the comment input.
        super(bindingComponent, root, 8, ((Button) bindings[19]), ((MaterialButton) bindings[24]), ((MaterialButton) bindings[22]), ((MaterialButton) bindings[25]), ((MaterialButton) bindings[23]), ((Button) bindings[21]), ((Button) bindings[20]), ((Button) bindings[6]), ((Button) bindings[5]), ((Button) bindings[7]), ((MaterialButtonToggleGroup) bindings[14]), ((MaterialButtonToggleGroup) bindings[18]), ((TextInputEditText) bindings[17]));
        // Tags of the tag-located views are cleared now that the views are held in fields; the
        // four id-mapped buttons are not touched.
        this.actionButton.setTag(null);
        this.nextButton.setTag(null);
        this.backButton.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.answerGroup.setTag(null);
        this.resultGroup.setTag(null);
        this.commentInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextInputLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // The root is tagged with this binding for lookup from the view. invalidateAll then swaps
        // the initial -1 for 0x200, which lies in every source mask and also installs the comment
        // watcher.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable VerifyWizardViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x100 lies in every source mask (0x311, 0x302, 0x304, 0x328, 0x340, 0x380), so a new
            // model makes each LiveData be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        // 51 is the binding id of the model variable
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock; a change arriving during the pass sets
        // fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyWizardViewModel model = mModel;
        String itemValueText;
        boolean isLoaded;
        boolean isLastItem;
        String itemTypeText;
        boolean notReviewMode;
        String itemCorrectedValue;
        boolean canAnswer;
        String itemSubtitle;
        FormC1CheckItem item;
        boolean noErrors;
        boolean hasErrors;
        boolean showProgress;
        Bitmap croppedBitmap;
        boolean canFinish;
        boolean isReviewMode;
        boolean isNotLastItem;
        boolean hasItemType;
        String itemTitle;
        Boolean itemChecked;
        // 0x3ff covers the eight source bits plus model and initial bind. When none of them is
        // set, every value keeps its default and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Review mode and the current item share one mask because canAnswer and the group
            // visibilities need both.
            long checkItemFlags = dirtyFlags & 0x311L;
            if (checkItemFlags != 0) {
                LiveData isReviewModeData;
                LiveData currentCheckItem;
                if (model != null) {
                    // The review-mode flag is read from model.isSaving and observed as local field
                    // 0; the current item is local field 4.
                    isReviewModeData = model.isSaving;
                    currentCheckItem = model.currentCheckItem;
                } else {
                    isReviewModeData = null;
                    currentCheckItem = null;
                }
                updateLiveDataRegistration(0, isReviewModeData);
                updateLiveDataRegistration(4, currentCheckItem);
                Boolean isReviewModeValue = isReviewModeData != null ? (Boolean) isReviewModeData.getValue() : null;
                if (currentCheckItem != null) {
                    item = (FormC1CheckItem) currentCheckItem.getValue();
                } else {
                    item = null;
                }
                // safeUnbox turns a null LiveData value into false.
                isReviewMode = ViewDataBinding.safeUnbox(isReviewModeValue);
                if (checkItemFlags != 0) {
                    // 0x8000 marks review mode for the marked-wrong check further down.
                    dirtyFlags |= isReviewMode ? 0x8000L : 0x4000L;
                }
                // canAnswer decides whether next and back are enabled. Outside review mode, any
                // item with a non-null checked can be answered; in review mode, an item whose
                // isUnchecked() is true also needs hasCorrectedValue(). Example: review mode,
                // checked set, isUnchecked() true and no corrected value gives false, so both
                // buttons stay disabled until a correction exists.
                if (item != null) {
                    Boolean checked = item.checked;
                    if (isReviewMode) {
                        if (checked == null) {
                            canAnswer = false;
                        } else if (item.isUnchecked()) {
                            canAnswer = item.hasCorrectedValue();
                        } else {
                            canAnswer = true;
                        }
                    } else if (checked == null) {
                        canAnswer = false;
                    } else {
                        canAnswer = true;
                    }
                } else {
                    canAnswer = false;
                }
                notReviewMode = !isReviewMode;
                // 0x400 means review mode and gates the notMarkedWrong computation below.
                if ((dirtyFlags & 0x311L) != 0) {
                    if (notReviewMode) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // Mask 0x310 leaves out 0x1, so a review-mode change alone does not rewrite the
                // item's texts.
                if ((dirtyFlags & 0x310L) != 0) {
                    int itemValue;
                    Integer itemType;
                    if (item != null) {
                        itemCorrectedValue = item.correctedValue;
                        Context context = getRoot().getContext();
                        Integer type = item.type;
                        // type 0 is male, 1 is female, anything else is the total
                        itemTypeText = context.getString(type == null || type.intValue() != 0
                                ? type == null || type.intValue() != 1 ? R.string.total_right
                                : R.string.female_center : R.string.male_left);
                        itemTitle = item.title;
                        itemSubtitle = item.subtitle;
                        itemValue = item.value;
                        itemType = item.type;
                        itemChecked = item.checked;
                    } else {
                        itemChecked = null;
                        itemType = null;
                        itemCorrectedValue = null;
                        itemTypeText = null;
                        itemTitle = null;
                        itemSubtitle = null;
                        itemValue = 0;
                    }
                    // With no item, itemValue stays 0, so the value view reads "0".
                    itemValueText = Integer.toString(itemValue);
                    // A null type hides the type label through hasItemType.
                    hasItemType = itemType != null;
                } else {
                    itemChecked = null;
                    itemValueText = null;
                    hasItemType = false;
                    itemCorrectedValue = null;
                    itemTypeText = null;
                    itemTitle = null;
                    itemSubtitle = null;
                }
            } else {
                canAnswer = false;
                notReviewMode = false;
                isReviewMode = false;
                item = null;
                itemChecked = null;
                itemValueText = null;
                hasItemType = false;
                itemCorrectedValue = null;
                itemTypeText = null;
                itemTitle = null;
                itemSubtitle = null;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                LiveData<Integer> errorCount;
                if (model != null) {
                    errorCount = model.errorCount;
                } else {
                    errorCount = null;
                }
                updateLiveDataRegistration(1, errorCount);
                // A null count unboxes to 0. Example: 3 gives hasErrors, showing the second button
                // and view 3; 0 gives noErrors, showing the first and third buttons and view 4.
                int errorCountValue = ViewDataBinding.safeUnbox(errorCount != null ? errorCount.getValue() : null);
                hasErrors = errorCountValue > 0;
                noErrors = errorCountValue <= 0;
            } else {
                noErrors = false;
                hasErrors = false;
            }
            if ((dirtyFlags & 0x304L) != 0) {
                LiveData isLastItemData;
                if (model != null) {
                    isLastItemData = model.isLastItem;
                } else {
                    isLastItemData = null;
                }
                updateLiveDataRegistration(2, isLastItemData);
                // isLastItem is observed as local field 2 and must be a CombinedLiveData for the
                // cast in onFieldChange. A null value unboxes to false, which shows next and hides
                // back.
                isLastItem = ViewDataBinding.safeUnbox(isLastItemData != null ? (Boolean) isLastItemData.getValue() : null);
                isNotLastItem = ViewDataBinding.safeUnbox(!isLastItem);
            } else {
                isLastItem = false;
                isNotLastItem = false;
            }
            long isLoadedFlags = dirtyFlags & 0x328L;
            if (isLoadedFlags != 0) {
                LiveData isLoadedData;
                if (model != null) {
                    isLoadedData = model.isLoaded;
                } else {
                    isLoadedData = null;
                }
                updateLiveDataRegistration(3, isLoadedData);
                isLoaded = ViewDataBinding.safeUnbox(isLoadedData != null ? (Boolean) isLoadedData.getValue() : null);
                if (isLoadedFlags != 0) {
                    if (isLoaded) {
                        // These four bits decide how currentIndex is used: 0x1000 and 0x10000 are
                        // set only while not loaded, so currentIndex is read only then.
                        dirtyFlags = dirtyFlags | 0x2000L | 0x20000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x10000L;
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    // The progress indicator shows whenever isLoaded is false or null.
                    showProgress = ViewDataBinding.safeUnbox(!isLoaded);
                } else {
                    showProgress = false;
                }
            } else {
                isLoaded = false;
                showProgress = false;
            }
            if ((dirtyFlags & 0x340L) != 0) {
                LiveData croppedBitmapData;
                if (model != null) {
                    croppedBitmapData = model.croppedBitmap;
                } else {
                    croppedBitmapData = null;
                }
                // The cropped bitmap is local field 6; a null value is passed on to the image view
                // as it is.
                updateLiveDataRegistration(6, croppedBitmapData);
                if (croppedBitmapData != null) {
                    croppedBitmap = (Bitmap) croppedBitmapData.getValue();
                } else {
                    croppedBitmap = null;
                }
            } else {
                croppedBitmap = null;
            }
            if ((dirtyFlags & 0x380L) != 0) {
                LiveData<Boolean> canFinishData;
                if (model != null) {
                    canFinishData = model.canFinish;
                } else {
                    canFinishData = null;
                }
                updateLiveDataRegistration(7, canFinishData);
                // A null canFinish unboxes to false, which hides the action button.
                canFinish = ViewDataBinding.safeUnbox(canFinishData != null ? canFinishData.getValue() : null);
            } else {
                canFinish = false;
            }
        } else {
            canFinish = false;
            isLastItem = false;
            itemSubtitle = null;
            itemCorrectedValue = null;
            isNotLastItem = false;
            noErrors = false;
            itemTitle = null;
            canAnswer = false;
            notReviewMode = false;
            isReviewMode = false;
            item = null;
            hasErrors = false;
            croppedBitmap = null;
            showProgress = false;
            itemValueText = null;
            isLoaded = false;
            itemChecked = null;
            itemTypeText = null;
            hasItemType = false;
        }
        boolean notMarkedWrong;
        boolean itemMarkedWrong;
        // Both bits mean review mode, so outside it itemMarkedWrong and notMarkedWrong stay false
        // and the answer group relies on notReviewMode.
        if ((dirtyFlags & 0x8400L) != 0) {
            if (item != null) {
                itemMarkedWrong = item.isUnchecked();
            } else {
                itemMarkedWrong = false;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                notMarkedWrong = !itemMarkedWrong;
            } else {
                notMarkedWrong = false;
            }
        } else {
            itemMarkedWrong = false;
            notMarkedWrong = false;
        }
        boolean showContent;
        boolean showImage;
        // Reached only while not loaded, since both bits come from the isLoaded branch. Example:
        // index -1 gives showImage true and showContent false; index 2 gives the opposite. A null
        // index unboxes to 0 and shows the content.
        if ((dirtyFlags & 0x11000L) != 0) {
            LiveData currentIndex;
            if (model != null) {
                currentIndex = model.currentIndex;
            } else {
                currentIndex = null;
            }
            // currentIndex is local field 5; its 0x20 bit lies in the isLoaded mask 0x328, so an
            // index change re-reads isLoaded first.
            updateLiveDataRegistration(5, currentIndex);
            int currentIndexValue = ViewDataBinding.safeUnbox(currentIndex != null ? (Integer) currentIndex.getValue() : null);
            showContent = (dirtyFlags & 0x10000L) != 0 && currentIndexValue >= 0;
            showImage = (dirtyFlags & 0x1000L) != 0 && currentIndexValue < 0;
        } else {
            showImage = false;
            showContent = false;
        }
        long itemBindingFlags = dirtyFlags & 0x311L;
        boolean showResultGroup;
        boolean showAnswerGroup;
        if (itemBindingFlags != 0) {
            // Outside review mode the answer group shows always. In review mode it shows for items
            // not marked wrong and the result group (with the correction) for items marked wrong,
            // so exactly one of the two is visible.
            showAnswerGroup = notReviewMode ? true : notMarkedWrong;
            showResultGroup = !isReviewMode ? false : itemMarkedWrong;
        } else {
            showResultGroup = false;
            showAnswerGroup = false;
        }
        long loadedBindingFlags = dirtyFlags & 0x328L;
        // Once loaded, both the content and image containers show whatever the index is; before
        // that, the currentIndex result stands.
        if (loadedBindingFlags != 0) {
            if (isLoaded) {
                showImage = true;
            }
            if (isLoaded) {
                showContent = true;
            }
        } else {
            showImage = false;
            showContent = false;
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The action button appears only when canFinish is true.
            BindingAdaptersKt.setVisible(this.actionButton, canFinish);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            // Next and back swap on isLastItem, so exactly one of them is visible; on the last
            // item, back is the one shown.
            BindingAdaptersKt.setVisible(this.nextButton, isNotLastItem);
            BindingAdaptersKt.setVisible(this.backButton, isLastItem);
        }
        if (itemBindingFlags != 0) {
            // Both buttons share canAnswer, so whichever is visible is enabled only when the
            // current item can be answered.
            this.nextButton.setEnabled(canAnswer);
            this.backButton.setEnabled(canAnswer);
            BindingAdaptersKt.setVisible(this.answerGroup, showAnswerGroup);
            BindingAdaptersKt.setVisible(this.resultGroup, showResultGroup);
            // The correction's label and input layout follow the result group.
            BindingAdaptersKt.setVisible(this.mboundView15, showResultGroup);
            BindingAdaptersKt.setVisible(this.mboundView16, showResultGroup);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            BindingAdaptersKt.setVisible(this.firstButton, noErrors);
            BindingAdaptersKt.setVisible(this.secondButton, hasErrors);
            BindingAdaptersKt.setVisible(this.thirdButton, noErrors);
            BindingAdaptersKt.setVisible(this.mboundView3, hasErrors);
            BindingAdaptersKt.setVisible(this.mboundView4, noErrors);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            // The comment field is filled from correctedValue, which commentListener writes back
            // as the text changes.
            TextViewBindingAdapter.setText(this.commentInput, itemCorrectedValue);
            TextViewBindingAdapter.setText(this.mboundView10, itemTitle);
            TextViewBindingAdapter.setText(this.mboundView11, itemSubtitle);
            // The type label shows for an item with a type and reads its male, female or total
            // string.
            BindingAdaptersKt.setVisible(this.mboundView12, hasItemType);
            TextViewBindingAdapter.setText(this.mboundView12, itemTypeText);
            TextView valueView = this.mboundView13;
            if (valueView != null) {
                // strike through values marked wrong, color by check result
                valueView.setPaintFlags(Boolean.FALSE.equals(itemChecked) ? valueView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG
                        : valueView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                // Example: checked FALSE ORs in STRIKE_THRU_TEXT_FLAG and uses colorError; TRUE
                // masks the flag off and uses colorSuccess; null also masks it off and uses
                // textColorPrimaryDark60. Other paint flags are kept in every case.
                valueView.setTextColor(ContextCompat.getColor(valueView.getContext(),
                        itemChecked != null
                        ? itemChecked.booleanValue() ? R.color.colorSuccess
                        : R.color.colorError : R.color.textColorPrimaryDark60));
            }
            TextViewBindingAdapter.setText(this.mboundView13, itemValueText);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Installed only on the initial pass (0x200), so only one watcher is attached.
            TextViewBindingAdapter.setTextWatcher(this.commentInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, commentListener);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            BindingAdaptersKt.setVisible(this.mboundView1, showProgress);
        }
        if (loadedBindingFlags != 0) {
            BindingAdaptersKt.setVisible(this.mboundView2, showContent);
            BindingAdaptersKt.setVisible(this.mboundView8, showImage);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            BindingAdaptersKt.setImageBitmap(this.mboundView9, croppedBitmap);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelIsReviewMode((LiveData) object, fieldId);
            case 1 :
                return onChangeModelErrorCount((LiveData) object, fieldId);
            case 2 :
                return onChangeModelIsLastItem((CombinedLiveData) object, fieldId);
            case 3 :
                return onChangeModelIsLoaded((LiveData) object, fieldId);
            case 4 :
                return onChangeModelCurrentCheckItem((CombinedLiveData) object, fieldId);
            case 5 :
                return onChangeModelCurrentIndex((LiveData) object, fieldId);
            case 6 :
                return onChangeModelCroppedBitmap((CombinedLiveData) object, fieldId);
            case 7 :
                return onChangeModelCanFinish((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelIsReviewMode(LiveData ModelIsReviewMode, int fieldId) {
        // A LiveData change arrives as fieldId 0 and sets 0x1, which reaches the review-mode mask
        // 0x311. The handlers below follow the same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelErrorCount(LiveData ModelErrorCount, int fieldId) {
        // 0x2 reaches only the error-count mask 0x302.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLastItem(CombinedLiveData ModelIsLastItem, int fieldId) {
        // 0x4 reaches only the next/back visibility mask 0x304.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoaded(LiveData ModelIsLoaded, int fieldId) {
        // 0x8 reaches the isLoaded mask 0x328 and the progress mask 0x308.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentCheckItem(CombinedLiveData ModelCurrentCheckItem, int fieldId) {
        // 0x10 reaches the item masks 0x311 and 0x310.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCurrentIndex(LiveData ModelCurrentIndex, int fieldId) {
        // 0x20 reaches the isLoaded mask 0x328, through which currentIndex is re-read.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCroppedBitmap(CombinedLiveData ModelCroppedBitmap, int fieldId) {
        // 0x40 reaches only the image mask 0x340.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCanFinish(LiveData ModelCanFinish, int fieldId) {
        // 0x80 reaches only the canFinish mask 0x380.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left over, including the initial 0x200, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x200 alone covers every source mask.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 51 is the only variable id accepted; any other id returns false.
        if (variableId == 51) {
            setModel((VerifyWizardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }
}
