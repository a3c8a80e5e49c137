/*
 * Declares the two bulk writes of candidate-vote checks; in FormC1CandidateVoteDao, insertAll
 * replaces conflicting rows and insertInitial keeps stored rows.
 */
package app.data.dao;

import app.election.form.FormC1KesesuaianTabulationCandidateVote;

import java.util.List;

/**
 * The form_c1_kesesuaian_tabulation_candidate_vote table (FormC1CandidateVoteDao).
 */
public interface FormC1CandidateVoteDaoMarker {
    void insertAll(List<FormC1KesesuaianTabulationCandidateVote> votes);

    void insertInitial(List<FormC1KesesuaianTabulationCandidateVote> votes);
}
