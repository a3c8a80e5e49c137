/*
 * Contract for observing one user's profile as a LiveData resource.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.auth.Resource;
import app.election.form.User;

public interface ProfileRepository {
    LiveData<Resource<User>> loadProfile(String userId);
}
