/*
 * Holds a parsed JSON response whose keys "I", "II" and "III" each carry a
 * FormC1AdministrationPayloadDetail and whose "error" key carries a message string. Gson fills the
 * private fields by the names in the SerializedName annotations, so a key missing from the JSON
 * leaves its field null, and the matching getter then returns null. equals, hashCode and toString
 * treat the whole tree as one value over all four fields.
 */
package app.election.form;

import java.util.List;

public final class FormC1AdministrationPayload {
    /**
     * One part of the response: two nested lists read from "HasilPrediksi" (integers) and
     * "ConfidenceScore" (floats), each null when its key is absent from the JSON.
     */
    public static final class FormC1AdministrationPayloadDetail {
        @com.google.gson.annotations.SerializedName("HasilPrediksi")
        private List<List<Integer>> hasilPrediksi;
        @com.google.gson.annotations.SerializedName("ConfidenceScore")
        private List<List<Float>> confidenceScore;

        public final List<List<Integer>> getHasilPrediksi() {
            return hasilPrediksi;
        }

        @Override
        public boolean equals(Object other) {
            boolean ret = false;
            if (this == other) {
                ret = true;
            } else if (other instanceof FormC1AdministrationPayloadDetail) {
                FormC1AdministrationPayloadDetail o = (FormC1AdministrationPayloadDetail) other;
                ret = q0.s.b.f.a(hasilPrediksi, o.hasilPrediksi) && q0.s.b.f.a(confidenceScore, o.confidenceScore);
            }
            return ret;
        }

        @Override
        public int hashCode() {
            // A null list adds 0 and the second list is folded in with the factor 31. For example,
            // a null HasilPrediksi with an empty ConfidenceScore gives 0*31+1 = 1, because
            // List.hashCode of an empty list is 1.
            var result = hasilPrediksi != null ? hasilPrediksi.hashCode() : 0;
            result = 31 * result + (confidenceScore != null ? confidenceScore.hashCode() : 0);
            return result;
        }

        @Override
        public String toString() {
            return "FormC1AdministrationPayloadDetail(HasilPrediksi=" + hasilPrediksi + ", ConfidenceScore=" + confidenceScore + ")";
        }
    }

    @com.google.gson.annotations.SerializedName("I")
    private FormC1AdministrationPayloadDetail partI;
    @com.google.gson.annotations.SerializedName("II")
    private FormC1AdministrationPayloadDetail partII;
    @com.google.gson.annotations.SerializedName("III")
    private FormC1AdministrationPayloadDetail partIII;
    @com.google.gson.annotations.SerializedName("error")
    private String error;

    public final FormC1AdministrationPayloadDetail getPartI() {
        return partI;
    }

    public final FormC1AdministrationPayloadDetail getPartII() {
        return partII;
    }

    public final FormC1AdministrationPayloadDetail getPartIII() {
        return partIII;
    }

    public final String getError() {
        return error;
    }

    @Override
    public boolean equals(Object other) {
        boolean ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof FormC1AdministrationPayload) {
            FormC1AdministrationPayload o = (FormC1AdministrationPayload) other;
            ret = q0.s.b.f.a(partI, o.partI) &&
                    q0.s.b.f.a(partII, o.partII) &&
                    q0.s.b.f.a(partIII, o.partIII) &&
                    q0.s.b.f.a(error, o.error);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // Folds the four fields in declaration order, multiplying by 31 at each step in wrapping
        // int arithmetic. Any null field adds 0, so a payload with only partI set hashes to
        // partI.hashCode() times 29791 (31 cubed).
        var result = partI != null ? partI.hashCode() : 0;
        result = 31 * result + (partII != null ? partII.hashCode() : 0);
        result = 31 * result + (partIII != null ? partIII.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormC1AdministrationPayload(I=" + partI + ", II=" + partII + ", III=" + partIII + ", error=" + error + ")";
    }
}
