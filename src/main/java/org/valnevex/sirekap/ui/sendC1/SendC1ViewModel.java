/*
 * Holds the state behind SendC1Fragment as chains of live values built from a few inputs:
 * currentPageId, photoPathTrigger, correctionRequest and uploadRequest. The page id is mapped
 * through loadTps to electionPageResult, and the page's election id through loadReportByTps to
 * pageResult; election, page, loading and errorMessage are taken from these. save builds a
 * correction record from the loaded page and the shown photo for loadReport, while an
 * UploadRequest reads the page again through loadTps. Several fields are second names for the same
 * object, so a write under one name is seen under the other.
 */
package org.valnevex.sirekap.ui.sendC1;

import android.content.Context;

import androidx.lifecycle.LiveData;

import app.activation.SecurePreferences;
import app.auth.Resource;
import app.auth.Status;
import app.base.util.prefs.PreferenceStore;
import app.data.ReportRepository;
import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import app.sendc1.FormUploader;

import l0.c.a.c.a;
import l0.i.b.g;
import l0.s.e0;
import l0.s.t;

import org.valnevex.sirekap.ui.login.LoginViewModel;

/**
 * One photographed form page before it is sent: its photo (original or corrected), the perspective
 * correction of the photo (SendC1VisionJob), the sign-in step and the upload.
 */
public final class SendC1ViewModel extends e0 {
    /**
     * Kept for the token exchange that SendC1Fragment starts, which takes its context from here.
     */
    public final Context context;
    public final ReportRepository electionRepository;
    public final PreferenceStore preferenceStore;
    public final SecurePreferences encryptedSharedPreferences;
    public final FormUploader formUploader;

    /**
     * The input of the whole page chain; SendC1Fragment sets it from its navigation argument only
     * when the value differs.
     */
    public final t<String> currentPageId;
    public final LiveData<Resource<ElectionPageWithRelation>> electionPageResult;
    // The page with its photos ("election" in the layout), and the election it belongs to ("page").
    public final LiveData<ElectionPageWithRelation> election;
    public final LiveData<ElectionPageWithRelation> electionPage;
    public final LiveData<Resource<ElectionWithRelation>> pageResult;
    public final LiveData<ElectionWithRelation> page;
    public final LiveData<Boolean> loading;
    public final LiveData<String> errorMessage;

    /**
     * The photo that is shown. While it is null, hasPhotoPath is false and save does nothing.
     */
    public final t<String> photoPathTrigger;
    public final t<String> selectedImagePath;
    public final LiveData<Boolean> hasPhotoPath;
    public final LiveData<String> navigationArgument;

    public final t<Boolean> correctionInProgress;
    public final t<Boolean> correctionInProgressTrigger;
    public final t<Boolean> processing;
    public final t<ProcessError> processError;
    public final t<ElectionPagePerspectiveCorrectionModel> correctionRequest;
    public final LiveData<Resource<ElectionWithRelation>> correctionResult;

    public final t<UploadRequest> uploadRequest;
    public final t<UploadRequest> sendRequest;
    public final LiveData<Resource<ElectionPageWithRelation>> sendResult;

    public final t<Boolean> sendInProgress;
    /**
     * sendEnabled and publishEnabled start as null rather than FALSE, so code reading them must
     * allow for null; reauthFirstFlag and reauthSecondFlag are these same two objects.
     */
    public final t<Boolean> sendEnabled;
    public final t<Boolean> publishEnabled;
    public final t<Boolean> reauthFirstFlag;
    public final t<Boolean> reauthSecondFlag;
    /**
     * Receives each ReauthResult from the fragment's sign-in callback; it starts as null.
     */
    public final t<LoginViewModel.ReauthResult> sessionState;
    public final t<LoginViewModel.ReauthResult> reauthResult;

