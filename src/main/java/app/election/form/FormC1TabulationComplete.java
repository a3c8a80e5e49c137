/*
 * Groups everything held for one image: its FormC1Tabulation, its ElectionPage, its per-candidate
 * counts, and optionally an error, a check result, per-field check flags and per-candidate check
 * flags. The constructor passes only form, electionPage and votes to q0.s.b.f.e with their names.
 * The four later arguments are stored without that step, so readers must allow for null there.
 * hashCode and toString cover all seven fields, and since List.hashCode depends on element order,
 * reordering votes or kesesuaianVotes changes the hash.
 */
package app.election.form;

import java.util.List;

public final class FormC1TabulationComplete {
    public final FormC1Tabulation form;
    public final ElectionPage electionPage;
    public final List<FormC1TabulationCandidateVote> votes;
    public final FormC1Error error;
    public final FormC1Kesesuaian kesesuaian;
    public final FormC1KesesuaianTabulation kesesuaianTabulation;
    public final List<FormC1KesesuaianTabulationCandidateVote> kesesuaianVotes;

    /**
     * Arguments follow field order. Both lists are stored as the references given, with no copy,
     * so later changes to a caller's list show through this object and its hash.
     */
    public FormC1TabulationComplete(
            FormC1Tabulation form,
            ElectionPage electionPage,
            List<FormC1TabulationCandidateVote> votes,
            FormC1Error error,
            FormC1Kesesuaian kesesuaian,
            FormC1KesesuaianTabulation kesesuaianTabulation,
            List<FormC1KesesuaianTabulationCandidateVote> kesesuaianVotes
    ) {
        q0.s.b.f.e(form, "form");
        q0.s.b.f.e(electionPage, "electionPage");
        q0.s.b.f.e(votes, "votes");
        this.form = form;
        this.electionPage = electionPage;
        this.votes = votes;
        this.error = error;
        this.kesesuaian = kesesuaian;
        this.kesesuaianTabulation = kesesuaianTabulation;
        this.kesesuaianVotes = kesesuaianVotes;
    }

    @Override
    public boolean equals(Object other) {
        var ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof FormC1TabulationComplete) {
            var o = (FormC1TabulationComplete) other;
            ret = q0.s.b.f.a(form, o.form) &&
                    q0.s.b.f.a(electionPage, o.electionPage) &&
                    q0.s.b.f.a(votes, o.votes) &&
                    q0.s.b.f.a(error, o.error) &&
                    q0.s.b.f.a(kesesuaian, o.kesesuaian) &&
                    q0.s.b.f.a(kesesuaianTabulation, o.kesesuaianTabulation) &&
                    q0.s.b.f.a(kesesuaianVotes, o.kesesuaianVotes);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        var result = form != null ? form.hashCode() : 0;
        result = 31 * result + (electionPage != null ? electionPage.hashCode() : 0);
        result = 31 * result + (votes != null ? votes.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        result = 31 * result + (kesesuaian != null ? kesesuaian.hashCode() : 0);
        result = 31 * result + (kesesuaianTabulation != null ? kesesuaianTabulation.hashCode() : 0);
        result = 31 * result + (kesesuaianVotes != null ? kesesuaianVotes.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormC1TabulationComplete(form=" + form + ", electionPage=" + electionPage + ", votes=" + votes + ", error=" + error + ", kesesuaian=" + kesesuaian + ", kesesuaianTabulation=" + kesesuaianTabulation + ", kesesuaianVotes=" + kesesuaianVotes + ")";
    }
}
