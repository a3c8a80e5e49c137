package app.data

import app.data.dao.CandidateDao_Impl
import app.data.dao.ElectionDaoImpl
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
import app.auth.WilayahRepository
import org.valnevex.sirekap.api.response.WilayahApiResponse
import java.util.Locale

/**
 * Rebuilds the local region, user, election and candidate rows from one region detail response.
 * Candidates and users are wiped first, each in its own transaction, so a failure partway through
 * leaves earlier steps committed.
 */
class WilayahSyncTask(
    private val response: WilayahApiResponse.WilayahDetailApiResponse,
    private val syncParent: SyncRepository.SyncParent
) : Runnable {
    override fun run() {
        syncParent.repository.apply {
            // Clear the stored candidates
            val candidateDao = database.candidateDao() as CandidateDao_Impl
            candidateDao.__db.assertNotSuspendingTransaction()
            val deleteCandidates = candidateDao.__preparedStmtOfDeleteAll.acquire()
            candidateDao.__db.beginTransaction()
            try {
                deleteCandidates.executeUpdateDelete()
                candidateDao.__db.setTransactionSuccessful()
            } finally {
                candidateDao.__db.endTransaction()
                // The statement goes back to the pool even when the delete throws.
                candidateDao.__preparedStmtOfDeleteAll.release(deleteCandidates)
            }

            // Clear the stored users
            val userDao = database.userDao() as UserDao_Impl
            userDao.__db.assertNotSuspendingTransaction()
            val deleteUsers = userDao.__preparedStmtOfDeleteAll.acquire()
            userDao.__db.beginTransaction()
            try {
                deleteUsers.executeUpdateDelete()
                userDao.__db.setTransactionSuccessful()
            } finally {
                userDao.__db.endTransaction()
                userDao.__preparedStmtOfDeleteAll.release(deleteUsers)
            }

            // All four region ids come from the province id plus a suffix: a province id P gives
            // P-prov, P-kab, P-kec and P-kel. Only the names differ.
            val provinsi = Provinsi(response.detail.provinsiId + "-prov", response.detail.provinsiName)
            val kabupaten = Kabupaten(response.detail.provinsiId + "-kab", response.detail.kabupatenName, provinsi)
            val kecamatan = Kecamatan(response.detail.provinsiId + "-kec", response.detail.kecamatanName, kabupaten)
            val kelurahan = Kelurahan(response.detail.provinsiId + "-kel", response.detail.kelurahanName, kecamatan)
            val tps = Tps(syncParent.kodeTps, response.detail.tpsName, kelurahan)
            // A missing or blank stored role falls back to "kpps". User receives both the
            // uppercased and the raw form.
            val role = encryptedSharedPreferences.getString("userRole1", null).let {
                if (it.isNullOrBlank()) "kpps" else it
            }
            val user = User(syncParent.kodeTps, role.uppercase(Locale.getDefault()), tps, role)
            // The user insert runs in a separate transaction, after the deletes have committed.
            userDao.__db.assertNotSuspendingTransaction()
            userDao.__db.beginTransaction()
            try {
                userDao.__insertionAdapterOfUser.insert(listOf(user))
                userDao.__db.setTransactionSuccessful()
            } finally {
                userDao.__db.endTransaction()
            }
            if (syncParent.saveUserId) encryptedSharedPreferences.putString("userIdStr1", user.id)

            val pkwkp = response.paslonPkwkp
            // Province-level races get one election per entry of jenisPemilihanList, with id
            // P-prov followed by that entry. Candidate index i is the entry's 0-based position in
            // the response list.
            if (!pkwkp.isNullOrEmpty())
                Election.jenisPemilihanList.forEach { jenisPemilihan ->
                    val electionId = provinsi.id + jenisPemilihan
                    val election = Election(electionId, 3, "pkwkp", tps, jenisPemilihan)
                    (database.electionDao() as ElectionDaoImpl).insertAll(listOf(election))
                    val caketosFinal = pkwkp
                        .mapIndexed { i, calonApiResponse ->
                            Candidate(
                                i,
                                calonApiResponse.idPaslon,
                                noUrutPencalonan = calonApiResponse.noUrutPencalonan,
                                namaPaslon = calonApiResponse.namaCakada + " & " + calonApiResponse.namaCawakada,
                                electionId,
                            )
                        }
                    (database.candidateDao() as CandidateDao_Impl).insertAll(caketosFinal)
                    createUploadAttempts(tps.kodeTps, caketosFinal.size, electionId, jenisPemilihan)
                }

            // Same as above at regency level, with ids built from the kabupaten id. A null or
            // empty list adds nothing.
            response.paslonPkwkk?.let { pkwkk ->
                if (pkwkk.isNotEmpty())
                    Election.jenisPemilihanList.forEach { jenisPemilihan ->
                        val electionId = kabupaten.id + jenisPemilihan
                        val election = Election(electionId, 1, "pkwkk", tps, jenisPemilihan)
                        (database.electionDao() as ElectionDaoImpl).insertAll(listOf(election))
                        val caketosFinal = pkwkk
                            .mapIndexed { i, calonApiResponse ->
                                Candidate(
                                    i,
                                    calonApiResponse.idPaslon,
                                    noUrutPencalonan = calonApiResponse.noUrutPencalonan,
                                    namaPaslon = calonApiResponse.namaCakada + " & " + calonApiResponse.namaCawakada,
                                    electionId,
                                )
                            }
                        (database.candidateDao() as CandidateDao_Impl).insertAll(caketosFinal)
                        createUploadAttempts(tps.kodeTps, caketosFinal.size, electionId, jenisPemilihan)
                    }
            }

            // A null petugas list skips the insert entirely. Each Petugas and each of its
            // pemeriksa entries starts with its flag set to false.
            response.petugas?.let { petugas ->
                WilayahRepository.insertPetugas(
                    database,
                    petugas.map { petApiRes ->
                        Petugas(
                            petApiRes.idPetugas,
                            petApiRes.nama,
                            petApiRes.nik,
                            petApiRes.noHandphone,
                            petApiRes.kodeTps,
                            petApiRes.jenisPemeriksa,
                            petApiRes.urutan,
                            petApiRes.idPaslon,
                            petApiRes.pemeriksas?.map {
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

            // The flags use the same null-or-empty tests that gated the election inserts above.
            WilayahRepository.updateTpsElections(
                database,
                tps.kodeTps,
                pkwkp.isNullOrEmpty().not(),
                response.paslonPkwkk.isNullOrEmpty().not()
            )
        }
    }
}
