package app.data.dao;

import androidx.lifecycle.LiveData;

import app.election.form.Election;
import app.election.form.ElectionWithRelation;

import java.util.List;

/**
 * The election table with its candidates and pages (ElectionDaoImpl).
 */
public interface TpsDao {
    LiveData<List<ElectionWithRelation>> getElectionsByTps(String kodeTps, String electionType);

    LiveData<ElectionWithRelation> getElectionById(String id);

    void insertAll(List<Election> elections);
}
