/*
 * Immutable record of five nullable Boolean flags for one image, one for each count that
 * FormC1Tabulation holds under the same field names. Because the flags are Boolean rather than
 * boolean, each one can stay null, and hashCode keeps null distinct from both true and false.
 * asList lays the flags out in the same order as FormC1Tabulation's count fields, so position i in
 * its result lines up with the i-th count there.
 */
package app.election.form;

import java.util.List;

public final class FormC1KesesuaianTabulation {
    public final int idImage;
    public final Boolean suratSuaraSah;
    public final Boolean suratSuaraTidakSah;
    public final Boolean totalSuratSuara;
    public final Boolean totalPemilih;
    public final Boolean suaraDigunakan;

    public FormC1KesesuaianTabulation(
            int idImage,
            Boolean suratSuaraSah,
            Boolean suratSuaraTidakSah,
            Boolean totalSuratSuara,
            Boolean totalPemilih,
            Boolean suaraDigunakan
    ) {
        this.idImage = idImage;
        this.suratSuaraSah = suratSuaraSah;
        this.suratSuaraTidakSah = suratSuaraTidakSah;
        this.totalSuratSuara = totalSuratSuara;
        this.totalPemilih = totalPemilih;
        this.suaraDigunakan = suaraDigunakan;
    }

    /**
     * The order is fixed as suratSuaraSah, suratSuaraTidakSah, totalSuratSuara, totalPemilih,
     * suaraDigunakan. Callers that index the result depend on this order, and null flags are
     * passed on as they are.
     */
    public final List<Boolean> asList() {
        return q0.o.b.e(new Boolean[]{
                suratSuaraSah, suratSuaraTidakSah, totalSuratSuara, totalPemilih, suaraDigunakan
        });
    }

    @Override
    public boolean equals(Object other) {
        var ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof FormC1KesesuaianTabulation) {
            var o = (FormC1KesesuaianTabulation) other;
            ret = idImage == o.idImage &&
                    q0.s.b.f.a(suratSuaraSah, o.suratSuaraSah) &&
                    q0.s.b.f.a(suratSuaraTidakSah, o.suratSuaraTidakSah) &&
                    q0.s.b.f.a(totalSuratSuara, o.totalSuratSuara) &&
                    q0.s.b.f.a(totalPemilih, o.totalPemilih) &&
                    q0.s.b.f.a(suaraDigunakan, o.suaraDigunakan);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        var result = idImage;
        // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, while a null flag adds 0. A flag
        // left null therefore changes the result differently from one set to false.
        result = 31 * result + (suratSuaraSah != null ? suratSuaraSah.hashCode() : 0);
        result = 31 * result + (suratSuaraTidakSah != null ? suratSuaraTidakSah.hashCode() : 0);
        result = 31 * result + (totalSuratSuara != null ? totalSuratSuara.hashCode() : 0);
        result = 31 * result + (totalPemilih != null ? totalPemilih.hashCode() : 0);
        result = 31 * result + (suaraDigunakan != null ? suaraDigunakan.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormC1KesesuaianTabulation(idImage=" + idImage + ", suratSuaraSah=" + suratSuaraSah + ", suratSuaraTidakSah=" + suratSuaraTidakSah + ", totalSuratSuara=" + totalSuratSuara + ", totalPemilih=" + totalPemilih + ", suaraDigunakan=" + suaraDigunakan + ")";
    }
}