    public SendC1ViewModel(Context context, ReportRepository electionRepository, PreferenceStore preferenceStore, SecurePreferences encryptedSharedPreferences) {
        super();
        q0.s.b.f.e(context, "context");
        q0.s.b.f.e(electionRepository, "electionRepository");
        q0.s.b.f.e(encryptedSharedPreferences, "encryptedSharedPreferences");
        this.context = context;
        this.electionRepository = electionRepository;
        this.preferenceStore = preferenceStore;
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        this.formUploader = new FormUploader();
        this.currentPageId = new t<>(null);
        // A null id gives null instead of a load, so the repository is not called before the
        // fragment supplies a page id.
        this.electionPageResult = g.n0(this.currentPageId, new a() {
            public Object a(Object id) {
                return id == null ? null : SendC1ViewModel.this.electionRepository.loadTps((String) id);
            }
        });
        // Only the payload is kept here, so the status is lost; loading reads the status from
        // electionPageResult instead.
        this.election = g.L(this.electionPageResult, new a() {
            public Object a(Object resource) {
                return resource == null ? null : ((Resource) resource).payload;
            }
        });
        this.electionPage = this.election;
        this.pageResult = g.n0(this.election, new a() {
            public Object a(Object page) {
                // The election id comes from the page's own record, so the election lookup cannot
                // run until the page is known.
                return page == null ? null : SendC1ViewModel.this.electionRepository.loadReportByTps(((ElectionPageWithRelation) page).electionPage.electionId);
            }
        });
        this.page = g.L(this.pageResult, new a() {
            public Object a(Object resource) {
                return resource == null ? null : ((Resource) resource).payload;
            }
        });
        this.loading = g.L(this.electionPageResult, new a() {
            public Object a(Object resource) {
                // True while there is no resource yet or while it reports LOADING. For example,
                // null gives true, LOADING gives true, and SUCCESS or ERROR gives false.
                return Boolean.valueOf(resource == null || ((Resource) resource).status == Status.LOADING);
            }
        });
        // The reason the last correction of this photo failed, if it did.
        this.errorMessage = g.L(this.election, new a() {
            public Object a(Object page) {
                return page == null ? null : ((ElectionPageWithRelation) page).electionPage.perspectiveCorrectionError;
            }
        });
        this.photoPathTrigger = new t<>(null);
        this.selectedImagePath = this.photoPathTrigger;
        this.hasPhotoPath = g.L(this.photoPathTrigger, new a() {
            public Object a(Object path) {
                // Any non-null path counts, an empty one included.
                return Boolean.valueOf(path != null);
            }
        });
        this.navigationArgument = this.photoPathTrigger;
        this.correctionInProgress = new t<>(Boolean.FALSE);
        // Online, as SendC1Fragment.handleResult finds it: the binding shows the send buttons then,
        // and retake and save while offline.
        this.correctionInProgressTrigger = new t<>(Boolean.FALSE);
        this.processing = this.correctionInProgress;
        this.processError = new t<>(null);
        this.correctionRequest = new t<>(null);
        // A finished correction is stored on the page: corrected photo, error text and its hash.
        this.correctionResult = g.n0(this.correctionRequest, new a() {
            public Object a(Object request) {
                if (request == null) {
                    return null;
                }
                ElectionPagePerspectiveCorrectionModel model = (ElectionPagePerspectiveCorrectionModel) request;
                // The record goes to loadReport field by field. save copies the error text and the
                // hash unchanged from the page, so only the photo path is new in a record that
                // save builds.
                return SendC1ViewModel.this.electionRepository.loadReport(model.electionId, model.electionPageId, model.correctedPhotoPath, model.errorMessage, model.hash);
            }
        });
        this.uploadRequest = new t<>(null);
        this.sendRequest = this.uploadRequest;
        // Once the upload is queued, the page is read again and the screen hands the result back.
        this.sendResult = g.n0(this.uploadRequest, new a() {
            public Object a(Object request) {
                // Only pageId is read; the request's electionId is not used here.
                return request == null ? null : SendC1ViewModel.this.electionRepository.loadTps(((UploadRequest) request).pageId);
            }
        });
        this.sendInProgress = new t<>(Boolean.FALSE);
        this.sendEnabled = new t<>(null);
        this.publishEnabled = new t<>(null);
        this.reauthFirstFlag = this.sendEnabled;
        this.reauthSecondFlag = this.publishEnabled;
        this.sessionState = new t<>(null);
        this.reauthResult = this.sessionState;
    }

    /** "Simpan": keeps the photo that is shown as the page's photo to send. */
    public final void save() {
        // Does nothing unless the page has loaded and a photo is shown. For example, a photo shown
        // while the page is still loading is dropped without notice rather than queued.
        ElectionPageWithRelation pageWithRelation = this.election.getValue();
        String path = this.photoPathTrigger.getValue();
        if (pageWithRelation == null || path == null) {
            return;
        }
        ElectionPage electionPage = pageWithRelation.electionPage;
        this.correctionRequest.l(new ElectionPagePerspectiveCorrectionModel(electionPage.electionId, electionPage.id, path, electionPage.perspectiveCorrectionError, electionPage.hashDocumentCorrected));
    }

    /**
     * Joins the election name and the page title with " - "; for example, election name A and page
     * title B give "A - B".
     */
    public final String formatSummary(Context context, ElectionWithRelation election, ElectionPage page) {
        q0.s.b.f.e(context, "context");
        q0.s.b.f.e(election, "election");
        q0.s.b.f.e(page, "page");
        return election.election.getName(context) + " - " + page.getTitle(context);
    }

    /** The image description sent with the upload. */
    public final String buildMetadata(Context context, ElectionWithRelation election, ElectionPage page) {
        return formatSummary(context, election, page);
    }

    /** The photo could not be read or corrected. */
    public static final class ProcessError {
        public final String message;

        public ProcessError(String message) {
            this.message = message;
        }
    }

    /**
     * The ids of the page to upload; sendResult reads only pageId.
     */
    public static final class UploadRequest {
        public final String electionId;
        public final String pageId;

        public UploadRequest(String electionId, String pageId) {
            this.electionId = electionId;
            this.pageId = pageId;
        }
    }

    /** The outcome of one perspective correction: the corrected photo (null when none), the error text and the signed hash. */
    public static final class ElectionPagePerspectiveCorrectionModel {
        public final String electionId;
        public final String electionPageId;
        public final String correctedPhotoPath;
        public final String errorMessage;
        public final String hash;

        public ElectionPagePerspectiveCorrectionModel(String electionId, String electionPageId, String correctedPhotoPath, String errorMessage, String hash) {
            this.electionId = electionId;
            this.electionPageId = electionPageId;
            this.correctedPhotoPath = correctedPhotoPath;
            this.errorMessage = errorMessage;
            this.hash = hash;
        }
    }
}
