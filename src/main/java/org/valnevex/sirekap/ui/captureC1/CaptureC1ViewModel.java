/*
 * Drives the capture of a results form for one election. Setting electionId starts a chain of
 * derived values: the report resource, election, candidates, a loading flag, and the witnesses for
 * the election's tps code, filtered to those matching its name; canCreatePdf and
 * witnessErrorMessage check these witnesses against the candidates. saveCroppedPhoto writes a page
 * crop and puts its details in photoModel, whose value becomes a loadReportWithNik call in
 * photoCropResource. createPdf runs CreatePdfCoroutine, which clears the documents folder, creates
 * and signs the PDF, zips that folder and reports in pdfResult. The documents path is built in
 * four places that must agree.
 */
package org.valnevex.sirekap.ui.captureC1;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.lifecycle.LiveData;

import id.go.kpu.sirekap.R;

import app.activation.SecurePreferences;
import app.election.form.Candidate;
import app.election.form.Election;
import app.election.form.ElectionPage;
import app.election.form.ElectionWithRelation;
import app.election.form.QrCodeData;
import app.data.ReportRepository;
import app.data.UserRepository2;
import app.data.WitnessRepository2;
import app.auth.Resource;
import app.auth.PdfSigner;
import org.valnevex.sirekap.util.file.FileUtil;
import app.live.CombinedLiveData;
import app.live.NullLiveData;

import j0.a.g0;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import l0.i.b.g;
import l0.s.e0;
import l0.s.t;

import m0.e.a.i_2;

import org.valnevex.sirekap.ui.login.LoginViewModel;

import q0.p.d;
import q0.p.j.a.e;
import q0.p.j.a.h;
import q0.s.a.l;
import q0.s.a.p;

public final class CaptureC1ViewModel extends e0 {
    /**
     * Used to resolve app-specific external folders and to read the witness label strings, and
     * handed to PdfSigner when photos and the PDF are signed.
     */
    public final Context context;
    public final ReportRepository electionRepository;
    public final UserRepository2 uploadAttemptRepository;
    public final WitnessRepository2 witnessRepository;
    /**
     * Supplies the "electionType1" folder suffix and the "kodeAkses1" value used for signing;
     * CreatePdfCoroutine removes "kodeAkses1" when it reads null or q0.x.f.i returns true for it.
     */
    public final SecurePreferences encryptedSharedPreferences;

    public Uri photoUri;
    /**
     * Path of the photo as taken; saveCroppedPhoto uses only its file name to name the crops, and
     * deleteTempFile removes it; while it is null, both methods do nothing.
     */
    public String tempFilePath;

    /**
     * Root of the derived chain: a non-null id becomes loadReportByTps(id) and null stays null;
     * CreatePdfCoroutine also passes its value to deleteByCode and deleteTps after zipping.
     */
    public final t<String> electionId;
    public final LiveData<Resource<ElectionWithRelation>> electionResource;
    /**
     * Payload of electionResource through PayloadMapper; saveCroppedPhoto, clearDocumentsDir, the
     * two file getters and CreatePdfCoroutine read its current value and stop or return null
     * without it.
     */
    public final LiveData<ElectionWithRelation> election;
    public final LiveData<List<Candidate>> candidates;
    /**
     * True only while electionResource has status LOADING; a null resource counts as not loading.
     */
    public final LiveData<Boolean> isLoading;
    public final LiveData<Resource<List<QrCodeData>>> witnessResource;
    public final LiveData<List<QrCodeData>> witnesses;

