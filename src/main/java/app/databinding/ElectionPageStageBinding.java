/*
 * Drives one stage row of an election page capture list from eight inputs: the page, three images,
 * a stage index and the loading, loaded and completed flags. Each setter stores its input, ORs one
 * bit into mDirtyFlags and asks for a rebind. executeBindings() takes and clears those bits under
 * the lock, derives flags and texts, and pushes them to the views through BindingAdapters. Extra
 * bits set only in its local copy decide which derived values must be read at all. Setter bits are
 * 0x1 second image, 0x2 page, 0x4 third image, 0x8 stage index, 0x10 loading, 0x20 loaded, 0x40
 * first image and 0x80 completed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.progressindicator.ProgressIndicator;

import app.election.form.ElectionImage;
import app.election.form.ElectionPage;

import id.go.kpu.sirekap.R;

import support.view.binding.BindingAdapters;

/**
 * Binds one election page stage: up to three images, the page, a stage index and loading, loaded
 * and completed state. Each setter sets one bit of mDirtyFlags, and executeBindings() updates only the views
 * whose inputs changed.
 */
public class ElectionPageStageBinding extends ItemElectionPageCaptureC1Binding {

    // views that are looked up by id only
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views without binding expressions are found by id and stored in slots 27 to 30 of the
        // array that mapBindings fills; the private constructor casts the two toggle groups and
        // two buttons from these slots.
        sViewsWithIds.put(R.id.button_toggle_image, 27);
        sViewsWithIds.put(R.id.button_toggle_image_2, 28);
        sViewsWithIds.put(R.id.button_election_page_stage_detail, 29);
        sViewsWithIds.put(R.id.button_cancel_send, 30);
    }
    // runtime flag data fields
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final View mboundView10;
    public final ImageView mboundView11;
    public final View mboundView12;
    public final LinearLayout mboundView13;
    public final LinearLayout mboundView19;
    public final View mboundView2;
    public final LinearLayout mboundView23;
    public final LinearLayout mboundView24;
    public final TextView mboundView25;
    public final TextView mboundView26;
    public final TextView mboundView3;
    public final ProgressIndicator mboundView4;
    public final LinearLayout mboundView5;
    public final ImageView mboundView6;
    public final View mboundView7;
    public final ImageView mboundView8;
    public final ProgressIndicator mboundView9;

    public ElectionPageStageBinding(l0.l.d bindingComponent, View root) {
        // mapBindings fills a 31-slot array, indices 0 to 30, from the inflated root, and the
        // private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, sViewsWithIds));
    }

    private ElectionPageStageBinding(l0.l.d bindingComponent, View root, Object[] bindings) {
        // Passes zero observable local fields, which fits onFieldChange always returning false.
        super(bindingComponent, root, 0, (Button) bindings[30], (Button) bindings[29],
                (MaterialButton) bindings[15], (MaterialButton) bindings[21],
                (MaterialButton) bindings[14], (MaterialButton) bindings[20],
                (MaterialButton) bindings[17], (MaterialButton) bindings[22],
                (MaterialButton) bindings[16], (MaterialButton) bindings[18],
                (MaterialButtonToggleGroup) bindings[27], (MaterialButtonToggleGroup) bindings[28]);
        // Clears the tags that mapBindings used to locate the bound views; each mboundView below
        // gets the same treatment.
        buttonFirstImageInitial.setTag(null);
        buttonFirstImageInitialCompact.setTag(null);
        buttonFirstImageRepeat.setTag(null);
        buttonFirstImageRepeatCompact.setTag(null);
        buttonSecondImageSingle.setTag(null);
        buttonSecondImageCompact.setTag(null);
        buttonSecondImageMultiple.setTag(null);
        buttonThirdImage.setTag(null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        mboundView10 = (View) bindings[10];
        mboundView10.setTag(null);
        mboundView11 = (ImageView) bindings[11];
        mboundView11.setTag(null);
        mboundView12 = (View) bindings[12];
        mboundView12.setTag(null);
        mboundView13 = (LinearLayout) bindings[13];
        mboundView13.setTag(null);
        mboundView19 = (LinearLayout) bindings[19];
        mboundView19.setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        mboundView23 = (LinearLayout) bindings[23];
        mboundView23.setTag(null);
        mboundView24 = (LinearLayout) bindings[24];
        mboundView24.setTag(null);
        mboundView25 = (TextView) bindings[25];
        mboundView25.setTag(null);
        mboundView26 = (TextView) bindings[26];
        mboundView26.setTag(null);
        mboundView3 = (TextView) bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (ProgressIndicator) bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (LinearLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (ImageView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (View) bindings[7];
        mboundView7.setTag(null);
        mboundView8 = (ImageView) bindings[8];
        mboundView8.setTag(null);
        mboundView9 = (ProgressIndicator) bindings[9];
        mboundView9.setTag(null);
        // Stores this binding on the root view under the dataBinding id, so the data binding
        // library can return it for that view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 0x100 marks the first full bind and replaces the starting -1. Every input mask
            // tested in executeBindings() includes it, so the first pass sets every view.
            mDirtyFlags = 256L;
        }
        // Schedules the first executeBindings(); until that runs, hasPendingBindings() reports
        // true.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        // The bits are read and cleared together under the lock, so a setter running during this
        // pass leaves its bit for the next pass instead of having it wiped after the views were
        // updated.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Every input is read once into a local, so the whole pass works from one set of values
        // even if a setter replaces a field meanwhile.
        ElectionImage secondImage = mSecondImage;
        ElectionPage electionPage = mElectionPage;
        ElectionImage thirdImage = mThirdImage;
        Integer stageIndex = mStageIndex;
        Boolean isLoading = mIsLoading;
        Boolean isLoaded = mIsLoaded;
        ElectionImage firstImage = mFirstImage;
        Boolean isCompleted = mIsCompleted;
        // 0x153 covers second image, page, loading, first image and full bind, the mask of the
        // repeat buttons, which need to know whether the second image is in progress; a null
        // second image counts as not in progress.
        long secondImageProgressDirty = dirtyFlags & 0x153L;
        boolean repeatButtonsBusy = false;
        boolean secondImageInProgress;
        boolean secondImageIdle;
        if (secondImageProgressDirty != 0L) {
            if (secondImage != null) {
                secondImageInProgress = secondImage.isInProgress();
            } else {
                secondImageInProgress = false;
            }
            if (secondImageProgressDirty != 0L) {
                if (secondImageInProgress) {
                    // Local bit only: 0x400000 records in progress and 0x200000 not in progress,
                    // and only the latter lets isLoading be unboxed further down.
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x101L) != 0L) {
                // The idle flag is needed only by the second image views under mask 0x101.
                secondImageIdle = !secondImageInProgress;
            } else {
                secondImageIdle = false;
            }
        } else {
            secondImageIdle = false;
            secondImageInProgress = false;
        }
        String title;
        boolean countAboveOne;
        boolean typeNotOne;
        boolean countAtMostOne;
        boolean typeIsOne;
        boolean countAboveZero;
        boolean countAtMostZero;
        if ((dirtyFlags & 0x157L) != 0L) {
            // Title, count and type are read only when the page changed or on a full bind; a null
            // page acts as count 0, type 0 and no title. Example: count 1 gives countAboveZero and
            // countAtMostOne true, countAtMostZero and countAboveOne false.
            if ((dirtyFlags & 0x102L) != 0L) {
                int count;
                int type;
                if (electionPage != null) {
                    title = electionPage.getTitle(getRoot().getContext());
                    count = electionPage.count;
                    type = electionPage.type;
                } else {
                    count = 0;
                    type = 0;
                    title = null;
                }
                countAboveZero = count > 0;
                countAtMostOne = count <= 1;
                countAtMostZero = count <= 0;
                countAboveOne = count > 1;
                typeIsOne = type == 1;
                typeNotOne = type != 1;
            } else {
                countAboveOne = false;
                typeNotOne = false;
                title = null;
                countAboveZero = false;
                countAtMostOne = false;
                countAtMostZero = false;
                typeIsOne = false;
            }
        } else {
            countAboveOne = false;
            typeNotOne = false;
            title = null;
            countAboveZero = false;
            countAtMostOne = false;
            countAtMostZero = false;
            typeIsOne = false;
        }
        boolean noThirdImage;
        // Set here only when the third image changed or on a full bind and it is null; the 0x800
        // branch below recomputes it when only the loaded or completed state changed.
        if ((dirtyFlags & 0x106L) != 0L && (dirtyFlags & 0x104L) != 0L && thirdImage == null) {
            noThirdImage = true;
        } else {
            noThirdImage = false;
        }
        // 0x10a means page or stage index changed; 0x40000 marks a non-null index, the only case
        // in which stageLabel is fetched.
        long stageIndexDirty = dirtyFlags & 0x10aL;
        boolean hasStageIndex;
        if (stageIndexDirty != 0L) {
            if (stageIndex != null) {
                hasStageIndex = true;
            } else {
                hasStageIndex = false;
            }
            if (stageIndexDirty != 0L) {
                if (hasStageIndex) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
        } else {
            hasStageIndex = false;
        }
        boolean notLoaded;
        boolean hideContent;
        boolean loaded;
        // 0x1a5 joins every mask that reads isLoaded; a null isLoaded unboxes to false, so the
        // stage then counts as not loaded.
        if ((dirtyFlags & 0x1a5L) != 0L) {
            loaded = ViewDataBinding.safeUnbox(isLoaded);
            notLoaded = !loaded;
            // Each pair below records loaded or not loaded as local bits for one group of views;
            // the loaded bits 0x200, 0x800, 0x2000000, 0x8000 and 0x800000 are the ones tested
            // later, each guarding a value that matters only when loaded.
            if ((dirtyFlags & 0x1a0L) != 0L) {
                if (notLoaded) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1a4L) != 0L) {
                if (notLoaded) {
                    dirtyFlags = dirtyFlags | 0x1000L | 0x4000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x800L | 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x121L) != 0L) {
                if (notLoaded) {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000L | 0x800000L;
                }
            }
            if ((dirtyFlags & 0x120L) != 0L) {
                // Equals notLoaded; it becomes mboundView5's gone flag.
                hideContent = ViewDataBinding.safeUnbox(notLoaded);
            } else {
                hideContent = false;
            }
        } else {
            loaded = false;
            notLoaded = false;
            hideContent = false;
        }
        boolean secondImageStatusNotZero;
        // Runs only when loaded and the loaded state, the second image or a full bind is dirty; a
        // non-null second image with status 0 is the only case that makes secondImageStatusNotZero
        // false.
        if ((dirtyFlags & 0x808000L) != 0L) {
            if ((dirtyFlags & 0x800000L) != 0L) {
                secondImageStatusNotZero = !(secondImage != null && secondImage.status == 0);
            } else {
                secondImageStatusNotZero = false;
            }
            if ((dirtyFlags & 0x8000L) != 0L) {
                // Refreshes the in-progress state when only isLoaded changed and the first block
                // did not run; a null image keeps the earlier false.
                if (secondImage != null) {
                    secondImageInProgress = secondImage.isInProgress();
                }
                if ((dirtyFlags & 0x153L) != 0L) {
                    if (secondImageInProgress) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                secondImageIdle = !secondImageInProgress;
            }
        } else {
            secondImageStatusNotZero = false;
        }
        String stageLabel;
        // Built only for a non-null stage index, so safeUnbox never meets null here.
        if ((dirtyFlags & 0x40000L) != 0L) {
            int stageIndexValue = ViewDataBinding.safeUnbox(stageIndex);
            if (electionPage != null) {
                stageLabel = electionPage.getStageLabel(getRoot().getContext(), stageIndexValue);
            } else {
                stageLabel = null;
            }
        } else {
            stageLabel = null;
        }
        boolean thirdImageOrNotLoaded;
        // Needed only when loaded: thirdImageOrNotLoaded starts as whether a third image exists,
        // and noThirdImage is refreshed for the full row flag.
        if ((dirtyFlags & 0x2000800L) != 0L) {
            if ((dirtyFlags & 0x2000000L) != 0L && thirdImage != null) {
                thirdImageOrNotLoaded = true;
            } else {
                thirdImageOrNotLoaded = false;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                if (thirdImage == null) {
                    noThirdImage = true;
                } else {
                    noThirdImage = false;
                }
            }
        } else {
            thirdImageOrNotLoaded = false;
        }
        boolean completed;
        boolean notCompleted;
        if ((dirtyFlags & 0x200L) != 0L) {
            completed = ViewDataBinding.safeUnbox(isCompleted);
            notCompleted = !completed;
        } else {
            completed = false;
            notCompleted = false;
        }
        boolean completedRowGone;
        if ((dirtyFlags & 0x1a0L) != 0L) {
            // Example: loaded and completed gives false; not loaded gives true whatever
            // isCompleted holds.
            completedRowGone = notLoaded ? true : notCompleted;
        } else {
            completedRowGone = false;
        }
        long rowsDirty = dirtyFlags & 0x1a4L;
        boolean noThirdImageOrNotLoaded;
        // Not loaded forces both row flags to true; when loaded the full row follows noThirdImage
        // and the compact row whether a third image exists. Bits 0x2000 and 0x80000 record a false
        // outcome, meaning isCompleted decides that row.
        if (rowsDirty != 0L) {
            if (notLoaded) {
                noThirdImageOrNotLoaded = true;
            } else {
                noThirdImageOrNotLoaded = noThirdImage;
            }
            if (notLoaded) {
                thirdImageOrNotLoaded = true;
            }
            if (rowsDirty != 0L) {
                dirtyFlags |= noThirdImageOrNotLoaded ? 16384L : 8192L;
            }
            if ((dirtyFlags & 0x1a4L) != 0L) {
                dirtyFlags |= thirdImageOrNotLoaded ? 1048576L : 524288L;
            }
        } else {
            thirdImageOrNotLoaded = false;
            noThirdImageOrNotLoaded = false;
        }
        long detailDirty = dirtyFlags & 0x121L;
        boolean notLoadedOrStatusNotZero;
        boolean notLoadedOrIdle;
        if (detailDirty != 0L) {
            // Not loaded sets both flags; otherwise views 24 and 25 follow whether the second
            // image is idle, and view 26 whether it is missing or has a status other than 0.
            notLoadedOrStatusNotZero = notLoaded ? true : secondImageStatusNotZero;
            notLoadedOrIdle = notLoaded ? true : secondImageIdle;
        } else {
            notLoadedOrIdle = false;
            notLoadedOrStatusNotZero = false;
        }
        long stageTextDirty = dirtyFlags & 0x10aL;
        String stageText = stageTextDirty != 0L ? !hasStageIndex ? null : stageLabel : null;
        // isLoading is unboxed only when bit 0x200000 shows the second image is not in progress,
        // because an in-progress image already makes the repeat buttons busy.
        boolean loading = (dirtyFlags & 0x200000L) != 0L ? ViewDataBinding.safeUnbox(isLoading) : false;
        // Reread when a row flag came out false, since that row's gone flag then falls back to
        // isCompleted.
        if ((dirtyFlags & 0x82000L) != 0L) {
            completed = ViewDataBinding.safeUnbox(isCompleted);
        }
        long rowsVisibilityDirty = dirtyFlags & 0x1a4L;
        boolean fullRowGone;
        boolean compactRowGone;
        if (rowsVisibilityDirty != 0L) {
            // Example: loaded, no third image and not completed gives fullRowGone true and
            // compactRowGone false.
            fullRowGone = noThirdImageOrNotLoaded ? true : completed;
            compactRowGone = thirdImageOrNotLoaded ? true : completed;
        } else {
            compactRowGone = false;
            fullRowGone = false;
        }
        long repeatButtonsDirty = dirtyFlags & 0x153L;
        // Busy when the second image is in progress or isLoading is true; a null isLoading counts
        // as false. Example: not in progress with isLoading TRUE gives busy.
        if (repeatButtonsDirty != 0L) {
            if (secondImageInProgress) {
                repeatButtonsBusy = true;
            } else {
                repeatButtonsBusy = loading;
            }
        }
        // batch finished

        if ((dirtyFlags & 0x102L) != 0L) {
            // Count 0 passes true to setGone for the repeat buttons and false for the initial
            // ones, any count above 0 the reverse; a count above 1 swaps which of the single and
            // multiple second image buttons gets true.
            BindingAdapters.setGone(buttonFirstImageInitial, countAboveZero);
            BindingAdapters.setGone(buttonFirstImageInitialCompact, countAboveZero);
            BindingAdapters.setGone(buttonFirstImageRepeat, countAtMostZero);
            BindingAdapters.setGone(buttonFirstImageRepeatCompact, countAtMostZero);
            BindingAdapters.setGone(buttonSecondImageSingle, countAboveOne);
            BindingAdapters.setGone(buttonSecondImageMultiple, countAtMostOne);
            BindingAdapters.setGone(mboundView1, typeNotOne);
            l0.i.b.g.f0(mboundView1, title);
            BindingAdapters.setGone(mboundView2, typeIsOne);
        }
        // The initial buttons receive isLoading as given, possibly null, while the repeat buttons
        // below receive the combined busy flag.
        if ((0x152L & dirtyFlags) != 0L) {
            BindingAdapters.bindImageButton(buttonFirstImageInitial, electionPage, firstImage, isLoading);
            BindingAdapters.bindImageButton(buttonFirstImageInitialCompact, electionPage, firstImage, isLoading);
        }
        if (repeatButtonsDirty != 0L) {
            BindingAdapters.bindImageButton(buttonFirstImageRepeat, electionPage, firstImage, repeatButtonsBusy);
            BindingAdapters.bindImageButton(buttonFirstImageRepeatCompact, electionPage, firstImage, repeatButtonsBusy);
        }
        // Second and third image buttons get null as the last argument.
        if ((0x103L & dirtyFlags) != 0L) {
            BindingAdapters.bindImageButton(buttonSecondImageSingle, electionPage, secondImage, null);
            BindingAdapters.bindImageButton(buttonSecondImageCompact, electionPage, secondImage, null);
            BindingAdapters.bindImageButton(buttonSecondImageMultiple, electionPage, secondImage, null);
        }
        if ((dirtyFlags & 0x106L) != 0L) {
            BindingAdapters.bindImageButton(buttonThirdImage, electionPage, thirdImage, null);
        }
        // mboundView9's gone flag is true when the second image is idle, which includes a null
        // image.
        if ((dirtyFlags & 0x101L) != 0L) {
            BindingAdapters.bindImageIndicator(mboundView10, secondImage);
            BindingAdapters.bindImage(mboundView8, secondImage);
            BindingAdapters.setGone(mboundView9, secondImageIdle);
        }
        // All three third image views share one gone flag, true when there is no third image.
        if ((dirtyFlags & 0x104L) != 0L) {
            BindingAdapters.setGone(mboundView10, noThirdImage);
            BindingAdapters.bindImage(mboundView11, thirdImage);
            BindingAdapters.setGone(mboundView11, noThirdImage);
            BindingAdapters.setGone(mboundView12, noThirdImage);
        }
        if (rowsVisibilityDirty != 0L) {
            BindingAdapters.setGone(mboundView13, fullRowGone);
            BindingAdapters.setGone(mboundView19, compactRowGone);
        }
        if ((dirtyFlags & 0x1a0L) != 0L) {
            BindingAdapters.setGone(mboundView23, completedRowGone);
        }
        if (detailDirty != 0L) {
            BindingAdapters.setGone(mboundView24, notLoadedOrIdle);
            BindingAdapters.setGone(mboundView25, notLoadedOrIdle);
            BindingAdapters.setGone(mboundView26, notLoadedOrStatusNotZero);
        }
        // A null stage index or null page leaves the text null.
        if (stageTextDirty != 0L) {
            l0.i.b.g.f0(mboundView3, stageText);
        }
        if ((dirtyFlags & 0x120L) != 0L) {
            // The progress indicator gets true once loaded and the content block gets true while
            // not loaded, so the two flags are always opposite.
            BindingAdapters.setGone(mboundView4, loaded);
            BindingAdapters.setGone(mboundView5, hideContent);
        }
        if ((dirtyFlags & 0x140L) != 0L) {
            BindingAdapters.bindImage(mboundView6, firstImage);
            BindingAdapters.bindImageIndicator(mboundView7, firstImage);
        }
    }

    /**
     * Each setter stores the field, ORs its bit under the lock, notifies with its variable id,
     * then requests a rebind, so the next pass sees both the new value and its bit.
     */
    @Override
    public void setIsCompleted(Boolean isCompleted) {
        mIsCompleted = isCompleted;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        requestRebind();
    }

    /**
     * Bit 0x20 reaches the masks 0x1a5, 0x121 and 0x120, so it reworks the rows, the detail views
     * and the progress indicator.
     */
    @Override
    public void setIsLoaded(Boolean isLoaded) {
        mIsLoaded = isLoaded;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(25);
        requestRebind();
    }

    /**
     * Bit 0x10 reaches only masks 0x153 and 0x152, the first image buttons.
     */
    @Override
    public void setIsLoading(Boolean isLoading) {
        mIsLoading = isLoading;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and after any setter or invalidateAll()
            // until the next pass.
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    /**
     * Bit 0x8 reaches only mask 0x10a, the stage text.
     */
    @Override
    public void setStageIndex(Integer stageIndex) {
        mStageIndex = stageIndex;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    /**
     * Bit 0x2 reaches every image button mask, since count, type and title come from the page.
     */
    @Override
    public void setElectionPage(ElectionPage electionPage) {
        mElectionPage = electionPage;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Bit 0x40 reaches the first image views and the first image buttons.
     */
    @Override
    public void setFirstImage(ElectionImage firstImage) {
        mFirstImage = firstImage;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    /**
     * Bit 0x1 reaches the second image views, the repeat and second image buttons, and the detail
     * views.
     */
    @Override
    public void setSecondImage(ElectionImage secondImage) {
        mSecondImage = secondImage;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    /**
     * Bit 0x4 reaches the third image views and buttons and the row flags.
     */
    @Override
    public void setThirdImage(ElectionImage thirdImage) {
        mThirdImage = thirdImage;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x100 alone rather than ORing it in; no input bit is
            // lost, because the full bind bit covers them all.
            mDirtyFlags = 256L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those each setter passes to notifyPropertyChanged; an unknown id returns false
        // and changes nothing, while a value of the wrong type makes the cast throw.
        if (variableId == 19) {
            setIsCompleted((Boolean) variable);
        } else if (variableId == 25) {
            setIsLoaded((Boolean) variable);
        } else if (variableId == 26) {
            setIsLoading((Boolean) variable);
        } else if (variableId == 2) {
            setStageIndex((Integer) variable);
        } else if (variableId == 6) {
            setElectionPage((ElectionPage) variable);
        } else if (variableId == 7) {
            setFirstImage((ElectionImage) variable);
        } else if (variableId == 8) {
            setSecondImage((ElectionImage) variable);
        } else if (variableId == 9) {
            setThirdImage((ElectionImage) variable);
        } else {
            return false;
        }
        return true;
    }
}
