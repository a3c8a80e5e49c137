package app.data.dao;

import app.election.form.Candidate;

import java.util.List;

/**
 * The candidates table (CandidateDao_Impl).
 */
public interface CandidateDao {
    void insertAll(List<Candidate> candidates);
}
