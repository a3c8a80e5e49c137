/*
 * Writes per-candidate vote counts into form_c1_tabulation_candidate_vote, binding the image id,
 * candidate index and count of each entity. insertAll runs the whole list in one transaction and
 * replaces on conflict. Re-saving counts therefore overwrites the rows that conflict on the
 * table's key.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.election.form.FormC1TabulationCandidateVote;

import java.util.List;

public final class FormC1TabulationCandidateVoteDao implements FormC1TabulationCandidateVoteDaoMarker {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FormC1TabulationCandidateVote> __insertionAdapterOfFormC1TabulationCandidateVote;

  public FormC1TabulationCandidateVoteDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormC1TabulationCandidateVote = new EntityInsertionAdapter<FormC1TabulationCandidateVote>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `form_c1_tabulation_candidate_vote` (`idImage`,`index`,`vote`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormC1TabulationCandidateVote value) {
        stmt.bindLong(1, value.idImage);
        stmt.bindLong(2, value.index);
        // vote is bound with bindLong and no null branch, so this adapter never writes NULL into
        // the vote column.
        stmt.bindLong(3, value.vote);
      }
    };
  }

  public void insertAll(List<FormC1TabulationCandidateVote> votes) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFormC1TabulationCandidateVote.insert(votes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
