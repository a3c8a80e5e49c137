/*
 * Declares lookups of QrCodeData by kodeTps or id, as LiveData, and a delete by jenisPemilihan.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;

import app.election.form.QrCodeData;

import java.util.List;

/**
 * The witnesses of a TPS (ReportDatabaseImpl).
 */
public interface VoteDao {
    LiveData<List<QrCodeData>> getByTps(String kodeTps);

    LiveData<QrCodeData> getById(long id);

    void deleteByType(String jenisPemilihan);
}
