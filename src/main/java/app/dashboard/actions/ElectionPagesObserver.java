/*
 * Observer that fills one row's status fields when its summary resource arrives. Only a SUCCESS
 * resource with a non-null ElectionPageWithRelation payload has any effect. In that case the
 * payload's states are written by position and the row is then enabled.
 */
package app.dashboard.actions;

import app.auth.Resource;
import app.auth.Status;
import app.election.form.ElectionImage;
import app.election.form.ElectionPageWithRelation;

import org.valnevex.sirekap.ui.dashboard.DashboardViewModel;

public final class ElectionPagesObserver<T> implements l0.s.u {
    public ElectionPagesObserver(ElectionPagesAdapter.ElectionPageViewHolder electionPageViewHolder, int i, DashboardViewModel dashboardViewModel, l0.s.m owner) {
        this.holder = electionPageViewHolder;
        this.lifecycleOwner = owner;
    }

    @Override
    public void c(Object obj) {
        Resource resource = (Resource) obj;
        // A null resource gets a null status and is ignored, the same as any status other than
        // SUCCESS.
        Status status = resource != null ? resource.status : null;
        if (status == Status.SUCCESS) {
            ElectionPageWithRelation page = (ElectionPageWithRelation) resource.payload;
            if (page != null) {
                // Position 0 goes to setPrimaryStatus, position 1 to setUploadStatus, and every
                // later position to setPhotoStatus. For example, with states s0, s1, s2 and s3,
                // photo status ends as s3.
                int index = 0;
                for (Object state : page.states) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        q0.o.b.k();
                        throw null;
                    } else if (index == 0) {
                        this.holder.binding.setPrimaryStatus((ElectionImage) state);
                        index = nextIndex;
                    } else if (index != 1) {
                        this.holder.binding.setPhotoStatus((ElectionImage) state);
                        index = nextIndex;
                    } else {
                        this.holder.binding.setUploadStatus((ElectionImage) state);
                        index = nextIndex;
                    }
                }
                // The row is enabled even when states is empty, with no status fields set by this
                // call.
                this.holder.binding.setEnabled(true);
            }
        }
    }

    public final ElectionPagesAdapter.ElectionPageViewHolder holder;
    public final l0.s.m lifecycleOwner;
}
