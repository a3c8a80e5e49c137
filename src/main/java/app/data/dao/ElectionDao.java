/*
 * Declares one lookup of an election page with its relations, as LiveData, by id.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.election.form.ElectionPageWithRelation;

/**
 * The election_page table (ElectionPageDao_Impl).
 */
public interface ElectionDao {
    LiveData<ElectionPageWithRelation> getElectionPage(String id);
}
