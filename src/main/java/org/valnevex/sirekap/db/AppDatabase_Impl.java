/*
 * Room database for the election data. createOpenHelper supplies the callbacks that create, drop
 * and open the seventeen data tables plus Room's master table, and createInvalidationTracker
 * registers the same seventeen tables for change notification. clearAllTables empties them and
 * compacts the file, and fifteen getters each build one DAO on first use. Every DAO receives this
 * database object. Shared state is the connection set in onOpen and the lazily filled DAO fields
 * guarded by one lock. The create statements and the tracker list both name tables by string, so
 * they must change together.
 */
package org.valnevex.sirekap.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.data.dao.CandidateDao;
import app.data.dao.CandidateDao_Impl;
import app.data.dao.ConfigDao;
import app.data.dao.ConfigDao_Impl;
import app.data.dao.ElectionDao;
import app.data.dao.ElectionDaoImpl;
import app.data.dao.ElectionFormDao;
import app.data.dao.ElectionPageDao_Impl;
import app.data.dao.FormC1CandidateVoteDao;
import app.data.dao.FormC1CandidateVoteDaoMarker;
import app.data.dao.FormC1ConformityDao;
import app.data.dao.FormC1ConformityDaoMarker;
import app.data.dao.FormC1Dao;
import app.data.dao.FormC1DaoImpl;
import app.data.dao.FormC1DaoMarker;
import app.data.dao.FormC1ErrorDao;
import app.data.dao.FormC1ErrorDaoApi;
import app.data.dao.FormC1ErrorDaoMarker;
import app.data.dao.FormC1TabulationCandidateVoteDao;
import app.data.dao.FormC1TabulationCandidateVoteDaoMarker;
import app.data.dao.FormC1TabulationDao;
import app.data.dao.FormC1TabulationDaoMarker;
import app.data.dao.KesesuaianAdministrationDao;
import app.data.dao.PhotoDao;
import app.data.dao.PhotoDao_Impl;
import app.data.dao.ReportDatabaseImpl;
import app.data.dao.TpsDao;
import app.data.dao.UserDao;
import app.data.dao.UserDao_Impl;
import app.data.dao.VoteDao;

