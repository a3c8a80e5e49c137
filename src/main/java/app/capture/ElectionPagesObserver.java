/*
 * Rebuilds the list of election pages whenever a non-null election with its relations is observed.
 * It creates a fresh ElectionPageAdapter from the election, the view model and the view lifecycle
 * owner, stores it on the fragment, and attaches it to the binding's RecyclerView. Finally it
 * hands the election's pages to the adapter through f. The fragment's binding must be set before
 * the first value arrives.
 */
package app.capture;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CaptureC1Binding;
import app.election.form.ElectionWithRelation;
import kotlin.jvm.internal.Intrinsics;
import org.valnevex.sirekap.ui.captureC1.CaptureC1Fragment;
import org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel;

import unnamed.ElectionPageCallback;

public final class ElectionPagesObserver<T> implements Observer {
    public final CaptureC1Fragment fragment;

    public ElectionPagesObserver(CaptureC1Fragment captureC1Fragment) {
        this.fragment = captureC1Fragment;
    }

    @Override
    public void onChanged(Object obj) {
        ElectionWithRelation electionWithRelation = (ElectionWithRelation) obj;
        if (electionWithRelation == null) {
            return;
        }
        CaptureC1Fragment captureC1Fragment = this.fragment;
        CaptureC1ViewModel viewModel = captureC1Fragment.getViewModel();
        LifecycleOwner lifecycleOwner = this.fragment.getViewLifecycleOwner();
        // Each emission replaces the previous adapter. The four ElectionPageCallback objects
        // differ only by the numbers 0 to 3 and each holds a reference to this observer.
        captureC1Fragment.adapter = new ElectionPageAdapter(electionWithRelation, viewModel, lifecycleOwner, new ElectionPageCallback(0, this), new ElectionPageCallback(1, this), new ElectionPageCallback(2, this), new ElectionPageCallback(3, this));
        CaptureC1Binding captureC1Binding = this.fragment.binding;
        if (captureC1Binding == null) {
            // Throws if the view binding has not been assigned yet, so the adapter is never
            // attached to a missing view.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = captureC1Binding.recyclerView;
        recyclerView.setAdapter(this.fragment.adapter);
        // Read back from the fragment field set above, since the RecyclerView was given that same
        // field.
        l0.x.b.x xVar = this.fragment.adapter;
        if (xVar != null) {
            xVar.f(electionWithRelation.pages);
        }
    }
}
