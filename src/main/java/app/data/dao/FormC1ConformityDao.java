/*
 * Builds an insertion adapter for form_c1_kesesuaian that writes one conformity row from an
 * entity's image id, flag and comment. A row that conflicts with a stored row on the table's key
 * replaces it.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.election.form.FormC1Kesesuaian;

public final class FormC1ConformityDao implements FormC1ConformityDaoMarker {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FormC1Kesesuaian> __insertionAdapterOfFormC1Kesesuaian;

  public FormC1ConformityDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormC1Kesesuaian = new EntityInsertionAdapter<FormC1Kesesuaian>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `form_c1_kesesuaian` (`idImage`,`isSesuai`,`komentar`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormC1Kesesuaian value) {
        stmt.bindLong(1, value.idImage);
        final int _tmp;
        // A primitive boolean is never null, so the flag always binds as 1 or 0; only the comment
        // column can receive NULL.
        _tmp = value.isSesuai ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.komentar == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.komentar);
        }
      }
    };
  }
}
