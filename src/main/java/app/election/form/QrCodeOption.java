package app.election.form;

import java.util.Objects;

/**
 * Izin berbagi petugas.
 */
public final class QrCodeOption {
    /** Petugas ID. */
    public final long petugasId;

    /** Jenis pemilihan. */
    public final String electionType;

    /** Flag izin berbagi. */
    public final boolean isShared;

    /** The sharing flag under the names the screens read it by. */
    public final boolean enabled;

    public final boolean selected;

    /**
     * Constructor.
     *
     * @param petugasId Petugas ID.
     * @param jenisPemilihan Jenis pemilihan.
     * @param isShared Flag izin berbagi.
     */
    public QrCodeOption(long petugasId, String jenisPemilihan, boolean isShared) {
        this.petugasId = petugasId;
        this.electionType = jenisPemilihan;
        this.isShared = isShared;
        this.enabled = isShared;
        this.selected = isShared;
    }

    @Override
    public boolean equals(Object other) {
        // isShared is part of equality, so the same petugas and type with different sharing flags
        // are unequal.
        return this == other || (other instanceof QrCodeOption) && petugasId == ((QrCodeOption) other).petugasId && Objects.equals(electionType, ((QrCodeOption) other).electionType) && isShared == ((QrCodeOption) other).isShared;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal options hash alike; a null type counts as 0.
        int result = Long.hashCode(petugasId);
        result = 31 * result + (electionType != null ? electionType.hashCode() : 0);
        result = 31 * result + (isShared ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WitnessShare(idPetugas=" + petugasId + ", jenisPemilihan=" + electionType + ", isShared=" + isShared + ")";
    }
}
