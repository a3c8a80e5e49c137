/*
 * Starts image processing for the page this fragment was opened for once its election data
 * arrives. The election's pages are searched for the one named by the electionPageId argument.
 * Only if that page is not yet processed does the observer read the current election and page from
 * the view model and decode the original image. It then hands a SendC1VisionJob, with a type label
 * derived from the page type, to i_2.L0.
 */
package app.sendc1;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;

import j0.a.g0;

import java.io.File;
import java.util.Iterator;
import java.util.NoSuchElementException;

import l0.s.u;

import org.valnevex.sirekap.ui.sendC1.SendC1Fragment;
import org.valnevex.sirekap.ui.sendC1.SendC1ViewModel;

public final class SendC1ProcessObserver<T> implements u {
    public final SendC1Fragment fragment;

    public SendC1ProcessObserver(SendC1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void c(Object o) {
        ElectionWithRelation electionWithRelation = (ElectionWithRelation) o;
        if (electionWithRelation != null) {
            // Find the page this fragment was opened for.
            Iterator<ElectionPage> iterator = electionWithRelation.electionPages.iterator();
            ElectionPage page;
            // The loop stops at the first page for which q0.s.b.f.a holds against the
            // electionPageId argument. If none does, NoSuchElementException is thrown, so the
            // argument must name a page of this election.
            do {
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
                page = iterator.next();
                int fragmentCode = SendC1Fragment.FRAGMENT_CODE;
            } while (!q0.s.b.f.a(page.id, fragment.getArgs().getElectionPageId()));
            if (!page.processed) {
                // The matched page only decides whether to go on. The image, type and page number
                // used below come from model.electionPage, and the entry count comes from
                // model.page. Nothing runs if either value is null or the page has no
                // originalImagePath.
                SendC1ViewModel model = fragment.getViewModel();
                ElectionWithRelation election = model.page.getValue();
                if (election != null) {
                    ElectionPageWithRelation pageWithRelation = model.electionPage.getValue();
                    if (pageWithRelation != null) {
                        String imagePath = pageWithRelation.electionPage.originalImagePath;
                        if (imagePath != null) {
                            model.processing.l(Boolean.TRUE);
                            // decodeFile returns null when the file cannot be decoded, and that
                            // null is passed to the job as it is.
                            Bitmap bitmap = BitmapFactory.decodeFile(pageWithRelation.electionPage.originalImagePath);
                            int type = pageWithRelation.electionPage.type;
                            String visionType;
                            // Example: type 10 gives "admin", 20 gives "tally", and 30 or any
                            // other value gives "tabulasi".
                            if (type == 10) {
                                visionType = "admin";
                            } else if (type == 20) {
                                visionType = "tally";
                            } else {
                                visionType = "tabulasi";
                            }
                            int pageNumber = pageWithRelation.electionPage.pageNumber;
                            int entryCount = election.entries.size();
                            File file = new File(imagePath);
                            m0.e.a.i_2.L0(l0.i.b.g.G(model), g0.b_4, null,
                                    new SendC1VisionJob(bitmap, visionType, entryCount, file, pageNumber, imagePath, null,
                                            pageWithRelation, election, model), 2, null);
                        }
                    }
                }
            }
        }
    }
}
