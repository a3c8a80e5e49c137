package app.election.form;

import java.util.Objects;

/**
 * One photographed page of an election's result form (a row of election_page). kind is 10, 20 or
 * 30 (the form's parts), number counts the pages of one kind, and currentStageIndex counts the
 * stages already done (photo, sent, checked).
 */
public final class ElectionPage {
    public final String id;
    public final String electionId;
    public final int kind;
    public final int number;
    public final int currentStageIndex;
    public final int takePhotoAttempt;
    public final String photoPath;
    public final String croppedPhotoPath;
    public final String correctedPhotoPath;
    public final String perspectiveCorrectionError;
    public final boolean isCorrected;
    public final Integer idImage;
    public final Boolean isSaved;
    public final String hashDocumentCropped;
    public final String hashDocumentCorrected;

    public ElectionPage(String id, String electionId, int kind, int number) {
        this(id, electionId, kind, number, 0, 0, null, null, null, null, false, null, null, null, null);
    }

    public ElectionPage(String id, String electionId, int kind, int number, int currentStageIndex, int takePhotoAttempt,
            String photoPath, String croppedPhotoPath, String correctedPhotoPath, String perspectiveCorrectionError,
            boolean isCorrected, Integer idImage, Boolean isSaved, String hashDocumentCropped, String hashDocumentCorrected) {
        this.id = id;
        this.electionId = electionId;
        this.kind = kind;
        this.number = number;
        this.currentStageIndex = currentStageIndex;
        this.takePhotoAttempt = takePhotoAttempt;
        this.photoPath = photoPath;
        this.croppedPhotoPath = croppedPhotoPath;
        this.correctedPhotoPath = correctedPhotoPath;
        this.perspectiveCorrectionError = perspectiveCorrectionError;
        this.isCorrected = isCorrected;
        this.idImage = idImage;
        this.isSaved = isSaved;
        this.hashDocumentCropped = hashDocumentCropped;
        this.hashDocumentCorrected = hashDocumentCorrected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ElectionPage)) {
            return false;
        }
        ElectionPage page = (ElectionPage) other;
        return kind == page.kind && number == page.number && currentStageIndex == page.currentStageIndex
                && takePhotoAttempt == page.takePhotoAttempt && isCorrected == page.isCorrected
                && Objects.equals(id, page.id) && Objects.equals(electionId, page.electionId)
                && Objects.equals(photoPath, page.photoPath) && Objects.equals(croppedPhotoPath, page.croppedPhotoPath)
                && Objects.equals(correctedPhotoPath, page.correctedPhotoPath)
                && Objects.equals(perspectiveCorrectionError, page.perspectiveCorrectionError)
                && Objects.equals(idImage, page.idImage) && Objects.equals(isSaved, page.isSaved)
                && Objects.equals(hashDocumentCropped, page.hashDocumentCropped)
                && Objects.equals(hashDocumentCorrected, page.hashDocumentCorrected);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, electionId, kind, number, currentStageIndex, takePhotoAttempt, photoPath, croppedPhotoPath,
                correctedPhotoPath, perspectiveCorrectionError, isCorrected, idImage, isSaved, hashDocumentCropped,
                hashDocumentCorrected);
    }

    @Override
    public String toString() {
        return "ElectionPage(id=" + id + ", electionId=" + electionId + ", kind=" + kind + ", number=" + number
                + ", currentStageIndex=" + currentStageIndex + ", takePhotoAttempt=" + takePhotoAttempt
                + ", photoPath=" + photoPath + ", croppedPhotoPath=" + croppedPhotoPath
                + ", correctedPhotoPath=" + correctedPhotoPath + ", perspectiveCorrectionError=" + perspectiveCorrectionError
                + ", isCorrected=" + isCorrected + ", idImage=" + idImage + ", isSaved=" + isSaved
                + ", hashDocumentCropped=" + hashDocumentCropped + ", hashDocumentCorrected=" + hashDocumentCorrected + ")";
    }
}
