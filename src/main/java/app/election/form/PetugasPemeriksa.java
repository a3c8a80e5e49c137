/*
 * Immutable inspector entry for an officer, filled through Gson: the @SerializedName annotations
 * map the JSON keys idPetugas, jenisPemilihan, url and isDummy onto private fields that are read
 * through getters. QrCodeData compares getElectionType against a requested election type to decide
 * whether a witness has an inspector for it.
 */
package app.election.form;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Petugas Pemeriksa.
 */
public final class PetugasPemeriksa {
    /** Petugas ID. */
    @SerializedName("idPetugas")
    private final long petugasId;

    /** Jenis pemilihan. */
    @SerializedName("jenisPemilihan")
    private final String electionType;

    /** Url. */
    @SerializedName("url")
    private final String url;

    /**
     * This is a boxed Boolean, so an absent isDummy key leaves it null, and a caller that unboxes
     * getDummy must handle that case.
     */
    @SerializedName("isDummy")
    private final Boolean dummy;

    /**
     * Constructor.
     *
     * @param petugasId Petugas ID.
     * @param jenisPemilihan Jenis pemilihan.
     * @param url Url.
     */
    public PetugasPemeriksa(long petugasId, String jenisPemilihan, String url, Boolean isDummy) {
        this.petugasId = petugasId;
        this.electionType = jenisPemilihan;
        this.url = url;
        this.dummy = isDummy;
    }

    public final long getPetugasId() {
        return petugasId;
    }

    public final String getElectionType() {
        return electionType;
    }

    public final String getUrl() {
        return url;
    }

    public final Boolean getDummy() {
        return dummy;
    }

    @Override
    public boolean equals(Object other) {
        // Equality covers all four fields, and dummy is compared with Objects.equals, so null
        // matches null but does not match false.
        return this == other || (other instanceof PetugasPemeriksa) && (petugasId == ((PetugasPemeriksa) other).petugasId) && Objects.equals(electionType, ((PetugasPemeriksa) other).electionType) && Objects.equals(url, ((PetugasPemeriksa) other).url) && Objects.equals(dummy, ((PetugasPemeriksa) other).dummy);
    }

    @Override
    public int hashCode() {
        long l = petugasId;
        int result = Long.hashCode(l);
        result = 31 * result + (electionType != null ? electionType.hashCode() : 0);
        result = 31 * result + (url != null ? url.hashCode() : 0);
        result = 31 * result + (dummy != null ? dummy.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WitnessPemeriksa(idPetugas=" + petugasId + ", jenisPemilihan=" + electionType + ", url=" + url + ", isDummy=" + dummy + ")";
    }
}
