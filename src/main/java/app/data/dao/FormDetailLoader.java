/*
 * Builds one FormC1TabulationComplete from the bound form_c1_tabulation query it is given. call()
 * walks the result once to register each idImage key in six maps, then rewinds. It lets the
 * ElectionFormDao fill those maps through its six load methods, then assembles the first row with
 * the related records found for its key. All of this runs between dao.database.c() and
 * dao.database.g(), with dao.database.m() only on normal completion.
 */
package app.data.dao;

import android.database.Cursor;

import app.election.form.ElectionPage;
import app.election.form.FormC1Error;
import app.election.form.FormC1Kesesuaian;
import app.election.form.FormC1KesesuaianTabulation;
import app.election.form.FormC1KesesuaianTabulationCandidateVote;
import app.election.form.FormC1Tabulation;
import app.election.form.FormC1TabulationCandidateVote;
import app.election.form.FormC1TabulationComplete;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public class FormDetailLoader implements Callable {
    /**
     * Already bound by getTabulationComplete; each call() reruns it without rebinding.
     */
    public final l0.y.i_2 query;
    public final ElectionFormDao dao;
    @Override
    public Object call() {
        FormC1TabulationComplete _callResult = null;
        dao.database.c();
        try {
            final Cursor _cursor = l0.y.o.b.b(dao.database, query, true, null);
            try {
                final int _cursorIndexOfIdImage = l0.w.z.b.D(_cursor, "idImage");
                final int _cursorIndexOfFormType = l0.w.z.b.D(_cursor, "formType");
                final int _cursorIndexOfSuratSuaraSah = l0.w.z.b.D(_cursor, "suratSuaraSah");
                final int _cursorIndexOfSuratSuaraTidakSah = l0.w.z.b.D(_cursor, "suratSuaraTidakSah");
                final int _cursorIndexOfTotalSuratSuara = l0.w.z.b.D(_cursor, "totalSuratSuara");
                final int _cursorIndexOfTotalPemilih = l0.w.z.b.D(_cursor, "totalPemilih");
                final int _cursorIndexOfSuaraDigunakan = l0.w.z.b.D(_cursor, "suaraDigunakan");
                // One map per related table, all keyed by idImage. The single-record maps get null
                // entries and the list maps get empty lists, so each load method has its key set
                // and, for lists, objects to append to.
                final l0.f.e<ElectionPage> _collectionElectionPage = new l0.f.e<ElectionPage>(10);
                final l0.f.e<ArrayList<FormC1TabulationCandidateVote>> _collectionTabulationCandidateVotes = new l0.f.e<ArrayList<FormC1TabulationCandidateVote>>(10);
                final l0.f.e<FormC1Error> _collectionFormC1Errors = new l0.f.e<FormC1Error>(10);
                final l0.f.e<FormC1Kesesuaian> _collectionFormC1Agreements = new l0.f.e<FormC1Kesesuaian>(10);
                final l0.f.e<FormC1KesesuaianTabulation> _collectionFormC1Tabulations = new l0.f.e<FormC1KesesuaianTabulation>(10);
                final l0.f.e<ArrayList<FormC1KesesuaianTabulationCandidateVote>> _collectionFormC1CandidateVotes = new l0.f.e<ArrayList<FormC1KesesuaianTabulationCandidateVote>>(10);
                // Keys are gathered from every row, though only the first row is assembled below.
                // A repeated idImage reuses the list already registered for it instead of creating
                // another.
                while (_cursor.moveToNext()) {
                    _collectionElectionPage.p(_cursor.getLong(_cursorIndexOfIdImage), null);
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfIdImage);
                    ArrayList<FormC1TabulationCandidateVote> _tmpCandidateTabulationsCollection = _collectionTabulationCandidateVotes.k(_tmpKey_1);
                    if (_tmpCandidateTabulationsCollection == null) {
                        _tmpCandidateTabulationsCollection = new ArrayList<FormC1TabulationCandidateVote>();
                        _collectionTabulationCandidateVotes.p(_tmpKey_1, _tmpCandidateTabulationsCollection);
                    }
                    _collectionFormC1Errors.p(_cursor.getLong(_cursorIndexOfIdImage), null);
                    _collectionFormC1Agreements.p(_cursor.getLong(_cursorIndexOfIdImage), null);
                    _collectionFormC1Tabulations.p(_cursor.getLong(_cursorIndexOfIdImage), null);
                    final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfIdImage);
                    ArrayList<FormC1KesesuaianTabulationCandidateVote> _tmpFormCandidateVotesCollection = _collectionFormC1CandidateVotes.k(_tmpKey_5);
                    if (_tmpFormCandidateVotesCollection == null) {
                        _tmpFormCandidateVotesCollection = new ArrayList<FormC1KesesuaianTabulationCandidateVote>();
                        _collectionFormC1CandidateVotes.p(_tmpKey_5, _tmpFormCandidateVotesCollection);
                    }
                }
                // Rewinds to before the first row so the assembly step can read the rows again
                // after the key-gathering pass.
                _cursor.moveToPosition(-1);
                // All six loads must finish before assembly, since assembly only reads results out
                // of these maps.
                dao.loadElectionPages(_collectionElectionPage);
                dao.loadTabulationCandidateVotes(_collectionTabulationCandidateVotes);
                dao.loadFormC1Errors(_collectionFormC1Errors);
                dao.loadFormC1Agreements(_collectionFormC1Agreements);
                dao.loadFormC1Tabulations(_collectionFormC1Tabulations);
                dao.loadFormC1CandidateVotes(_collectionFormC1CandidateVotes);
                // With no rows, _callResult stays null, so call() returns null for an idImage with
                // no tabulation row.
                if (_cursor.moveToFirst()) {
                    final FormC1Tabulation _tmp_1;
                    // The FormC1Tabulation is null only when all seven columns are NULL; if any
                    // one holds a value, all seven are read as ints.
                    if (!(_cursor.isNull(_cursorIndexOfIdImage) && _cursor.isNull(_cursorIndexOfFormType) && _cursor.isNull(_cursorIndexOfSuratSuaraSah) && _cursor.isNull(_cursorIndexOfSuratSuaraTidakSah) && _cursor.isNull(_cursorIndexOfTotalSuratSuara) && _cursor.isNull(_cursorIndexOfTotalPemilih) && _cursor.isNull(_cursorIndexOfSuaraDigunakan))) {
                        final int _tmpIdImage;
                        _tmpIdImage = _cursor.getInt(_cursorIndexOfIdImage);
                        final int _tmpFormType;
                        _tmpFormType = _cursor.getInt(_cursorIndexOfFormType);
                        final int _tmpSuratSuaraSah;
                        _tmpSuratSuaraSah = _cursor.getInt(_cursorIndexOfSuratSuaraSah);
                        final int _tmpSuratSuaraTidakSah;
                        _tmpSuratSuaraTidakSah = _cursor.getInt(_cursorIndexOfSuratSuaraTidakSah);
                        final int _tmpTotalSuratSuara;
                        _tmpTotalSuratSuara = _cursor.getInt(_cursorIndexOfTotalSuratSuara);
                        final int _tmpTotalPemilih;
                        _tmpTotalPemilih = _cursor.getInt(_cursorIndexOfTotalPemilih);
                        final int _tmpSuaraDigunakan;
                        _tmpSuaraDigunakan = _cursor.getInt(_cursorIndexOfSuaraDigunakan);
                        _tmp_1 = new FormC1Tabulation(_tmpIdImage,_tmpFormType,_tmpSuratSuaraSah,_tmpSuratSuaraTidakSah,_tmpTotalSuratSuara,_tmpTotalPemilih,_tmpSuaraDigunakan);
                    } else  {
                        _tmp_1 = null;
                    }
                    final ElectionPage _tmpElectionPage;
                    _tmpElectionPage = _collectionElectionPage.k(_cursor.getLong(_cursorIndexOfIdImage));
                    ArrayList<FormC1TabulationCandidateVote> _tmpCandidateTabulationsCollection_1 = _collectionTabulationCandidateVotes.k(_cursor.getLong(_cursorIndexOfIdImage));
                    // A key missing from a list map still yields a fresh empty list, so neither
                    // list passed to the result is ever null.
                    if (_tmpCandidateTabulationsCollection_1 == null) {
                        _tmpCandidateTabulationsCollection_1 = new ArrayList<FormC1TabulationCandidateVote>();
                    }
                    // The error, agreement, kesesuaian tabulation and ElectionPage above are taken
                    // as map.k returns them, with no default, unlike the two lists.
                    final FormC1Error _tmpError;
                    _tmpError = _collectionFormC1Errors.k(_cursor.getLong(_cursorIndexOfIdImage));
                    final FormC1Kesesuaian _tmpFormKesesuaian;
                    _tmpFormKesesuaian = _collectionFormC1Agreements.k(_cursor.getLong(_cursorIndexOfIdImage));
                    final FormC1KesesuaianTabulation _tmpFormTabulation;
                    _tmpFormTabulation = _collectionFormC1Tabulations.k(_cursor.getLong(_cursorIndexOfIdImage));
                    ArrayList<FormC1KesesuaianTabulationCandidateVote> _tmpFormCandidateVotesCollection_1 = _collectionFormC1CandidateVotes.k(_cursor.getLong(_cursorIndexOfIdImage));
                    if (_tmpFormCandidateVotesCollection_1 == null) {
                        _tmpFormCandidateVotesCollection_1 = new ArrayList<FormC1KesesuaianTabulationCandidateVote>();
                    }
                    _callResult = new FormC1TabulationComplete(_tmp_1,_tmpElectionPage,_tmpCandidateTabulationsCollection_1,_tmpError,_tmpFormKesesuaian,_tmpFormTabulation,_tmpFormCandidateVotesCollection_1);
                }
                // Reached only after the result is built; an exception skips m but still closes
                // the cursor and then reaches g.
                dao.database.m();
                return _callResult;
            } finally {
                _cursor.close();
            }
        } finally {
            dao.database.g();
        }
    }

    @Override
    public void finalize() {
        // Runs when the loader is finalized, so the statement's i() follows the loader's own
        // lifetime.
        query.i();
    }

    /**
     * Takes the statement already bound by getTabulationComplete along with the dao whose database
     * and load methods call() uses.
     */
    public FormDetailLoader(final ElectionFormDao dao, final l0.y.i_2 query) {
        this.dao = dao;
        this.query = query;
    }
}
