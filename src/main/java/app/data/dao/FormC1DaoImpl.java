/*
 * Stores and reads one kind of form record and the rows linked to it through SQLite via Room.
 * Lists of FormC1Administration are written through a single replacing insert adapter inside one
 * transaction. observeForm returns a LiveData that reruns its query whenever any of five tables
 * changes, reads the main row by idImage, then fills four idImage-keyed maps through the four
 * fetch helpers. It combines the first row with those linked rows into a
 * FormC1AdministrationComplete. Each fetch helper builds an IN query over the keys of the map it
 * is given, splits oversized key sets into batches, and writes each found row back under its key.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.election.form.ElectionPage;
import app.election.form.FormC1Administration;
import app.election.form.FormC1AdministrationComplete;
import app.election.form.FormC1Error;
import app.election.form.FormC1Kesesuaian;
import app.election.form.KesesuaianAdministration;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds the database handle and one insertion adapter. Every read in the class reads columns by
 * name, so callers never depend on column order.
 */
public final class FormC1DaoImpl implements FormC1Dao {
  /**
   * Every method here uses this database to begin transactions, run queries and reach the
   * invalidation tracker. The fetch helpers use it directly, so when observeForm calls them they
   * run inside that method's open transaction.
   */
  public final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insertAdministrations call. Its SQL text and
   * its binding code are defined together below and must stay in step.
   */
  public final EntityInsertionAdapter<FormC1Administration> __insertionAdapterOfFormC1Administration;

