/*
 * Prepares three writes on one table, keyed in the SQL by idImage: an insert that keeps stored
 * rows, an insert that replaces them, and a delete by image. Both inserts bind the same 69
 * parameters, with idImage first, then one flag per item from toIsSesuaiPerItem, then one figure
 * per item from toKoreksiPerItem, all in column order. insertAll writes through the replacing
 * adapter inside one transaction.
 */
package app.data.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.election.form.KesesuaianAdministration;

import java.util.List;

/**
 * Writes form_c1_kesesuaian_administration rows: the officer's check of the administration form,
 * idImage, the 34 flags and the 34 corrected figures in column order.
 */
public final class KesesuaianAdministrationDao implements FormC1ErrorDaoMarker {
    public final l0.y.g database;

    /** Stores the empty row of a new check and keeps a row already there. */
    public final l0.y.b<KesesuaianAdministration> insertionAdapter;

    /**
     * On a conflict, SQLite's REPLACE deletes the stored row and inserts the new one. Every column
     * then takes the new value, including nulls.
     */
    public final EntityInsertionAdapter<KesesuaianAdministration> replaceAdapter;

    /**
     * Deletes the check of one image (1 idImage).
     */
    public final SharedSQLiteStatement deleteAdapter;

    public KesesuaianAdministrationDao(l0.y.g database) {
        this.database = database;
        this.insertionAdapter = new l0.y.b<KesesuaianAdministration>(database) {
            @Override
            public String b() {
                return "INSERT OR IGNORE INTO `form_c1_kesesuaian_administration` (`idImage`,`pemilihDpt_L`,`pemilihDpt_P`,`totalPemilihDpt`,`pemilihDpph_L`,`pemilihDpph_P`,`totalPemilihDpph`,`pemilihDptb_L`,`pemilihDptb_P`,`totalPemilihDptb`,`totalPemilih_L`,`totalPemilih_P`,`totalPemilih`,`penggunaDpt_L`,`penggunaDpt_P`,`totalPenggunaDpt`,`penggunaDpph_L`,`penggunaDpph_P`,`totalPenggunaDpph`,`penggunaDptb_L`,`penggunaDptb_P`,`totalPenggunaDptb`,`totalPengguna_L`,`totalPengguna_P`,`totalPengguna`,`pemilihDisabilitas_L`,`pemilihDisabilitas_P`,`totalPemilihDisabilitas`,`penggunaDisabilitas_L`,`penggunaDisabilitas_P`,`totalPenggunaDisabilitas`,`suratDiterima`,`suratDikembalikan`,`suratTidakDigunakan`,`suratDigunakan`,`pemilihDpt_LCorrected`,`pemilihDpt_PCorrected`,`totalPemilihDptCorrected`,`pemilihDpph_LCorrected`,`pemilihDpph_PCorrected`,`totalPemilihDpphCorrected`,`pemilihDptb_LCorrected`,`pemilihDptb_PCorrected`,`totalPemilihDptbCorrected`,`totalPemilih_LCorrected`,`totalPemilih_PCorrected`,`totalPemilihCorrected`,`penggunaDpt_LCorrected`,`penggunaDpt_PCorrected`,`totalPenggunaDptCorrected`,`penggunaDpph_LCorrected`,`penggunaDpph_PCorrected`,`totalPenggunaDpphCorrected`,`penggunaDptb_LCorrected`,`penggunaDptb_PCorrected`,`totalPenggunaDptbCorrected`,`totalPengguna_LCorrected`,`totalPengguna_PCorrected`,`totalPenggunaCorrected`,`pemilihDisabilitas_LCorrected`,`pemilihDisabilitas_PCorrected`,`totalPemilihDisabilitasCorrected`,`penggunaDisabilitas_LCorrected`,`penggunaDisabilitas_PCorrected`,`totalPenggunaDisabilitasCorrected`,`suratDiterimaCorrected`,`suratDikembalikanCorrected`,`suratTidakDigunakanCorrected`,`suratDigunakanCorrected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void d(l0.a0.a.f.f stmt, KesesuaianAdministration value) {
                // Item i's flag goes to parameter 2 + i and its figure to 2 + size + i. With 34
                // items, i = 0 binds parameters 2 and 36, and i = 33 binds 35 and 69, which fills
                // all 69 placeholders.
                stmt.e.bindLong(1, value.idImage);
                List<Boolean> sesuai = value.toIsSesuaiPerItem();
                List<Integer> koreksi = value.toKoreksiPerItem();
                // The loop runs over the flag list's size, so the figure list must be at least
                // that long, or get(i) throws.
                for (int i = 0; i < sesuai.size(); i++) {
                    // A null flag is stored as NULL, which keeps it distinct from false (0).
                    if (sesuai.get(i) == null) {
                        stmt.e.bindNull(2 + i);
                    } else {
                        stmt.e.bindLong(2 + i, sesuai.get(i) ? 1 : 0);
                    }
                    // A null figure is stored as NULL, not as 0.
                    if (koreksi.get(i) == null) {
                        stmt.e.bindNull(2 + sesuai.size() + i);
                    } else {
                        stmt.e.bindLong(2 + sesuai.size() + i, koreksi.get(i));
                    }
                }
            }
        };
        this.replaceAdapter = new EntityInsertionAdapter<KesesuaianAdministration>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `form_c1_kesesuaian_administration` (`idImage`,`pemilihDpt_L`,`pemilihDpt_P`,`totalPemilihDpt`,`pemilihDpph_L`,`pemilihDpph_P`,`totalPemilihDpph`,`pemilihDptb_L`,`pemilihDptb_P`,`totalPemilihDptb`,`totalPemilih_L`,`totalPemilih_P`,`totalPemilih`,`penggunaDpt_L`,`penggunaDpt_P`,`totalPenggunaDpt`,`penggunaDpph_L`,`penggunaDpph_P`,`totalPenggunaDpph`,`penggunaDptb_L`,`penggunaDptb_P`,`totalPenggunaDptb`,`totalPengguna_L`,`totalPengguna_P`,`totalPengguna`,`pemilihDisabilitas_L`,`pemilihDisabilitas_P`,`totalPemilihDisabilitas`,`penggunaDisabilitas_L`,`penggunaDisabilitas_P`,`totalPenggunaDisabilitas`,`suratDiterima`,`suratDikembalikan`,`suratTidakDigunakan`,`suratDigunakan`,`pemilihDpt_LCorrected`,`pemilihDpt_PCorrected`,`totalPemilihDptCorrected`,`pemilihDpph_LCorrected`,`pemilihDpph_PCorrected`,`totalPemilihDpphCorrected`,`pemilihDptb_LCorrected`,`pemilihDptb_PCorrected`,`totalPemilihDptbCorrected`,`totalPemilih_LCorrected`,`totalPemilih_PCorrected`,`totalPemilihCorrected`,`penggunaDpt_LCorrected`,`penggunaDpt_PCorrected`,`totalPenggunaDptCorrected`,`penggunaDpph_LCorrected`,`penggunaDpph_PCorrected`,`totalPenggunaDpphCorrected`,`penggunaDptb_LCorrected`,`penggunaDptb_PCorrected`,`totalPenggunaDptbCorrected`,`totalPengguna_LCorrected`,`totalPengguna_PCorrected`,`totalPenggunaCorrected`,`pemilihDisabilitas_LCorrected`,`pemilihDisabilitas_PCorrected`,`totalPemilihDisabilitasCorrected`,`penggunaDisabilitas_LCorrected`,`penggunaDisabilitas_PCorrected`,`totalPenggunaDisabilitasCorrected`,`suratDiterimaCorrected`,`suratDikembalikanCorrected`,`suratTidakDigunakanCorrected`,`suratDigunakanCorrected`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, KesesuaianAdministration value) {
                // Uses the same binding layout as the ignoring adapter, so the two statements stay
                // column-compatible.
                stmt.bindLong(1, value.idImage);
                List<Boolean> sesuai = value.toIsSesuaiPerItem();
                List<Integer> koreksi = value.toKoreksiPerItem();
                // Flags fill parameters 2 to 35 and figures fill 36 to 69, as in the adapter
                // above.
                for (int i = 0; i < sesuai.size(); i++) {
                    if (sesuai.get(i) == null) {
                        stmt.bindNull(2 + i);
                    } else {
                        stmt.bindLong(2 + i, sesuai.get(i) ? 1 : 0);
                    }
                    if (koreksi.get(i) == null) {
                        stmt.bindNull(2 + sesuai.size() + i);
                    } else {
                        stmt.bindLong(2 + sesuai.size() + i, koreksi.get(i));
                    }
                }
            }
        };
        this.deleteAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM form_c1_kesesuaian_administration WHERE idImage = ?";
            }
        };
    }

    /** Stores each check, replacing the stored check of the same image; one transaction. */
    @Override
    public void insertAll(List<KesesuaianAdministration> list) {
        // Room's guard against running this blocking write inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // All rows are written in one transaction. If any insert throws, endTransaction runs
            // without setTransactionSuccessful and the whole batch is rolled back. An empty list
            // commits nothing.
            replaceAdapter.insert(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
