/*
 * Stores and reads witnesses (petugas) together with their rows in petugas_pemeriksa,
 * petugas_share and candidates. insertAll writes each witness and rebuilds its pemeriksa rows in
 * one transaction. The observable reads go through read, which runs three more queries for each
 * petugas row and wraps the results in a QrCodeData. Room's invalidation tracker reruns those
 * reads whenever any of the four tables changes.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.election.form.Candidate;
import app.election.form.Petugas;
import app.election.form.PetugasPemeriksa;
import app.election.form.QrCodeData;
import app.election.form.QrCodeOption;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The witnesses of a TPS: petugas rows with their examiner entries (petugas_pemeriksa), the
 * election types whose QR code they were shown (petugas_share) and their candidate.
 */
public final class ReportDatabaseImpl implements VoteDao {
    public final l0.y.g database;

    /** Records that a witness was shown the QR code of an election type (1 id, 2 jenisPemilihan). */
    public final l0.y.l updateStatement;

    /** Deletes one witness (1 id). */
    public final l0.y.l statementPool;

    /** Deletes the witnesses equal to a new one (1 nama .. 6 idPaslon). */
    public final l0.y.l statementPool2;

    /** Deletes the witnesses of a TPS (1 kodeTps). */
    public final l0.y.l deleteByTpsQuery;

    public ReportDatabaseImpl(l0.y.g database) {
        this.database = database;
        this.updateStatement = new l0.y.l(database) {
            @Override
            public String b() {
                // isShared is written as the constant 1, so this statement can set the flag but
                // never clear it.
                return "INSERT OR REPLACE INTO petugas_share (idPetugas, jenisPemilihan, isShared) VALUES (?, ?, 1)";
            }
        };
        this.statementPool = new l0.y.l(database) {
            @Override
            public String b() {
                return "DELETE FROM petugas WHERE id = ?";
            }
        };
        this.statementPool2 = new l0.y.l(database) {
            @Override
            public String b() {
                // A row is deleted only when all six columns match. Any argument bound as null
                // matches no row.
                return "DELETE FROM petugas WHERE nama = ? AND nik = ? AND noHandphone = ? AND jenisPemeriksa = ? AND kodeTps = ? AND idPaslon = ?";
            }
        };
        this.deleteByTpsQuery = new l0.y.l(database) {
            @Override
            public String b() {
                return "DELETE FROM petugas WHERE kodeTps = ?";
            }
        };
    }

