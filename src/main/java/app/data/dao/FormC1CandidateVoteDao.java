/*
 * Writes candidate-vote conformity checks into form_c1_kesesuaian_tabulation_candidate_vote
 * through two insertion adapters. Both bind the same columns in the same order (idImage, index,
 * vote) and differ only in how they handle a conflict. insertAll uses the REPLACE adapter, so
 * saved rows overwrite earlier ones. insertInitial uses the IGNORE adapter, so seeding never
 * overwrites a row already stored. Each method runs its whole batch in its own transaction on the
 * shared database.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import app.election.form.FormC1KesesuaianTabulationCandidateVote;

public final class FormC1CandidateVoteDao implements FormC1CandidateVoteDaoMarker {
  /**
   * Database handle that supplies the transaction calls around every batch; the adapters and the
   * statement below are all built on it.
   */
  public final RoomDatabase __db;

  /**
   * REPLACE adapter: an incoming row that conflicts with a stored row on the table's key deletes
   * that row and takes its place.
   */
  public final EntityInsertionAdapter<FormC1KesesuaianTabulationCandidateVote> __insertionAdapterOfFormC1KesesuaianTabulationCandidateVote;

  /**
   * IGNORE adapter: an incoming row that conflicts with a stored row is dropped without error, and
   * the stored row keeps its values.
   */
  public final EntityInsertionAdapter<FormC1KesesuaianTabulationCandidateVote> __insertionAdapterOfFormC1KesesuaianTabulationCandidateVote_1;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllVotesFor;

  public FormC1CandidateVoteDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormC1KesesuaianTabulationCandidateVote = new EntityInsertionAdapter<FormC1KesesuaianTabulationCandidateVote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `form_c1_kesesuaian_tabulation_candidate_vote` (`idImage`,`index`,`vote`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FormC1KesesuaianTabulationCandidateVote value) {
        stmt.bindLong(1, value.idImage);
        stmt.bindLong(2, value.index);
        final Integer _tmp;
        // The nullable Boolean becomes a nullable SQLite integer: true binds 1, false binds 0 and
        // null binds NULL, so an unset check stays distinct from false.
        _tmp = value.vote == null ? null : (value.vote ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__insertionAdapterOfFormC1KesesuaianTabulationCandidateVote_1 = new EntityInsertionAdapter<FormC1KesesuaianTabulationCandidateVote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `form_c1_kesesuaian_tabulation_candidate_vote` (`idImage`,`index`,`vote`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt,
          FormC1KesesuaianTabulationCandidateVote value) {
        stmt.bindLong(1, value.idImage);
        stmt.bindLong(2, value.index);
        final Integer _tmp;
        _tmp = value.vote == null ? null : (value.vote ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAllVotesFor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM form_c1_kesesuaian_tabulation_candidate_vote WHERE idImage = ?";
        return _query;
      }
    };
  }

  public void insertAll(List<FormC1KesesuaianTabulationCandidateVote> list) {
    // Room guard that throws if this blocking call is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormC1KesesuaianTabulationCandidateVote.insert(list);
      // Marks the batch for commit; if insert throws before this line, endTransaction rolls back
      // and no row of the list is stored.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Stores the empty checks of new candidate votes and keeps rows already there. */
  public void insertInitial(List<FormC1KesesuaianTabulationCandidateVote> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormC1KesesuaianTabulationCandidateVote_1.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