/**
 * The database that Room's builder finds by name: the schema (one create statement per table the
 * DAOs use) and one instance of each DAO implementation, made on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Schema version handed to the delegate; the open helper compares it with the file's stored
     * version to choose between creating, upgrading or downgrading.
     */
    static final int VERSION = 1;
    /**
     * Identity of this schema. createAllTables writes it into room_master_table, and
     * RoomOpenHelper checks the stored value against it on each open, so a file made with a
     * different schema fails to open instead of being read with the wrong columns.
     */
    static final String IDENTITY_HASH = "262bcd5750d89822d8dd1ae1438f7fa5";

    /**
     * The fifteen DAO fields are volatile so that the unlocked first read in each getter sees
     * either null or a fully built instance. Without volatile, a thread could observe a reference
     * whose constructor has not finished.
     */
    private volatile ConfigDao configDao;
    private volatile FormC1DaoMarker sessionDao;
    private volatile FormC1TabulationCandidateVoteDaoMarker logDao;
    private volatile FormC1TabulationDaoMarker syncDao;
    private volatile FormC1CandidateVoteDaoMarker deviceDao;
    private volatile FormC1ConformityDaoMarker voteDao;
    private volatile FormC1ErrorDaoMarker tallyDao;
    private volatile FormC1ErrorDaoApi resultDao;
    private volatile FormC1Dao imageDao;
    private volatile PhotoDao recordDao;
    private volatile ElectionDao entryDao;
    private volatile TpsDao cacheDao;
    private volatile CandidateDao pageDao;
    private volatile VoteDao settingsDao;
    private volatile UserDao userDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries the create, drop and open callbacks that RoomOpenHelper invokes
        // when the file is first made, rebuilt or opened.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(VERSION) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // One election row per id. The tps_ column set here is repeated word for word in
                // users, and all of those columns accept null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `election` (`id` TEXT NOT NULL, `jenis` INTEGER NOT NULL, `pemilihan` TEXT, `electionType` TEXT, `isCreatePdf` INTEGER NOT NULL, `isZipped` INTEGER NOT NULL, `tps_kodeTps` TEXT, `tps_name` TEXT, `tps_kelurahan_id` TEXT, `tps_kelurahan_name` TEXT, `tps_kelurahan_kecamatan_id` TEXT, `tps_kelurahan_kecamatan_name` TEXT, `tps_kelurahan_kecamatan_kotaKabupaten_id` TEXT, `tps_kelurahan_kecamatan_kotaKabupaten_name` TEXT, `tps_kelurahan_kecamatan_kotaKabupaten_provinsi_id` TEXT, `tps_kelurahan_kecamatan_kotaKabupaten_provinsi_name` TEXT, PRIMARY KEY(`id`))");
                // The key is id together with electionId, so the same candidate id may appear once
                // in each election but not twice in one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `candidates` (`index` INTEGER NOT NULL, `id` INTEGER NOT NULL, `nomorUrut` INTEGER NOT NULL, `nama` TEXT, `electionId` TEXT NOT NULL, PRIMARY KEY(`id`, `electionId`))");
                // electionId, idImage and isSaved are nullable. kind, number, currentStageIndex,
                // takePhotoAttempt and isCorrected are NOT NULL and must be given on every insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `election_page` (`id` TEXT NOT NULL, `electionId` TEXT, `kind` INTEGER NOT NULL, `number` INTEGER NOT NULL, `currentStageIndex` INTEGER NOT NULL, `takePhotoAttempt` INTEGER NOT NULL, `photoPath` TEXT, `croppedPhotoPath` TEXT, `correctedPhotoPath` TEXT, `perspectiveCorrectionError` TEXT, `isCorrected` INTEGER NOT NULL, `idImage` INTEGER, `isSaved` INTEGER, `hashDocumentCropped` TEXT, `hashDocumentCorrected` TEXT, PRIMARY KEY(`id`))");
                // At most one status per page and type pair, so a second insert of the same pair
                // conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `election_page_state` (`electionId` TEXT, `electionPageId` TEXT NOT NULL, `type` TEXT NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`electionPageId`, `type`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `users` (`id` TEXT NOT NULL, `fullName` TEXT, `role` TEXT, `tps_kodeTps` TEXT, `tps_name` TEXT, `tps_kelurahan_id` TEXT, `tps_kelurahan_name` TEXT, `tps_kelurahan_kecamatan_id` TEXT, `tps_kelurahan_kecamatan_name` TEXT, `tps_kelurahan_kecamatan_kotaKabupaten_id` TEXT, `tps_kelurahan_kecamatan_kotaKabupaten_name` TEXT, `tps_kelurahan_kecamatan_kotaKabupaten_provinsi_id` TEXT, `tps_kelurahan_kecamatan_kotaKabupaten_provinsi_name` TEXT, PRIMARY KEY(`id`))");
                // Every figure is NOT NULL, so a row needs all of them. There is one row per
                // idImage, with formType stored but not part of the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_c1_administration` (`idImage` INTEGER NOT NULL,`formType` INTEGER NOT NULL,`pemilihDpt_L` INTEGER NOT NULL,`pemilihDpt_P` INTEGER NOT NULL,`totalPemilihDpt` INTEGER NOT NULL,`pemilihDpph_L` INTEGER NOT NULL,`pemilihDpph_P` INTEGER NOT NULL,`totalPemilihDpph` INTEGER NOT NULL,`pemilihDptb_L` INTEGER NOT NULL,`pemilihDptb_P` INTEGER NOT NULL,`totalPemilihDptb` INTEGER NOT NULL,`totalPemilih_L` INTEGER NOT NULL,`totalPemilih_P` INTEGER NOT NULL,`totalPemilih` INTEGER NOT NULL,`penggunaDpt_L` INTEGER NOT NULL,`penggunaDpt_P` INTEGER NOT NULL,`totalPenggunaDpt` INTEGER NOT NULL,`penggunaDpph_L` INTEGER NOT NULL,`penggunaDpph_P` INTEGER NOT NULL,`totalPenggunaDpph` INTEGER NOT NULL,`penggunaDptb_L` INTEGER NOT NULL,`penggunaDptb_P` INTEGER NOT NULL,`totalPenggunaDptb` INTEGER NOT NULL,`totalPengguna_L` INTEGER NOT NULL,`totalPengguna_P` INTEGER NOT NULL,`totalPengguna` INTEGER NOT NULL,`pemilihDisabilitas_L` INTEGER NOT NULL,`pemilihDisabilitas_P` INTEGER NOT NULL,`totalPemilihDisabilitas` INTEGER NOT NULL,`penggunaDisabilitas_L` INTEGER NOT NULL,`penggunaDisabilitas_P` INTEGER NOT NULL,`totalPenggunaDisabilitas` INTEGER NOT NULL,`suratDiterima` INTEGER NOT NULL,`suratDikembalikan` INTEGER NOT NULL,`suratTidakDigunakan` INTEGER NOT NULL,`suratDigunakan` INTEGER NOT NULL, PRIMARY KEY(`idImage`))");
                // Keyed by idImage and formType, so one image can hold one error per form type.
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_c1_error` (`idImage` INTEGER NOT NULL, `formType` INTEGER NOT NULL, `errorType` INTEGER NOT NULL, `error` TEXT, PRIMARY KEY(`idImage`, `formType`))");
                // One check per image, with a required flag and an optional comment.
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_c1_kesesuaian` (`idImage` INTEGER NOT NULL, `isSesuai` INTEGER NOT NULL, `komentar` TEXT, PRIMARY KEY(`idImage`))");
                // Mirrors the administration figures, but every figure is nullable and has a
                // Corrected twin, so a row may fill any subset of figures and Corrected values and
                // leave the rest null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_c1_kesesuaian_administration` (`idImage` INTEGER NOT NULL,`pemilihDpt_L` INTEGER,`pemilihDpt_P` INTEGER,`totalPemilihDpt` INTEGER,`pemilihDpph_L` INTEGER,`pemilihDpph_P` INTEGER,`totalPemilihDpph` INTEGER,`pemilihDptb_L` INTEGER,`pemilihDptb_P` INTEGER,`totalPemilihDptb` INTEGER,`totalPemilih_L` INTEGER,`totalPemilih_P` INTEGER,`totalPemilih` INTEGER,`penggunaDpt_L` INTEGER,`penggunaDpt_P` INTEGER,`totalPenggunaDpt` INTEGER,`penggunaDpph_L` INTEGER,`penggunaDpph_P` INTEGER,`totalPenggunaDpph` INTEGER,`penggunaDptb_L` INTEGER,`penggunaDptb_P` INTEGER,`totalPenggunaDptb` INTEGER,`totalPengguna_L` INTEGER,`totalPengguna_P` INTEGER,`totalPengguna` INTEGER,`pemilihDisabilitas_L` INTEGER,`pemilihDisabilitas_P` INTEGER,`totalPemilihDisabilitas` INTEGER,`penggunaDisabilitas_L` INTEGER,`penggunaDisabilitas_P` INTEGER,`totalPenggunaDisabilitas` INTEGER,`suratDiterima` INTEGER,`suratDikembalikan` INTEGER,`suratTidakDigunakan` INTEGER,`suratDigunakan` INTEGER,`pemilihDpt_LCorrected` INTEGER,`pemilihDpt_PCorrected` INTEGER,`totalPemilihDptCorrected` INTEGER,`pemilihDpph_LCorrected` INTEGER,`pemilihDpph_PCorrected` INTEGER,`totalPemilihDpphCorrected` INTEGER,`pemilihDptb_LCorrected` INTEGER,`pemilihDptb_PCorrected` INTEGER,`totalPemilihDptbCorrected` INTEGER,`totalPemilih_LCorrected` INTEGER,`totalPemilih_PCorrected` INTEGER,`totalPemilihCorrected` INTEGER,`penggunaDpt_LCorrected` INTEGER,`penggunaDpt_PCorrected` INTEGER,`totalPenggunaDptCorrected` INTEGER,`penggunaDpph_LCorrected` INTEGER,`penggunaDpph_PCorrected` INTEGER,`totalPenggunaDpphCorrected` INTEGER,`penggunaDptb_LCorrected` INTEGER,`penggunaDptb_PCorrected` INTEGER,`totalPenggunaDptbCorrected` INTEGER,`totalPengguna_LCorrected` INTEGER,`totalPengguna_PCorrected` INTEGER,`totalPenggunaCorrected` INTEGER,`pemilihDisabilitas_LCorrected` INTEGER,`pemilihDisabilitas_PCorrected` INTEGER,`totalPemilihDisabilitasCorrected` INTEGER,`penggunaDisabilitas_LCorrected` INTEGER,`penggunaDisabilitas_PCorrected` INTEGER,`totalPenggunaDisabilitasCorrected` INTEGER,`suratDiterimaCorrected` INTEGER,`suratDikembalikanCorrected` INTEGER,`suratTidakDigunakanCorrected` INTEGER,`suratDigunakanCorrected` INTEGER, PRIMARY KEY(`idImage`))");
                // One tabulation row per image; formType is stored but, unlike in form_c1_error,
                // is not part of the key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_c1_tabulation` (`idImage` INTEGER NOT NULL, `formType` INTEGER NOT NULL, `suratSuaraSah` INTEGER NOT NULL, `suratSuaraTidakSah` INTEGER NOT NULL, `totalSuratSuara` INTEGER NOT NULL, `totalPemilih` INTEGER NOT NULL, `suaraDigunakan` INTEGER NOT NULL, PRIMARY KEY(`idImage`))");
                // One vote count per image and candidate index. index is quoted because INDEX is
                // an SQL keyword.
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_c1_tabulation_candidate_vote` (`idImage` INTEGER NOT NULL, `index` INTEGER NOT NULL, `vote` INTEGER NOT NULL, PRIMARY KEY(`idImage`, `index`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_c1_kesesuaian_tabulation` (`idImage` INTEGER NOT NULL, `suratSuaraSah` INTEGER, `suratSuaraTidakSah` INTEGER, `totalSuratSuara` INTEGER, `totalPemilih` INTEGER, `suaraDigunakan` INTEGER, PRIMARY KEY(`idImage`))");
                // Same key as the vote table above, but here vote may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `form_c1_kesesuaian_tabulation_candidate_vote` (`idImage` INTEGER NOT NULL, `index` INTEGER NOT NULL, `vote` INTEGER, PRIMARY KEY(`idImage`, `index`))");
                // urutan is required, while isUploaded is a nullable integer, so it can be unknown
                // as well as true or false.
                db.execSQL("CREATE TABLE IF NOT EXISTS `petugas` (`id` INTEGER NOT NULL, `nama` TEXT, `nik` TEXT, `noHandphone` TEXT, `jenisPemeriksa` TEXT, `kodeTps` TEXT, `urutan` INTEGER NOT NULL, `idPaslon` INTEGER, `isUploaded` INTEGER, PRIMARY KEY(`id`))");
                // One row per witness id and election type; a second row for the same pair
                // conflicts.
                db.execSQL("CREATE TABLE IF NOT EXISTS `petugas_pemeriksa` (`idPetugas` INTEGER NOT NULL, `jenisPemilihan` TEXT NOT NULL, `url` TEXT, `isDummy` INTEGER, PRIMARY KEY(`idPetugas`, `jenisPemilihan`))");
                // Same key as petugas_pemeriksa, so each witness and election type pair has at
                // most one shared flag.
                db.execSQL("CREATE TABLE IF NOT EXISTS `petugas_share` (`idPetugas` INTEGER NOT NULL, `jenisPemilihan` TEXT NOT NULL, `isShared` INTEGER NOT NULL, PRIMARY KEY(`idPetugas`, `jenisPemilihan`))");
                // attempt is part of the key, so every retry of the same page image adds a row
                // instead of overwriting the last one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `upload_image_attempt` (`electionPageId` TEXT NOT NULL, `jenisImage` INTEGER NOT NULL, `attempt` INTEGER NOT NULL, `isSuccess` INTEGER NOT NULL, PRIMARY KEY(`electionPageId`, `jenisImage`, `attempt`))");
                // Room's bookkeeping table. It is not one of the seventeen data tables and is
                // neither dropped nor cleared below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id makes INSERT OR REPLACE keep a single row, so running creation
                // again updates the stored hash rather than adding another row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Room calls this, followed by createAllTables, when it rebuilds the file
                // destructively. No table declares a foreign key, so the drop order does not
                // matter.
                db.execSQL("DROP TABLE IF EXISTS `election`");
                db.execSQL("DROP TABLE IF EXISTS `candidates`");
                db.execSQL("DROP TABLE IF EXISTS `election_page`");
                db.execSQL("DROP TABLE IF EXISTS `election_page_state`");
                db.execSQL("DROP TABLE IF EXISTS `users`");
                db.execSQL("DROP TABLE IF EXISTS `form_c1_administration`");
                db.execSQL("DROP TABLE IF EXISTS `form_c1_error`");
                db.execSQL("DROP TABLE IF EXISTS `form_c1_kesesuaian`");
                db.execSQL("DROP TABLE IF EXISTS `form_c1_kesesuaian_administration`");
                db.execSQL("DROP TABLE IF EXISTS `form_c1_tabulation`");
                db.execSQL("DROP TABLE IF EXISTS `form_c1_tabulation_candidate_vote`");
                db.execSQL("DROP TABLE IF EXISTS `form_c1_kesesuaian_tabulation`");
                db.execSQL("DROP TABLE IF EXISTS `form_c1_kesesuaian_tabulation_candidate_vote`");
                db.execSQL("DROP TABLE IF EXISTS `petugas`");
                db.execSQL("DROP TABLE IF EXISTS `petugas_pemeriksa`");
                db.execSQL("DROP TABLE IF EXISTS `petugas_share`");
                db.execSQL("DROP TABLE IF EXISTS `upload_image_attempt`");
            }

            // There is nothing to seed after creation, so the tables start empty.
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is the connection the base class works through. The tracker is then
                // started on that same connection so that writes to the tracked tables can be
                // reported to observers.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Returns a valid result without reading db, so the check on open rests on the
                // identity hash alone.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        // The file name comes from the Room configuration, and a null name yields an in-memory
        // database. The RoomOpenHelper above receives the create, upgrade and open callbacks.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name).callback(openHelper).build();
        // The configured factory decides which SQLite implementation backs the file.
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Lists exactly the seventeen tables created above. An observer of a table missing from
        // this list fails when registered, so a new table must be added both here and in
        // createAllTables.
        return new InvalidationTracker(this, "election", "candidates", "election_page", "election_page_state", "users", "form_c1_administration", "form_c1_error", "form_c1_kesesuaian", "form_c1_kesesuaian_administration", "form_c1_tabulation", "form_c1_tabulation_candidate_vote", "form_c1_kesesuaian_tabulation", "form_c1_kesesuaian_tabulation_candidate_vote", "petugas", "petugas_pemeriksa", "petugas_share", "upload_image_attempt");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread, unless the builder allowed main-thread queries, because the
        // deletes and VACUUM can take long.
        assertNotMainThread();
        // If the file is not open yet, opening the writable database here also runs the delegate's
        // create or upgrade callbacks.
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All seventeen deletes run in one transaction, so a failure rolls every table back
            // and no table is left half-cleared.
            beginTransaction();
            db.execSQL("DELETE FROM `election`");
            db.execSQL("DELETE FROM `candidates`");
            db.execSQL("DELETE FROM `election_page`");
            db.execSQL("DELETE FROM `election_page_state`");
            db.execSQL("DELETE FROM `users`");
            db.execSQL("DELETE FROM `form_c1_administration`");
            db.execSQL("DELETE FROM `form_c1_error`");
            db.execSQL("DELETE FROM `form_c1_kesesuaian`");
            db.execSQL("DELETE FROM `form_c1_kesesuaian_administration`");
            db.execSQL("DELETE FROM `form_c1_tabulation`");
            db.execSQL("DELETE FROM `form_c1_tabulation_candidate_vote`");
            db.execSQL("DELETE FROM `form_c1_kesesuaian_tabulation`");
            db.execSQL("DELETE FROM `form_c1_kesesuaian_tabulation_candidate_vote`");
            db.execSQL("DELETE FROM `petugas`");
            db.execSQL("DELETE FROM `petugas_pemeriksa`");
            db.execSQL("DELETE FROM `petugas_share`");
            db.execSQL("DELETE FROM `upload_image_attempt`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // This runs in finally, so it runs even after a failed delete. The FULL checkpoint
            // copies the write-ahead log into the main file, and the cursor is closed at once
            // because only the side effect is wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller already has
            // a transaction open, for example when clearAllTables is called from within
            // runInTransaction.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ConfigDao getConfigDao() {
        // Double-checked lazy creation, shared by every getter below. The unlocked check skips the
        // lock once the DAO exists, and the second check inside synchronized stops two threads
        // that both saw null from building two instances. All getters lock on this database, so
        // first calls to different getters wait on each other.
        if (configDao == null) {
            synchronized (this) {
                if (configDao == null) {
                    configDao = new ConfigDao_Impl(this);
                }
            }
        }
        return configDao;
    }

    @Override
    public FormC1DaoMarker getSessionDao() {
        if (sessionDao == null) {
            synchronized (this) {
                if (sessionDao == null) {
                    sessionDao = new ElectionFormDao(this);
                }
            }
        }
        // Later calls return this same instance for as long as the database object lives.
        return sessionDao;
    }

    @Override
    public FormC1TabulationCandidateVoteDaoMarker getLogDao() {
        if (logDao == null) {
            synchronized (this) {
                if (logDao == null) {
                    // No DAO is built while the database opens; construction waits for the first
                    // call to its getter.
                    logDao = new FormC1TabulationCandidateVoteDao(this);
                }
            }
        }
        return logDao;
    }

    @Override
    public FormC1TabulationDaoMarker getSyncDao() {
        if (syncDao == null) {
            synchronized (this) {
                if (syncDao == null) {
                    syncDao = new FormC1TabulationDao(this);
                }
            }
        }
        return syncDao;
    }

    @Override
    public FormC1CandidateVoteDaoMarker getDeviceDao() {
        if (deviceDao == null) {
            synchronized (this) {
                if (deviceDao == null) {
                    deviceDao = new FormC1CandidateVoteDao(this);
                }
            }
        }
        return deviceDao;
    }

    @Override
    public FormC1ConformityDaoMarker getVoteDao() {
        if (voteDao == null) {
            synchronized (this) {
                if (voteDao == null) {
                    voteDao = new FormC1ConformityDao(this);
                }
            }
        }
        return voteDao;
    }

    @Override
    public FormC1ErrorDaoMarker getTallyDao() {
        if (tallyDao == null) {
            synchronized (this) {
                if (tallyDao == null) {
                    // clearAllTables leaves these fields set, so a DAO built before a clear is
                    // still returned afterwards.
                    tallyDao = new KesesuaianAdministrationDao(this);
                }
            }
        }
        return tallyDao;
    }

    @Override
    public FormC1ErrorDaoApi getResultDao() {
        if (resultDao == null) {
            synchronized (this) {
                if (resultDao == null) {
                    resultDao = new FormC1ErrorDao(this);
                }
            }
        }
        return resultDao;
    }

    @Override
    public FormC1Dao getImageDao() {
        if (imageDao == null) {
            synchronized (this) {
                if (imageDao == null) {
                    // The constructor runs at most once per database object, so whatever it
                    // prepares is shared by all callers.
                    imageDao = new FormC1DaoImpl(this);
                }
            }
        }
        return imageDao;
    }

    @Override
    public PhotoDao getRecordDao() {
        if (recordDao == null) {
            synchronized (this) {
                if (recordDao == null) {
                    recordDao = new PhotoDao_Impl(this);
                }
            }
        }
        return recordDao;
    }

    @Override
    public ElectionDao getEntryDao() {
        if (entryDao == null) {
            synchronized (this) {
                if (entryDao == null) {
                    entryDao = new ElectionPageDao_Impl(this);
                }
            }
        }
        return entryDao;
    }

    @Override
    public TpsDao getCacheDao() {
        if (cacheDao == null) {
            synchronized (this) {
                if (cacheDao == null) {
                    cacheDao = new ElectionDaoImpl(this);
                }
            }
        }
        return cacheDao;
    }

    @Override
    public CandidateDao getPageDao() {
        if (pageDao == null) {
            synchronized (this) {
                if (pageDao == null) {
                    pageDao = new CandidateDao_Impl(this);
                }
            }
        }
        return pageDao;
    }

    @Override
    public VoteDao getSettingsDao() {
        if (settingsDao == null) {
            synchronized (this) {
                if (settingsDao == null) {
                    settingsDao = new ReportDatabaseImpl(this);
                }
            }
        }
        return settingsDao;
    }

    @Override
    public UserDao getUserDao() {
        if (userDao == null) {
            synchronized (this) {
                if (userDao == null) {
                    // This is the last of the fifteen getters. A new DAO needs its own volatile
                    // field and a getter of this same shape.
                    userDao = new UserDao_Impl(this);
                }
            }
        }
        return userDao;
    }
}
