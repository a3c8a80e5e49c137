package app.election.form;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import id.go.kpu.sirekap.R;

/**
 * One registered witness or examiner of a TPS (a row of petugas): a candidate's witness ("saksi"),
 * a PPS officer ("pps") or an election supervisor ("panwas"). The server sends it under the same
 * names.
 */
public final class Petugas {
    /** Types offered when a PPS officer may still be registered. */
    public static final List<String> typesWhenTrue = Arrays.asList("saksi", "pps", "panwas");
    /** Types offered otherwise. */
    public static final List<String> typesWhenFalse = Arrays.asList("saksi", "panwas");

    public static final Companion Companion = new Companion();

    @SerializedName("idPetugas")
    private final long id;

    @SerializedName("nama")
    private final String name;

    @SerializedName("nik")
    private final String nik;

    @SerializedName("noHandphone")
    private final String phoneNumber;

    @SerializedName("jenisPemeriksa")
    private final String type;

    @SerializedName("kodeTps")
    private final String kodeTps;

    @SerializedName("urutan")
    private final int order;

    @SerializedName("idPaslon")
    private final Long candidateId;

    @SerializedName("pemeriksas")
    private final List<PetugasPemeriksa> pemeriksas;

    /** Set once the witness is on the server; a locally added one is not. */
    @SerializedName("isUploaded")
    private final Boolean uploaded;

    public Petugas(long id, String nama, String nik, String noHandphone, String jenisPemeriksa, String kodeTps,
            int urutan, Long idPaslon, List<PetugasPemeriksa> pemeriksas, Boolean isUploaded) {
        this.id = id;
        this.name = nama;
        this.nik = nik;
        this.phoneNumber = noHandphone;
        this.type = jenisPemeriksa;
        this.kodeTps = kodeTps;
        this.order = urutan;
        this.candidateId = idPaslon;
        this.pemeriksas = pemeriksas;
        this.uploaded = isUploaded;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getNik() {
        return nik;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getType() {
        return type;
    }

    public final String getKodeTps() {
        return kodeTps;
    }

    public final int getOrder() {
        return order;
    }

    public final Long getCandidateId() {
        return candidateId;
    }

    public final List<PetugasPemeriksa> getPemeriksas() {
        return pemeriksas;
    }

    public final Boolean isUploaded() {
        return uploaded;
    }

    // What the QR code screen shows of the witness.
    public final String getHeader() {
        return name;
    }

    public final String getVillage() {
        return kodeTps;
    }

    /** For a candidate's witness, the number of its candidate pair; otherwise the witness type. */
    public final String getCandidateNumber(Context context, Candidate candidate) {
        if (candidate == null) {
            return Companion.label(context, type);
        }
        return context.getString(R.string.petugas_candidate_number, candidate.number);
    }

    /** A witness the server has (not only stored on this device). */
    public final boolean isVerified() {
        return Boolean.TRUE.equals(uploaded);
    }

    public final Boolean isActive() {
        return uploaded;
    }

    /** A stored witness has an id; a form not yet saved has none. */
    public final boolean isRegistered() {
        return id != 0;
    }

    public static final class Companion {
        /** The shown name of a witness type; an unknown type is shown as it is. */
        public final String label(Context context, String type) {
            if ("saksi".equals(type)) {
                return context.getString(R.string.petugas_type_saksi);
            } else if ("pps".equals(type)) {
                return context.getString(R.string.petugas_type_pps);
            } else if ("panwas".equals(type)) {
                return context.getString(R.string.petugas_type_panwas);
            }
            return type;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Petugas)) {
            return false;
        }
        Petugas that = (Petugas) other;
        return id == that.id && order == that.order && Objects.equals(name, that.name) && Objects.equals(nik, that.nik)
                && Objects.equals(phoneNumber, that.phoneNumber) && Objects.equals(type, that.type)
                && Objects.equals(kodeTps, that.kodeTps) && Objects.equals(candidateId, that.candidateId)
                && Objects.equals(pemeriksas, that.pemeriksas) && Objects.equals(uploaded, that.uploaded);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, nik, phoneNumber, type, kodeTps, order, candidateId, pemeriksas, uploaded);
    }

    @Override
    public String toString() {
        return "Petugas(idPetugas=" + id + ", nama=" + name + ", nik=" + nik + ", noHandphone=" + phoneNumber
                + ", jenisPemeriksa=" + type + ", kodeTps=" + kodeTps + ", urutan=" + order + ", idPaslon=" + candidateId
                + ", pemeriksas=" + pemeriksas + ", isUploaded=" + uploaded + ")";
    }
}