  /**
   * Wiring only: it stores the database and builds the adapter but runs no SQL. The first
   * statement runs when insertAdministrations is called.
   */
  public FormC1DaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFormC1Administration = new EntityInsertionAdapter<FormC1Administration>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a conflicting row, by key or unique constraint, get deleted and
        // rewritten instead of failing. Re-saving a form with the same key therefore overwrites
        // the whole stored row. The 36 placeholders match the 36 listed columns one for one.
        return "INSERT OR REPLACE INTO `form_c1_administration` (`idImage`,`formType`,`pemilihDpt_L`,`pemilihDpt_P`,`totalPemilihDpt`,`pemilihDpph_L`,`pemilihDpph_P`,`totalPemilihDpph`,`pemilihDptb_L`,`pemilihDptb_P`,`totalPemilihDptb`,`totalPemilih_L`,`totalPemilih_P`,`totalPemilih`,`penggunaDpt_L`,`penggunaDpt_P`,`totalPenggunaDpt`,`penggunaDpph_L`,`penggunaDpph_P`,`totalPenggunaDpph`,`penggunaDptb_L`,`penggunaDptb_P`,`totalPenggunaDptb`,`totalPengguna_L`,`totalPengguna_P`,`totalPengguna`,`pemilihDisabilitas_L`,`pemilihDisabilitas_P`,`totalPemilihDisabilitas`,`penggunaDisabilitas_L`,`penggunaDisabilitas_P`,`totalPenggunaDisabilitas`,`suratDiterima`,`suratDikembalikan`,`suratTidakDigunakan`,`suratDigunakan`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FormC1Administration value) {
        // Bind indexes start at 1 and follow the column list of the insert text exactly. If a
        // column is added, removed or reordered in one place and not in the other, values land in
        // the wrong columns without any error.
        stmt.bindLong(1, value.idImage);
        // Every field is bound with bindLong, so each must be an integer type. A nullable wrapper
        // here would need its own null check before binding.
        stmt.bindLong(2, value.formType);
        stmt.bindLong(3, value.pemilihDpt_L);
        stmt.bindLong(4, value.pemilihDpt_P);
        stmt.bindLong(5, value.totalPemilihDpt);
        stmt.bindLong(6, value.pemilihDpph_L);
        stmt.bindLong(7, value.pemilihDpph_P);
        stmt.bindLong(8, value.totalPemilihDpph);
        stmt.bindLong(9, value.pemilihDptb_L);
        stmt.bindLong(10, value.pemilihDptb_P);
        stmt.bindLong(11, value.totalPemilihDptb);
        stmt.bindLong(12, value.totalPemilih_L);
        stmt.bindLong(13, value.totalPemilih_P);
        stmt.bindLong(14, value.totalPemilih);
        // Indexes 15 to 26 repeat the grouping pattern of indexes 3 to 14 for the second set of
        // counters. They are L, P and total per group, then the three overall totals.
        stmt.bindLong(15, value.penggunaDpt_L);
        stmt.bindLong(16, value.penggunaDpt_P);
        stmt.bindLong(17, value.totalPenggunaDpt);
        stmt.bindLong(18, value.penggunaDpph_L);
        stmt.bindLong(19, value.penggunaDpph_P);
        stmt.bindLong(20, value.totalPenggunaDpph);
        stmt.bindLong(21, value.penggunaDptb_L);
        stmt.bindLong(22, value.penggunaDptb_P);
        stmt.bindLong(23, value.totalPenggunaDptb);
        stmt.bindLong(24, value.totalPengguna_L);
        stmt.bindLong(25, value.totalPengguna_P);
        stmt.bindLong(26, value.totalPengguna);
        stmt.bindLong(27, value.pemilihDisabilitas_L);
        stmt.bindLong(28, value.pemilihDisabilitas_P);
        stmt.bindLong(29, value.totalPemilihDisabilitas);
        stmt.bindLong(30, value.penggunaDisabilitas_L);
        stmt.bindLong(31, value.penggunaDisabilitas_P);
        stmt.bindLong(32, value.totalPenggunaDisabilitas);
        // The last four values, indexes 33 to 36, are the surat counters. They close the column
        // list, so a new column added after them needs a new placeholder too.
        stmt.bindLong(33, value.suratDiterima);
        stmt.bindLong(34, value.suratDikembalikan);
        stmt.bindLong(35, value.suratTidakDigunakan);
        stmt.bindLong(36, value.suratDigunakan);
      }
    };
  }

  /**
   * Writes a whole list as one unit. Either every element is stored or, if any insert throws, none
   * of them are.
   */
  @Override
  public void insertAdministrations(List<FormC1Administration> administrations) {
    // Room throws here if the caller is inside a suspending, coroutine-based transaction. Such a
    // transaction must not be mixed with this blocking begin/end pair.
    __db.assertNotSuspendingTransaction();
    // A single transaction lets SQLite commit the whole batch at once instead of committing after
    // each row. It also makes the batch roll back as a whole.
    __db.beginTransaction();
    try {
      // The adapter steps through the list and binds and runs its insert once per element. An
      // empty list runs no statement, and the transaction then commits with nothing changed.
      __insertionAdapterOfFormC1Administration.insert(administrations);
      // Marking success only after every insert returns means an exception skips this call.
      // endTransaction then rolls back all rows written so far.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure alike, so the transaction is always closed. Without it the
      // connection would stay locked in an open transaction.
      __db.endTransaction();
    }
  }

  /**
   * Returns a LiveData that holds the combined form for one idImage, or null when no row has that
   * idImage. Room reruns the query and emits a new value whenever one of the five tables named
   * below is written.
   */
  @Override
  public LiveData<FormC1AdministrationComplete> observeForm(final int idImage) {
    final String _sql = "SELECT * FROM form_c1_administration WHERE idImage = ?";
    // One argument slot, matching the single placeholder. The statement is kept for the LiveData's
    // whole lifetime because every rerun of the query reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once here. Later reruns therefore always look up the same idImage; a
    // different id needs a new observeForm call.
    _statement.bindLong(_argIndex, idImage);
    // The list has to name every table that the callable reads, including those read by the fetch
    // helpers. A change to a table left out of the list would not trigger a refresh. The true
    // argument asks Room to run the callable in transaction mode.
    return __db.getInvalidationTracker().createLiveData(new String[]{"election_page",
        "form_c1_error","form_c1_kesesuaian","form_c1_kesesuaian_administration","form_c1_administration"}, true, new Callable<FormC1AdministrationComplete>() {
      @Override
      public FormC1AdministrationComplete call() throws Exception {
        // Reading the main row and all four linked tables in one transaction gives them a
        // consistent view. A write cannot land between the main query and the helper queries.
        __db.beginTransaction();
        try {
          // Runs the one-row query through the database that the helpers also use. The cursor is
          // closed in the inner finally before the transaction ends.
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            // Unlike the fetch helpers, these lookups throw when a column is missing. A schema
            // that lacks any of these 36 columns fails loudly here instead of quietly returning
            // defaults.
            final int _cursorIndexOfIdImage = CursorUtil.getColumnIndexOrThrow(_cursor, "idImage");
            final int _cursorIndexOfFormType = CursorUtil.getColumnIndexOrThrow(_cursor, "formType");
            final int _cursorIndexOfPemilihDptL = CursorUtil.getColumnIndexOrThrow(_cursor, "pemilihDpt_L");
            final int _cursorIndexOfPemilihDptP = CursorUtil.getColumnIndexOrThrow(_cursor, "pemilihDpt_P");
            final int _cursorIndexOfTotalPemilihDpt = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPemilihDpt");
            final int _cursorIndexOfPemilihDpphL = CursorUtil.getColumnIndexOrThrow(_cursor, "pemilihDpph_L");
            final int _cursorIndexOfPemilihDpphP = CursorUtil.getColumnIndexOrThrow(_cursor, "pemilihDpph_P");
            final int _cursorIndexOfTotalPemilihDpph = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPemilihDpph");
            final int _cursorIndexOfPemilihDptbL = CursorUtil.getColumnIndexOrThrow(_cursor, "pemilihDptb_L");
            final int _cursorIndexOfPemilihDptbP = CursorUtil.getColumnIndexOrThrow(_cursor, "pemilihDptb_P");
            final int _cursorIndexOfTotalPemilihDptb = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPemilihDptb");
            final int _cursorIndexOfTotalPemilihL = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPemilih_L");
            final int _cursorIndexOfTotalPemilihP = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPemilih_P");
            final int _cursorIndexOfTotalPemilih = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPemilih");
            final int _cursorIndexOfPenggunaDptL = CursorUtil.getColumnIndexOrThrow(_cursor, "penggunaDpt_L");
            final int _cursorIndexOfPenggunaDptP = CursorUtil.getColumnIndexOrThrow(_cursor, "penggunaDpt_P");
            final int _cursorIndexOfTotalPenggunaDpt = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPenggunaDpt");
            final int _cursorIndexOfPenggunaDpphL = CursorUtil.getColumnIndexOrThrow(_cursor, "penggunaDpph_L");
            final int _cursorIndexOfPenggunaDpphP = CursorUtil.getColumnIndexOrThrow(_cursor, "penggunaDpph_P");
            final int _cursorIndexOfTotalPenggunaDpph = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPenggunaDpph");
            final int _cursorIndexOfPenggunaDptbL = CursorUtil.getColumnIndexOrThrow(_cursor, "penggunaDptb_L");
            final int _cursorIndexOfPenggunaDptbP = CursorUtil.getColumnIndexOrThrow(_cursor, "penggunaDptb_P");
            final int _cursorIndexOfTotalPenggunaDptb = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPenggunaDptb");
            final int _cursorIndexOfTotalPenggunaL = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPengguna_L");
            final int _cursorIndexOfTotalPenggunaP = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPengguna_P");
            final int _cursorIndexOfTotalPengguna = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPengguna");
            final int _cursorIndexOfPemilihDisabilitasL = CursorUtil.getColumnIndexOrThrow(_cursor, "pemilihDisabilitas_L");
            final int _cursorIndexOfPemilihDisabilitasP = CursorUtil.getColumnIndexOrThrow(_cursor, "pemilihDisabilitas_P");
            final int _cursorIndexOfTotalPemilihDisabilitas = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPemilihDisabilitas");
            final int _cursorIndexOfPenggunaDisabilitasL = CursorUtil.getColumnIndexOrThrow(_cursor, "penggunaDisabilitas_L");
            final int _cursorIndexOfPenggunaDisabilitasP = CursorUtil.getColumnIndexOrThrow(_cursor, "penggunaDisabilitas_P");
            final int _cursorIndexOfTotalPenggunaDisabilitas = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPenggunaDisabilitas");
            final int _cursorIndexOfSuratDiterima = CursorUtil.getColumnIndexOrThrow(_cursor, "suratDiterima");
            final int _cursorIndexOfSuratDikembalikan = CursorUtil.getColumnIndexOrThrow(_cursor, "suratDikembalikan");
            final int _cursorIndexOfSuratTidakDigunakan = CursorUtil.getColumnIndexOrThrow(_cursor, "suratTidakDigunakan");
            final int _cursorIndexOfSuratDigunakan = CursorUtil.getColumnIndexOrThrow(_cursor, "suratDigunakan");
            // One map per linked table, each keyed by idImage. Each value starts as null and stays
            // null when the helper finds no matching row.
            final LongSparseArray<ElectionPage> _collectionElectionPage = new LongSparseArray<ElectionPage>();
            final LongSparseArray<FormC1Error> _collectionErrorMap = new LongSparseArray<FormC1Error>();
            final LongSparseArray<FormC1Kesesuaian> _collectionKesesuaianMap = new LongSparseArray<FormC1Kesesuaian>();
            final LongSparseArray<KesesuaianAdministration> _collectionKesesuaianAdministrationMap = new LongSparseArray<KesesuaianAdministration>();
            // The first pass over the cursor only collects keys. Repeated idImage values collapse
            // into one map entry. For example, one row with idImage 42 leaves each of the four
            // maps holding the single key 42 with a null value.
            while (_cursor.moveToNext()) {
              _collectionElectionPage.put(_cursor.getLong(_cursorIndexOfIdImage), null);
              _collectionErrorMap.put(_cursor.getLong(_cursorIndexOfIdImage), null);
              _collectionKesesuaianMap.put(_cursor.getLong(_cursorIndexOfIdImage), null);
              _collectionKesesuaianAdministrationMap.put(_cursor.getLong(_cursorIndexOfIdImage), null);
            }
            // Rewinds the cursor to before its first row after the key-gathering pass has walked
            // it to the end, so the row can be read again below.
            _cursor.moveToPosition(-1);
            // The four helpers run one after another on the same transaction. Each fills only its
            // own map, so their order does not change the result.
            fetchElectionPages(_collectionElectionPage);
            fetchFormC1Errors(_collectionErrorMap);
            fetchFormC1Kesesuaian(_collectionKesesuaianMap);
            fetchKesesuaianAdministrations(_collectionKesesuaianAdministrationMap);
            final FormC1AdministrationComplete _result;
            // Only the first row becomes the result, even if the query returned more than one. No
            // row at all makes the callable return null, and the LiveData then holds null.
            if(_cursor.moveToFirst()) {
              final FormC1Administration _tmpAdministration;
              // The embedded administration is absent only when every one of its columns is NULL
              if (_cursor.isNull(_cursorIndexOfIdImage) && _cursor.isNull(_cursorIndexOfFormType) && _cursor.isNull(_cursorIndexOfPemilihDptL) && _cursor.isNull(_cursorIndexOfPemilihDptP) && _cursor.isNull(_cursorIndexOfTotalPemilihDpt) && _cursor.isNull(_cursorIndexOfPemilihDpphL) && _cursor.isNull(_cursorIndexOfPemilihDpphP) && _cursor.isNull(_cursorIndexOfTotalPemilihDpph) && _cursor.isNull(_cursorIndexOfPemilihDptbL) && _cursor.isNull(_cursorIndexOfPemilihDptbP) && _cursor.isNull(_cursorIndexOfTotalPemilihDptb) && _cursor.isNull(_cursorIndexOfTotalPemilihL) && _cursor.isNull(_cursorIndexOfTotalPemilihP) && _cursor.isNull(_cursorIndexOfTotalPemilih) && _cursor.isNull(_cursorIndexOfPenggunaDptL) && _cursor.isNull(_cursorIndexOfPenggunaDptP) && _cursor.isNull(_cursorIndexOfTotalPenggunaDpt) && _cursor.isNull(_cursorIndexOfPenggunaDpphL) && _cursor.isNull(_cursorIndexOfPenggunaDpphP) && _cursor.isNull(_cursorIndexOfTotalPenggunaDpph) && _cursor.isNull(_cursorIndexOfPenggunaDptbL) && _cursor.isNull(_cursorIndexOfPenggunaDptbP) && _cursor.isNull(_cursorIndexOfTotalPenggunaDptb) && _cursor.isNull(_cursorIndexOfTotalPenggunaL) && _cursor.isNull(_cursorIndexOfTotalPenggunaP) && _cursor.isNull(_cursorIndexOfTotalPengguna) && _cursor.isNull(_cursorIndexOfPemilihDisabilitasL) && _cursor.isNull(_cursorIndexOfPemilihDisabilitasP) && _cursor.isNull(_cursorIndexOfTotalPemilihDisabilitas) && _cursor.isNull(_cursorIndexOfPenggunaDisabilitasL) && _cursor.isNull(_cursorIndexOfPenggunaDisabilitasP) && _cursor.isNull(_cursorIndexOfTotalPenggunaDisabilitas) && _cursor.isNull(_cursorIndexOfSuratDiterima) && _cursor.isNull(_cursorIndexOfSuratDikembalikan) && _cursor.isNull(_cursorIndexOfSuratTidakDigunakan) && _cursor.isNull(_cursorIndexOfSuratDigunakan)) {
                _tmpAdministration = null;
              } else {
                // Arguments follow the constructor's parameter order, not the order of the
                // cursor's columns. A row where only some columns are NULL still takes this path,
                // because the null result above needs every column NULL.
                _tmpAdministration = new FormC1Administration(_cursor.getInt(_cursorIndexOfIdImage),_cursor.getInt(_cursorIndexOfFormType),_cursor.getInt(_cursorIndexOfPemilihDptL),_cursor.getInt(_cursorIndexOfPemilihDptP),_cursor.getInt(_cursorIndexOfTotalPemilihDpt),_cursor.getInt(_cursorIndexOfPemilihDpphL),_cursor.getInt(_cursorIndexOfPemilihDpphP),_cursor.getInt(_cursorIndexOfTotalPemilihDpph),_cursor.getInt(_cursorIndexOfPemilihDptbL),_cursor.getInt(_cursorIndexOfPemilihDptbP),_cursor.getInt(_cursorIndexOfTotalPemilihDptb),_cursor.getInt(_cursorIndexOfTotalPemilihL),_cursor.getInt(_cursorIndexOfTotalPemilihP),_cursor.getInt(_cursorIndexOfTotalPemilih),_cursor.getInt(_cursorIndexOfPenggunaDptL),_cursor.getInt(_cursorIndexOfPenggunaDptP),_cursor.getInt(_cursorIndexOfTotalPenggunaDpt),_cursor.getInt(_cursorIndexOfPenggunaDpphL),_cursor.getInt(_cursorIndexOfPenggunaDpphP),_cursor.getInt(_cursorIndexOfTotalPenggunaDpph),_cursor.getInt(_cursorIndexOfPenggunaDptbL),_cursor.getInt(_cursorIndexOfPenggunaDptbP),_cursor.getInt(_cursorIndexOfTotalPenggunaDptb),_cursor.getInt(_cursorIndexOfTotalPenggunaL),_cursor.getInt(_cursorIndexOfTotalPenggunaP),_cursor.getInt(_cursorIndexOfTotalPengguna),_cursor.getInt(_cursorIndexOfPemilihDisabilitasL),_cursor.getInt(_cursorIndexOfPemilihDisabilitasP),_cursor.getInt(_cursorIndexOfTotalPemilihDisabilitas),_cursor.getInt(_cursorIndexOfPenggunaDisabilitasL),_cursor.getInt(_cursorIndexOfPenggunaDisabilitasP),_cursor.getInt(_cursorIndexOfTotalPenggunaDisabilitas),_cursor.getInt(_cursorIndexOfSuratDiterima),_cursor.getInt(_cursorIndexOfSuratDikembalikan),_cursor.getInt(_cursorIndexOfSuratTidakDigunakan),_cursor.getInt(_cursorIndexOfSuratDigunakan));
              }
              // Looking up the same key the first pass stored gives the linked row, or null if the
              // helper found none. A missing key would also give null.
              final ElectionPage _tmpElectionPageId = _collectionElectionPage.get(_cursor.getLong(_cursorIndexOfIdImage));
              final FormC1Error _tmpErrorId = _collectionErrorMap.get(_cursor.getLong(_cursorIndexOfIdImage));
              final FormC1Kesesuaian _tmpKesesuaianId = _collectionKesesuaianMap.get(_cursor.getLong(_cursorIndexOfIdImage));
              final KesesuaianAdministration _tmpKesesuaianAdministrationId = _collectionKesesuaianAdministrationMap.get(_cursor.getLong(_cursorIndexOfIdImage));
              // The combined object carries the main row, which may be null, together with four
              // linked rows that may each be null independently.
              _result = new FormC1AdministrationComplete(_tmpAdministration,_tmpElectionPageId,_tmpErrorId,_tmpKesesuaianId,_tmpKesesuaianAdministrationId);
            } else {
              _result = null;
            }
            // Marked successful even though nothing was written; this ends the read transaction
            // normally. An exception thrown earlier skips this line and the transaction is rolled
            // back in the finally.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            // Closing the cursor before the transaction ends releases the cursor's resources while
            // the connection is still held.
            _cursor.close();
          }
        } finally {
          // Always ends the transaction, so a failed read does not leave the connection inside an
          // open transaction.
          __db.endTransaction();
        }
      }

      // The bound statement is shared by every rerun, so it cannot be released after each run. It
      // is handed back to Room's statement pool only when this callable object is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Fills the given map in place: each key is an idImage, and a matching election_page row
   * replaces its null value. Keys with no matching row keep their current value. The method
   * returns nothing and relies on the caller to read the map afterwards.
   */
  public final void fetchElectionPages(
      final LongSparseArray<ElectionPage> _map) {
    // An empty map would produce an IN clause with no placeholders, so the method returns without
    // querying.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches so no statement binds more parameters than SQLite allows
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Collects the keys of one batch. The recursive call on it takes the direct query path
      // below, because a batch never holds more keys than the limit.
      LongSparseArray<ElectionPage> _tmpInnerMap = new LongSparseArray<ElectionPage>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Copies keys in index order, which is ascending key order in a LongSparseArray. The null
        // value is a placeholder for the recursive call to fill.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        // A full batch is queried right away and then replaced by a fresh one. For example, with a
        // limit of 999 and 2500 keys, this sends batches of 999 and 999, and the remaining 502 go
        // in the call after the loop.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          fetchElectionPages(_tmpInnerMap);
          // Copies the batch's results back under the same keys. Keys with no match copy their
          // null value back, which leaves the outer entry unchanged.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ElectionPage>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Handles the last, partly filled batch. When the key count is an exact multiple of the
      // limit the count is zero here and no further query runs.
      if(_tmpIndex > 0) {
        fetchElectionPages(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      // All batches have written into the map, so the single-query code below must not run for the
      // oversized map.
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // Column names are listed explicitly. The cursor therefore carries exactly these fields, each
    // looked up by name below.
    _stringBuilder.append("SELECT `id`,`electionId`,`kind`,`number`,`currentStageIndex`,`takePhotoAttempt`,`photoPath`,`croppedPhotoPath`,`correctedPhotoPath`,`perspectiveCorrectionError`,`isCorrected`,`idImage`,`isSaved`,`hashDocumentCropped`,`hashDocumentCorrected` FROM `election_page` WHERE `idImage` IN (");
    final int _inputSize = _map.size();
    // Adds one placeholder per key, separated by commas. For three keys the statement ends with IN
    // (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count must equal the number of placeholders, or binding fails.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the keys to placeholders 1 to n in the map's ascending key order. Order does not
    // matter to IN, but each key is bound exactly once.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // This method opens no transaction of its own. Any consistency with other reads comes from a
    // transaction the caller already holds, as observeForm does.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. Without the key column no row can be
      // matched to a map entry, so the method returns and leaves every value as it was.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idImage");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Each of these may be -1 if the column is missing. Each field read below then falls back to
      // null for objects, 0 for ints, or false for the boolean.
      final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
      final int _cursorIndexOfElectionId = CursorUtil.getColumnIndex(_cursor, "electionId");
      final int _cursorIndexOfKind = CursorUtil.getColumnIndex(_cursor, "kind");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndex(_cursor, "number");
      final int _cursorIndexOfCurrentStageIndex = CursorUtil.getColumnIndex(_cursor, "currentStageIndex");
      final int _cursorIndexOfTakePhotoAttempt = CursorUtil.getColumnIndex(_cursor, "takePhotoAttempt");
      final int _cursorIndexOfPhotoPath = CursorUtil.getColumnIndex(_cursor, "photoPath");
      final int _cursorIndexOfCroppedPhotoPath = CursorUtil.getColumnIndex(_cursor, "croppedPhotoPath");
      final int _cursorIndexOfCorrectedPhotoPath = CursorUtil.getColumnIndex(_cursor, "correctedPhotoPath");
      final int _cursorIndexOfPerspectiveCorrectionError = CursorUtil.getColumnIndex(_cursor, "perspectiveCorrectionError");
      final int _cursorIndexOfIsCorrected = CursorUtil.getColumnIndex(_cursor, "isCorrected");
      final int _cursorIndexOfIdImage = CursorUtil.getColumnIndex(_cursor, "idImage");
      final int _cursorIndexOfIsSaved = CursorUtil.getColumnIndex(_cursor, "isSaved");
      final int _cursorIndexOfHashDocumentCropped = CursorUtil.getColumnIndex(_cursor, "hashDocumentCropped");
      final int _cursorIndexOfHashDocumentCorrected = CursorUtil.getColumnIndex(_cursor, "hashDocumentCorrected");
      // Reads every returned row and keys it by idImage read as a long, which matches the long
      // keys of the map.
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Only rows for requested keys are kept. With several rows for one idImage, each later row
        // overwrites the earlier one, so the last row the cursor returns is the one kept.
        if (_map.containsKey(_tmpKey)) {
          final ElectionPage _item_1;
          final String _tmpId;
          if (_cursorIndexOfId == -1) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
          }
          final String _tmpElectionId;
          if (_cursorIndexOfElectionId == -1) {
            _tmpElectionId = null;
          } else {
            _tmpElectionId = _cursor.getString(_cursorIndexOfElectionId);
          }
          final int _tmpKind;
          if (_cursorIndexOfKind == -1) {
            // A missing column gives 0 here, which cannot be told apart from a stored 0.
            _tmpKind = 0;
          } else {
            _tmpKind = _cursor.getInt(_cursorIndexOfKind);
          }
          final int _tmpNumber;
          if (_cursorIndexOfNumber == -1) {
            _tmpNumber = 0;
          } else {
            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
          }
          final int _tmpCurrentStageIndex;
          if (_cursorIndexOfCurrentStageIndex == -1) {
            _tmpCurrentStageIndex = 0;
          } else {
            _tmpCurrentStageIndex = _cursor.getInt(_cursorIndexOfCurrentStageIndex);
          }
          final int _tmpTakePhotoAttempt;
          if (_cursorIndexOfTakePhotoAttempt == -1) {
            _tmpTakePhotoAttempt = 0;
          } else {
            _tmpTakePhotoAttempt = _cursor.getInt(_cursorIndexOfTakePhotoAttempt);
          }
          final String _tmpPhotoPath;
          if (_cursorIndexOfPhotoPath == -1) {
            _tmpPhotoPath = null;
          } else {
            _tmpPhotoPath = _cursor.getString(_cursorIndexOfPhotoPath);
          }
          final String _tmpCroppedPhotoPath;
          if (_cursorIndexOfCroppedPhotoPath == -1) {
            _tmpCroppedPhotoPath = null;
          } else {
            _tmpCroppedPhotoPath = _cursor.getString(_cursorIndexOfCroppedPhotoPath);
          }
          final String _tmpCorrectedPhotoPath;
          if (_cursorIndexOfCorrectedPhotoPath == -1) {
            _tmpCorrectedPhotoPath = null;
          } else {
            _tmpCorrectedPhotoPath = _cursor.getString(_cursorIndexOfCorrectedPhotoPath);
          }
          final String _tmpPerspectiveCorrectionError;
          if (_cursorIndexOfPerspectiveCorrectionError == -1) {
            _tmpPerspectiveCorrectionError = null;
          } else {
            _tmpPerspectiveCorrectionError = _cursor.getString(_cursorIndexOfPerspectiveCorrectionError);
          }
          final boolean _tmpIsCorrected;
          final int _tmp;
          if (_cursorIndexOfIsCorrected == -1) {
            _tmp = 0;
          } else {
            _tmp = _cursor.getInt(_cursorIndexOfIsCorrected);
          }
          // Any nonzero stored value counts as true. For example, 1 and 7 both become true, and 0
          // becomes false.
          _tmpIsCorrected = _tmp != 0;
          final Integer _tmpIdImage;
          // idImage is kept as a nullable Integer. A missing column and a NULL value both give
          // null instead of 0.
          if (_cursorIndexOfIdImage == -1 || _cursor.isNull(_cursorIndexOfIdImage)) {
            _tmpIdImage = null;
          } else {
            _tmpIdImage = _cursor.getInt(_cursorIndexOfIdImage);
          }
          final Boolean _tmpIsSaved;
          if (_cursorIndexOfIsSaved == -1) {
            _tmpIsSaved = null;
          } else {
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsSaved)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSaved);
            }
            // Three states: NULL gives null, 0 gives false, and any other number gives true. A
            // missing column also gives null.
            _tmpIsSaved = _tmp_1 == null ? null : _tmp_1 != 0;
          }
          final String _tmpHashDocumentCropped;
          if (_cursorIndexOfHashDocumentCropped == -1) {
            _tmpHashDocumentCropped = null;
          } else {
            _tmpHashDocumentCropped = _cursor.getString(_cursorIndexOfHashDocumentCropped);
          }
          final String _tmpHashDocumentCorrected;
          if (_cursorIndexOfHashDocumentCorrected == -1) {
            _tmpHashDocumentCorrected = null;
          } else {
            _tmpHashDocumentCorrected = _cursor.getString(_cursorIndexOfHashDocumentCorrected);
          }
          _item_1 = new ElectionPage(_tmpId,_tmpElectionId,_tmpKind,_tmpNumber,_tmpCurrentStageIndex,_tmpTakePhotoAttempt,_tmpPhotoPath,_tmpCroppedPhotoPath,_tmpCorrectedPhotoPath,_tmpPerspectiveCorrectionError,_tmpIsCorrected,_tmpIdImage,_tmpIsSaved,_tmpHashDocumentCropped,_tmpHashDocumentCorrected);
          // Stores the row under the key read from the cursor, replacing the null placeholder the
          // caller put there.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed in finally so a failure while reading still frees the cursor, even on the early
      // return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Fills the map with form_c1_error rows keyed by idImage. It keeps the same empty-map check,
   * batching and missing-column rules as fetchElectionPages, but reads only four fields.
   */
  public final void fetchFormC1Errors(
      final LongSparseArray<FormC1Error> _map) {
    // An empty map means no keys to query, so the method returns without building an empty IN
    // clause.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches so no statement binds more parameters than SQLite allows
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<FormC1Error> _tmpInnerMap = new LongSparseArray<FormC1Error>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each full batch is queried and merged back before the next batch starts. The outer map
          // gains values batch by batch.
          fetchFormC1Errors(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FormC1Error>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchFormC1Errors(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // Four columns are read. The key column appears both as the match key and as a constructor
    // argument.
    _stringBuilder.append("SELECT `idImage`,`formType`,`errorType`,`error` FROM `form_c1_error` WHERE `idImage` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // Without an idImage column no row can be matched, so the map is left unchanged.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idImage");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdImage = CursorUtil.getColumnIndex(_cursor, "idImage");
      final int _cursorIndexOfFormType = CursorUtil.getColumnIndex(_cursor, "formType");
      final int _cursorIndexOfErrorType = CursorUtil.getColumnIndex(_cursor, "errorType");
      final int _cursorIndexOfError = CursorUtil.getColumnIndex(_cursor, "error");
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows for keys outside the map are skipped. A second error row for the same idImage
        // replaces the first, so each key keeps one FormC1Error.
        if (_map.containsKey(_tmpKey)) {
          final FormC1Error _item_1;
          final int _tmpIdImage;
          if (_cursorIndexOfIdImage == -1) {
            // Here idImage is a plain int, so a missing column gives 0. In ElectionPage, by
            // contrast, it gives null.
            _tmpIdImage = 0;
          } else {
            _tmpIdImage = _cursor.getInt(_cursorIndexOfIdImage);
          }
          final int _tmpFormType;
          if (_cursorIndexOfFormType == -1) {
            _tmpFormType = 0;
          } else {
            _tmpFormType = _cursor.getInt(_cursorIndexOfFormType);
          }
          final int _tmpErrorType;
          if (_cursorIndexOfErrorType == -1) {
            _tmpErrorType = 0;
          } else {
            _tmpErrorType = _cursor.getInt(_cursorIndexOfErrorType);
          }
          final String _tmpError;
          if (_cursorIndexOfError == -1) {
            _tmpError = null;
          } else {
            _tmpError = _cursor.getString(_cursorIndexOfError);
          }
          // Built from the four values; missing columns give 0 for the int fields and null for the
          // error text.
          _item_1 = new FormC1Error(_tmpIdImage,_tmpFormType,_tmpErrorType,_tmpError);
          // Replaces the placeholder for this key. The last matching row read wins.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Closed on every path, including the early return.
      _cursor.close();
    }
  }

  /**
   * Fills the map with form_c1_kesesuaian rows keyed by idImage, using the same batching and
   * matching steps as the other fetch helpers. Keys without a row keep their null value.
   */
  public final void fetchFormC1Kesesuaian(
      final LongSparseArray<FormC1Kesesuaian> _map) {
    // An empty map has nothing to look up and would give an invalid empty IN list, so the method
    // returns.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches so no statement binds more parameters than SQLite allows
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<FormC1Kesesuaian> _tmpInnerMap = new LongSparseArray<FormC1Kesesuaian>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Each recursive call gets at most the limit of keys, so it queries directly and does
          // not split again.
          fetchFormC1Kesesuaian(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<FormC1Kesesuaian>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      if(_tmpIndex > 0) {
        fetchFormC1Kesesuaian(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    StringBuilder _stringBuilder = new StringBuilder();
    // Reads idImage, the isSesuai flag and the komentar text for all requested keys in one
    // statement.
    _stringBuilder.append("SELECT `idImage`,`isSesuai`,`komentar` FROM `form_c1_kesesuaian` WHERE `idImage` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idImage");
      // Without the key column no row can be matched, so the method ends and every entry keeps its
      // null value.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdImage = CursorUtil.getColumnIndex(_cursor, "idImage");
      final int _cursorIndexOfIsSesuai = CursorUtil.getColumnIndex(_cursor, "isSesuai");
      final int _cursorIndexOfKomentar = CursorUtil.getColumnIndex(_cursor, "komentar");
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        if (_map.containsKey(_tmpKey)) {
          final FormC1Kesesuaian _item_1;
          final int _tmpIdImage;
          if (_cursorIndexOfIdImage == -1) {
            _tmpIdImage = 0;
          } else {
            _tmpIdImage = _cursor.getInt(_cursorIndexOfIdImage);
          }
          final boolean _tmpIsSesuai;
          if (_cursorIndexOfIsSesuai == -1) {
            _tmpIsSesuai = false;
          } else {
            // Stored as an integer and read as a plain boolean. Any nonzero value is true. A
            // missing column gives false; there is no null state here.
            _tmpIsSesuai = _cursor.getInt(_cursorIndexOfIsSesuai) != 0;
          }
          final String _tmpKomentar;
          if (_cursorIndexOfKomentar == -1) {
            _tmpKomentar = null;
          } else {
            _tmpKomentar = _cursor.getString(_cursorIndexOfKomentar);
          }
          _item_1 = new FormC1Kesesuaian(_tmpIdImage,_tmpIsSesuai,_tmpKomentar);
          // Stores the result under its key. With duplicate rows for one key, the last row read is
          // kept.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // The cursor is closed whether the loop finishes or throws.
      _cursor.close();
    }
  }

  /**
   * Fills the map with form_c1_kesesuaian_administration rows keyed by idImage. The first 35 value
   * columns are read as nullable Booleans and the 34 Corrected columns as nullable Integers, and
   * all 70 values are passed to one constructor.
   */
  public final void fetchKesesuaianAdministrations(
      final LongSparseArray<KesesuaianAdministration> _map) {
    // An empty map means there is nothing to query, so the method returns.
    if (_map.isEmpty()) {
      return;
    }
    // Query in batches so no statement binds more parameters than SQLite allows
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      LongSparseArray<KesesuaianAdministration> _tmpInnerMap = new LongSparseArray<KesesuaianAdministration>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          // Queries one full batch and merges its results back before starting the next. For
          // example, with a limit of 999 and 1000 keys, this path runs once and the one leftover
          // key is queried after the loop.
          fetchKesesuaianAdministrations(_tmpInnerMap);
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<KesesuaianAdministration>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Queries whatever keys are left after the last full batch; zero leftover keys skip this
      // call.
      if(_tmpIndex > 0) {
        fetchKesesuaianAdministrations(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    // Starts the SQL text the same way as the other helpers: an explicit column list, then an IN
    // list sized to the map.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The select holds 70 columns: the key, 35 columns matching the administration table's names,
    // and 34 columns ending in Corrected.
    _stringBuilder.append("SELECT `idImage`,`pemilihDpt_L`,`pemilihDpt_P`,`totalPemilihDpt`,`pemilihDpph_L`,`pemilihDpph_P`,`totalPemilihDpph`,`pemilihDptb_L`,`pemilihDptb_P`,`totalPemilihDptb`,`totalPemilih_L`,`totalPemilih_P`,`totalPemilih`,`penggunaDpt_L`,`penggunaDpt_P`,`totalPenggunaDpt`,`penggunaDpph_L`,`penggunaDpph_P`,`totalPenggunaDpph`,`penggunaDptb_L`,`penggunaDptb_P`,`totalPenggunaDptb`,`totalPengguna_L`,`totalPengguna_P`,`totalPengguna`,`pemilihDisabilitas_L`,`pemilihDisabilitas_P`,`totalPemilihDisabilitas`,`penggunaDisabilitas_L`,`penggunaDisabilitas_P`,`totalPenggunaDisabilitas`,`suratDiterima`,`suratDikembalikan`,`suratTidakDigunakan`,`suratDigunakan`,`pemilihDpt_LCorrected`,`pemilihDpt_PCorrected`,`totalPemilihDptCorrected`,`pemilihDpph_LCorrected`,`pemilihDpph_PCorrected`,`totalPemilihDpphCorrected`,`pemilihDptb_LCorrected`,`pemilihDptb_PCorrected`,`totalPemilihDptbCorrected`,`totalPemilih_LCorrected`,`totalPemilih_PCorrected`,`totalPemilihCorrected`,`penggunaDpt_LCorrected`,`penggunaDpt_PCorrected`,`totalPenggunaDptCorrected`,`penggunaDpph_LCorrected`,`penggunaDpph_PCorrected`,`totalPenggunaDpphCorrected`,`penggunaDptb_LCorrected`,`penggunaDptb_PCorrected`,`totalPenggunaDptbCorrected`,`totalPengguna_LCorrected`,`totalPengguna_PCorrected`,`totalPenggunaCorrected`,`pemilihDisabilitas_LCorrected`,`pemilihDisabilitas_PCorrected`,`totalPemilihDisabilitasCorrected`,`penggunaDisabilitas_LCorrected`,`penggunaDisabilitas_PCorrected`,`totalPenggunaDisabilitasCorrected`,`suratDiterimaCorrected`,`suratDikembalikanCorrected`,`suratTidakDigunakanCorrected`,`suratDigunakanCorrected` FROM `form_c1_kesesuaian_administration` WHERE `idImage` IN (");
    final int _inputSize = _map.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // Matches the number of placeholders exactly, since each key takes one slot.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound from index 1 upward in the map's ascending key order.
    for (int i = 0; i < _map.size(); i++) {
      long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Runs inside whatever transaction the caller holds; this method opens none of its own.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "idImage");
      // A result without an idImage column cannot be matched to any key, so the map is left
      // unchanged.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfIdImage = CursorUtil.getColumnIndex(_cursor, "idImage");
      // Any missing column gives -1, and that field then becomes null below, so old schemas
      // lacking a column still load.
      final int _cursorIndexOfPemilihDptL = CursorUtil.getColumnIndex(_cursor, "pemilihDpt_L");
      final int _cursorIndexOfPemilihDptP = CursorUtil.getColumnIndex(_cursor, "pemilihDpt_P");
      final int _cursorIndexOfTotalPemilihDpt = CursorUtil.getColumnIndex(_cursor, "totalPemilihDpt");
      final int _cursorIndexOfPemilihDpphL = CursorUtil.getColumnIndex(_cursor, "pemilihDpph_L");
      final int _cursorIndexOfPemilihDpphP = CursorUtil.getColumnIndex(_cursor, "pemilihDpph_P");
      final int _cursorIndexOfTotalPemilihDpph = CursorUtil.getColumnIndex(_cursor, "totalPemilihDpph");
      final int _cursorIndexOfPemilihDptbL = CursorUtil.getColumnIndex(_cursor, "pemilihDptb_L");
      final int _cursorIndexOfPemilihDptbP = CursorUtil.getColumnIndex(_cursor, "pemilihDptb_P");
      final int _cursorIndexOfTotalPemilihDptb = CursorUtil.getColumnIndex(_cursor, "totalPemilihDptb");
      final int _cursorIndexOfTotalPemilihL = CursorUtil.getColumnIndex(_cursor, "totalPemilih_L");
      final int _cursorIndexOfTotalPemilihP = CursorUtil.getColumnIndex(_cursor, "totalPemilih_P");
      final int _cursorIndexOfTotalPemilih = CursorUtil.getColumnIndex(_cursor, "totalPemilih");
      final int _cursorIndexOfPenggunaDptL = CursorUtil.getColumnIndex(_cursor, "penggunaDpt_L");
      final int _cursorIndexOfPenggunaDptP = CursorUtil.getColumnIndex(_cursor, "penggunaDpt_P");
      final int _cursorIndexOfTotalPenggunaDpt = CursorUtil.getColumnIndex(_cursor, "totalPenggunaDpt");
      final int _cursorIndexOfPenggunaDpphL = CursorUtil.getColumnIndex(_cursor, "penggunaDpph_L");
      final int _cursorIndexOfPenggunaDpphP = CursorUtil.getColumnIndex(_cursor, "penggunaDpph_P");
      final int _cursorIndexOfTotalPenggunaDpph = CursorUtil.getColumnIndex(_cursor, "totalPenggunaDpph");
      final int _cursorIndexOfPenggunaDptbL = CursorUtil.getColumnIndex(_cursor, "penggunaDptb_L");
      final int _cursorIndexOfPenggunaDptbP = CursorUtil.getColumnIndex(_cursor, "penggunaDptb_P");
      final int _cursorIndexOfTotalPenggunaDptb = CursorUtil.getColumnIndex(_cursor, "totalPenggunaDptb");
      final int _cursorIndexOfTotalPenggunaL = CursorUtil.getColumnIndex(_cursor, "totalPengguna_L");
      final int _cursorIndexOfTotalPenggunaP = CursorUtil.getColumnIndex(_cursor, "totalPengguna_P");
      final int _cursorIndexOfTotalPengguna = CursorUtil.getColumnIndex(_cursor, "totalPengguna");
      final int _cursorIndexOfPemilihDisabilitasL = CursorUtil.getColumnIndex(_cursor, "pemilihDisabilitas_L");
      final int _cursorIndexOfPemilihDisabilitasP = CursorUtil.getColumnIndex(_cursor, "pemilihDisabilitas_P");
      final int _cursorIndexOfTotalPemilihDisabilitas = CursorUtil.getColumnIndex(_cursor, "totalPemilihDisabilitas");
      final int _cursorIndexOfPenggunaDisabilitasL = CursorUtil.getColumnIndex(_cursor, "penggunaDisabilitas_L");
      final int _cursorIndexOfPenggunaDisabilitasP = CursorUtil.getColumnIndex(_cursor, "penggunaDisabilitas_P");
      final int _cursorIndexOfTotalPenggunaDisabilitas = CursorUtil.getColumnIndex(_cursor, "totalPenggunaDisabilitas");
      final int _cursorIndexOfSuratDiterima = CursorUtil.getColumnIndex(_cursor, "suratDiterima");
      final int _cursorIndexOfSuratDikembalikan = CursorUtil.getColumnIndex(_cursor, "suratDikembalikan");
      final int _cursorIndexOfSuratTidakDigunakan = CursorUtil.getColumnIndex(_cursor, "suratTidakDigunakan");
      final int _cursorIndexOfSuratDigunakan = CursorUtil.getColumnIndex(_cursor, "suratDigunakan");
      // The Corrected columns are looked up separately because they are read as numbers, not as
      // flags.
      final int _cursorIndexOfPemilihDptLCorrected = CursorUtil.getColumnIndex(_cursor, "pemilihDpt_LCorrected");
      final int _cursorIndexOfPemilihDptPCorrected = CursorUtil.getColumnIndex(_cursor, "pemilihDpt_PCorrected");
      final int _cursorIndexOfTotalPemilihDptCorrected = CursorUtil.getColumnIndex(_cursor, "totalPemilihDptCorrected");
      final int _cursorIndexOfPemilihDpphLCorrected = CursorUtil.getColumnIndex(_cursor, "pemilihDpph_LCorrected");
      final int _cursorIndexOfPemilihDpphPCorrected = CursorUtil.getColumnIndex(_cursor, "pemilihDpph_PCorrected");
      final int _cursorIndexOfTotalPemilihDpphCorrected = CursorUtil.getColumnIndex(_cursor, "totalPemilihDpphCorrected");
      final int _cursorIndexOfPemilihDptbLCorrected = CursorUtil.getColumnIndex(_cursor, "pemilihDptb_LCorrected");
      final int _cursorIndexOfPemilihDptbPCorrected = CursorUtil.getColumnIndex(_cursor, "pemilihDptb_PCorrected");
      final int _cursorIndexOfTotalPemilihDptbCorrected = CursorUtil.getColumnIndex(_cursor, "totalPemilihDptbCorrected");
      final int _cursorIndexOfTotalPemilihLCorrected = CursorUtil.getColumnIndex(_cursor, "totalPemilih_LCorrected");
      final int _cursorIndexOfTotalPemilihPCorrected = CursorUtil.getColumnIndex(_cursor, "totalPemilih_PCorrected");
      final int _cursorIndexOfTotalPemilihCorrected = CursorUtil.getColumnIndex(_cursor, "totalPemilihCorrected");
      final int _cursorIndexOfPenggunaDptLCorrected = CursorUtil.getColumnIndex(_cursor, "penggunaDpt_LCorrected");
      final int _cursorIndexOfPenggunaDptPCorrected = CursorUtil.getColumnIndex(_cursor, "penggunaDpt_PCorrected");
      final int _cursorIndexOfTotalPenggunaDptCorrected = CursorUtil.getColumnIndex(_cursor, "totalPenggunaDptCorrected");
      final int _cursorIndexOfPenggunaDpphLCorrected = CursorUtil.getColumnIndex(_cursor, "penggunaDpph_LCorrected");
      final int _cursorIndexOfPenggunaDpphPCorrected = CursorUtil.getColumnIndex(_cursor, "penggunaDpph_PCorrected");
      final int _cursorIndexOfTotalPenggunaDpphCorrected = CursorUtil.getColumnIndex(_cursor, "totalPenggunaDpphCorrected");
      final int _cursorIndexOfPenggunaDptbLCorrected = CursorUtil.getColumnIndex(_cursor, "penggunaDptb_LCorrected");
      final int _cursorIndexOfPenggunaDptbPCorrected = CursorUtil.getColumnIndex(_cursor, "penggunaDptb_PCorrected");
      final int _cursorIndexOfTotalPenggunaDptbCorrected = CursorUtil.getColumnIndex(_cursor, "totalPenggunaDptbCorrected");
      final int _cursorIndexOfTotalPenggunaLCorrected = CursorUtil.getColumnIndex(_cursor, "totalPengguna_LCorrected");
      final int _cursorIndexOfTotalPenggunaPCorrected = CursorUtil.getColumnIndex(_cursor, "totalPengguna_PCorrected");
      final int _cursorIndexOfTotalPenggunaCorrected = CursorUtil.getColumnIndex(_cursor, "totalPenggunaCorrected");
      final int _cursorIndexOfPemilihDisabilitasLCorrected = CursorUtil.getColumnIndex(_cursor, "pemilihDisabilitas_LCorrected");
      final int _cursorIndexOfPemilihDisabilitasPCorrected = CursorUtil.getColumnIndex(_cursor, "pemilihDisabilitas_PCorrected");
      final int _cursorIndexOfTotalPemilihDisabilitasCorrected = CursorUtil.getColumnIndex(_cursor, "totalPemilihDisabilitasCorrected");
      final int _cursorIndexOfPenggunaDisabilitasLCorrected = CursorUtil.getColumnIndex(_cursor, "penggunaDisabilitas_LCorrected");
      final int _cursorIndexOfPenggunaDisabilitasPCorrected = CursorUtil.getColumnIndex(_cursor, "penggunaDisabilitas_PCorrected");
      final int _cursorIndexOfTotalPenggunaDisabilitasCorrected = CursorUtil.getColumnIndex(_cursor, "totalPenggunaDisabilitasCorrected");
      final int _cursorIndexOfSuratDiterimaCorrected = CursorUtil.getColumnIndex(_cursor, "suratDiterimaCorrected");
      final int _cursorIndexOfSuratDikembalikanCorrected = CursorUtil.getColumnIndex(_cursor, "suratDikembalikanCorrected");
      final int _cursorIndexOfSuratTidakDigunakanCorrected = CursorUtil.getColumnIndex(_cursor, "suratTidakDigunakanCorrected");
      final int _cursorIndexOfSuratDigunakanCorrected = CursorUtil.getColumnIndex(_cursor, "suratDigunakanCorrected");
      // One object is built per returned row. Only rows whose key is in the map are kept.
      while(_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Skips rows for keys the caller did not ask for. With repeated rows per key, the last one
        // read is kept.
        if (_map.containsKey(_tmpKey)) {
          final KesesuaianAdministration _item_1;
          final int _tmpIdImage;
          if (_cursorIndexOfIdImage == -1) {
            // The key field is a plain int, so a missing column gives 0 rather than null.
            _tmpIdImage = 0;
          } else {
            _tmpIdImage = _cursor.getInt(_cursorIndexOfIdImage);
          }
          // Each of these 35 fields is a three-state flag: NULL gives null, 0 gives false, and any
          // other value gives true. A missing column gives null too, so an absent column and an
          // unset value look the same.
          final Boolean _tmpPemilihDpt_L;
          if (_cursorIndexOfPemilihDptL == -1) {
            _tmpPemilihDpt_L = null;
          } else {
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfPemilihDptL)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfPemilihDptL);
            }
            // A worked case: a stored 1 gives true, a stored 0 gives false, and a NULL gives null.
            // The null check comes before getInt, so a NULL never turns into false.
            _tmpPemilihDpt_L = _tmp == null ? null : _tmp != 0;
          }
          final Boolean _tmpPemilihDpt_P;
          if (_cursorIndexOfPemilihDptP == -1) {
            _tmpPemilihDpt_P = null;
          } else {
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPemilihDptP)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfPemilihDptP);
            }
            _tmpPemilihDpt_P = _tmp_1 == null ? null : _tmp_1 != 0;
          }
          final Boolean _tmpTotalPemilihDpt;
          if (_cursorIndexOfTotalPemilihDpt == -1) {
            _tmpTotalPemilihDpt = null;
          } else {
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfTotalPemilihDpt)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfTotalPemilihDpt);
            }
            _tmpTotalPemilihDpt = _tmp_2 == null ? null : _tmp_2 != 0;
          }
          final Boolean _tmpPemilihDpph_L;
          if (_cursorIndexOfPemilihDpphL == -1) {
            _tmpPemilihDpph_L = null;
          } else {
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfPemilihDpphL)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfPemilihDpphL);
            }
            _tmpPemilihDpph_L = _tmp_3 == null ? null : _tmp_3 != 0;
          }
          final Boolean _tmpPemilihDpph_P;
          if (_cursorIndexOfPemilihDpphP == -1) {
            _tmpPemilihDpph_P = null;
          } else {
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfPemilihDpphP)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfPemilihDpphP);
            }
            _tmpPemilihDpph_P = _tmp_4 == null ? null : _tmp_4 != 0;
          }
          final Boolean _tmpTotalPemilihDpph;
          if (_cursorIndexOfTotalPemilihDpph == -1) {
            _tmpTotalPemilihDpph = null;
          } else {
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfTotalPemilihDpph)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfTotalPemilihDpph);
            }
            _tmpTotalPemilihDpph = _tmp_5 == null ? null : _tmp_5 != 0;
          }
          final Boolean _tmpPemilihDptb_L;
          if (_cursorIndexOfPemilihDptbL == -1) {
            _tmpPemilihDptb_L = null;
          } else {
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPemilihDptbL)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getInt(_cursorIndexOfPemilihDptbL);
            }
            _tmpPemilihDptb_L = _tmp_6 == null ? null : _tmp_6 != 0;
          }
          final Boolean _tmpPemilihDptb_P;
          if (_cursorIndexOfPemilihDptbP == -1) {
            _tmpPemilihDptb_P = null;
          } else {
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfPemilihDptbP)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getInt(_cursorIndexOfPemilihDptbP);
            }
            _tmpPemilihDptb_P = _tmp_7 == null ? null : _tmp_7 != 0;
          }
          final Boolean _tmpTotalPemilihDptb;
          if (_cursorIndexOfTotalPemilihDptb == -1) {
            _tmpTotalPemilihDptb = null;
          } else {
            final Integer _tmp_8;
            if (_cursor.isNull(_cursorIndexOfTotalPemilihDptb)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getInt(_cursorIndexOfTotalPemilihDptb);
            }
            _tmpTotalPemilihDptb = _tmp_8 == null ? null : _tmp_8 != 0;
          }
          final Boolean _tmpTotalPemilih_L;
          if (_cursorIndexOfTotalPemilihL == -1) {
            _tmpTotalPemilih_L = null;
          } else {
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfTotalPemilihL)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfTotalPemilihL);
            }
            _tmpTotalPemilih_L = _tmp_9 == null ? null : _tmp_9 != 0;
          }
          final Boolean _tmpTotalPemilih_P;
          if (_cursorIndexOfTotalPemilihP == -1) {
            _tmpTotalPemilih_P = null;
          } else {
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfTotalPemilihP)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfTotalPemilihP);
            }
            _tmpTotalPemilih_P = _tmp_10 == null ? null : _tmp_10 != 0;
          }
          final Boolean _tmpTotalPemilih;
          if (_cursorIndexOfTotalPemilih == -1) {
            _tmpTotalPemilih = null;
          } else {
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfTotalPemilih)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getInt(_cursorIndexOfTotalPemilih);
            }
            _tmpTotalPemilih = _tmp_11 == null ? null : _tmp_11 != 0;
          }
          final Boolean _tmpPenggunaDpt_L;
          if (_cursorIndexOfPenggunaDptL == -1) {
            _tmpPenggunaDpt_L = null;
          } else {
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfPenggunaDptL)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getInt(_cursorIndexOfPenggunaDptL);
            }
            _tmpPenggunaDpt_L = _tmp_12 == null ? null : _tmp_12 != 0;
          }
          final Boolean _tmpPenggunaDpt_P;
          if (_cursorIndexOfPenggunaDptP == -1) {
            _tmpPenggunaDpt_P = null;
          } else {
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfPenggunaDptP)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfPenggunaDptP);
            }
            _tmpPenggunaDpt_P = _tmp_13 == null ? null : _tmp_13 != 0;
          }
          final Boolean _tmpTotalPenggunaDpt;
          if (_cursorIndexOfTotalPenggunaDpt == -1) {
            _tmpTotalPenggunaDpt = null;
          } else {
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfTotalPenggunaDpt)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfTotalPenggunaDpt);
            }
            _tmpTotalPenggunaDpt = _tmp_14 == null ? null : _tmp_14 != 0;
          }
          final Boolean _tmpPenggunaDpph_L;
          if (_cursorIndexOfPenggunaDpphL == -1) {
            _tmpPenggunaDpph_L = null;
          } else {
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfPenggunaDpphL)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfPenggunaDpphL);
            }
            _tmpPenggunaDpph_L = _tmp_15 == null ? null : _tmp_15 != 0;
          }
          final Boolean _tmpPenggunaDpph_P;
          if (_cursorIndexOfPenggunaDpphP == -1) {
            _tmpPenggunaDpph_P = null;
          } else {
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfPenggunaDpphP)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfPenggunaDpphP);
            }
            _tmpPenggunaDpph_P = _tmp_16 == null ? null : _tmp_16 != 0;
          }
          final Boolean _tmpTotalPenggunaDpph;
          if (_cursorIndexOfTotalPenggunaDpph == -1) {
            _tmpTotalPenggunaDpph = null;
          } else {
            final Integer _tmp_17;
            if (_cursor.isNull(_cursorIndexOfTotalPenggunaDpph)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfTotalPenggunaDpph);
            }
            _tmpTotalPenggunaDpph = _tmp_17 == null ? null : _tmp_17 != 0;
          }
          final Boolean _tmpPenggunaDptb_L;
          if (_cursorIndexOfPenggunaDptbL == -1) {
            _tmpPenggunaDptb_L = null;
          } else {
            final Integer _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPenggunaDptbL)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getInt(_cursorIndexOfPenggunaDptbL);
            }
            _tmpPenggunaDptb_L = _tmp_18 == null ? null : _tmp_18 != 0;
          }
          final Boolean _tmpPenggunaDptb_P;
          if (_cursorIndexOfPenggunaDptbP == -1) {
            _tmpPenggunaDptb_P = null;
          } else {
            final Integer _tmp_19;
            if (_cursor.isNull(_cursorIndexOfPenggunaDptbP)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfPenggunaDptbP);
            }
            _tmpPenggunaDptb_P = _tmp_19 == null ? null : _tmp_19 != 0;
          }
          final Boolean _tmpTotalPenggunaDptb;
          if (_cursorIndexOfTotalPenggunaDptb == -1) {
            _tmpTotalPenggunaDptb = null;
          } else {
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTotalPenggunaDptb)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfTotalPenggunaDptb);
            }
            _tmpTotalPenggunaDptb = _tmp_20 == null ? null : _tmp_20 != 0;
          }
          final Boolean _tmpTotalPengguna_L;
          if (_cursorIndexOfTotalPenggunaL == -1) {
            _tmpTotalPengguna_L = null;
          } else {
            final Integer _tmp_21;
            if (_cursor.isNull(_cursorIndexOfTotalPenggunaL)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfTotalPenggunaL);
            }
            _tmpTotalPengguna_L = _tmp_21 == null ? null : _tmp_21 != 0;
          }
          final Boolean _tmpTotalPengguna_P;
          if (_cursorIndexOfTotalPenggunaP == -1) {
            _tmpTotalPengguna_P = null;
          } else {
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfTotalPenggunaP)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfTotalPenggunaP);
            }
            _tmpTotalPengguna_P = _tmp_22 == null ? null : _tmp_22 != 0;
          }
          final Boolean _tmpTotalPengguna;
          if (_cursorIndexOfTotalPengguna == -1) {
            _tmpTotalPengguna = null;
          } else {
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfTotalPengguna)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfTotalPengguna);
            }
            _tmpTotalPengguna = _tmp_23 == null ? null : _tmp_23 != 0;
          }
          final Boolean _tmpPemilihDisabilitas_L;
          if (_cursorIndexOfPemilihDisabilitasL == -1) {
            _tmpPemilihDisabilitas_L = null;
          } else {
            final Integer _tmp_24;
            if (_cursor.isNull(_cursorIndexOfPemilihDisabilitasL)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getInt(_cursorIndexOfPemilihDisabilitasL);
            }
            _tmpPemilihDisabilitas_L = _tmp_24 == null ? null : _tmp_24 != 0;
          }
          final Boolean _tmpPemilihDisabilitas_P;
          if (_cursorIndexOfPemilihDisabilitasP == -1) {
            _tmpPemilihDisabilitas_P = null;
          } else {
            final Integer _tmp_25;
            if (_cursor.isNull(_cursorIndexOfPemilihDisabilitasP)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getInt(_cursorIndexOfPemilihDisabilitasP);
            }
            _tmpPemilihDisabilitas_P = _tmp_25 == null ? null : _tmp_25 != 0;
          }
          final Boolean _tmpTotalPemilihDisabilitas;
          if (_cursorIndexOfTotalPemilihDisabilitas == -1) {
            _tmpTotalPemilihDisabilitas = null;
          } else {
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfTotalPemilihDisabilitas)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfTotalPemilihDisabilitas);
            }
            _tmpTotalPemilihDisabilitas = _tmp_26 == null ? null : _tmp_26 != 0;
          }
          final Boolean _tmpPenggunaDisabilitas_L;
          if (_cursorIndexOfPenggunaDisabilitasL == -1) {
            _tmpPenggunaDisabilitas_L = null;
          } else {
            final Integer _tmp_27;
            if (_cursor.isNull(_cursorIndexOfPenggunaDisabilitasL)) {
              _tmp_27 = null;
            } else {
              _tmp_27 = _cursor.getInt(_cursorIndexOfPenggunaDisabilitasL);
            }
            _tmpPenggunaDisabilitas_L = _tmp_27 == null ? null : _tmp_27 != 0;
          }
          final Boolean _tmpPenggunaDisabilitas_P;
          if (_cursorIndexOfPenggunaDisabilitasP == -1) {
            _tmpPenggunaDisabilitas_P = null;
          } else {
            final Integer _tmp_28;
            if (_cursor.isNull(_cursorIndexOfPenggunaDisabilitasP)) {
              _tmp_28 = null;
            } else {
              _tmp_28 = _cursor.getInt(_cursorIndexOfPenggunaDisabilitasP);
            }
            _tmpPenggunaDisabilitas_P = _tmp_28 == null ? null : _tmp_28 != 0;
          }
          final Boolean _tmpTotalPenggunaDisabilitas;
          if (_cursorIndexOfTotalPenggunaDisabilitas == -1) {
            _tmpTotalPenggunaDisabilitas = null;
          } else {
            final Integer _tmp_29;
            if (_cursor.isNull(_cursorIndexOfTotalPenggunaDisabilitas)) {
              _tmp_29 = null;
            } else {
              _tmp_29 = _cursor.getInt(_cursorIndexOfTotalPenggunaDisabilitas);
            }
            _tmpTotalPenggunaDisabilitas = _tmp_29 == null ? null : _tmp_29 != 0;
          }
          final Boolean _tmpSuratDiterima;
          if (_cursorIndexOfSuratDiterima == -1) {
            _tmpSuratDiterima = null;
          } else {
            final Integer _tmp_30;
            if (_cursor.isNull(_cursorIndexOfSuratDiterima)) {
              _tmp_30 = null;
            } else {
              _tmp_30 = _cursor.getInt(_cursorIndexOfSuratDiterima);
            }
            _tmpSuratDiterima = _tmp_30 == null ? null : _tmp_30 != 0;
          }
          final Boolean _tmpSuratDikembalikan;
          if (_cursorIndexOfSuratDikembalikan == -1) {
            _tmpSuratDikembalikan = null;
          } else {
            final Integer _tmp_31;
            if (_cursor.isNull(_cursorIndexOfSuratDikembalikan)) {
              _tmp_31 = null;
            } else {
              _tmp_31 = _cursor.getInt(_cursorIndexOfSuratDikembalikan);
            }
            _tmpSuratDikembalikan = _tmp_31 == null ? null : _tmp_31 != 0;
          }
          final Boolean _tmpSuratTidakDigunakan;
          if (_cursorIndexOfSuratTidakDigunakan == -1) {
            _tmpSuratTidakDigunakan = null;
          } else {
            final Integer _tmp_32;
            if (_cursor.isNull(_cursorIndexOfSuratTidakDigunakan)) {
              _tmp_32 = null;
            } else {
              _tmp_32 = _cursor.getInt(_cursorIndexOfSuratTidakDigunakan);
            }
            _tmpSuratTidakDigunakan = _tmp_32 == null ? null : _tmp_32 != 0;
          }
          final Boolean _tmpSuratDigunakan;
          if (_cursorIndexOfSuratDigunakan == -1) {
            _tmpSuratDigunakan = null;
          } else {
            final Integer _tmp_33;
            if (_cursor.isNull(_cursorIndexOfSuratDigunakan)) {
              _tmp_33 = null;
            } else {
              _tmp_33 = _cursor.getInt(_cursorIndexOfSuratDigunakan);
            }
            _tmpSuratDigunakan = _tmp_33 == null ? null : _tmp_33 != 0;
          }
          // The Corrected fields keep the stored number as a nullable Integer. A missing column or
          // a NULL value gives null, and any other value is passed through unchanged, for example
          // 15 stays 15.
          final Integer _tmpPemilihDpt_LCorrected;
          if (_cursorIndexOfPemilihDptLCorrected == -1 || _cursor.isNull(_cursorIndexOfPemilihDptLCorrected)) {
            _tmpPemilihDpt_LCorrected = null;
          } else {
            _tmpPemilihDpt_LCorrected = _cursor.getInt(_cursorIndexOfPemilihDptLCorrected);
          }
          final Integer _tmpPemilihDpt_PCorrected;
          if (_cursorIndexOfPemilihDptPCorrected == -1 || _cursor.isNull(_cursorIndexOfPemilihDptPCorrected)) {
            _tmpPemilihDpt_PCorrected = null;
          } else {
            _tmpPemilihDpt_PCorrected = _cursor.getInt(_cursorIndexOfPemilihDptPCorrected);
          }
          final Integer _tmpTotalPemilihDptCorrected;
          if (_cursorIndexOfTotalPemilihDptCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPemilihDptCorrected)) {
            _tmpTotalPemilihDptCorrected = null;
          } else {
            _tmpTotalPemilihDptCorrected = _cursor.getInt(_cursorIndexOfTotalPemilihDptCorrected);
          }
          final Integer _tmpPemilihDpph_LCorrected;
          if (_cursorIndexOfPemilihDpphLCorrected == -1 || _cursor.isNull(_cursorIndexOfPemilihDpphLCorrected)) {
            _tmpPemilihDpph_LCorrected = null;
          } else {
            _tmpPemilihDpph_LCorrected = _cursor.getInt(_cursorIndexOfPemilihDpphLCorrected);
          }
          final Integer _tmpPemilihDpph_PCorrected;
          if (_cursorIndexOfPemilihDpphPCorrected == -1 || _cursor.isNull(_cursorIndexOfPemilihDpphPCorrected)) {
            _tmpPemilihDpph_PCorrected = null;
          } else {
            _tmpPemilihDpph_PCorrected = _cursor.getInt(_cursorIndexOfPemilihDpphPCorrected);
          }
          final Integer _tmpTotalPemilihDpphCorrected;
          if (_cursorIndexOfTotalPemilihDpphCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPemilihDpphCorrected)) {
            _tmpTotalPemilihDpphCorrected = null;
          } else {
            _tmpTotalPemilihDpphCorrected = _cursor.getInt(_cursorIndexOfTotalPemilihDpphCorrected);
          }
          final Integer _tmpPemilihDptb_LCorrected;
          if (_cursorIndexOfPemilihDptbLCorrected == -1 || _cursor.isNull(_cursorIndexOfPemilihDptbLCorrected)) {
            _tmpPemilihDptb_LCorrected = null;
          } else {
            _tmpPemilihDptb_LCorrected = _cursor.getInt(_cursorIndexOfPemilihDptbLCorrected);
          }
          final Integer _tmpPemilihDptb_PCorrected;
          if (_cursorIndexOfPemilihDptbPCorrected == -1 || _cursor.isNull(_cursorIndexOfPemilihDptbPCorrected)) {
            _tmpPemilihDptb_PCorrected = null;
          } else {
            _tmpPemilihDptb_PCorrected = _cursor.getInt(_cursorIndexOfPemilihDptbPCorrected);
          }
          final Integer _tmpTotalPemilihDptbCorrected;
          if (_cursorIndexOfTotalPemilihDptbCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPemilihDptbCorrected)) {
            _tmpTotalPemilihDptbCorrected = null;
          } else {
            _tmpTotalPemilihDptbCorrected = _cursor.getInt(_cursorIndexOfTotalPemilihDptbCorrected);
          }
          final Integer _tmpTotalPemilih_LCorrected;
          if (_cursorIndexOfTotalPemilihLCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPemilihLCorrected)) {
            _tmpTotalPemilih_LCorrected = null;
          } else {
            _tmpTotalPemilih_LCorrected = _cursor.getInt(_cursorIndexOfTotalPemilihLCorrected);
          }
          final Integer _tmpTotalPemilih_PCorrected;
          if (_cursorIndexOfTotalPemilihPCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPemilihPCorrected)) {
            _tmpTotalPemilih_PCorrected = null;
          } else {
            _tmpTotalPemilih_PCorrected = _cursor.getInt(_cursorIndexOfTotalPemilihPCorrected);
          }
          final Integer _tmpTotalPemilihCorrected;
          if (_cursorIndexOfTotalPemilihCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPemilihCorrected)) {
            _tmpTotalPemilihCorrected = null;
          } else {
            _tmpTotalPemilihCorrected = _cursor.getInt(_cursorIndexOfTotalPemilihCorrected);
          }
          final Integer _tmpPenggunaDpt_LCorrected;
          if (_cursorIndexOfPenggunaDptLCorrected == -1 || _cursor.isNull(_cursorIndexOfPenggunaDptLCorrected)) {
            _tmpPenggunaDpt_LCorrected = null;
          } else {
            _tmpPenggunaDpt_LCorrected = _cursor.getInt(_cursorIndexOfPenggunaDptLCorrected);
          }
          final Integer _tmpPenggunaDpt_PCorrected;
          if (_cursorIndexOfPenggunaDptPCorrected == -1 || _cursor.isNull(_cursorIndexOfPenggunaDptPCorrected)) {
            _tmpPenggunaDpt_PCorrected = null;
          } else {
            _tmpPenggunaDpt_PCorrected = _cursor.getInt(_cursorIndexOfPenggunaDptPCorrected);
          }
          final Integer _tmpTotalPenggunaDptCorrected;
          if (_cursorIndexOfTotalPenggunaDptCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPenggunaDptCorrected)) {
            _tmpTotalPenggunaDptCorrected = null;
          } else {
            _tmpTotalPenggunaDptCorrected = _cursor.getInt(_cursorIndexOfTotalPenggunaDptCorrected);
          }
          final Integer _tmpPenggunaDpph_LCorrected;
          if (_cursorIndexOfPenggunaDpphLCorrected == -1 || _cursor.isNull(_cursorIndexOfPenggunaDpphLCorrected)) {
            _tmpPenggunaDpph_LCorrected = null;
          } else {
            _tmpPenggunaDpph_LCorrected = _cursor.getInt(_cursorIndexOfPenggunaDpphLCorrected);
          }
          final Integer _tmpPenggunaDpph_PCorrected;
          if (_cursorIndexOfPenggunaDpphPCorrected == -1 || _cursor.isNull(_cursorIndexOfPenggunaDpphPCorrected)) {
            _tmpPenggunaDpph_PCorrected = null;
          } else {
            _tmpPenggunaDpph_PCorrected = _cursor.getInt(_cursorIndexOfPenggunaDpphPCorrected);
          }
          final Integer _tmpTotalPenggunaDpphCorrected;
          if (_cursorIndexOfTotalPenggunaDpphCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPenggunaDpphCorrected)) {
            _tmpTotalPenggunaDpphCorrected = null;
          } else {
            _tmpTotalPenggunaDpphCorrected = _cursor.getInt(_cursorIndexOfTotalPenggunaDpphCorrected);
          }
          final Integer _tmpPenggunaDptb_LCorrected;
          if (_cursorIndexOfPenggunaDptbLCorrected == -1 || _cursor.isNull(_cursorIndexOfPenggunaDptbLCorrected)) {
            _tmpPenggunaDptb_LCorrected = null;
          } else {
            _tmpPenggunaDptb_LCorrected = _cursor.getInt(_cursorIndexOfPenggunaDptbLCorrected);
          }
          final Integer _tmpPenggunaDptb_PCorrected;
          if (_cursorIndexOfPenggunaDptbPCorrected == -1 || _cursor.isNull(_cursorIndexOfPenggunaDptbPCorrected)) {
            _tmpPenggunaDptb_PCorrected = null;
          } else {
            _tmpPenggunaDptb_PCorrected = _cursor.getInt(_cursorIndexOfPenggunaDptbPCorrected);
          }
          final Integer _tmpTotalPenggunaDptbCorrected;
          if (_cursorIndexOfTotalPenggunaDptbCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPenggunaDptbCorrected)) {
            _tmpTotalPenggunaDptbCorrected = null;
          } else {
            _tmpTotalPenggunaDptbCorrected = _cursor.getInt(_cursorIndexOfTotalPenggunaDptbCorrected);
          }
          final Integer _tmpTotalPengguna_LCorrected;
          if (_cursorIndexOfTotalPenggunaLCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPenggunaLCorrected)) {
            _tmpTotalPengguna_LCorrected = null;
          } else {
            _tmpTotalPengguna_LCorrected = _cursor.getInt(_cursorIndexOfTotalPenggunaLCorrected);
          }
          final Integer _tmpTotalPengguna_PCorrected;
          if (_cursorIndexOfTotalPenggunaPCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPenggunaPCorrected)) {
            _tmpTotalPengguna_PCorrected = null;
          } else {
            _tmpTotalPengguna_PCorrected = _cursor.getInt(_cursorIndexOfTotalPenggunaPCorrected);
          }
          final Integer _tmpTotalPenggunaCorrected;
          if (_cursorIndexOfTotalPenggunaCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPenggunaCorrected)) {
            _tmpTotalPenggunaCorrected = null;
          } else {
            _tmpTotalPenggunaCorrected = _cursor.getInt(_cursorIndexOfTotalPenggunaCorrected);
          }
          final Integer _tmpPemilihDisabilitas_LCorrected;
          if (_cursorIndexOfPemilihDisabilitasLCorrected == -1 || _cursor.isNull(_cursorIndexOfPemilihDisabilitasLCorrected)) {
            _tmpPemilihDisabilitas_LCorrected = null;
          } else {
            _tmpPemilihDisabilitas_LCorrected = _cursor.getInt(_cursorIndexOfPemilihDisabilitasLCorrected);
          }
          final Integer _tmpPemilihDisabilitas_PCorrected;
          if (_cursorIndexOfPemilihDisabilitasPCorrected == -1 || _cursor.isNull(_cursorIndexOfPemilihDisabilitasPCorrected)) {
            _tmpPemilihDisabilitas_PCorrected = null;
          } else {
            _tmpPemilihDisabilitas_PCorrected = _cursor.getInt(_cursorIndexOfPemilihDisabilitasPCorrected);
          }
          final Integer _tmpTotalPemilihDisabilitasCorrected;
          if (_cursorIndexOfTotalPemilihDisabilitasCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPemilihDisabilitasCorrected)) {
            _tmpTotalPemilihDisabilitasCorrected = null;
          } else {
            _tmpTotalPemilihDisabilitasCorrected = _cursor.getInt(_cursorIndexOfTotalPemilihDisabilitasCorrected);
          }
          final Integer _tmpPenggunaDisabilitas_LCorrected;
          if (_cursorIndexOfPenggunaDisabilitasLCorrected == -1 || _cursor.isNull(_cursorIndexOfPenggunaDisabilitasLCorrected)) {
            _tmpPenggunaDisabilitas_LCorrected = null;
          } else {
            _tmpPenggunaDisabilitas_LCorrected = _cursor.getInt(_cursorIndexOfPenggunaDisabilitasLCorrected);
          }
          final Integer _tmpPenggunaDisabilitas_PCorrected;
          if (_cursorIndexOfPenggunaDisabilitasPCorrected == -1 || _cursor.isNull(_cursorIndexOfPenggunaDisabilitasPCorrected)) {
            _tmpPenggunaDisabilitas_PCorrected = null;
          } else {
            _tmpPenggunaDisabilitas_PCorrected = _cursor.getInt(_cursorIndexOfPenggunaDisabilitasPCorrected);
          }
          final Integer _tmpTotalPenggunaDisabilitasCorrected;
          if (_cursorIndexOfTotalPenggunaDisabilitasCorrected == -1 || _cursor.isNull(_cursorIndexOfTotalPenggunaDisabilitasCorrected)) {
            _tmpTotalPenggunaDisabilitasCorrected = null;
          } else {
            _tmpTotalPenggunaDisabilitasCorrected = _cursor.getInt(_cursorIndexOfTotalPenggunaDisabilitasCorrected);
          }
          final Integer _tmpSuratDiterimaCorrected;
          if (_cursorIndexOfSuratDiterimaCorrected == -1 || _cursor.isNull(_cursorIndexOfSuratDiterimaCorrected)) {
            _tmpSuratDiterimaCorrected = null;
          } else {
            _tmpSuratDiterimaCorrected = _cursor.getInt(_cursorIndexOfSuratDiterimaCorrected);
          }
          final Integer _tmpSuratDikembalikanCorrected;
          if (_cursorIndexOfSuratDikembalikanCorrected == -1 || _cursor.isNull(_cursorIndexOfSuratDikembalikanCorrected)) {
            _tmpSuratDikembalikanCorrected = null;
          } else {
            _tmpSuratDikembalikanCorrected = _cursor.getInt(_cursorIndexOfSuratDikembalikanCorrected);
          }
          final Integer _tmpSuratTidakDigunakanCorrected;
          if (_cursorIndexOfSuratTidakDigunakanCorrected == -1 || _cursor.isNull(_cursorIndexOfSuratTidakDigunakanCorrected)) {
            _tmpSuratTidakDigunakanCorrected = null;
          } else {
            _tmpSuratTidakDigunakanCorrected = _cursor.getInt(_cursorIndexOfSuratTidakDigunakanCorrected);
          }
          final Integer _tmpSuratDigunakanCorrected;
          if (_cursorIndexOfSuratDigunakanCorrected == -1 || _cursor.isNull(_cursorIndexOfSuratDigunakanCorrected)) {
            _tmpSuratDigunakanCorrected = null;
          } else {
            _tmpSuratDigunakanCorrected = _cursor.getInt(_cursorIndexOfSuratDigunakanCorrected);
          }
          // Arguments follow a fixed order: the key, the 35 flags in select order, then the 34
          // Corrected numbers in the same grouping. Reordering either list without changing the
          // constructor would assign values to the wrong fields.
          _item_1 = new KesesuaianAdministration(_tmpIdImage,_tmpPemilihDpt_L,_tmpPemilihDpt_P,_tmpTotalPemilihDpt,_tmpPemilihDpph_L,_tmpPemilihDpph_P,_tmpTotalPemilihDpph,_tmpPemilihDptb_L,_tmpPemilihDptb_P,_tmpTotalPemilihDptb,_tmpTotalPemilih_L,_tmpTotalPemilih_P,_tmpTotalPemilih,_tmpPenggunaDpt_L,_tmpPenggunaDpt_P,_tmpTotalPenggunaDpt,_tmpPenggunaDpph_L,_tmpPenggunaDpph_P,_tmpTotalPenggunaDpph,_tmpPenggunaDptb_L,_tmpPenggunaDptb_P,_tmpTotalPenggunaDptb,_tmpTotalPengguna_L,_tmpTotalPengguna_P,_tmpTotalPengguna,_tmpPemilihDisabilitas_L,_tmpPemilihDisabilitas_P,_tmpTotalPemilihDisabilitas,_tmpPenggunaDisabilitas_L,_tmpPenggunaDisabilitas_P,_tmpTotalPenggunaDisabilitas,_tmpSuratDiterima,_tmpSuratDikembalikan,_tmpSuratTidakDigunakan,_tmpSuratDigunakan,_tmpPemilihDpt_LCorrected,_tmpPemilihDpt_PCorrected,_tmpTotalPemilihDptCorrected,_tmpPemilihDpph_LCorrected,_tmpPemilihDpph_PCorrected,_tmpTotalPemilihDpphCorrected,_tmpPemilihDptb_LCorrected,_tmpPemilihDptb_PCorrected,_tmpTotalPemilihDptbCorrected,_tmpTotalPemilih_LCorrected,_tmpTotalPemilih_PCorrected,_tmpTotalPemilihCorrected,_tmpPenggunaDpt_LCorrected,_tmpPenggunaDpt_PCorrected,_tmpTotalPenggunaDptCorrected,_tmpPenggunaDpph_LCorrected,_tmpPenggunaDpph_PCorrected,_tmpTotalPenggunaDpphCorrected,_tmpPenggunaDptb_LCorrected,_tmpPenggunaDptb_PCorrected,_tmpTotalPenggunaDptbCorrected,_tmpTotalPengguna_LCorrected,_tmpTotalPengguna_PCorrected,_tmpTotalPenggunaCorrected,_tmpPemilihDisabilitas_LCorrected,_tmpPemilihDisabilitas_PCorrected,_tmpTotalPemilihDisabilitasCorrected,_tmpPenggunaDisabilitas_LCorrected,_tmpPenggunaDisabilitas_PCorrected,_tmpTotalPenggunaDisabilitasCorrected,_tmpSuratDiterimaCorrected,_tmpSuratDikembalikanCorrected,_tmpSuratTidakDigunakanCorrected,_tmpSuratDigunakanCorrected);
          // Replaces the null placeholder for this key with the built object, which the caller
          // later reads back by the same idImage.
          _map.put(_tmpKey, _item_1);
        }
      }
    } finally {
      // Always closes the cursor, on normal completion, on an exception, and on the early return.
      _cursor.close();
    }
  }
}
