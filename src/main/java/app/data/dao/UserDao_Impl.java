/*
 * Saves User objects into the users table by flattening each user and its nested tps chain (tps,
 * kelurahan, then three parent levels) into thirteen columns. The adapter's b gives an INSERT OR
 * REPLACE and d binds one User into it, while clearStatement holds a DELETE of all users rows.
 * UserQueryCallable reads these same column names back.
 */
package app.data.dao;

import app.election.form.User;

import l0.a0.a.f.f;
import l0.y.b;
import l0.y.g;
import l0.y.l;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {

	// UserQueryCallable calls c, m and g on this field through dao.db around its read.
	public final g db;

	public final b<User> insertionAdapter;

	public final l clearStatement;

	public UserDao_Impl(g db) {
		this.db = db;
		this.insertionAdapter = new b<User>(db) {
			@Override
			public String b() {
				// Each column name joins the nesting path with underscores, e.g.
				// tps_kelurahan_kecamatan_name holds value.tps.kelurahan.parent.name; placeholders
				// 1 to 13 follow this order.
				return "INSERT OR REPLACE INTO `users` (`id`,`fullName`,`role`,`tps_kodeTps`,`tps_name`,`tps_kelurahan_id`,`tps_kelurahan_name`,`tps_kelurahan_kecamatan_id`,`tps_kelurahan_kecamatan_name`,`tps_kelurahan_kecamatan_kotaKabupaten_id`,`tps_kelurahan_kecamatan_kotaKabupaten_name`,`tps_kelurahan_kecamatan_kotaKabupaten_provinsi_id`,`tps_kelurahan_kecamatan_kotaKabupaten_provinsi_name`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void d(f stmt, User value) {
				// A null string binds NULL rather than being skipped, so on every path all 13
				// placeholders are bound.
				if ( value.id == null) {
stmt.e.bindNull(1);
} else {
stmt.e.bindString(1, value.id);
} if ( value.fullName == null) {
stmt.e.bindNull(2);
} else {
stmt.e.bindString(2, value.fullName);
} if ( value.role == null) {
stmt.e.bindNull(3);
} else {
stmt.e.bindString(3, value.role);
} if (value.tps != null) { if ( value.tps.kodeTps == null) {
stmt.e.bindNull(4);
} else {
stmt.e.bindString(4, value.tps.kodeTps);
} if ( value.tps.name == null) {
stmt.e.bindNull(5);
} else {
stmt.e.bindString(5, value.tps.name);
} if (value.tps.kelurahan != null) { if ( value.tps.kelurahan.id == null) {
stmt.e.bindNull(6);
} else {
stmt.e.bindString(6, value.tps.kelurahan.id);
} if ( value.tps.kelurahan.name == null) {
stmt.e.bindNull(7);
} else {
stmt.e.bindString(7, value.tps.kelurahan.name);
} if (value.tps.kelurahan.parent != null) { if ( value.tps.kelurahan.parent.id == null) {
stmt.e.bindNull(8);
} else {
stmt.e.bindString(8, value.tps.kelurahan.parent.id);
} if ( value.tps.kelurahan.parent.name == null) {
stmt.e.bindNull(9);
} else {
stmt.e.bindString(9, value.tps.kelurahan.parent.name);
} if (value.tps.kelurahan.parent.parent != null) { if ( value.tps.kelurahan.parent.parent.id == null) {
stmt.e.bindNull(10);
} else {
stmt.e.bindString(10, value.tps.kelurahan.parent.parent.id);
} if ( value.tps.kelurahan.parent.parent.name == null) {
stmt.e.bindNull(11);
} else {
stmt.e.bindString(11, value.tps.kelurahan.parent.parent.name);
} if (value.tps.kelurahan.parent.parent.parent != null) { if ( value.tps.kelurahan.parent.parent.parent.id == null) {
stmt.e.bindNull(12);
} else {
stmt.e.bindString(12, value.tps.kelurahan.parent.parent.parent.id);
} if ( value.tps.kelurahan.parent.parent.parent.name == null) {
stmt.e.bindNull(13);
} else {
stmt.e.bindString(13, value.tps.kelurahan.parent.parent.parent.name);
} } else {
// With no province object only columns 12 and 13 are nulled.
stmt.e.bindNull(12);
stmt.e.bindNull(13);
} } else {
stmt.e.bindNull(10);
stmt.e.bindNull(11);
stmt.e.bindNull(12);
stmt.e.bindNull(13);
} } else {
stmt.e.bindNull(8);
stmt.e.bindNull(9);
stmt.e.bindNull(10);
stmt.e.bindNull(11);
stmt.e.bindNull(12);
stmt.e.bindNull(13);
} } else {
stmt.e.bindNull(6);
stmt.e.bindNull(7);
stmt.e.bindNull(8);
stmt.e.bindNull(9);
stmt.e.bindNull(10);
stmt.e.bindNull(11);
stmt.e.bindNull(12);
stmt.e.bindNull(13);
} } else {
// Null tps: columns 4 through 13 all bind NULL, so a missing outer level clears every level nested
// in it; e.g. a null kelurahan nulls 6 to 13.
stmt.e.bindNull(4);
stmt.e.bindNull(5);
stmt.e.bindNull(6);
stmt.e.bindNull(7);
stmt.e.bindNull(8);
stmt.e.bindNull(9);
stmt.e.bindNull(10);
stmt.e.bindNull(11);
stmt.e.bindNull(12);
stmt.e.bindNull(13);
} }
		};
		// Its DELETE has no WHERE clause, so running it empties the users table.
		this.clearStatement = new l(db) {
			@Override
			public String b() {
				String _query = "DELETE FROM users";
				return _query;
			}
		};
	}


}
