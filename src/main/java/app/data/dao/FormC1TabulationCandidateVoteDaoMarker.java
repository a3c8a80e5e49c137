/*
 * Declares the one bulk write of candidate vote counts, which FormC1TabulationCandidateVoteDao
 * implements.
 */
package app.data.dao;

import app.election.form.FormC1TabulationCandidateVote;

import java.util.List;

/**
 * The form_c1_tabulation_candidate_vote table (FormC1TabulationCandidateVoteDao).
 */
public interface FormC1TabulationCandidateVoteDaoMarker {
    void insertAll(List<FormC1TabulationCandidateVote> votes);
}
