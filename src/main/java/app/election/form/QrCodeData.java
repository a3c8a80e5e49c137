/*
 * Bundles a witness officer with their share options per election type, their inspector entries
 * and an optional candidate. It builds the derived QrCodeContent card and QrCodeHeader once, in
 * the constructor. Lookups by election type go through findShare for share options and through
 * hasInspector for inspectors, and the other lookup methods only delegate to these two.
 */
package app.election.form;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Petugas dengan informasi izin berbagi.
 */
public final class QrCodeData {
    /** Witness. */
    public final Petugas witness;

    /** Daftar izin berbagi. */
    public final List<QrCodeOption> witnessShares;

    /** Daftar pemeriksa. */
    public final List<PetugasPemeriksa> inspectors;

    public final Candidate candidate;

    /** The card of this witness in the witness list. */
    public final QrCodeContent content;

    /** The candidate heading of the card; null for a witness without a candidate. */
    public final QrCodeHeader header;

    // The witness and inspectors under the names the screens read them by.
    public final Petugas petugas;

    public final List<PetugasPemeriksa> witnessData;

    public QrCodeData(Petugas witness, List<QrCodeOption> witnessShares, List<PetugasPemeriksa> list, Candidate candidate) {
        this.witness = witness;
        this.witnessShares = witnessShares;
        this.inspectors = list;
        this.candidate = candidate;
        this.content = new QrCodeContent(witness, witnessShares, list);
        // header is null whenever candidate is null, so code that reads header must check for null
        // first.
        this.header = candidate != null ? new QrCodeHeader(candidate) : null;
        this.petugas = witness;
        this.witnessData = list;
    }

    /**
     * Mendapatkan petugas dengan jenis pemilihan.
     *
     * @param electionType Jenis Pemilihan.
     * @return WitnessShare.
     */
    public final QrCodeOption findShare(String electionType) {
        // Returns the first option whose electionType equals the argument by Objects.equals, so a
        // null type matches an option with a null type. A null list or no match returns null. For
        // example, with options "pkwkp" then "pkwkk", asking for "pkwkk" skips the first option
        // and returns the second.
        Iterable<QrCodeOption> shares;

        if (this.witnessShares == null) {
            return null;
        } else {
            shares = witnessShares;

            QrCodeOption element;
            Iterator<QrCodeOption> iterator = shares.iterator();

            do {
                if (!iterator.hasNext()) {
                    return null;
                }

                element = iterator.next();
            } while (!Objects.equals(element.electionType, electionType));

            return element;
        }
    }

    /**
     * Same lookup as findShare under another name, so both always return the same element.
     */
    public final QrCodeOption getOption(String electionType) {
        return findShare(electionType);
    }

    public final QrCodeOption findCandidateOption(String electionType) {
        return findShare(electionType);
    }

    public final boolean hasType(String jenisPemilihan) {
        return hasInspector(jenisPemilihan);
    }

    public final boolean hasCandidateOption(String jenisPemilihan) {
        return hasInspector(jenisPemilihan);
    }

    public final boolean matchesElection(String jenisPemilihan) {
        return hasInspector(jenisPemilihan);
    }

    /** Determine apakah data memiliki inspector. */
    public final boolean hasInspector(String jenisPemilihan) {
        // Returns true at the first inspector whose getElectionType equals the argument. A null or
        // empty list, or no match, gives false, and duplicate entries of one type change nothing.
        if (this.inspectors != null && !this.inspectors.isEmpty()) {
            for (PetugasPemeriksa pemeriksa : this.inspectors) {
                if (Objects.equals(pemeriksa.getElectionType(), jenisPemilihan)) {
                    return true;
                }
            }

            return false;
        } else {
            return false;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Equality and hash use only witness, witnessShares, inspectors and candidate; content,
        // header and the alias fields are built from these and are left out.
        return this == other || (other instanceof QrCodeData) && Objects.equals(witness, ((QrCodeData) other).witness) && Objects.equals(witnessShares, ((QrCodeData) other).witnessShares) && Objects.equals(inspectors, ((QrCodeData) other).inspectors) && Objects.equals(candidate, ((QrCodeData) other).candidate);
    }

    @Override
    public int hashCode() {
        int result = witness != null ? witness.hashCode() : 0;
        result = 31 * result + (witnessShares != null ? witnessShares.hashCode() : 0);
        result = 31 * result + (inspectors != null ? inspectors.hashCode() : 0);
        result = 31 * result + (candidate != null ? candidate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "WitnessWithShare(witness=" + witness + ", witnessShares=" + witnessShares + ", pemeriksas=" + inspectors + ", candidate=" + candidate + ")";
    }
}
