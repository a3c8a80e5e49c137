/*
 * Stores and clears validation errors in form_c1_error. insertAll writes error rows and replaces
 * any that conflict on the table's key. deleteByIdImageAndFormType removes every error row
 * matching one image and one form type. Calling the delete before the insert therefore swaps one
 * form's error set without touching other form types of the same image. Each call commits in its
 * own transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.election.form.FormC1Error;

import java.util.List;

public final class FormC1ErrorDao implements FormC1ErrorDaoApi {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FormC1Error> __insertionAdapterOfFormC1Error;

  /**
   * Compiled delete that is reused across calls; each use must acquire it first and release it
   * afterwards.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteByIdImageAndFormType;

  public FormC1ErrorDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormC1Error = new EntityInsertionAdapter<FormC1Error>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `form_c1_error` (`idImage`,`formType`,`errorType`,`error`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormC1Error value) {
        stmt.bindLong(1, value.idImage);
        stmt.bindLong(2, value.formType);
        stmt.bindLong(3, value.errorType);
        // An error with no message text binds NULL in the error column, while the three numeric
        // keys are always bound.
        if (value.error == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.error);
        }
      }
    };
    this.__preparedStmtOfDeleteByIdImageAndFormType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_c1_error WHERE idImage = ? AND formType = ?";
        return _query;
      }
    };
  }

  public void deleteByIdImageAndFormType(int idImage, int formType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdImageAndFormType.acquire();
    // Placeholders are 1-based, so idImage fills the first ? and formType the second; image 7 with
    // form type 2 runs DELETE ... WHERE idImage = 7 AND formType = 2.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, idImage);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, formType);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally so the shared statement goes back for reuse even when the delete
      // throws.
      __preparedStmtOfDeleteByIdImageAndFormType.release(_stmt);
    }
  }

  public void insertAll(List<FormC1Error> errors) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormC1Error.insert(errors);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
