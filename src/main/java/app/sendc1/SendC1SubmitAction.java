/*
 * Collects the current page's image paths and metadata into a map keyed by image kind, passes them
 * to formUploader.upload, then records an UploadRequest for the election and page. It needs an
 * access code stored under kodeAkses1 in securePreferences. When that code is null or q0.x.f.i
 * returns true for it, the action navigates to the access-code dialog instead. Nothing is uploaded
 * unless both model.page and model.electionPage have values.
 */
package app.sendc1;

import android.content.Context;

import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import app.activation.SecurePreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;
import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel;

public final class SendC1SubmitAction extends q0.s.b.g implements q0.s.a.a<q0.m> {
    public final SendC1Fragment fragment;

    public SendC1SubmitAction(SendC1Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public q0.m a() {
        SecurePreferences encryptedSharedPreferences = fragment.securePreferences;
        String accessCode = encryptedSharedPreferences.getEncrypted("kodeAkses1", null);
        boolean hasSecondaryImage = false;
        if (accessCode != null && !q0.x.f.i(accessCode)) {
            SendC1ViewModel model = fragment.getViewModel();
            ElectionWithRelation electionWithRelation = model.page.getValue();
            if (electionWithRelation != null) {
                ElectionPageWithRelation pageWithRelation = model.electionPage.getValue();
                if (pageWithRelation != null) {
                    ElectionPage page = pageWithRelation.electionPage;
                    int type = page.type;
                    // Images to upload, keyed by image kind.
                    Map map;
                    // Example: a type 10 page with both images gives {10: original, 15:
                    // secondary}, while a type 30 page with no secondary path gives {30: original}
                    // and leaves hasSecondaryImage false.
                    if (type == 10) {
                        map = new LinkedHashMap<>(m0.e.a.i_2.T0(1));
                        q0.o.b.h(map, new q0.f[]{new q0.f<>(10, new q0.f<>(page.originalImagePath, page.originalImageMeta))});
                        String secondaryImagePath = page.secondaryImagePath;
                        if (secondaryImagePath != null && !q0.x.f.i(secondaryImagePath)) {
                            map.put(15, new q0.f<>(page.secondaryImagePath, page.secondaryImageMeta));
                            hasSecondaryImage = true;
                        }
                    } else if (type == 20) {
                        // For type 20 only the secondary image is sent, under key 20, and
                        // hasSecondaryImage is set with no condition.
                        map = m0.e.a.i_2.U0(new q0.f<>(20, new q0.f<>(page.secondaryImagePath, page.secondaryImageMeta)));
                        hasSecondaryImage = true;
                    } else {
                        map = new LinkedHashMap<>(m0.e.a.i_2.T0(1));
                        q0.o.b.h(map, new q0.f[]{new q0.f<>(30, new q0.f<>(page.originalImagePath, page.originalImageMeta))});
                        String secondaryImagePath = page.secondaryImagePath;
                        if (secondaryImagePath != null && !q0.x.f.i(secondaryImagePath)) {
                            map.put(35, new q0.f<>(page.secondaryImagePath, page.secondaryImageMeta));
                            hasSecondaryImage = true;
                        }
                    }
                    Context context = model.context;
                    Election election = electionWithRelation.election;
                    // The upload also receives the election's area code and category, the
                    // buildMetadata output for this page, and the hasSecondaryImage flag computed
                    // above.
                    model.formUploader.upload(context, page.electionId, page.id, map, election.area.code, page.pageNumber,
                            election.category, model.buildMetadata(context, electionWithRelation, page), hasSecondaryImage);
                    // A new UploadRequest is passed to j when uploadRequest.d() is null, or when
                    // q0.s.b.f.a holds for the existing request's pageId and currentPageId.d();
                    // otherwise j is not called.
                    if (model.uploadRequest.d() == null) {
                        model.uploadRequest.j(new SendC1ViewModel.UploadRequest(electionWithRelation.election.id,
                                pageWithRelation.electionPage.id));
                    } else {
                        SendC1ViewModel.UploadRequest current = model.uploadRequest.d();
                        if (current != null && q0.s.b.f.a(current.pageId, (String) model.currentPageId.d())) {
                            model.uploadRequest.j(new SendC1ViewModel.UploadRequest(electionWithRelation.election.id,
                                    pageWithRelation.electionPage.id));
                        }
                    }
                }
            }
        } else {
            // No access code stored yet: ask for it first.
            try {
                // The dialog gets a null returnContext; any exception from the navigate call is
                // passed to m0.a.a.a.a.A together with m0.d.c.h.d.a() instead of propagating.
                l0.i.b.g.u(fragment).navigate(new ActionSendC1ToAccessCodeDialog(null, null));
            } catch (Exception e) {
                m0.a.a.a.a.A(e, m0.d.c.h.d.a());
            }
        }
        return q0.m.a;
    }
}
