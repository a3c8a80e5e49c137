/*
 * Saves Candidate objects into the candidates table: insertAll passes the list to an adapter whose
 * b gives the INSERT OR REPLACE and whose d binds each Candidate.
 */
package app.data.dao;

import app.election.form.Candidate;

import java.util.List;

import l0.a0.a.f.f;
import l0.y.b;
import l0.y.g;
import l0.y.l;

public final class CandidateDao_Impl implements CandidateDao {

    public final g __db;

    public final b<Candidate> __insertionAdapterOfCandidate;

    public final l __preparedStmtOfClear;

    public CandidateDao_Impl(g __db) {
        this.__db = __db;
        this.__insertionAdapterOfCandidate = new b<Candidate>(__db) {
            @Override
            public String b() {
                // A row that clashes on a key replaces the old one; d must bind in this column
                // order.
                return "INSERT OR REPLACE INTO `candidates` (`index`,`id`,`nomorUrut`,`nama`,`electionId`) VALUES (?,?,?,?,?)";
            }

            @Override
            public void d(f stmt, Candidate value) {
                 // index, id and number bind as longs unchecked; name and electionId bind NULL
                 // when null.
                 stmt.e.bindLong(1, value.index); stmt.e.bindLong(2, value.id); stmt.e.bindLong(3, value.number); if ( value.name == null) {
stmt.e.bindNull(4);
} else {
stmt.e.bindString(4, value.name);
} if ( value.electionId == null) {
stmt.e.bindNull(5);
} else {
stmt.e.bindString(5, value.electionId);
}
            }
        };
        this.__preparedStmtOfClear = new l(__db) {
            @Override
            public String b() {
                final String _query = "DELETE FROM candidates";
                return _query;
            }
        };
    }

    public void insertAll(List<Candidate> candidates) {
        __db.b();
        __db.c();
        try {
            // m() runs only if e returns normally; g() runs on both paths.
            __insertionAdapterOfCandidate.e(candidates);
            __db.m();
        } finally {
            __db.g();   
        } 
            
    }
}
