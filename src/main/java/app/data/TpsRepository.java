/*
 * Contract for polling-station form data. Loaders return LiveData resources for administration and
 * tabulation forms. The save methods store boolean flags and vote counts for a record id and
 * return nothing.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.auth.Resource;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.FormC1TabulationComplete;

import java.util.List;

public interface TpsRepository {
    LiveData<Resource<FormC1AdministrationComplete>> loadTpsByCode(String code, int id);

    LiveData<Resource<FormC1TabulationComplete>> loadRegion(int id);

    LiveData<Resource<FormC1AdministrationComplete>> loadTpsVotes(int id);

    LiveData<Resource<FormC1AdministrationComplete>> loadVotes(int kind, String electionPageId, int idImage, boolean isSesuai, List<Boolean> isSesuaiPerItem, String komentar, List<Integer> koreksiPerItem);

    void saveFlags(int id, List<Boolean> flags);

    /**
     * Stores one flag at the given index; the boxed Boolean allows null.
     */
    void saveVote(int id, int index, Boolean flag);

    void saveVotes(int id, List<Boolean> flags, List<Integer> votes);
}
