/*
 * Writes the tabulation conformity checks of a form image into form_c1_kesesuaian_tabulation; each
 * row holds an image id and five nullable yes/no checks. Two adapters share the same six-column
 * binding and differ only in their conflict clause. insertAll goes through the REPLACE adapter to
 * save edited checks. insertInitial goes through the IGNORE adapter to seed rows without
 * overwriting checks already stored. Each method wraps its batch in a single transaction on the
 * shared database.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.election.form.FormC1KesesuaianTabulation;

public final class FormC1TabulationDao implements FormC1TabulationDaoMarker {
  public final RoomDatabase __db;

  /**
   * REPLACE adapter: an incoming row that conflicts with a stored row on the table's key deletes
   * that row and inserts the new values.
   */
  public final EntityInsertionAdapter<FormC1KesesuaianTabulation> __insertionAdapterOfFormC1KesesuaianTabulation;

  /**
   * IGNORE adapter: a conflicting stored row wins, and the incoming row is dropped without error.
   */
  public final EntityInsertionAdapter<FormC1KesesuaianTabulation> __insertionAdapterOfFormC1KesesuaianTabulation_1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteTabulationFor;

  public FormC1TabulationDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormC1KesesuaianTabulation = new EntityInsertionAdapter<FormC1KesesuaianTabulation>(__db) {
      @Override
      public String createQuery() {
        // The column order here sets the placeholder indexes bound below: idImage is 1, and the
        // five checks are 2 to 6 in this order.
        return "INSERT OR REPLACE INTO `form_c1_kesesuaian_tabulation` (`idImage`,`suratSuaraSah`,`suratSuaraTidakSah`,`totalSuratSuara`,`totalPemilih`,`suaraDigunakan`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormC1KesesuaianTabulation value) {
        stmt.bindLong(1, value.idImage);
        final Integer _tmp;
        // Each nullable Boolean check maps to a nullable integer. Example: suratSuaraSah true,
        // suratSuaraTidakSah false and the other three null bind 1, 0, NULL, NULL, NULL at
        // positions 2 to 6.
        _tmp = value.suratSuaraSah == null ? null : (value.suratSuaraSah ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.suratSuaraTidakSah == null ? null : (value.suratSuaraTidakSah ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.totalSuratSuara == null ? null : (value.totalSuratSuara ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.totalPemilih == null ? null : (value.totalPemilih ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.suaraDigunakan == null ? null : (value.suaraDigunakan ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
      }
    };
    this.__insertionAdapterOfFormC1KesesuaianTabulation_1 = new EntityInsertionAdapter<FormC1KesesuaianTabulation>(__db) {
      @Override
      public String createQuery() {
        // If a stored row conflicts with the incoming one on the table's key, the stored checks
        // stay as they are, whereas insertAll would replace all five.
        return "INSERT OR IGNORE INTO `form_c1_kesesuaian_tabulation` (`idImage`,`suratSuaraSah`,`suratSuaraTidakSah`,`totalSuratSuara`,`totalPemilih`,`suaraDigunakan`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormC1KesesuaianTabulation value) {
        // This binding must match the REPLACE adapter column for column; a change to one column's
        // mapping needs the same change in both adapters.
        stmt.bindLong(1, value.idImage);
        final Integer _tmp;
        _tmp = value.suratSuaraSah == null ? null : (value.suratSuaraSah ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Integer _tmp_1;
        _tmp_1 = value.suratSuaraTidakSah == null ? null : (value.suratSuaraTidakSah ? 1 : 0);
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        final Integer _tmp_2;
        _tmp_2 = value.totalSuratSuara == null ? null : (value.totalSuratSuara ? 1 : 0);
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp_2);
        }
        final Integer _tmp_3;
        _tmp_3 = value.totalPemilih == null ? null : (value.totalPemilih ? 1 : 0);
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_3);
        }
        final Integer _tmp_4;
        _tmp_4 = value.suaraDigunakan == null ? null : (value.suaraDigunakan ? 1 : 0);
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
      }
    };
    this.__preparedStmtOfDeleteTabulationFor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_c1_kesesuaian_tabulation WHERE idImage = ?";
        return _query;
      }
    };
  }

  public void insertAll(List<FormC1KesesuaianTabulation> tabulations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list shares one transaction, so a failure on any row also rolls back the rows
      // already written in this call.
      __insertionAdapterOfFormC1KesesuaianTabulation.insert(tabulations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Stores the empty check of a new tabulation and keeps a row already there. */
  public void insertInitial(List<FormC1KesesuaianTabulation> tabulations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows with no conflict are inserted and conflicting rows are skipped, so checks saved
      // earlier survive a repeated seed.
      __insertionAdapterOfFormC1KesesuaianTabulation_1.insert(tabulations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
