/*
 * Reacts to Resource values passed to c, with kind choosing one of two handlers on a
 * SendC1Fragment's view model. Kind 1 acts only on SUCCESS: it passes null to sendRequest, builds
 * a summary from the view model's current election and page, hands it to the fragment under the
 * key "send_photo" and navigates up. Kind 0 acts on SUCCESS or ERROR: it passes null to
 * correctionRequest and resends the current photo path.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

import app.auth.Resource;
import app.auth.Status;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;
import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel;
import q0.s.b.f;

public final class SendC1Observer<T> implements l0.s.u {
    public final int kind;

    public final Object fragment;

    @Override // l0.s.u
    public final void c(Object value) {
        Status status;
        int settled = 0;
        Status success = Status.SUCCESS;
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            Resource resource = (Resource) value;
            if (resource != null && resource.status == success) {
                SendC1Fragment sendC1Fragment = (SendC1Fragment) this.fragment;
                sendC1Fragment.getViewModel().sendRequest.j(null);
                SendC1ViewModel viewModel = ((SendC1Fragment) this.fragment).getViewModel();
                Context context = ((SendC1Fragment) this.fragment).r0();
                f.d(context, "requireContext()");
                Objects.requireNonNull(viewModel);
                f.e(context, "context");
                // The field named page holds the ElectionWithRelation and the one named election
                // holds the page; summary stays null unless both are set, and then null is passed
                // on as the description.
                ElectionWithRelation election = viewModel.page.getValue();
                String summary = null;
                if (election != null) {
                    ElectionPageWithRelation pageWithRelation = viewModel.election.getValue();
                    if (pageWithRelation != null) {
                        f.d(election, "election");
                        summary = viewModel.formatSummary(context, election, pageWithRelation.electionPage);
                    }
                }
                SendC1Fragment resultFragment = (SendC1Fragment) this.fragment;
                l0.i.b.g.V(resultFragment, "send_photo", l0.i.b.g.d(new q0.f<>("send_photo_image_description", summary)));
                l0.i.b.g.u((SendC1Fragment) this.fragment).navigateUp();
                return;
            }
            return;
        }
        Resource resource = (Resource) value;
        // settled becomes 1 only for a finished request, SUCCESS or ERROR; a null resource or any
        // other status leaves everything unchanged.
        if (resource != null && ((status = resource.status) == success || status == Status.ERROR)) {
            settled = 1;
        }
        if (settled != 0) {
            SendC1Fragment sendC1Fragment = (SendC1Fragment) this.fragment;
            SendC1ViewModel viewModel = sendC1Fragment.getViewModel();
            viewModel.correctionRequest.j(null);
            String photoPath = viewModel.photoPathTrigger.d();
            // The current path is fed back through j only when it is non-null, so a missing photo
            // path is not pushed again.
            if (photoPath != null) {
                viewModel.photoPathTrigger.j(photoPath);
            }
        }
    }

    public SendC1Observer(int kind, Object fragment) {
            this.kind = kind;
            this.fragment = fragment;
    }
}
