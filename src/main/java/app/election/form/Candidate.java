package app.election.form;

import java.util.Objects;

/**
 * Kandidat Pemilihan.
 */
public final class Candidate {
    /** Index. */
    public final int index;

    /** Kandidat pemilihan ID. */
    public final long id;

    /** Nomor urut kandidat pemilihan. */
    public final int number;

    /** Nama kandidat pemilihan. */
    public final String name;

    /** Id pemilihan. */
    public final String electionId;

    /**
     * Konstruktor.
     *
     * @param index Index.
     * @param id Kandidat pemilihan ID.
     * @param number Nomor Urut kandidat pemilihan.
     * @param nama Nama kandidat pemilihan.
     */
    public Candidate(int index, long id, int number, String nama, String electionId) {
        this.index = index;
        this.id = id;
        this.number = number;
        // The stored name is whatever "nama" was passed; it may be null, and equals and hashCode
        // allow for that.
        this.name = nama;
        this.electionId = electionId;
    }

    @Override
    public boolean equals(Object other) {
        // The index is part of equality, so one candidate at two list positions gives two unequal
        // objects.
        return this == other || (other instanceof Candidate)
                && index == ((Candidate) other).index
                && id == ((Candidate) other).id
                && number == ((Candidate) other).number
                && Objects.equals(name, ((Candidate) other).name)
                && Objects.equals(electionId, ((Candidate) other).electionId);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal candidates always have equal hashes.
        int result = index;
        result = 31 * result + Long.hashCode(id);
        result = 31 * result + number;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (electionId != null ? electionId.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Candidate(" +
                "index=" + index +
                ", id=" + id +
                ", nomorUrut=" + number +
                ", nama=" + name +
                ", electionId=" + electionId +
                ")";
    }
}
