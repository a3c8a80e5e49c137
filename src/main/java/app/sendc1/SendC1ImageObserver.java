/*
 * Watches the page-with-relation value. When a page arrives while selectedImagePath.d() is still
 * null, it checks the buttonImageOriginal toggle and passes the page's originalImagePath to
 * selectedImagePath.j.
 */
package app.sendc1;

import com.google.android.material.button.MaterialButton;

import app.databinding.SendC1Binding;
import app.election.form.ElectionPageWithRelation;

import l0.s.u;

import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;

public final class SendC1ImageObserver<T> implements u {
    public final SendC1Fragment fragment;

    public SendC1ImageObserver(SendC1Fragment fragment) {
        this.fragment = fragment;
    }

    // Shows the original image when no image has been selected yet.
    @Override
    public void c(Object o) {
        ElectionPageWithRelation pageWithRelation = (ElectionPageWithRelation) o;
        // Null values are ignored.
        if (pageWithRelation != null) {
            int fragmentCode = SendC1Fragment.FRAGMENT_CODE;
            // A non-null result from d() skips both steps, so the toggle and the path are left as
            // they are.
            if (fragment.getViewModel().selectedImagePath.d() == null) {
                SendC1Binding binding = fragment.binding;
                MaterialButton buttonImageOriginal = binding.buttonImageOriginal;
                buttonImageOriginal.setChecked(true);
                fragment.getViewModel().selectedImagePath.j(pageWithRelation.electionPage.originalImagePath);
            }
        }
    }
}
