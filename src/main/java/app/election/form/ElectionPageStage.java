/*
 * Holds one page's stage record for an election as an immutable value: the election id, the page
 * id, a type string and an integer status, with equality over all four fields.
 */
package app.election.form;

import java.util.Objects;

/**
 * Tahap halaman pemilihan.
 */
public final class ElectionPageStage {
    public final String electionId;
    public final String electionPageId;
    public final String type;
    public final int status;

    /** Konstruktor. */
    public ElectionPageStage(String electionId, String electionPageId, String type, int status) {
        this.electionId = electionId;
        this.electionPageId = electionPageId;
        this.type = type;
        this.status = status;
    }

    /**
     * Only status 2 counts as complete; any other value, including 0 or a negative number, gives
     * false.
     */
    public final boolean isComplete() {
        return status == 2;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof ElectionPageStage) && Objects.equals(electionId, ((ElectionPageStage) other).electionId) && Objects.equals(electionPageId, ((ElectionPageStage) other).electionPageId) && Objects.equals(type, ((ElectionPageStage) other).type) && status == ((ElectionPageStage) other).status;
    }

    @Override
    public int hashCode() {
        // The hash combines the same four fields that equals compares, with null as 0, so equal
        // stages always hash alike.
        int result = electionId != null ? electionId.hashCode() : 0;
        result = 31 * result + (electionPageId != null ? electionPageId.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + status;
        return result;
    }

    @Override
    public String toString() {
        return "ElectionPageStage(electionId=" + electionId + ", electionPageId=" + electionPageId + ", type=" + type + ", status=" + status + ")";
    }
}
