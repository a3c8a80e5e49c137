/*
 * Immutable per-candidate check flag for one image: index picks the candidate position and vote is
 * a nullable Boolean.
 */
package app.election.form;

public final class FormC1KesesuaianTabulationCandidateVote {
    public final int idImage;
    /**
     * Candidate position, meant to match FormC1TabulationCandidateVote.index, which numbers the
     * payload rows from 0.
     */
    public final int index;
    public final Boolean vote;

    public FormC1KesesuaianTabulationCandidateVote(int idImage, int index, Boolean vote) {
        this.idImage = idImage;
        this.index = index;
        this.vote = vote;
    }

    /**
     * Shorthand for an undecided flag: vote is set to null, which hashCode folds in as 0.
     */
    public FormC1KesesuaianTabulationCandidateVote(int idImage, int index) {
        this(idImage, index, null);
    }

    @Override
    public boolean equals(Object other) {
        boolean ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof FormC1KesesuaianTabulationCandidateVote) {
            var o = (FormC1KesesuaianTabulationCandidateVote) other;
            ret = idImage == o.idImage && index == o.index && q0.s.b.f.a(vote, o.vote);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        var result = idImage;
        result = 31 * result + index;
        result = 31 * result + (vote != null ? vote.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormC1KesesuaianTabulationCandidateVote(idImage=" + idImage + ", index=" + index + ", vote=" + vote + ")";
    }
}
