/*
 * Wraps a list of TPS records, each holding two numeric ids, a TPS code, names for the TPS and
 * four region levels, and noTps. buildWilayahTree turns a record into a linked chain of domain
 * objects. It creates Provinsi, Kabupaten, Kecamatan and Kelurahan in turn, passes each one into
 * the next constructor, and ends with a Tps. Equality, hashing and printing of a record cover all
 * nine of its fields.
 */
package org.valnevex.sirekap.api.response;

import app.base.api.BaseApiResponse;
import app.election.form.Kabupaten;
import app.election.form.Kecamatan;
import app.election.form.Kelurahan;
import app.election.form.Provinsi;
import app.election.form.Tps;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GetTpsByEmailApiResponse extends BaseApiResponse {

    private List<TpsByEmailApiResponse> data;

    /**
     * Returns the list reference as held, which is null when the field was never assigned.
     */
    public final List<TpsByEmailApiResponse> getData() {
        return this.data;
    }

    protected GetTpsByEmailApiResponse() {
        super(false, null, null);
    }

    public static final class TpsByEmailApiResponse {

        private int idWilayah;
        private int idWilayahParent;
        private String nama;
        private String kodeTps;
        private String namaProv;
        private String namaKab;
        private String namaKec;
        private String namaKel;
        private String noTps;

        // Region codes are derived from the TPS code with a per-level suffix.
        public final Tps buildWilayahTree() {
            // For kodeTps "A1" this yields "A1-prov", "A1-kab", "A1-kec" and "A1-kel"; a null
            // kodeTps gives "null-prov" and so on, because string concatenation prints null.
            String kodeProv = kodeTps + "-prov";
            String kodeKab = kodeTps + "-kab";
            String kodeKec = kodeTps + "-kec";
            String kodeKel = kodeTps + "-kel";

            // Built top-down because each constructor takes its parent as its last argument;
            // idWilayah, idWilayahParent and noTps are not used anywhere in the tree.
            Provinsi provinsi = new Provinsi(kodeProv, namaProv);
            Kabupaten kabupaten = new Kabupaten(kodeKab, namaKab, provinsi);
            Kecamatan kecamatan = new Kecamatan(kodeKec, namaKec, kabupaten);
            Kelurahan kelurahan = new Kelurahan(kodeKel, namaKel, kecamatan);
            Tps tps = new Tps(kodeTps, nama, kelurahan);

            return tps;
        }

        /**
         * Compares all nine fields; Intrinsics.areEqual treats two null strings as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof TpsByEmailApiResponse)) return false;
            TpsByEmailApiResponse that = (TpsByEmailApiResponse) o;
            return idWilayah == that.idWilayah &&
                    idWilayahParent == that.idWilayahParent &&
                    Intrinsics.areEqual(nama, that.nama) &&
                    Intrinsics.areEqual(kodeTps, that.kodeTps) &&
                    Intrinsics.areEqual(namaProv, that.namaProv) &&
                    Intrinsics.areEqual(namaKab, that.namaKab) &&
                    Intrinsics.areEqual(namaKec, that.namaKec) &&
                    Intrinsics.areEqual(namaKel, that.namaKel) &&
                    Intrinsics.areEqual(noTps, that.noTps);
        }

        @Override
        public int hashCode() {
            // Uses the same field order as equals, with 0 for null strings, so equal records hash
            // alike.
            int result = idWilayah;
            result = 31 * result + idWilayahParent;
            result = 31 * result + (nama != null ? nama.hashCode() : 0);
            result = 31 * result + (kodeTps != null ? kodeTps.hashCode() : 0);
            result = 31 * result + (namaProv != null ? namaProv.hashCode() : 0);
            result = 31 * result + (namaKab != null ? namaKab.hashCode() : 0);
            result = 31 * result + (namaKec != null ? namaKec.hashCode() : 0);
            result = 31 * result + (namaKel != null ? namaKel.hashCode() : 0);
            result = 31 * result + (noTps != null ? noTps.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "TpsByEmailApiResponse(idWilayah=" + idWilayah + ", idWilayahParent=" + idWilayahParent + ", nama=" + nama + ", kodeTps=" + kodeTps + ", namaProv=" + namaProv + ", namaKab=" + namaKab + ", namaKec=" + namaKec + ", namaKel=" + namaKel + ", noTps=" + noTps + ')';
        }
    }
}
