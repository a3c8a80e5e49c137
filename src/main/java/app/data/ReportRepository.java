/*
 * Contract for election report data, mostly keyed by polling-station code. Loaders return LiveData
 * of Resource, so callers see loading, success and error states. The delete, save and update calls
 * return nothing.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.auth.Resource;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;

import java.util.List;

public interface ReportRepository {
    void deleteByCode(String code);

    void deleteTps(String code);

    void deleteWitness(String code);

    LiveData<Resource<ElectionWithRelation>> loadReport(String name, String examinerType, String idNumber, String phoneNumber, String tpsCode);

    LiveData<Resource<ElectionWithRelation>> loadReportByTps(String tpsCode);

    LiveData<Resource<ElectionWithRelation>> loadReportForPaslon(String tpsCode, String paslonId);

    /**
     * Takes the same inputs as loadReport plus an int candidate pair id, given before the station
     * code.
     */
    LiveData<Resource<ElectionWithRelation>> loadReportWithNik(String name, String examinerType, String idNumber, String phoneNumber, int candidatePairId, String tpsCode);

    LiveData<Resource<ElectionPageWithRelation>> loadTps(String tpsCode);

    LiveData<Resource<ElectionPageWithRelation>> loadTpsSummary(String tpsCode);

    LiveData<Resource<List<ElectionWithRelation>>> loadWitnesses(String tpsCode);

    LiveData<Resource<List<ElectionWithRelation>>> loadWitnessesFor(List<ElectionWithRelation> witnesses);

    void saveNote(String code, String note, Integer value);

    void updateWitness(String code, String value);
}
