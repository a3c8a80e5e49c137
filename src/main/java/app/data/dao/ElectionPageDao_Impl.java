/*
 * Maps election_page rows to ElectionPage objects and back, and builds a page together with its
 * stage rows and its election. Each read goes through one helper that binds a single argument, and
 * each read closes its cursor in a finally block. The election's TPS is rebuilt from flattened
 * columns as a chain: Tps, Kelurahan, Kecamatan, Kabupaten and an optional Provinsi. The
 * observable read runs its three queries in one transaction, so the page, its stages and its
 * election come from the same state of the database.
 */
package app.data.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.election.form.Election;
import app.election.form.ElectionImage;
import app.election.form.ElectionPage;
import app.election.form.ElectionPageWithRelation;
import app.election.form.ElectionWithRelation;
import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads and writes election_page rows. A page is read with its stages (election_page_state) and
 * its election. The update statements are run by the repository's tasks.
 */
public final class ElectionPageDao_Impl implements ElectionDao {
    public final l0.y.g database;
    /**
     * Holds the same object as database, typed as RoomDatabase.
     */
    public final RoomDatabase db;
    public final EntityInsertionAdapter<ElectionPage> insertionAdapter;
    /** Sets the stage count of a page (1, 2). */
    public final SharedSQLiteStatement resetQuery;
    /** Stores the perspective-corrected photo (1 path, 2 error, 3 hash, 4 page id). */
    public final SharedSQLiteStatement updateFieldsQuery;
    /** Stores the server's image id once the photo is sent (1 idImage, 2 page id). */
    public final SharedSQLiteStatement updateFormQuery;
    /** Stores a newly taken photo (1 path, 2 cropped path, 3 attempt, 4 hash, 5 page id). */
    public final SharedSQLiteStatement updatePhotoQuery;
    /** Deletes one page (1 page id). */
    public final l0.y.l deleteQuery;

