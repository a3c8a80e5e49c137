/*
 * Holds one page of a result form as immutable values and turns kind, number and currentStageIndex
 * into screen text through Android string resources. Progress is a count of finished stages
 * checked against stageCount, which is 2 for kind 20 and 3 for any other kind, so isComplete,
 * getStatusText and getCountText read the two together. The constructor fills a second set of
 * alias fields once, and since every field is final the aliases keep matching their sources.
 * getTitle is the base text that getName, getDisplayName, getPageTitle and getStageLabel build on,
 * and that getSummary falls back to for kinds other than 20.
 */
package app.election.form;

import android.content.Context;

import java.util.Objects;

import id.go.kpu.sirekap.R;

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
    /**
     * Stages finished so far, starting at 0; once it reaches stageCount() the page counts as
     * complete, and below that it picks which stage getStatusText names.
     */
    public final int currentStageIndex;
    public final int takePhotoAttempt;
    public final String photoPath;
    public final String croppedPhotoPath;
    public final String correctedPhotoPath;
    public final String perspectiveCorrectionError;
    public final boolean isCorrected;
    /**
     * idImage and isSaved are boxed and may be null; equals and hashCode treat null as a value of
     * its own.
     */
    public final Integer idImage;
    public final Boolean isSaved;
    public final String hashDocumentCropped;
    public final String hashDocumentCorrected;

    // The same values under the names the screens read them by.
    public final String electionPageId;
    public final int type;
    public final int pageNumber;
    /**
     * stage, status and count all carry currentStageIndex, so each reads the number of finished
     * stages.
     */
    public final int stage;
    public final int status;
    public final int count;
    public final String originalImagePath;
    public final String originalImageMeta;
    public final String secondaryImagePath;
    public final String secondaryImageMeta;
    public final String pembagian;
    public final boolean processed;
    public final Boolean locked;

    /**
     * A fresh page: no stage done, no photo attempt, no paths or hashes, not corrected, and null
     * for idImage and isSaved.
     */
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
        this.electionPageId = id;
        this.type = kind;
        this.pageNumber = number;
        this.stage = currentStageIndex;
        this.status = currentStageIndex;
        this.count = currentStageIndex;
        this.originalImagePath = croppedPhotoPath;
        this.originalImageMeta = hashDocumentCropped;
        this.secondaryImagePath = correctedPhotoPath;
        this.secondaryImageMeta = hashDocumentCorrected;
        this.pembagian = croppedPhotoPath;
        this.processed = isCorrected;
        this.locked = isSaved;
    }

    /** The stages of a page: photo, send and, except on the candidates' pages (kind 20), check. */
    public final int stageCount() {
        // For example, a kind 20 page with currentStageIndex 2 is complete, while a kind 10 or 30
        // page at 2 still waits on its check.
        return kind == 20 ? 2 : 3;
    }

    public final boolean isComplete() {
        return currentStageIndex >= stageCount();
    }

    /** True unless the perspective correction of the photo reported an error. */
    public final boolean isElectionCorrectionValid() {
        // trim() makes an error text of only whitespace count as no error, as an empty one does.
        return perspectiveCorrectionError == null || perspectiveCorrectionError.trim().isEmpty();
    }

    public final String getTitle(Context context) {
        // Kinds 10 and 20 have their own titles; any other kind, 30 included, gets the tabulation
        // title.
        if (kind == 10) {
            return context.getString(R.string.election_page_title_administration);
        } else if (kind == 20) {
            // The page number fills the title's format argument, so each candidates' page gets its
            // own title.
            return context.getString(R.string.election_page_title_votes, number);
        }
        return context.getString(R.string.election_page_title_tabulation);
    }

    public final String getName(Context context) {
        return getTitle(context);
    }

    public final String getDisplayName(Context context) {
        return getTitle(context);
    }

    /** The page's number on the form: the administration page, the candidates' pages (one for 1-3 candidates, two for 4-7, three for 8-10), then the tabulation page. */
    public final String getPageTitle(Context context, int candidateCount) {
        // Worked cases: kind 10 gives page 1; kind 20 number 2 gives page 3; kind 30 with 5
        // candidates gives page 4, after two candidates' pages on 2 and 3, and with 9 candidates
        // it gives 5. The thresholds 3 and 7 are the same ones that end the first and second pages
        // in getSummary.
        int page = kind == 10 ? 1 : kind == 20 ? 1 + number : candidateCount <= 3 ? 3 : candidateCount <= 7 ? 4 : 5;
        return context.getString(R.string.election_page_number, page, getTitle(context));
    }

    /** The candidates a page of kind 20 holds: 1-3 on the first, 4-7 on the second, 8-10 on the third. */
    public final String getSummary(Context context, int candidateCount) {
        if (kind != 20) {
            return getTitle(context);
        }
        // A number other than 1 or 2 is read as the third page. Example: number 2 with 5
        // candidates shows 4 to 5; number 3 with 9 candidates shows 8 to 9, because Math.min caps
        // the last at the real count.
        int first = number == 1 ? 1 : number == 2 ? 4 : 8;
        int last = Math.min(candidateCount, number == 1 ? 3 : number == 2 ? 7 : 10);
        return context.getString(R.string.election_page_summary_candidates, first, last);
    }

    /** The capture row's page text: its binding passes the candidate count, as the dashboard row's does. */
    public final String getStageLabel(Context context, int candidateCount) {
        return getPageTitle(context, candidateCount);
    }

    public final String getStatusText(Context context) {
        if (isComplete()) {
            return context.getString(R.string.election_page_status_done);
        }
        // Only reached below stageCount: index 0 waits on the photo, 1 on the send, anything else
        // on the check. A kind 20 page never waits on the check, since index 2 already makes it
        // complete.
        int stage = currentStageIndex == 0 ? R.string.election_page_stage_photo
                : currentStageIndex == 1 ? R.string.election_page_stage_send : R.string.election_page_stage_check;
        return context.getString(R.string.election_page_status_waiting, context.getString(stage));
    }

    public final String getCountText(Context context, int candidateCount) {
        // Finished stages over the stage total, e.g. 1 and 3 for a kind 10 page whose photo is
        // done, or 2 and 2 for a finished kind 20 page.
        return context.getString(R.string.election_page_count, currentStageIndex, stageCount());
    }

    public final String getCandidateCountText(Context context, int candidateCount) {
        return context.getString(R.string.candidate_count, candidateCount);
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
        // Compares the fifteen stored values only; the aliases are copies of them, so equal stored
        // values mean equal aliases.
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
        // Hashes exactly the fields equals compares, so equal pages get equal hashes.
        return Objects.hash(id, electionId, kind, number, currentStageIndex, takePhotoAttempt, photoPath, croppedPhotoPath,
                correctedPhotoPath, perspectiveCorrectionError, isCorrected, idImage, isSaved, hashDocumentCropped,
                hashDocumentCorrected);
    }

    @Override
    public String toString() {
        // Lists the stored values under their own names; the aliases are left out.
        return "ElectionPage(id=" + id + ", electionId=" + electionId + ", kind=" + kind + ", number=" + number
                + ", currentStageIndex=" + currentStageIndex + ", takePhotoAttempt=" + takePhotoAttempt
                + ", photoPath=" + photoPath + ", croppedPhotoPath=" + croppedPhotoPath
                + ", correctedPhotoPath=" + correctedPhotoPath + ", perspectiveCorrectionError=" + perspectiveCorrectionError
                + ", isCorrected=" + isCorrected + ", idImage=" + idImage + ", isSaved=" + isSaved
                + ", hashDocumentCropped=" + hashDocumentCropped + ", hashDocumentCorrected=" + hashDocumentCorrected + ")";
    }
}
