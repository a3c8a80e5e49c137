/*
 * Rebuilds the locally stored data for one TPS from a region detail response, as a Runnable
 * working through the repository reached via syncParent. It first empties the candidate and user
 * tables and builds the province-to-TPS chain from the TPS code and the response names. Elections
 * left by a different TPS are reset, and then the user is stored. For each race the response
 * lists, it stores one election per type code, along with its candidates and upload attempts, and
 * then stores the officers. It ends by deleting the stored elections of any race the response
 * leaves null or empty.
 */
package app.data

import app.data.dao.CandidateDao_Impl
import app.data.dao.ElectionDaoImpl
import app.data.dao.ElectionPageDao_Impl
import app.data.dao.ReportDatabaseImpl
import app.data.dao.UserDao_Impl
import app.election.form.Candidate
import app.election.form.Election
import app.election.form.Kabupaten
import app.election.form.Kecamatan
import app.election.form.Kelurahan
import app.election.form.Petugas
import app.election.form.PetugasPemeriksa
import app.election.form.Provinsi
import app.election.form.Tps
import app.election.form.User
import org.valnevex.sirekap.api.response.WilayahApiResponse
import java.util.Locale

/**
 * Holds one response and its sync context, and each run rewrites the tables from that response
 * alone.
 */
class WilayahSyncTask(
    private val response: WilayahApiResponse.WilayahDetailApiResponse,
    private val syncParent: SyncRepository.SyncParent
) : Runnable {
    /**
     * Both clears come before any insert, so candidates and users of an earlier sync never mix
     * with this response.
     */
    override fun run() {
        syncParent.repository.apply {
            // Clear the stored candidates
            val candidateDao = database.pageDao as CandidateDao_Impl
            // Room check that throws if this runs inside a coroutine transaction, where a blocking
            // transaction here would not belong.
            candidateDao.__db.assertNotSuspendingTransaction()
            // The clear statement is a shared compiled statement: it must be released in the
            // finally block below so later calls can acquire it again.
            val deleteCandidates = candidateDao.__preparedStmtOfClear.acquire()
            candidateDao.__db.beginTransaction()
            try {
                deleteCandidates.executeUpdateDelete()
                candidateDao.__db.setTransactionSuccessful()
            } finally {
                candidateDao.__db.endTransaction()
                // Released after endTransaction, so the statement stays held for the whole
                // transaction even when the delete throws.
                candidateDao.__preparedStmtOfClear.release(deleteCandidates)
            }

            // Clear the stored users
            val userDao = database.userDao as UserDao_Impl
            userDao.db.assertNotSuspendingTransaction()
            val deleteUsers = userDao.clearStatement.acquire()
            userDao.db.beginTransaction()
            try {
                deleteUsers.executeUpdateDelete()
                userDao.db.setTransactionSuccessful()
            } finally {
                userDao.db.endTransaction()
                userDao.clearStatement.release(deleteUsers)
            }

            // All four region ids come from the province id plus a suffix: a province id P gives
            // P-prov, P-kab, P-kec and P-kel. Only the names differ. The province id is the first
            // two digits of the TPS code (the region codes nest: province, regency, district,
            // village, TPS).
            val provinsiId = syncParent.kodeTps.take(2)
            val provinsi = Provinsi(provinsiId + "-prov", response.detail.namaProv)
            val kabupaten = Kabupaten(provinsiId + "-kab", response.detail.namaKab, provinsi)
            val kecamatan = Kecamatan(provinsiId + "-kec", response.detail.namaKec, kabupaten)
            val kelurahan = Kelurahan(provinsiId + "-kel", response.detail.namaKel, kecamatan)
            // Only the TPS keeps the full code as its id, and each region object holds its parent,
            // so the chain is TPS, village, district, regency, province.
            val tps = Tps(syncParent.kodeTps, response.detail.nama, kelurahan)
            // A change of TPS: the election ids come from the region, so the elections of the TPS
            // signed in before stand under them and INSERT OR IGNORE would keep them; they go first,
            // with their pages, as the settings reset clears a TPS (ResetFormTask)
            listOf(provinsi.id, kabupaten.id).forEach { regionId ->
                Election.typeCodes.forEach { type ->
                    (database.entryDao as ElectionPageDao_Impl).readElectionWithPages(regionId + type)
                        ?.takeIf { it.election.tps.kodeTps != tps.kodeTps }
                        ?.let { ResetFormTask(ElectionRepositoryImpl.ElectionsCallback(ElectionRepositoryImpl(database, appExecutors, encryptedSharedPreferences), listOf(it))).run() }
                }
            }
            // A missing or blank stored role falls back to "kpps", so a null preference gives a
            // user named "KPPS" with role "kpps".
            val role = encryptedSharedPreferences.getEncrypted("userRole1", null).let {
                if (it.isNullOrBlank()) "kpps" else it
            }
            // The user id is the TPS code itself, and the display name is the role upper-cased in
            // the default locale.
            val user = User(syncParent.kodeTps, role.uppercase(Locale.getDefault()), tps, role)
            userDao.db.assertNotSuspendingTransaction()
            userDao.db.beginTransaction()
            try {
                // The single insert runs in its own transaction, committed only if it does not
                // throw.
                userDao.insertionAdapter.insert(listOf(user))
                userDao.db.setTransactionSuccessful()
            } finally {
                userDao.db.endTransaction()
            }
            // The stored user id is the TPS code, since that is what the user id was set to above.
            if (syncParent.saveUserId) encryptedSharedPreferences.putEncrypted("userIdStr1", user.id)

            // Null and empty both skip the province-level race, and the same test decides its
            // deletion at the end.
            val pkwkp = response.paslonPkwkp
            if (!pkwkp.isNullOrEmpty())
                Election.typeCodes.forEach { jenisPemilihan ->
                    val electionId = provinsi.id + jenisPemilihan
                    // One election per type code: with a TPS code starting "31" and a type code c,
                    // the id is "31-prov" followed by c.
                    val election = Election(electionId, 3, "pkwkp", tps, jenisPemilihan, false, false)
                    (database.cacheDao as ElectionDaoImpl).insertAll(listOf(election))
                    // Candidate index is the 0-based list position, and the name joins both
                    // candidates, as in "A & B".
                    val caketosFinal = pkwkp
                        .mapIndexed { i, calonApiResponse ->
                            Candidate(
                                i,
                                calonApiResponse.idPaslon,
                                calonApiResponse.noUrutPencalonan,
                                calonApiResponse.namaCakada + " & " + calonApiResponse.namaCawakada,
                                electionId,
                            )
                        }
                    (database.pageDao as CandidateDao_Impl).insertAll(caketosFinal)
                    // The candidate count sizes the upload attempts created for this election and
                    // type.
                    createUploadAttempts(tps.kodeTps, caketosFinal.size, electionId, jenisPemilihan)
                }

            // Same steps as the province race, but the ids hang off the regency id and the
            // election gets level value 1 instead of 3.
            response.paslonPkwkk?.let { pkwkk ->
                if (pkwkk.isNotEmpty())
                    Election.typeCodes.forEach { jenisPemilihan ->
                        val electionId = kabupaten.id + jenisPemilihan
                        val election = Election(electionId, 1, "pkwkk", tps, jenisPemilihan, false, false)
                        (database.cacheDao as ElectionDaoImpl).insertAll(listOf(election))
                        val caketosFinal = pkwkk
                            .mapIndexed { i, calonApiResponse ->
                                Candidate(
                                    i,
                                    calonApiResponse.idPaslon,
                                    calonApiResponse.noUrutPencalonan,
                                    calonApiResponse.namaCakada + " & " + calonApiResponse.namaCawakada,
                                    electionId,
                                )
                            }
                        (database.pageDao as CandidateDao_Impl).insertAll(caketosFinal)
                        createUploadAttempts(tps.kodeTps, caketosFinal.size, electionId, jenisPemilihan)
                    }
            }

            // Skipped only when the officer list is null, and an empty list reaches insertAll
            // unchanged.
            response.petugas?.let { petugas ->
                (database.settingsDao as ReportDatabaseImpl).insertAll(
                    petugas.map { petApiRes ->
                        Petugas(
                            petApiRes.idPetugas,
                            petApiRes.nama,
                            petApiRes.nik,
                            petApiRes.noHandphone,
                            petApiRes.jenisPemeriksa,
                            petApiRes.kodeTps,
                            petApiRes.urutan,
                            petApiRes.idPaslon,
                            petApiRes.pemeriksas?.map {
                                // Each examiner entry repeats its parent officer's id, and a null
                                // examiner list stays null in the Petugas.
                                PetugasPemeriksa(
                                    petApiRes.idPetugas,
                                    it.jenisPemilihan,
                                    it.url,
                                    false
                                )
                            },
                            false
                        )
                    }
                )
            }

            // The same null-or-empty tests that gated the election inserts above: a race the
            // server no longer lists loses its stored elections.
            val electionDao = database.cacheDao as ElectionDaoImpl
            // Example: pkwkp empty and pkwkk non-empty leaves only the province pair, so only the
            // "-prov" elections are deleted.
            listOf(provinsi.id to pkwkp.isNullOrEmpty(), kabupaten.id to response.paslonPkwkk.isNullOrEmpty())
                .filter { it.second }
                .forEach { (regionId, _) ->
                    Election.typeCodes.forEach { type ->
                        val delete = electionDao.deleteQuery.acquire()
                        // The statement is acquired per type code, with the election id bound to
                        // its only parameter.
                        delete.bindString(1, regionId + type)
                        electionDao.database.beginTransaction()
                        try {
                            delete.executeUpdateDelete()
                            electionDao.database.setTransactionSuccessful()
                        } finally {
                            electionDao.database.endTransaction()
                            // Released after each delete, so the next type code acquires it fresh.
                            electionDao.deleteQuery.release(delete)
                        }
                    }
                }
        }
    }
}
