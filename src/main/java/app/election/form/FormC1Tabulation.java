/*
 * Immutable set of the five vote counts read for one image, plus a form type. fromPayload builds
 * one from a FormC1TabulationPayload: it takes the DataSuara rows 0 to 4 in order and hands the
 * first three entries of each row to DigitCombiner.combineDigits, whose result becomes that
 * field's count. Rows map to fields by position, so reordering the constructor parameters or the
 * rows changes which count lands in which field.
 */
package app.election.form;

import app.auth.DigitCombiner;

public final class FormC1Tabulation {
    public final int idImage;
    public final int formType;
    public final int suratSuaraSah;
    public final int suratSuaraTidakSah;
    public final int totalSuratSuara;
    public final int totalPemilih;
    public final int suaraDigunakan;

    public FormC1Tabulation(
            int idImage,
            int formType,
            int suratSuaraSah,
            int suratSuaraTidakSah,
            int totalSuratSuara,
            int totalPemilih,
            int suaraDigunakan
    ) {
        this.idImage = idImage;
        this.formType = formType;
        this.suratSuaraSah = suratSuaraSah;
        this.suratSuaraTidakSah = suratSuaraTidakSah;
        this.totalSuratSuara = totalSuratSuara;
        this.totalPemilih = totalPemilih;
        this.suaraDigunakan = suaraDigunakan;
    }

    /**
     * Preconditions: getDataSuara() and its PredComb must be non-null, with at least five rows of
     * at least three entries each. Otherwise the chained getters throw NullPointerException or
     * List.get throws IndexOutOfBoundsException. Rows past index 4 and entries past index 2 are
     * ignored, and idImage comes from the caller, not from the payload.
     */
    public static FormC1Tabulation fromPayload(
            FormC1TabulationPayload payload, int idImage
    ) {
        q0.s.b.f.e(payload, "payload");
        return new FormC1Tabulation(
                idImage,
                2,
                DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{
                        payload.getDataSuara().getPredComb().get(0).get(0),
                        payload.getDataSuara().getPredComb().get(0).get(1),
                        payload.getDataSuara().getPredComb().get(0).get(2)
                })),
                DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{
                        payload.getDataSuara().getPredComb().get(1).get(0),
                        payload.getDataSuara().getPredComb().get(1).get(1),
                        payload.getDataSuara().getPredComb().get(1).get(2)
                })),
                DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{
                        payload.getDataSuara().getPredComb().get(2).get(0),
                        payload.getDataSuara().getPredComb().get(2).get(1),
                        payload.getDataSuara().getPredComb().get(2).get(2)
                })),
                DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{
                        payload.getDataSuara().getPredComb().get(3).get(0),
                        payload.getDataSuara().getPredComb().get(3).get(1),
                        payload.getDataSuara().getPredComb().get(3).get(2)
                })),
                DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{
                        payload.getDataSuara().getPredComb().get(4).get(0),
                        payload.getDataSuara().getPredComb().get(4).get(1),
                        payload.getDataSuara().getPredComb().get(4).get(2)
                }))
        );
    }

    @Override
    public boolean equals(Object other) {
        var ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof FormC1Tabulation) {
            var o = (FormC1Tabulation) other;
            ret = idImage == o.idImage &&
                    formType == o.formType &&
                    suratSuaraSah == o.suratSuaraSah &&
                    suratSuaraTidakSah == o.suratSuaraTidakSah &&
                    totalSuratSuara == o.totalSuratSuara &&
                    totalPemilih == o.totalPemilih &&
                    suaraDigunakan == o.suaraDigunakan;
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // Folds the seven int fields with the factor 31 in declaration order; int overflow wraps,
        // and the hash stays consistent. For example, idImage 7 and formType 2 give 7*31+2 = 219
        // before the counts are added.
        var result = idImage;
        result = 31 * result + formType;
        result = 31 * result + suratSuaraSah;
        result = 31 * result + suratSuaraTidakSah;
        result = 31 * result + totalSuratSuara;
        result = 31 * result + totalPemilih;
        result = 31 * result + suaraDigunakan;
        return result;
    }

    @Override
    public String toString() {
        return "FormC1Tabulation(idImage=" + idImage + ", formType=" + formType + ", suratSuaraSah=" + suratSuaraSah + ", suratSuaraTidakSah=" + suratSuaraTidakSah + ", totalSuratSuara=" + totalSuratSuara + ", totalPemilih=" + totalPemilih + ", suaraDigunakan=" + suaraDigunakan + ")";
    }
}
