/*
 * Models a response as a tree of nested value types. The wrapper holds one
 * WilayahDetailApiResponse, which groups a WilayahDetailDetailApiResponse of a TPS code and names,
 * two lists of WilayahDetailPaslonApiResponse, and a list of PetugasApiResponse, each of which may
 * hold a list of PetugasPemeriksaApiResponse. Only getters are exposed, and nothing in these
 * classes assigns a field. Each nested type defines equals, hashCode and toString over all its
 * fields. Because lists delegate these calls to their elements, comparing, hashing or printing the
 * top object walks the whole tree.
 */
package org.valnevex.sirekap.api.response;

import app.base.api.BaseApiResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class WilayahApiResponse extends BaseApiResponse {

    /**
     * getData hands back this reference directly; it is null until assigned.
     */
    private WilayahDetailApiResponse data;

    public final WilayahDetailApiResponse getData() {
        return this.data;
    }

    /**
     * Passes false and two nulls to the base and leaves data null.
     */
    protected WilayahApiResponse() {
        super(false, null, null);
    }

    /**
     * Groups one detail, two paslon lists and a petugas list; any of the four may be null, and
     * each getter returns the stored reference.
     */
    public static final class WilayahDetailApiResponse {

        private WilayahDetailDetailApiResponse detail;
        /**
         * paslonPkwkp and paslonPkwkk share an element type but are separate lists. The getters
         * below come in the order Pkwkk then Pkwkp, so check the suffix when wiring a caller.
         */
        private List<WilayahDetailPaslonApiResponse> paslonPkwkp;
        private List<WilayahDetailPaslonApiResponse> paslonPkwkk;
        private List<PetugasApiResponse> petugas;

        public final WilayahDetailDetailApiResponse getDetail() {
            return detail;
        }

        public final List<WilayahDetailPaslonApiResponse> getPaslonPkwkk() {
            return paslonPkwkk;
        }

        public final List<WilayahDetailPaslonApiResponse> getPaslonPkwkp() {
            return paslonPkwkp;
        }

        public final List<PetugasApiResponse> getPetugas() {
            return petugas;
        }

        /**
         * Null-safe per field: Intrinsics.areEqual treats two nulls as equal and otherwise calls
         * equals on the first value, so the lists are compared element by element in order. Two
         * responses holding the same paslon entries in a different order are therefore unequal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof WilayahDetailApiResponse)) return false;
            WilayahDetailApiResponse that = (WilayahDetailApiResponse) o;
            return Intrinsics.areEqual(detail, that.detail) &&
                    Intrinsics.areEqual(paslonPkwkp, that.paslonPkwkp) &&
                    Intrinsics.areEqual(paslonPkwkk, that.paslonPkwkk) &&
                    Intrinsics.areEqual(petugas, that.petugas);
        }

        @Override
        public int hashCode() {
            // Follows the 31-multiplier scheme in the same field order as equals, with 0 for a
            // null field. Int arithmetic wraps on overflow without error. List hashes combine
            // their element hashes, so equal trees get equal hashes.
            int result = detail != null ? detail.hashCode() : 0;
            result = 31 * result + (paslonPkwkp != null ? paslonPkwkp.hashCode() : 0);
            result = 31 * result + (paslonPkwkk != null ? paslonPkwkk.hashCode() : 0);
            result = 31 * result + (petugas != null ? petugas.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            // Calls toString on detail and on each list element in turn, so one call renders the
            // whole tree.
            return "WilayahDetailApiResponse(detail=" + detail + ", paslonPkwkp=" + paslonPkwkp + ", paslonPkwkk=" + paslonPkwkk + ", petugas=" + petugas + ')';
        }

        /**
         * A TPS code and five name strings. The same six fields appear in TpsByEmailApiResponse,
         * which also carries ids and noTps.
         */
        public static final class WilayahDetailDetailApiResponse {

            private String kodeTps;
            private String nama;
            private String namaKel;
            private String namaKec;
            private String namaKab;
            private String namaProv;

            public final String getKodeTps() {
                return kodeTps;
            }

            public final String getNama() {
                return nama;
            }

            public final String getNamaKab() {
                return namaKab;
            }

            public final String getNamaKec() {
                return namaKec;
            }

            public final String getNamaKel() {
                return namaKel;
            }

            public final String getNamaProv() {
                return namaProv;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof WilayahDetailDetailApiResponse)) return false;
                WilayahDetailDetailApiResponse that = (WilayahDetailDetailApiResponse) o;
                // Compares all six strings null-safely; a field that is null on one side and set
                // on the other makes the two unequal.
                return Intrinsics.areEqual(kodeTps, that.kodeTps) &&
                        Intrinsics.areEqual(nama, that.nama) &&
                        Intrinsics.areEqual(namaKel, that.namaKel) &&
                        Intrinsics.areEqual(namaKec, that.namaKec) &&
                        Intrinsics.areEqual(namaKab, that.namaKab) &&
                        Intrinsics.areEqual(namaProv, that.namaProv);
            }

            @Override
            public int hashCode() {
                // Six-field hash in the same order as equals, with 0 for each null string.
                int result = kodeTps != null ? kodeTps.hashCode() : 0;
                result = 31 * result + (nama != null ? nama.hashCode() : 0);
                result = 31 * result + (namaKel != null ? namaKel.hashCode() : 0);
                result = 31 * result + (namaKec != null ? namaKec.hashCode() : 0);
                result = 31 * result + (namaKab != null ? namaKab.hashCode() : 0);
                result = 31 * result + (namaProv != null ? namaProv.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "WilayahDetailDetailApiResponse(kodeTps=" + kodeTps + ", nama=" + nama + ", namaKel=" + namaKel + ", namaKec=" + namaKec + ", namaKab=" + namaKab + ", namaProv=" + namaProv + ')';
            }
        }

        /**
         * One paslon entry: a long id, its noUrutPencalonan and two name strings.
         */
        public static final class WilayahDetailPaslonApiResponse {

            private long idPaslon;
            private int noUrutPencalonan;
            private String namaCakada;
            private String namaCawakada;

            public final long getIdPaslon() {
                return idPaslon;
            }

            public final String getNamaCakada() {
                return namaCakada;
            }

            public final String getNamaCawakada() {
                return namaCawakada;
            }

            public final int getNoUrutPencalonan() {
                return noUrutPencalonan;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof WilayahDetailPaslonApiResponse)) return false;
                WilayahDetailPaslonApiResponse that = (WilayahDetailPaslonApiResponse) o;
                // The id and order number are compared with ==, the names null-safely.
                return idPaslon == that.idPaslon &&
                        noUrutPencalonan == that.noUrutPencalonan &&
                        Intrinsics.areEqual(namaCakada, that.namaCakada) &&
                        Intrinsics.areEqual(namaCawakada, that.namaCawakada);
            }

            @Override
            public int hashCode() {
                // Long.hashCode folds the 64-bit id into an int as the high half XOR the low half.
                // idPaslon 5 gives 5, while 4294967296 (2^32) gives 1, so ids that differ only
                // above bit 31 can collide.
                int result = Long.hashCode(idPaslon);
                result = 31 * result + noUrutPencalonan;
                result = 31 * result + (namaCakada != null ? namaCakada.hashCode() : 0);
                result = 31 * result + (namaCawakada != null ? namaCawakada.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "WilayahDetailPaslonApiResponse(idPaslon=" + idPaslon + ", noUrutPencalonan=" + noUrutPencalonan + ", namaCakada=" + namaCakada + ", namaCawakada=" + namaCawakada + ')';
            }
        }

        /**
         * One petugas record tied to a kodeTps. idPaslon is a boxed Long, so it can be absent,
         * while idPetugas and urutan are primitives that default to 0.
         */
        public static final class PetugasApiResponse {

            private long idPetugas;
            private String kodeTps;
            private String jenisPemeriksa;
            private Long idPaslon;
            private int urutan;
            private String nama;
            private String noHandphone;
            private String nik;
            private List<PetugasPemeriksaApiResponse> pemeriksas;

            /**
             * Can return null; unboxing the result straight into a long then throws
             * NullPointerException.
             */
            public final Long getIdPaslon() {
                return idPaslon;
            }

            public final long getIdPetugas() {
                return idPetugas;
            }

            public final String getJenisPemeriksa() {
                return jenisPemeriksa;
            }

            public final String getKodeTps() {
                return kodeTps;
            }

            public final String getNama() {
                return nama;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof PetugasApiResponse)) return false;
                PetugasApiResponse that = (PetugasApiResponse) o;
                // Uses all nine fields; pemeriksas is compared as an ordered list, so the same
                // entries in another order differ.
                return idPetugas == that.idPetugas &&
                        Intrinsics.areEqual(kodeTps, that.kodeTps) &&
                        Intrinsics.areEqual(jenisPemeriksa, that.jenisPemeriksa) &&
                        Intrinsics.areEqual(idPaslon, that.idPaslon) &&
                        urutan == that.urutan &&
                        Intrinsics.areEqual(nama, that.nama) &&
                        Intrinsics.areEqual(noHandphone, that.noHandphone) &&
                        Intrinsics.areEqual(nik, that.nik) &&
                        Intrinsics.areEqual(pemeriksas, that.pemeriksas);
            }

            public final String getNik() {
                return nik;
            }

            public final String getNoHandphone() {
                return noHandphone;
            }

            public final List<PetugasPemeriksaApiResponse> getPemeriksas() {
                return pemeriksas;
            }

            @Override
            public int hashCode() {
                // Uses the same order as equals. A null idPaslon contributes 0, and a non-null one
                // hashes as Long.hashCode, so an idPaslon of 7 contributes 7.
                int result = Long.hashCode(idPetugas);
                result = 31 * result + (kodeTps != null ? kodeTps.hashCode() : 0);
                result = 31 * result + (jenisPemeriksa != null ? jenisPemeriksa.hashCode() : 0);
                result = 31 * result + (idPaslon != null ? idPaslon.hashCode() : 0);
                result = 31 * result + urutan;
                result = 31 * result + (nama != null ? nama.hashCode() : 0);
                result = 31 * result + (noHandphone != null ? noHandphone.hashCode() : 0);
                result = 31 * result + (nik != null ? nik.hashCode() : 0);
                result = 31 * result + (pemeriksas != null ? pemeriksas.hashCode() : 0);
                return result;
            }

            public final int getUrutan() {
                return urutan;
            }

            @Override
            public String toString() {
                // Every field appears in the text, noHandphone and nik included, so anything that
                // logs this object logs them too.
                return "PetugasApiResponse(idPetugas=" + idPetugas + ", kodeTps=" + kodeTps + ", jenisPemeriksa=" + jenisPemeriksa + ", idPaslon=" + idPaslon + ", urutan=" + urutan + ", nama=" + nama + ", noHandphone=" + noHandphone + ", nik=" + nik + ", pemeriksas=" + pemeriksas + ')';
            }
        }

        /**
         * A jenisPemilihan paired with a url; equality and hashing use only these two strings.
         */
        public static final class PetugasPemeriksaApiResponse {

            private String jenisPemilihan;
            private String url;

            public final String getJenisPemilihan() {
                return jenisPemilihan;
            }

            public final String getUrl() {
                return url;
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof PetugasPemeriksaApiResponse)) return false;
                PetugasPemeriksaApiResponse that = (PetugasPemeriksaApiResponse) o;
                return Intrinsics.areEqual(jenisPemilihan, that.jenisPemilihan) &&
                        Intrinsics.areEqual(url, that.url);
            }

            @Override
            public int hashCode() {
                // With both fields null the hash is 0; with only url set it equals url.hashCode(),
                // since 31 * 0 adds nothing.
                int result = jenisPemilihan != null ? jenisPemilihan.hashCode() : 0;
                result = 31 * result + (url != null ? url.hashCode() : 0);
                return result;
            }

            @Override
            public String toString() {
                return "PetugasPemeriksaApiResponse(jenisPemilihan=" + jenisPemilihan + ", url=" + url + ')';
            }
        }
    }
}
