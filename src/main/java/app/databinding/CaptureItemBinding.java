/*
 * Binds one capture page item: a title with a status line, success and failure label containers, a
 * placeholder group for a missing photo, a status image with overlay, and an upload icon with a
 * progress indicator. Each setter stores its value, sets its own dirty bit under the object lock
 * and requests a rebind. executeBindings then snapshots and clears the bits and refreshes only the
 * views whose inputs changed. Bit 0x40 means "everything" and is part of every mask, so the first
 * bind and invalidateAll refresh every view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.ProgressIndicator;

import id.go.kpu.sirekap.R;

import app.election.form.ElectionImage;
import app.election.form.ElectionPage;

public class CaptureItemBinding extends AbstractPageItemBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final View placeholderView;
    public final ImageView placeholderImage;
    public final View placeholderOverlay;
    public final LinearLayout successContainer;
    public final TextView successLabel;
    public final LinearLayout failureContainer;
    public final TextView failureLabel;
    public final ImageView statusImage;
    public final View statusOverlay;
    public final ImageView uploadIcon;
    public final ProgressIndicator uploadProgress;
    /**
     * Bits: 1 uploadStatus, 2 enabled, 4 captureInfo, 8 photoStatus, 16 pageNumber, 32
     * primaryStatus, 64 full rebind. Inside executeBindings, 0x80 and 0x100 are added to the local
     * copy to record whether a page number was present.
     */
    public long dirtyFlags;


    /**
     * mapBindings fills a 13-slot array from the layout, with no include info and no id map. The
     * private constructor then reads every view from those slots.
     */
    public CaptureItemBinding(l0.l.d component, View root) {
        this(component, root, mapBindings(component, root, 13, null, null));
    }

    private CaptureItemBinding(l0.l.d component, View root, Object[] objects) {
        super(component, root, 0);
        this.dirtyFlags = -1L;

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        this.titleText = (TextView) objects[1];
        this.titleText.setTag(null);

        this.placeholderView = (View) objects[10];
        this.placeholderView.setTag(null);

        this.placeholderImage = (ImageView) objects[11];
        this.placeholderImage.setTag(null);

        this.placeholderOverlay = (View) objects[12];
        this.placeholderOverlay.setTag(null);

        this.successContainer = (LinearLayout) objects[2];
        this.successContainer.setTag(null);

        this.successLabel = (TextView) objects[3];
        this.successLabel.setTag(null);

        this.failureContainer = (LinearLayout) objects[4];
        this.failureContainer.setTag(null);

        this.failureLabel = (TextView) objects[5];
        this.failureLabel.setTag(null);

        this.statusImage = (ImageView) objects[6];
        this.statusImage.setTag(null);

        this.statusOverlay = (View) objects[7];
        this.statusOverlay.setTag(null);

        this.uploadIcon = (ImageView) objects[8];
        this.uploadIcon.setTag(null);

        this.uploadProgress = (ProgressIndicator) objects[9];
        this.uploadProgress.setTag(null);

        // Tagging the root with the binding lets the binding be found again from its root view.
        // Setting only the full-rebind bit makes the first executeBindings run every block.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0b1000000;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step. A setter that runs during binding
        // sets fresh bits for the next pass instead of having them wiped afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ElectionImage uploadStatus = this.uploadStatus;
        Boolean enabled = this.enabled;
        ElectionPage captureInfo = this.captureInfo;
        ElectionImage photoStatus = this.photoStatus;
        Integer pageNumber = this.pageNumber;
        ElectionImage primaryStatus = this.primaryStatus;
        boolean hasPageNumber = false;
        // Only computed when uploadStatus or a full rebind is pending. A null uploadStatus counts
        // as not loaded, so showProgress becomes true and the progress indicator is passed true.
        boolean showProgress = (dirtyFlags & 0x41L) != 0L
                ? !(uploadStatus != null ? uploadStatus.isLoaded() : false)
                : false;
        boolean isEnabled;
        boolean isDisabled;
        if ((dirtyFlags & 0x42L) != 0L) {
            // safeUnbox turns a null enabled into false. With enabled null, isEnabled is false and
            // isDisabled is true, so the success and failure containers always get opposite flags.
            isEnabled = ViewDataBinding.safeUnbox(enabled);
            isDisabled = ViewDataBinding.safeUnbox(!isEnabled);
        } else {
            isEnabled = false;
            isDisabled = false;
        }
        String noTitle = null;
        String statusText;
        boolean showStatus;
        // With captureInfo null, status defaults to 0 and statusText to null. Since 0 != 1,
        // showStatus is true. Only a status of exactly 1 yields false.
        if ((dirtyFlags & 0x44L) != 0L) {
            int status;
            if (captureInfo != null) {
                status = captureInfo.status;
                statusText = captureInfo.getStatusText(getRoot().getContext());
            } else {
                statusText = null;
                status = 0;
            }
            showStatus = status != 1;
        } else {
            statusText = null;
            showStatus = false;
        }
        boolean noPhoto;
        if ((dirtyFlags & 0x48L) != 0L) {
            noPhoto = photoStatus == null;
        } else {
            noPhoto = false;
        }
        // The label depends on both captureInfo and pageNumber, so 0x54 covers bits 4, 16 and 64.
        long pageFlags = dirtyFlags & 0x54L;
        if (pageFlags != 0L) {
            if (pageNumber != null) {
                hasPageNumber = true;
            }
            if (pageFlags != 0L) {
                if (hasPageNumber) {
                    // Example: setPageNumber(3) leaves 0x10 in the copy, pageNumber is non-null,
                    // and 0x100 is added. The next block then asks captureInfo for the title of
                    // page 3.
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        long primaryFlags = dirtyFlags & 0x60L;
        String pageTitle;
        if ((dirtyFlags & 0x100L) != 0L) {
            // safeUnbox is safe here because 0x100 is only added when pageNumber is non-null.
            int page = ViewDataBinding.safeUnbox(pageNumber);
            if (captureInfo != null) {
                pageTitle = captureInfo.getPageTitle(getRoot().getContext(), page);
            } else {
                pageTitle = null;
            }
        } else {
            pageTitle = null;
        }
        long labelFlags = dirtyFlags & 0x54L;
        // Without a page number the label is noTitle, which is always null, so both labels are
        // cleared rather than left with an old title.
        String label = labelFlags != 0L && hasPageNumber ? pageTitle : noTitle;

        if ((dirtyFlags & 0x44L) != 0L) {
            m0.e.a.i_2.A0(this.titleText, showStatus);
            l0.i.b.g.f0(this.titleText, statusText);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            m0.e.a.i_2.q1(this.placeholderView, uploadStatus);
            m0.e.a.i_2.p1(this.uploadIcon, uploadStatus);
            m0.e.a.i_2.A0(this.uploadProgress, showProgress);
        }
        if ((dirtyFlags & 0x48L) != 0L) {
            // noPhoto is passed to the placeholder view, image and overlay alike. A null
            // photoStatus therefore sends true to all three, while photoStatus is also handed to
            // the placeholder image.
            m0.e.a.i_2.A0(this.placeholderView, noPhoto);
            m0.e.a.i_2.p1(this.placeholderImage, photoStatus);
            m0.e.a.i_2.A0(this.placeholderImage, noPhoto);
            m0.e.a.i_2.A0(this.placeholderOverlay, noPhoto);
        }
        if ((dirtyFlags & 0x42L) != 0L) {
            m0.e.a.i_2.A0(this.successContainer, isEnabled);
            m0.e.a.i_2.A0(this.failureContainer, isDisabled);
        }
        if (labelFlags != 0L) {
            l0.i.b.g.f0(this.successLabel, label);
            l0.i.b.g.f0(this.failureLabel, label);
        }
        // primaryFlags was taken before the marker bits were added. It depends only on bit 32 and
        // the full-rebind bit.
        if (primaryFlags != 0L) {
            m0.e.a.i_2.p1(this.statusImage, primaryStatus);
            m0.e.a.i_2.q1(this.statusOverlay, primaryStatus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    /**
     * No LiveData or observable field is registered (localFieldCount is 0), so no field change can
     * make this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Each setter follows one order: store the value, set its bit under the lock, announce the
     * property id, then request a rebind. The id used here matches the one setVariable accepts for
     * the same variable.
     */
    @Override
    public void setEnabled(@Nullable Boolean enabled) {
        this.enabled = enabled;

        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        notifyPropertyChanged(25);
        this.requestRebind();
    }

    @Override
    public void setPageNumber(@Nullable Integer pageNumber) {
        this.pageNumber = pageNumber;
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }

        notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public void setCaptureInfo(@Nullable ElectionPage captureInfo) {
        this.captureInfo = captureInfo;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        notifyPropertyChanged(6);
        this.requestRebind();
    }

    @Override
    public void setPrimaryStatus(@Nullable ElectionImage primaryStatus) {
        this.primaryStatus = primaryStatus;

        synchronized (this) {
            this.dirtyFlags |= 32L;
        }

        notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public void setUploadStatus(@Nullable ElectionImage uploadStatus) {
        this.uploadStatus = uploadStatus;

        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public void setPhotoStatus(@Nullable ElectionImage photoStatus) {
        this.photoStatus = photoStatus;

        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        notifyPropertyChanged(9);
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b1000000;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 25) {
            setEnabled((Boolean) variable);
        } else if (variableId == 2) {
            setPageNumber((Integer) variable);
        } else if (variableId == 6) {
            setCaptureInfo((ElectionPage) variable);
        } else if (variableId == 7) {
            setPrimaryStatus((ElectionImage) variable);
        } else if (variableId == 8) {
            setUploadStatus((ElectionImage) variable);
        } else if (variableId == 9) {
            setPhotoStatus((ElectionImage) variable);
        } else {
            return false;
        }
        return true;
    }
}
