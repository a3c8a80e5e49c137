package app.data;

import androidx.lifecycle.LiveData;

import app.api.ApiResult;
import app.auth.Resource;
import app.result.EmailCheckResult;
import app.election.form.ElectionWithRelation;
import app.election.form.Tps;

import java.util.List;

/**
 * Repository for data operations between the API and the local database.
 */
public interface SirekapRepository {

    public boolean isLoggedIn();
    public String getUserId();
    public void clearSession();
    /**
     * Loads the elections of a TPS from the database and refreshes them from the API.
     */
    public LiveData<Resource<List<ElectionWithRelation>>> getTpsImages (String kodeTps, boolean forceUpdate);
    /**
     * Looks up TPS records for an email. Failures come back as an ApiResult error instead of a
     * thrown exception.
     */
    public ApiResult<List<Tps>> getTpsByEmail (String email);
    /**
     * Asks the server whether it knows an email: Found(false) when it refuses it, Failed when the
     * check could not be made.
     */
    public EmailCheckResult checkEmail (String email);
}