    /** Stores the witnesses with their examiner entries, replacing stored ones of the same id. */
    public void insertAll(List<Petugas> witnesses) {
        database.assertNotSuspendingTransaction();
        // The writes run as execSQL with positional arguments, whose order must follow each column
        // list.
        SupportSQLiteDatabase db = database.getOpenHelper().getWritableDatabase();
        database.beginTransaction();
        try {
            for (Petugas witness : witnesses) {
                // isUploaded is stored as NULL, 1 or 0. read turns it back into null, true or
                // false.
                db.execSQL("INSERT OR REPLACE INTO petugas (id, nama, nik, noHandphone, jenisPemeriksa, kodeTps, urutan, idPaslon, isUploaded) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
                        new Object[]{witness.getId(), witness.getName(), witness.getNik(), witness.getPhoneNumber(), witness.getType(),
                                witness.getKodeTps(), witness.getOrder(), witness.getCandidateId(),
                                witness.isUploaded() == null ? null : (witness.isUploaded() ? 1 : 0)});
                // The witness's stored pemeriksa rows are deleted before the new ones are
                // inserted. The stored set then equals the given list, or is empty when
                // getPemeriksas() is null.
                db.execSQL("DELETE FROM petugas_pemeriksa WHERE idPetugas = ?", new Object[]{witness.getId()});
                if (witness.getPemeriksas() != null) {
                    for (PetugasPemeriksa pemeriksa : witness.getPemeriksas()) {
                        db.execSQL("INSERT OR REPLACE INTO petugas_pemeriksa (idPetugas, jenisPemilihan, url, isDummy) VALUES (?, ?, ?, ?)",
                                new Object[]{witness.getId(), pemeriksa.getElectionType(), pemeriksa.getUrl(),
                                        pemeriksa.getDummy() == null ? null : (pemeriksa.getDummy() ? 1 : 0)});
                    }
                }
            }
            // The whole list is written in one transaction, so an exception in any statement rolls
            // back every witness of the call.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public LiveData<List<QrCodeData>> getByTps(final String kodeTps) {
        return database.getInvalidationTracker().createLiveData(new String[]{"petugas", "petugas_pemeriksa", "petugas_share", "candidates"}, true, new Callable<List<QrCodeData>>() {
            @Override
            public List<QrCodeData> call() {
                // Sorting by urutan and then by id keeps a fixed order among witnesses with equal
                // urutan.
                return read("SELECT * FROM petugas WHERE kodeTps = ? ORDER BY urutan, id", kodeTps);
            }
        });
    }

    @Override
    public LiveData<QrCodeData> getById(final long id) {
        return database.getInvalidationTracker().createLiveData(new String[]{"petugas", "petugas_pemeriksa", "petugas_share", "candidates"}, true, new Callable<QrCodeData>() {
            @Override
            public QrCodeData call() {
                List<QrCodeData> found = read("SELECT * FROM petugas WHERE id = ?", id);
                // Returns the first matching row, or null when none matches.
                return found.isEmpty() ? null : found.get(0);
            }
        });
    }

    @Override
    public void deleteByType(String jenisPemilihan) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The statement deletes only witnesses whose jenisPemeriksa is "pps" and who also have
            // a pemeriksa row for the given election type.
            database.getOpenHelper().getWritableDatabase().execSQL(
                    "DELETE FROM petugas WHERE jenisPemeriksa = ? AND id IN (SELECT idPetugas FROM petugas_pemeriksa WHERE jenisPemilihan = ?)",
                    new Object[]{"pps", jenisPemilihan});
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    private Cursor query(String sql, Object arg) {
        return DBUtil.query(database, new SimpleSQLiteQuery(sql, new Object[]{arg}), false, null);
    }

    private List<QrCodeData> read(String sql, Object arg) {
        // read opens its own transaction, so each petugas row and the rows fetched for it come
        // from one state. The cursor is closed before the transaction ends.
        database.beginTransaction();
        try {
            List<QrCodeData> result = new ArrayList<>();
            Cursor cursor = query(sql, arg);
            try {
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                    // idPaslon and isUploaded may be NULL. They are checked with isNull before
                    // they are read, so a NULL stays null instead of becoming 0.
                    int idPaslon = cursor.getColumnIndexOrThrow("idPaslon");
                    int isUploaded = cursor.getColumnIndexOrThrow("isUploaded");
                    // The same inspectors list is passed to both the Petugas and the QrCodeData.
                    List<PetugasPemeriksa> inspectors = readInspectors(id);
                    Petugas witness = new Petugas(id, cursor.getString(cursor.getColumnIndexOrThrow("nama")),
                            cursor.getString(cursor.getColumnIndexOrThrow("nik")),
                            cursor.getString(cursor.getColumnIndexOrThrow("noHandphone")),
                            cursor.getString(cursor.getColumnIndexOrThrow("jenisPemeriksa")),
                            cursor.getString(cursor.getColumnIndexOrThrow("kodeTps")),
                            cursor.getInt(cursor.getColumnIndexOrThrow("urutan")),
                            cursor.isNull(idPaslon) ? null : cursor.getLong(idPaslon), inspectors,
                            cursor.isNull(isUploaded) ? null : cursor.getInt(isUploaded) != 0);
                    // The candidate is looked up only when idPaslon is set. It is also null when
                    // no candidate row has that id.
                    result.add(new QrCodeData(witness, readShares(id), inspectors,
                            cursor.isNull(idPaslon) ? null : readCandidate(cursor.getLong(idPaslon))));
                }
            } finally {
                cursor.close();
            }
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }

    private List<PetugasPemeriksa> readInspectors(long id) {
        List<PetugasPemeriksa> list = new ArrayList<>();
        // Entries are sorted by election type, as the shares are in readShares.
        Cursor cursor = query("SELECT * FROM petugas_pemeriksa WHERE idPetugas = ? ORDER BY jenisPemilihan", id);
        try {
            while (cursor.moveToNext()) {
                int isDummy = cursor.getColumnIndexOrThrow("isDummy");
                list.add(new PetugasPemeriksa(id, cursor.getString(cursor.getColumnIndexOrThrow("jenisPemilihan")),
                        cursor.getString(cursor.getColumnIndexOrThrow("url")),
                        cursor.isNull(isDummy) ? null : cursor.getInt(isDummy) != 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private List<QrCodeOption> readShares(long id) {
        List<QrCodeOption> list = new ArrayList<>();
        Cursor cursor = query("SELECT * FROM petugas_share WHERE idPetugas = ? ORDER BY jenisPemilihan", id);
        try {
            while (cursor.moveToNext()) {
                // isShared reads as true for any non-zero stored value.
                list.add(new QrCodeOption(id, cursor.getString(cursor.getColumnIndexOrThrow("jenisPemilihan")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("isShared")) != 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    private Candidate readCandidate(long id) {
        // Returns null when no candidate has this id. LIMIT 1 keeps at most one row.
        Cursor cursor = query("SELECT * FROM candidates WHERE id = ? LIMIT 1", id);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            return new Candidate(cursor.getInt(cursor.getColumnIndexOrThrow("index")), id,
                    cursor.getInt(cursor.getColumnIndexOrThrow("nomorUrut")),
                    cursor.getString(cursor.getColumnIndexOrThrow("nama")),
                    cursor.getString(cursor.getColumnIndexOrThrow("electionId")));
        } finally {
            cursor.close();
        }
    }
}