    /**
     * Set by saveCroppedPhoto; the function in the constructor turns each value into one
     * loadReportWithNik call, whose result is photoCropResource.
     */
    public final t<ElectionPagePhotoModel> photoModel;
    public final LiveData<Resource<ElectionWithRelation>> photoCropResource;
    /**
     * Only the IOException path of saveCroppedPhoto sets this, always with isSuccess false.
     */
    public final t<CropPhotoResult> cropPhotoResult;
    public final t<Boolean> isProcessing;
    public final t<Boolean> isPdfLoading;
    /**
     * A CreatePdfCoroutine run that finds activeWitnesses or election without a value sets nothing
     * here; other runs end with either a success or a failure that carries a message.
     */
    public final t<PdfResult> pdfResult;
    public final t<Integer> pageIndex;
    public final t<Integer> selectedIndex;
    /**
     * saveCroppedPhoto compares this value with ElectionPage.id to find the page it stores the
     * crop for; if it is null, that method stops before any file is written.
     */
    public t<String> statusMessage;
    public final t<Boolean> isPhotoTaken;
    /**
     * Combines activeWitnesses and candidates through WitnessValidator; it is false while either
     * of them has no value.
     */
    public final CombinedLiveData<Boolean> canCreatePdf;
    /**
     * Takes the same two inputs through WitnessLabelBuilder and gives a text built from the
     * missing witness labels, or null when nothing is missing or an input is absent.
     */
    public final CombinedLiveData<String> witnessErrorMessage;
    public final t<LoginViewModel.ReauthResult> userState;
    public final t<Boolean> isPhotoSaved;
    public final t<Boolean> isSaveEnabled;
    /**
     * Holds the witnesses whose matchesElection accepts the current election name; this list, not
     * witnesses, supplies the witness names in the PDF and feeds both checks above.
     */
    public final LiveData<List<QrCodeData>> activeWitnesses;

    /**
     * Hands the documents folder of the current election to FileUtil.clearDirectory. Does nothing
     * when there is no election value or when getExternalFilesDir returns null. CreatePdfCoroutine
     * calls it before the PDF is written into that folder.
     */
    public static final void clearDocumentsDir(CaptureC1ViewModel model) {
        ElectionWithRelation current = model.election.getValue();
        if (current != null) {
            Election data = current.election;
            String tpsCode = data.tps.code;
            String electionName = data.electionName;
            String electionType = data.electionType;
            // The folder name joins electionName and electionType with no separator: tps "T1",
            // name "N" and type "X" give "T1/Documents/NX". getPdfFile, getZipFile and
            // CreatePdfCoroutine build this same path and must stay equal to it.
            File documentsDir = model.context.getExternalFilesDir(tpsCode + '/'
                    + Environment.DIRECTORY_DOCUMENTS + '/' + electionName + electionType);
            if (documentsDir != null) {
                FileUtil.Companion companion = FileUtil.Companion;
                companion.clearDirectory(documentsDir);
            }
        }
    }

    /**
     * The TRUE given to isPdfLoading here is matched by the FALSE that CreatePdfCoroutine.f gives
     * it after all of its branches, early exits included.
     */
    public final void createPdf() {
        isPdfLoading.j(Boolean.TRUE);
        i_2.L0(g.G(this), g0.b_4, null, new CreatePdfCoroutine(null), 2, null);
    }

    /**
     * File.delete returns false both when the file is already gone and when deletion fails, so
     * both cases are logged; a null path is skipped.
     */
    public final void deleteTempFile() {
        String path = this.tempFilePath;
        if (path != null && !new File(path).delete()) {
            Log.e("FileUtil", "Failed deleting file: " + path);
        }
    }