    public ElectionPageDao_Impl(l0.y.g database) {
        this.database = database;
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<ElectionPage>(database) {
            @Override
            public String createQuery() {
                // INSERT OR IGNORE leaves a row that conflicts with a stored one untouched.
                // Inserting an existing page again therefore keeps its stage, photo paths and
                // idImage.
                return "INSERT OR IGNORE INTO `election_page` (`id`,`electionId`,`kind`,`number`,`currentStageIndex`,`takePhotoAttempt`,`photoPath`,`croppedPhotoPath`,`correctedPhotoPath`,`perspectiveCorrectionError`,`isCorrected`,`idImage`,`isSaved`,`hashDocumentCropped`,`hashDocumentCorrected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ElectionPage value) {
                // Parameter positions must follow the column order in createQuery. Nullable
                // strings go through bindString, so a null value becomes SQL NULL.
                bindString(stmt, 1, value.id);
                bindString(stmt, 2, value.electionId);
                stmt.bindLong(3, value.kind);
                stmt.bindLong(4, value.number);
                stmt.bindLong(5, value.currentStageIndex);
                stmt.bindLong(6, value.takePhotoAttempt);
                bindString(stmt, 7, value.photoPath);
                bindString(stmt, 8, value.croppedPhotoPath);
                bindString(stmt, 9, value.correctedPhotoPath);
                bindString(stmt, 10, value.perspectiveCorrectionError);
                // Booleans are stored as 1 or 0, and readPage turns any non-zero value back into
                // true.
                stmt.bindLong(11, value.isCorrected ? 1 : 0);
                // idImage and isSaved are boxed, so a null is stored as NULL rather than 0.
                // readPage returns it as null again.
                if (value.idImage == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, value.idImage);
                }
                if (value.isSaved == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, value.isSaved ? 1 : 0);
                }
                bindString(stmt, 14, value.hashDocumentCropped);
                bindString(stmt, 15, value.hashDocumentCorrected);
            }
        };
        this.resetQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Parameter 1 is the stage index and parameter 2 is the page id. An unknown id
                // changes no row.
                return "UPDATE election_page SET currentStageIndex = ? WHERE id = ?";
            }
        };
        this.updateFieldsQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // isCorrected is set in the same statement that writes the corrected path and
                // hash, so the three change together.
                return "UPDATE election_page SET correctedPhotoPath = ?, perspectiveCorrectionError = ?, hashDocumentCorrected = ?, isCorrected = 1 WHERE id = ?";
            }
        };
        this.updateFormQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Recording the image id also moves the page to stage index 2 in the same update.
                return "UPDATE election_page SET idImage = ?, currentStageIndex = 2 WHERE id = ?";
            }
        };
        this.updatePhotoQuery = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // A new photo puts the page back at stage index 1 and clears isCorrected,
                // correctedPhotoPath and idImage. Any earlier correction or upload result then no
                // longer applies to this page.
                return "UPDATE election_page SET photoPath = ?, croppedPhotoPath = ?, takePhotoAttempt = ?, hashDocumentCropped = ?, currentStageIndex = 1, isCorrected = 0, correctedPhotoPath = NULL, idImage = NULL WHERE id = ?";
            }
        };
        this.deleteQuery = new l0.y.l(database) {
            @Override
            public String b() {
                // Removes only the election_page row. Its stage rows are removed by the delete in
                // PhotoDao_Impl.
                return "DELETE FROM election_page WHERE id = ?";
            }
        };
    }

    /**
     * A null value is bound as NULL, because Android's bindString does not accept a null string.
     */
    private static void bindString(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    @Override
    public LiveData<ElectionPageWithRelation> getElectionPage(final String id) {
        // Room's invalidation tracker reruns the callable whenever any of the three listed tables
        // changes. Observers therefore see changes to the page, its stages or its election. The
        // true flag asks Room to run the callable in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"election_page", "election_page_state", "election"}, true, new Callable<ElectionPageWithRelation>() {
            @Override
            public ElectionPageWithRelation call() {
                database.beginTransaction();
                try {
                    ElectionPage page = readPage(id);
                    ElectionPageWithRelation result = null;
                    // The result stays null when the page is missing or when its election row is
                    // missing, so a page is never returned without its election.
                    if (page != null) {
                        Election election = readElection(page.electionId);
                        if (election != null) {
                            result = new ElectionPageWithRelation(page, readStates(page.id), election);
                        }
                    }
                    // The transaction is marked successful even when the result is null. Only
                    // reads happen in it, so there is nothing to roll back.
                    database.setTransactionSuccessful();
                    return result;
                } finally {
                    database.endTransaction();
                }
            }
        });
    }

    /** The stored election of this id with its pages, or null (what a change of TPS clears, WilayahSyncTask). */
    public ElectionWithRelation readElectionWithPages(String electionId) {
        Election election = readElection(electionId);
        if (election == null) {
            return null;
        }
        // Page ids are collected first, and each full row is then loaded through readPage, one
        // query per page.
        List<ElectionPage> pages = new ArrayList<>();
        Cursor cursor = query("SELECT id FROM election_page WHERE electionId = ?", electionId);
        try {
            while (cursor.moveToNext()) {
                pages.add(readPage(cursor.getString(0)));
            }
        } finally {
            cursor.close();
        }
        // The stage list is left empty here; stage rows are loaded only by getElectionPage.
        return new ElectionWithRelation(election, new ArrayList<>(), pages);
    }

    /**
     * The caller owns the returned cursor and must close it.
     */
    private Cursor query(String sql, String arg) {
        return DBUtil.query(database, new SimpleSQLiteQuery(sql, new Object[]{arg}), false, null);
    }

    /**
     * Returns null when no row has this id. Otherwise it maps the first row by column name, so the
     * column order of the table does not matter.
     */
    private ElectionPage readPage(String id) {
        Cursor cursor = query("SELECT * FROM election_page WHERE id = ?", id);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // The nullable integer columns are checked with isNull first, since getInt alone would
            // not tell NULL apart from 0.
            int idImage = cursor.getColumnIndexOrThrow("idImage");
            int isSaved = cursor.getColumnIndexOrThrow("isSaved");
            return new ElectionPage(text(cursor, "id"), text(cursor, "electionId"), number(cursor, "kind"), number(cursor, "number"),
                    number(cursor, "currentStageIndex"), number(cursor, "takePhotoAttempt"), text(cursor, "photoPath"),
                    text(cursor, "croppedPhotoPath"), text(cursor, "correctedPhotoPath"), text(cursor, "perspectiveCorrectionError"),
                    number(cursor, "isCorrected") != 0, cursor.isNull(idImage) ? null : cursor.getInt(idImage),
                    cursor.isNull(isSaved) ? null : cursor.getInt(isSaved) != 0, text(cursor, "hashDocumentCropped"),
                    text(cursor, "hashDocumentCorrected"));
        } finally {
            cursor.close();
        }
    }

    private List<ElectionImage> readStates(String electionPageId) {
        // ORDER BY rowid returns the stages in the order their rows were inserted.
        Cursor cursor = query("SELECT * FROM election_page_state WHERE electionPageId = ? ORDER BY rowid", electionPageId);
        try {
            List<ElectionImage> states = new ArrayList<>();
            while (cursor.moveToNext()) {
                states.add(new ElectionImage(text(cursor, "electionId"), text(cursor, "electionPageId"), text(cursor, "type"), number(cursor, "status")));
            }
            return states;
        } finally {
            cursor.close();
        }
    }

    private Election readElection(String electionId) {
        Cursor cursor = query("SELECT * FROM election WHERE id = ?", electionId);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            // Provinsi is built only when its id column is non-null. Kabupaten, Kecamatan,
            // Kelurahan and Tps are always built, possibly with null fields.
            Provinsi provinsi = text(cursor, "tps_kelurahan_kecamatan_kotaKabupaten_provinsi_id") == null ? null
                    : new Provinsi(text(cursor, "tps_kelurahan_kecamatan_kotaKabupaten_provinsi_id"), text(cursor, "tps_kelurahan_kecamatan_kotaKabupaten_provinsi_name"));
            Kabupaten kabupaten = new Kabupaten(text(cursor, "tps_kelurahan_kecamatan_kotaKabupaten_id"), text(cursor, "tps_kelurahan_kecamatan_kotaKabupaten_name"), provinsi);
            Kecamatan kecamatan = new Kecamatan(text(cursor, "tps_kelurahan_kecamatan_id"), text(cursor, "tps_kelurahan_kecamatan_name"), kabupaten);
            Kelurahan kelurahan = new Kelurahan(text(cursor, "tps_kelurahan_id"), text(cursor, "tps_kelurahan_name"), kecamatan);
            Tps tps = new Tps(text(cursor, "tps_kodeTps"), text(cursor, "tps_name"), kelurahan);
            // isCreatePdf and isZipped read as true for any non-zero stored value.
            return new Election(text(cursor, "id"), number(cursor, "jenis"), text(cursor, "pemilihan"), tps,
                    text(cursor, "electionType"), number(cursor, "isCreatePdf") != 0, number(cursor, "isZipped") != 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * getColumnIndexOrThrow throws IllegalArgumentException if the column is not in the result.
     */
    private static String text(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }

    private static int number(Cursor cursor, String column) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(column));
    }
}
