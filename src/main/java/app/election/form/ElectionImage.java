package app.election.form;

import java.util.Objects;

/**
 * The state of one stage ("Foto", "Kirim" or "Periksa") of an election page, a row of
 * election_page_state. status is -1 while the stage is still to do, 0 once its send was cancelled
 * ("Batal kirim": to do again) and 1 once it is done. No code writes a state for a stage under way;
 * isInProgress reads 2, a value outside those three.
 */
public final class ElectionImage {
    public final String electionId;
    public final String electionPageId;
    public final String type;
    public final int status;

    public ElectionImage(String electionId, String electionPageId, String type, int status) {
        this.electionId = electionId;
        this.electionPageId = electionPageId;
        this.type = type;
        this.status = status;
    }

    public final boolean isInProgress() {
        return status == 2;
    }

    public final boolean isLoaded() {
        return status == 1;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ElectionImage) && Objects.equals(electionId, ((ElectionImage) other).electionId)
                && Objects.equals(electionPageId, ((ElectionImage) other).electionPageId)
                && Objects.equals(type, ((ElectionImage) other).type) && status == ((ElectionImage) other).status;
    }

    @Override
    public int hashCode() {
        return Objects.hash(electionId, electionPageId, type, status);
    }

    @Override
    public String toString() {
        return "ElectionImage(electionId=" + electionId + ", electionPageId=" + electionPageId + ", type=" + type + ", status=" + status + ")";
    }
}
