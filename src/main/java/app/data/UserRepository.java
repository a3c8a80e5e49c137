/*
 * Serves a user profile from the local users table alone. loadProfile wraps a query by id in a
 * NetworkBoundResource whose shouldFetch returns false for any data and whose createCall gives
 * only an empty LiveData, so the server is not called from here.
 */
package app.data;

import androidx.lifecycle.LiveData;

import app.auth.AppExecutors;
import app.auth.NetworkBoundResource;
import app.live.NullLiveData;
import app.auth.Resource;
import app.base.ApiResponse;
import app.data.dao.UserDao;
import app.data.dao.UserDao_Impl;
import app.data.dao.UserQueryCallable;
import app.election.form.User;

import org.valnevex.sirekap.api.response.EmptyApiResponse;
import org.valnevex.sirekap.db.AppDatabase;

import q0.s.b.f;

public final class UserRepository implements ProfileRepository {
	public final AppExecutors appExecutors;
	public final AppDatabase database;

	public UserRepository(AppDatabase appDatabase, AppExecutors appExecutors) {
		f.e(appDatabase, "database");
		f.e(appExecutors, "appExecutors");
		this.database = appDatabase;
		this.appExecutors = appExecutors;
	}

	@Override
	public LiveData<Resource<User>> loadProfile(String id) {
		f.e(id, "id");
		NetworkBoundResource nbr = new NetworkBoundResource(appExecutors) {
			@Override
			public LiveData<User> loadFromDb() {
				UserDao userDao = UserRepository.this.database.getUserDao();
				UserDao_Impl userDaoImpl = (UserDao_Impl) userDao;
				// One placeholder, bound to the requested id below; a null id is bound as NULL,
				// which matches no row in an equality test.
				l0.y.i_2 query = l0.y.i_2.c("SELECT * FROM users WHERE id = ?", 1);
				if (id == null) {
					query.e(1);
				} else {
					query.f(1, id);
				}
				return userDaoImpl.db.e.b(new String[]{"users"}, true, new UserQueryCallable(userDaoImpl, query));
			}

			@Override
			public boolean shouldFetch(Object data) {
				return false;
			}

			// Has nothing to write, since shouldFetch never asks for a network result.
			@Override
			public void saveCallResult(Object item) {
				f.e((EmptyApiResponse) item, "item");
			}

			@Override
			public LiveData<ApiResponse<EmptyApiResponse>> createCall() {
				return NullLiveData.empty();
			}
		};
		return nbr.asLiveData();
	}
}
