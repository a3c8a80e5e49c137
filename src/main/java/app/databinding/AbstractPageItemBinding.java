/*
 * Declares the variables a page item layout binds: a page number, an enabled flag, the page's
 * capture info and three image states, each with an abstract setter. A concrete binding stores
 * each value, marks which views it affects and schedules a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.election.form.ElectionImage;
import app.election.form.ElectionPage;

public abstract class AbstractPageItemBinding extends ViewDataBinding {

    public static final int VARIANT_DEFAULT = 0;

    /**
     * Public so the subclass's executeBindings can read them. Write them through the setters,
     * because a direct write sets no dirty bit and the views stay stale.
     */
    public Integer pageNumber;
    public Boolean enabled;
    public ElectionPage captureInfo;
    public ElectionImage primaryStatus;
    public ElectionImage uploadStatus;
    public ElectionImage photoStatus;

    public AbstractPageItemBinding(
            @NonNull Object component,
            @NonNull View root,
            int localFieldCount
    ) {
        super(component, root, localFieldCount);
    }

    public abstract void setPageNumber(@Nullable Integer pageNumber);
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setCaptureInfo(@Nullable ElectionPage captureInfo);
    public abstract void setPrimaryStatus(@Nullable ElectionImage primaryStatus);
    public abstract void setUploadStatus(@Nullable ElectionImage uploadStatus);
    public abstract void setPhotoStatus(@Nullable ElectionImage photoStatus);
}
