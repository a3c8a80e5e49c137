/*
 * Maps the first row of a query, run from the given statement, back into a User, rebuilding its
 * nested Tps, Kelurahan, Kecamatan, Kabupaten and Provinsi from the flattened columns UserDao_Impl
 * writes. call brackets the read with dao.db.c() and dao.db.g(), calling m() only after mapping
 * succeeds. finalize calls i() on the statement.
 */
package app.data.dao;

import android.database.Cursor;

import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;
import app.election.form.User;

import java.util.concurrent.Callable;

import l0.y.i;
import l0.y.o.b;

public class UserQueryCallable implements Callable<User> {

	public final UserDao_Impl dao;
	public final i statement;

	@Override
	public void finalize() {
		// Runs only when the object is finalized, so when i() is called on the statement depends
		// on garbage collection, not on call().
		statement.i();
	}

	public UserQueryCallable(UserDao_Impl dao, i statement) {
		this.dao = dao;
		this.statement = statement;
	}

	@Override
	public User call() {
		User _result = null;
		dao.db.c();
		try {
			// The cursor from b.b is closed in the inner finally whether or not mapping throws.
			final Cursor _cursor = b.b(dao.db, statement, false, null);
			try {
				// Column positions are found once by name before reading; the names must match
				// those UserDao_Impl writes.
				final int _cursorIndexOfId = l0.w.z.b.D(_cursor, "id");
				final int _cursorIndexOfFullName = l0.w.z.b.D(_cursor, "fullName");
				final int _cursorIndexOfRole = l0.w.z.b.D(_cursor, "role");
				final int _cursorIndexOfKodeTps = l0.w.z.b.D(_cursor, "tps_kodeTps");
				final int _cursorIndexOfName = l0.w.z.b.D(_cursor, "tps_name");
				final int _cursorIndexOfId_1 = l0.w.z.b.D(_cursor, "tps_kelurahan_id");
				final int _cursorIndexOfName_1 = l0.w.z.b.D(_cursor, "tps_kelurahan_name");
				final int _cursorIndexOfId_2 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_id");
				final int _cursorIndexOfName_2 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_name");
				final int _cursorIndexOfId_3 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_id");
				final int _cursorIndexOfName_3 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_name");
				final int _cursorIndexOfId_4 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_provinsi_id");
				final int _cursorIndexOfName_4 = l0.w.z.b.D(_cursor, "tps_kelurahan_kecamatan_kotaKabupaten_provinsi_name");
				// Only the first row is read; with no rows _result stays null and call returns
				// null.
				if (_cursor.moveToFirst()) {
					final String _tmpId;
					_tmpId = _cursor.getString(_cursorIndexOfId);
					final String _tmpFullName;
					_tmpFullName = _cursor.getString(_cursorIndexOfFullName);
					final String _tmpRole;
					_tmpRole = _cursor.getString(_cursorIndexOfRole);
					final Tps _tmpTps;
					// Every nested part starts null so an outer level can be built while deeper
					// ones stay absent.
					String _tmpKodeTps = null;
					String _tmpName = null;
					Kelurahan _tmpKelurahan = null;
					String _tmpId_1 = null;
					String _tmpName_1 = null;
					Kecamatan _tmpParent = null;
					String _tmpId_2 = null;
					String _tmpName_2 = null;
					Kabupaten _tmpParent_1 = null;
					String _tmpId_3 = null;
					String _tmpName_3 = null;
					Provinsi _tmpParent_2 = null;
					String _tmpId_4 = null;
					String _tmpName_4 = null;
					// Each embedded object is built only when at least one of its columns is not null
					if (!(_cursor.isNull(_cursorIndexOfKodeTps) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4))) {
						// Example: with all ten tps columns NULL, tps is null; with only
						// tps_kodeTps set, Tps gets that code and a null name and kelurahan.
						_tmpKodeTps = _cursor.getString(_cursorIndexOfKodeTps);
						_tmpName = _cursor.getString(_cursorIndexOfName);
						// Each deeper test checks a shorter tail of the same columns, so a level
						// exists when any column in it or below it is non-null; e.g. only the
						// provinsi name set still builds Kelurahan, Kecamatan and Kabupaten with
						// null ids and names.
						if (!(_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfName_1) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4))) {
							_tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
							_tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
							if (!(_cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfName_2) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4))) {
								_tmpId_2 = _cursor.getString(_cursorIndexOfId_2);
								_tmpName_2 = _cursor.getString(_cursorIndexOfName_2);
								if (!(_cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfName_3) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4))) {
									_tmpId_3 = _cursor.getString(_cursorIndexOfId_3);
									_tmpName_3 = _cursor.getString(_cursorIndexOfName_3);
									if (!(_cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfName_4))) {
										_tmpId_4 = _cursor.getString(_cursorIndexOfId_4);
										_tmpName_4 = _cursor.getString(_cursorIndexOfName_4);
										_tmpParent_2 = new Provinsi(_tmpId_4, _tmpName_4);
									}
									_tmpParent_1 = new Kabupaten(_tmpId_3, _tmpName_3, _tmpParent_2);
								}
								_tmpParent = new Kecamatan(_tmpId_2, _tmpName_2, _tmpParent_1);
							}
							_tmpKelurahan = new Kelurahan(_tmpId_1, _tmpName_1, _tmpParent);
						}
						_tmpTps = new Tps(_tmpKodeTps, _tmpName, _tmpKelurahan);
					} else {
						_tmpTps = null;
					}
					// The User constructor takes tps before role, unlike the column order.
					_result = new User(_tmpId, _tmpFullName, _tmpTps, _tmpRole);
				}
				// If mapping throws, this is skipped but the cursor is still closed and g() still
				// runs.
				dao.db.m();
			} finally {
				_cursor.close();
			}
		} finally {
			dao.db.g();
		}
		return _result;
	}
}