    /**
     * Stores the cropped photo of the page being photographed (statusMessage) beside the photo as
     * taken, as "<name>-crop.png", "-crop.jpg" and its signature "-crop.sig" in
     * "<tps>/Pictures/<type><R|U|S|L>", then starts
     * saving both on the page through photoModel. A failed write is reported in cropPhotoResult.
     */
    public final void saveCroppedPhoto(Bitmap bitmap) {
        ElectionWithRelation current = election.getValue();
        String pageId = statusMessage.getValue();
        // Any missing input returns without setting cropPhotoResult or photoModel, so the caller
        // receives no result at all.
        if (current == null || pageId == null || bitmap == null || tempFilePath == null) {
            return;
        }
        ElectionPage page = null;
        // The loop has no break, so if several pages share the id, the last one in current.pages
        // is used; when none match, the method returns silently.
        for (ElectionPage candidate : current.pages) {
            if (candidate.id.equals(pageId)) {
                page = candidate;
            }
        }
        if (page == null) {
            return;
        }
        // Reads the folder suffix from "electionType1" with "R" as the default argument, and also
        // falls back to "R" when the result is null or q0.x.f.i returns true for it.
        String storedType = encryptedSharedPreferences.getEncrypted("electionType1", "R");
        if (storedType == null || q0.x.f.i(storedType)) {
            storedType = "R";
        }
        // The photoPath passed on below joins this folder with the file name of tempFilePath; it
        // does not use tempFilePath itself.
        File directory = context.getExternalFilesDir(current.election.tps.code + '/' + Environment.DIRECTORY_PICTURES
                + '/' + current.election.electionType + storedType);
        String photoName = new File(tempFilePath).getName();
        // Only a lowercase ".jpg" suffix is stripped: "IMG_1.jpg" gives "IMG_1-crop.png" and
        // "IMG_1-crop.jpg", while "a.jpeg" gives "a.jpeg-crop.jpg".
        String baseName = photoName.endsWith(".jpg") ? photoName.substring(0, photoName.length() - 4) : photoName;
        File pngFile = new File(directory, baseName + "-crop.png");
        File jpgFile = new File(directory, baseName + "-crop.jpg");
        // Each try-with-resources closes its stream before the next step, so the JPEG is fully
        // written before hashFile is given its path.
        try {
            try (FileOutputStream stream = new FileOutputStream(pngFile)) {
                // The PNG format is lossless and ignores the quality value; the 100 matters only
                // for the JPEG below.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            try (FileOutputStream stream = new FileOutputStream(jpgFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            }
            // The hash is taken before writeJpgSignature runs and is carried in photoModel as
            // hashDocumentCropped.
            String hash = new PdfSigner().hashFile(jpgFile.getAbsolutePath());
            // The document step takes only page photos signed under the access code.
            new PdfSigner().writeJpgSignature(context, jpgFile.getAbsolutePath(), encryptedSharedPreferences.getEncrypted("kodeAkses1", ""));
            // takePhotoAttempt is the page's stored count plus one, so 2 becomes 3; setting
            // photoModel starts loadReportWithNik with these six values.
            photoModel.setValue(new ElectionPagePhotoModel(current.election.id, pageId,
                    new File(directory, photoName).getAbsolutePath(), jpgFile.getAbsolutePath(),
                    page.takePhotoAttempt + 1, hash));
        } catch (IOException e) {
            cropPhotoResult.setValue(new CropPhotoResult(false, e.getMessage()));
        }
    }

    /**
     * Builds the PDF path inside the documents folder. With a display name "D", name "N" and tps
     * "T1" the file is "Salinan C Hasil D N T1.pdf"; without a display name it is "Salinan C Hasil
     * N T1.pdf". Returns null only when election has no value.
     */
    public final File getPdfFile() {
        ElectionWithRelation current = election.getValue();
        File file;
        if (current != null) {
            Election data = current.election;
            String tpsCode = data.tps.code;
            String electionName = data.electionName;
            String electionType = data.electionType;
            String fileName = data.hasDisplayName()
                    ? "Salinan C Hasil " + current.election.getDisplayName(context) + ' ' + electionName + ' '
                    + tpsCode + ".pdf" : "Salinan C Hasil " + electionName + " " + tpsCode + ".pdf";
            file = new File(context.getExternalFilesDir(tpsCode + '/' + Environment.DIRECTORY_DOCUMENTS
                    + '/' + electionName + electionType), fileName);
        } else {
            file = null;
        }
        return file;
    }

    /**
     * Uses the same folder and naming as getPdfFile but with ".zip", so the archive path lies
     * inside the folder that CreatePdfCoroutine passes to zipDirectory.
     */
    public final File getZipFile() {
        ElectionWithRelation current = election.getValue();
        File file;
        if (current != null) {
            Election data = current.election;
            String tpsCode = data.tps.code;
            String electionName = data.electionName;
            String electionType = data.electionType;
            String fileName = data.hasDisplayName()
                    ? "Salinan C Hasil " + current.election.getDisplayName(context) + ' ' + electionName + ' '
                    + tpsCode + ".zip" : "Salinan C Hasil " + electionName + " " + tpsCode + ".zip";
            file = new File(context.getExternalFilesDir(tpsCode + '/' + Environment.DIRECTORY_DOCUMENTS
                    + '/' + electionName + electionType), fileName);
        } else {
            file = null;
        }
        return file;
    }

    /**
     * Builds each derived value once from the one before it; the statements follow that order
     * because each g.L or g.n0 call reads a field assigned above it.
     */
    public CaptureC1ViewModel(Context context, ReportRepository electionRepository,
            UserRepository2 uploadImageAttemptRepository, WitnessRepository2 witnessRepository,
            SecurePreferences encryptedSharedPreferences) {
        super();
        this.context = context;
        this.electionRepository = electionRepository;
        this.uploadAttemptRepository = uploadImageAttemptRepository;
        this.witnessRepository = witnessRepository;
        this.encryptedSharedPreferences = encryptedSharedPreferences;
        electionId = new t<>(null);
        LiveData electionData = g.n0(electionId, new l0.c.a.c.a() {
            @Override
            public Object a(Object input) {
                String id = (String) input;
                return id == null ? null : CaptureC1ViewModel.this.electionRepository.loadReportByTps(id);
            }
        });
        electionResource = electionData;
        // PayloadMapper, CandidatesMapper and LoadingStatusMapper take the payload, its candidates
        // and a LOADING flag; a null input gives null, null and false respectively.
        LiveData payloadData = g.L(electionResource, PayloadMapper.INSTANCE);
        election = payloadData;
        LiveData candidateData = g.L(election, CandidatesMapper.INSTANCE);
        candidates = candidateData;
        LiveData loadingData = g.L(electionResource, LoadingStatusMapper.INSTANCE);
        isLoading = loadingData;
        // Witnesses are loaded by the election's tps code; without an election, the function
        // returns a new t built with null instead of calling witnessRepository.
        LiveData witnessData = g.n0(election, new l0.c.a.c.a() {
            @Override
            public Object a(Object input) {
                ElectionWithRelation current = (ElectionWithRelation) input;
                return current == null ? new t<>(null)
                        : CaptureC1ViewModel.this.witnessRepository.loadWitnessesByCode(current.election.tps.code);
            }
        });
        witnessResource = witnessData;
        LiveData witnessListData = g.L(witnessResource, WitnessListMapper.INSTANCE);
        witnesses = witnessListData;
        LiveData activeWitnessData = g.L(witnesses, new l0.c.a.c.a() {
            @Override
            public Object a(Object input) {
                List<QrCodeData> witnessList = (List<QrCodeData>) input;
                Object result;
                if (witnessList != null) {
                    ArrayList<QrCodeData> matching = new ArrayList<>();
                    result = matching;
                    for (QrCodeData qrCodeData : witnessList) {
                        // The election value is read again for every witness; a missing election,
                        // or a missing election field, passes the empty name "" to
                        // matchesElection.
                        ElectionWithRelation current = CaptureC1ViewModel.this.election.getValue();
                        Election data;
                        String electionName;
                        if (current != null && (data = current.election) != null) {
                            electionName = data.electionName;
                        } else {
                            electionName = null;
                        }
                        if (electionName == null) {
                            electionName = "";
                        }
                        if (qrCodeData.matchesElection(electionName)) {
                            matching.add(qrCodeData);
                        }
                    }
                } else {
                    // A null witness list maps to q0.o.e.e rather than to null.
                    result = q0.o.e.e;
                }
                return result;
            }
        });
        activeWitnesses = activeWitnessData;
        // Both combined values take activeWitnesses at index 0 and candidates at index 1;
        // WitnessValidator and WitnessLabelBuilder read them by those positions, so the array
        // order must not change.
        canCreatePdf = new CombinedLiveData<>(new LiveData[]{activeWitnesses, candidates}, WitnessValidator.INSTANCE);
        witnessErrorMessage = new CombinedLiveData<>(new LiveData[]{activeWitnesses, candidates},
                new WitnessLabelBuilder());
        photoModel = new t<>(null);
        LiveData photoData = g.n0(photoModel, new l0.c.a.c.a() {
            @Override
            public Object a(Object input) {
                ElectionPagePhotoModel model = (ElectionPagePhotoModel) input;
                // A null model gives NullLiveData.empty(); otherwise the six fields go to
                // loadReportWithNik in the order of the ElectionPagePhotoModel constructor.
                return model == null ? NullLiveData.empty()
                        : CaptureC1ViewModel.this.electionRepository.loadReportWithNik(model.electionId,
                        model.electionPageId, model.photoPath, model.croppedPhotoPath, model.takePhotoAttempt,
                        model.hashDocumentCropped);
            }
        });
        photoCropResource = photoData;
        cropPhotoResult = new t<>(null);
        Boolean initial;
        // A single Boolean.FALSE is the starting value of all five flag fields assigned from
        // initial.
        isProcessing = new t<>(initial = Boolean.FALSE);
        isPdfLoading = new t<>(initial);
        pdfResult = new t<>(null);
        pageIndex = new t<>(null);
        selectedIndex = new t<>(null);
        statusMessage = new t<>(null);
        isPhotoTaken = new t<>(initial);
        userState = new t<>(null);
        isPhotoSaved = new t<>(initial);
        isSaveEnabled = new t<>(initial);
    }

    /**
     * Runs the PDF pipeline for createPdf. Both a and e build a new instance for the given
     * completion and store the receiver as scope; e then runs f at once with the unit value.
     */
    @e(c = "org.valnevex.sirekap.ui.captureC1.CaptureC1ViewModel$createPdf$1", f = "CaptureC1ViewModel.kt", l = {}, m = "invokeSuspend")
    public final class CreatePdfCoroutine extends h implements p<j0.a.y, d<? super q0.m>, Object> {
        public j0.a.y scope;

        public CreatePdfCoroutine(d completion) {
            super(2, completion);
        }

        @Override
        public final d<q0.m> a(Object receiver, d<?> completion) {
            CreatePdfCoroutine coroutine = new CreatePdfCoroutine(completion);
            coroutine.scope = (j0.a.y) receiver;
            return (d<q0.m>) (d) coroutine;
        }

        @Override
        public final Object e(j0.a.y receiver, d<? super q0.m> continuation) {
            d completion = (d) continuation;
            CreatePdfCoroutine coroutine = new CreatePdfCoroutine(completion);
            coroutine.scope = receiver;
            q0.m unit = q0.m.a;
            coroutine.f(unit);
            return unit;
        }

        @Override
        public final Object f(Object result) {
            i_2.B1(result);
            // activeWitnesses and election must both have values; otherwise nothing happens except
            // the FALSE given to isPdfLoading at the end, and pdfResult is left untouched.
            List<QrCodeData> witnessList = CaptureC1ViewModel.this.activeWitnesses.getValue();
            if (witnessList != null) {
                ElectionWithRelation current = CaptureC1ViewModel.this.election.getValue();
                if (current != null) {
                    // The access code is read with a null default; a null value, or one for which
                    // q0.x.f.i returns true, removes "kodeAkses1" and reports "accessCode = null"
                    // without touching any file.
                    String accessCode = CaptureC1ViewModel.this.encryptedSharedPreferences.getEncrypted("kodeAkses1", null);
                    if (accessCode != null && !q0.x.f.i(accessCode)) {
                        try {
                            // clearDocumentsDir runs before the new PDF is written into the same
                            // folder, the one the zip step later takes whole.
                            CaptureC1ViewModel.clearDocumentsDir(CaptureC1ViewModel.this);
                            File pdfFile = CaptureC1ViewModel.this.getPdfFile();
                            // The absolute path is null only when getPdfFile returned null, which
                            // reports "file pdf = null".
                            if ((pdfFile != null ? pdfFile.getAbsolutePath() : null) != null) {
                                PdfSigner signer = new PdfSigner();
                                Context pdfContext = CaptureC1ViewModel.this.context;
                                String absolutePath = pdfFile.getAbsolutePath();
                                ArrayList pageNames = new ArrayList<>(current.getPageNames());
                                List<Integer> filledPageNumbers = current.getFilledPageNumbers();
                                ArrayList<QrCodeData> pendingWitnesses = new ArrayList<>();
                                for (QrCodeData qrCodeData : witnessList) {
                                    // Only witnesses whose isUploaded is not TRUE are named in the
                                    // PDF, so FALSE and null both count: witnesses with TRUE,
                                    // FALSE and null give two names.
                                    if (!Objects.equals(qrCodeData.witness.isUploaded(), Boolean.TRUE)) {
                                        pendingWitnesses.add(qrCodeData);
                                    }
                                }
                                ArrayList witnessNames = new ArrayList<>(i_2.B(pendingWitnesses, 10));
                                for (QrCodeData qrCodeData : pendingWitnesses) {
                                    witnessNames.add(qrCodeData.witness.getName());
                                }
                                // A non-null return from createPdf is treated as an error text and
                                // ends the run as a failure; a null return lets the signing step
                                // follow.
                                String pdf = signer.createPdf(pdfContext, accessCode, absolutePath, pageNames,
                                        filledPageNumbers, new ArrayList<>(witnessNames));
                                if (pdf != null) {
                                    CaptureC1ViewModel.this.pdfResult.j(new PdfResult(false, pdf));
                                } else {
                                    PdfSigner signatureSigner = new PdfSigner();
                                    Context signatureContext = CaptureC1ViewModel.this.context;
                                    String signaturePath = pdfFile.getAbsolutePath();
                                    // The boolean from writePdfSignature decides whether the zip
                                    // step runs; false ends the run with "Error create pdf
                                    // signature file".
                                    if (signatureSigner.writePdfSignature(signatureContext, signaturePath, accessCode)) {
                                        File zipFile = CaptureC1ViewModel.this.getZipFile();
                                        if (zipFile != null) {
                                            try {
                                                PdfSigner zipper = new PdfSigner();
                                                // Rebuilds the clearDocumentsDir folder using "/"
                                                // strings; a null folder passes a null path to
                                                // zipDirectory.
                                                File documentsDir = CaptureC1ViewModel.this.context.getExternalFilesDir(
                                                        current.election.tps.code + "/" + Environment.DIRECTORY_DOCUMENTS
                                                                + "/" + current.election.electionName
                                                                + current.election.electionType);
                                                zipper.zipDirectory(documentsDir != null
                                                        ? documentsDir.getAbsolutePath() : null, zipFile);
                                                // The PDF then the zip are marked made, in this order, for the
                                                // current id, and only after the zip succeeded.
                                                String currentElectionId = CaptureC1ViewModel.this.electionId.getValue();
                                                // These calls are skipped when electionId has no
                                                // value, but success is still reported; exceptions
                                                // from them fall into the catch below, just like zip
                                                // errors.
                                                if (currentElectionId != null) {
                                                    CaptureC1ViewModel.this.electionRepository.deleteByCode(currentElectionId);
                                                    CaptureC1ViewModel.this.electionRepository.deleteTps(currentElectionId);
                                                }
                                                // The three-argument constructor leaves errorMessage
                                                // null, so a success carries no text.
                                                CaptureC1ViewModel.this.pdfResult.j(new PdfResult(true, null, 2));
                                            } catch (Exception exception) {
                                                exception.printStackTrace();
                                                m0.d.c.h.d.a().c(new Exception("zipDocument: " + exception.getMessage()));
                                                CaptureC1ViewModel.this.pdfResult.j(new PdfResult(false, exception.getMessage()));
                                            }
                                        } else {
                                            CaptureC1ViewModel.this.pdfResult.j(new PdfResult(false, "file zip = null"));
                                        }
                                    } else {
                                        CaptureC1ViewModel.this.pdfResult.j(new PdfResult(false, "Error create pdf signature file"));
                                    }
                                }
                            } else {
                                CaptureC1ViewModel.this.pdfResult.j(new PdfResult(false, "file pdf = null"));
                            }
                        } catch (Exception exception) {
                            CaptureC1ViewModel.this.pdfResult.j(new PdfResult(false, exception.getMessage()));
                        }
                    } else {
                        CaptureC1ViewModel.this.encryptedSharedPreferences.remove("kodeAkses1");
                        CaptureC1ViewModel.this.pdfResult.j(new PdfResult(false, "accessCode = null"));
                    }
                }
            }
            // Reached after every branch above, thrown exceptions included, since both catch
            // blocks end without rethrowing.
            CaptureC1ViewModel.this.isPdfLoading.j(Boolean.FALSE);
            return q0.m.a;
        }
    }

    /**
     * Outcome of the failure path in saveCroppedPhoto; equals and hashCode cover both fields, so
     * (true, null) hashes to 1*31+0 = 31.
     */
    public static final class CropPhotoResult {
        public final boolean isSuccess;
        public final String errorMessage;

        public CropPhotoResult(boolean isSuccess, String errorMessage) {
            this.isSuccess = isSuccess;
            this.errorMessage = errorMessage;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof CropPhotoResult) {
                    CropPhotoResult result = (CropPhotoResult) other;
                    if (isSuccess == result.isSuccess && Objects.equals(errorMessage, result.errorMessage)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int success = isSuccess ? 1 : 0;
            int result = success * 31;
            return result + (errorMessage != null ? errorMessage.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CropPhotoResult(isSuccess=" + isSuccess + ", errorMessage=" + errorMessage + ")";
        }
    }

    /**
     * Arguments for one loadReportWithNik call (the page's photos). Equality covers all six fields.
     */
    public static final class ElectionPagePhotoModel {
        public final String electionId;
        public final String electionPageId;
        public final String photoPath;
        public final String croppedPhotoPath;
        public final int takePhotoAttempt;
        public final String hashDocumentCropped;

        public ElectionPagePhotoModel(String electionId, String electionPageId, String photoPath, String croppedPhotoPath, int takePhotoAttempt, String hashDocumentCropped) {
            this.electionId = electionId;
            this.electionPageId = electionPageId;
            this.photoPath = photoPath;
            this.croppedPhotoPath = croppedPhotoPath;
            this.takePhotoAttempt = takePhotoAttempt;
            this.hashDocumentCropped = hashDocumentCropped;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ElectionPagePhotoModel) {
                    ElectionPagePhotoModel model = (ElectionPagePhotoModel) other;
                    if (Objects.equals(electionId, model.electionId) && Objects.equals(electionPageId, model.electionPageId)
                            && Objects.equals(photoPath, model.photoPath)
                            && Objects.equals(croppedPhotoPath, model.croppedPhotoPath)
                            && takePhotoAttempt == model.takePhotoAttempt
                            && Objects.equals(hashDocumentCropped, model.hashDocumentCropped)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Adds each field's hash and then multiplies by 31, with takePhotoAttempt added just
         * before the last multiplication; all strings null and takePhotoAttempt 3 give 3*31 = 93.
         */
        @Override
        public int hashCode() {
            int result = (electionId != null ? electionId.hashCode() : 0) * 31;
            result = (result + (electionPageId != null ? electionPageId.hashCode() : 0)) * 31;
            result = (result + (photoPath != null ? photoPath.hashCode() : 0)) * 31;
            result = ((result + (croppedPhotoPath != null ? croppedPhotoPath.hashCode() : 0)) * 31 + takePhotoAttempt) * 31;
            return result + (hashDocumentCropped != null ? hashDocumentCropped.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "ElectionPagePhotoModel(electionId=" + this.electionId + ", electionPageId=" + this.electionPageId + ", photoPath=" + this.photoPath + ", croppedPhotoPath=" + this.croppedPhotoPath + ", takePhotoAttempt=" + this.takePhotoAttempt + ", hashDocumentCropped=" + this.hashDocumentCropped + ")";
        }
    }

    /**
     * Outcome of a CreatePdfCoroutine run; a failure carries the text from createPdf, an exception
     * message, or a fixed text such as "file zip = null".
     */
    public static final class PdfResult {
        public final boolean isSuccess;
        public final String errorMessage;

        // Always leaves the error message empty.
        public PdfResult(boolean isSuccess, String errorMessage, int defaultsMask) {
            int defaultBits = defaultsMask & 2;
            this.isSuccess = isSuccess;
            this.errorMessage = null;
        }

        public PdfResult(boolean isSuccess, String errorMessage) {
            this.isSuccess = isSuccess;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * Builds the witnessErrorMessage text using the same inputs and rules as WitnessValidator;
     * gives null when any input is null or not a List, or when nothing is missing.
     */
    public final class WitnessLabelBuilder extends q0.s.b.g implements l<List<? extends Object>, String> {
        @Override
        public String d(List<? extends Object> data) {
            boolean hasNull = false;
            for (Object item : data) {
                if (item == null) {
                    hasNull = true;
                    break;
                }
            }
            String message = null;
            if (!hasNull) {
                Object first = data.get(0);
                List witnessList = first instanceof List ? (List) first : null;
                Object second = data.get(1);
                List candidateList = second instanceof List ? (List) second : null;
                if (witnessList != null && candidateList != null) {
                    ArrayList<String> missing = new ArrayList<>();
                    boolean hasPanwas = false;
                    for (Object item : witnessList) {
                        if (Objects.equals(((QrCodeData) item).witness.getType(), "panwas")) {
                            hasPanwas = true;
                            break;
                        }
                    }
                    // The "panwas" label always comes first; the candidate labels follow in
                    // candidateList order.
                    if (!hasPanwas) {
                        String label = CaptureC1ViewModel.this.context.getString(R.string.witness_type_panwas);
                        missing.add(label);
                    }
                    ArrayList<QrCodeData> saksiWitnesses = new ArrayList<>();
                    for (Object item : witnessList) {
                        if (Objects.equals(((QrCodeData) item).witness.getType(), "saksi")) {
                            saksiWitnesses.add((QrCodeData) item);
                        }
                    }
                    ArrayList candidateIds = new ArrayList<>(i_2.B(saksiWitnesses, 10));
                    for (QrCodeData qrCodeData : saksiWitnesses) {
                        candidateIds.add(qrCodeData.witness.getCandidateId());
                    }
                    // Each candidate whose id matches no "saksi" witness's candidate id adds a
                    // label formatted with its name; candidates A and B with a "saksi" witness
                    // only for A add one label, for B.
                    for (Candidate candidate : (Iterable<Candidate>) candidateList) {
                        if (!candidateIds.contains(candidate.id)) {
                            String label = CaptureC1ViewModel.this.context.getString(
                                    R.string.witness_type_saksi_candidate, candidate.name);
                            missing.add(label);
                        }
                    }
                    if (!missing.isEmpty()) {
                        // The labels and ", " are passed to q0.o.b.c; an empty list leaves message
                        // null instead.
                        message = q0.o.b.c(missing, ", ", null, null, 0, null, null, 62);
                    }
                }
            }
            return message;
        }

        public WitnessLabelBuilder() {
            super(1);
        }
    }
}
