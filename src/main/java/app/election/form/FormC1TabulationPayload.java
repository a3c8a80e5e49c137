/*
 * Holds the parsed JSON response for the vote tabulation. "SuaraPaslon" carries one row per
 * candidate and "DataSuara" the rows for the five summary counts, each as nested integer lists
 * under "PredComb", with an "error" string alongside. Gson fills the private fields from those
 * keys, so any key missing from the JSON leaves its field null. FormC1Tabulation.fromPayload reads
 * DataSuara and FormC1TabulationCandidateVote.listFromPayload reads SuaraPaslon, and each expects
 * at least three integers per row it uses.
 */
package app.election.form;

import java.util.List;

public final class FormC1TabulationPayload {
    /**
     * Wrapper for the per-candidate rows. Each inner list is one candidate, read in list order, so
     * row k becomes candidate index k.
     */
    public static final class FormC1TabulationPayloadSuaraPaslon {
        @com.google.gson.annotations.SerializedName("PredComb")
        private List<List<Integer>> predComb;

        public final List<List<Integer>> getPredComb() {
            return predComb;
        }

        @Override
        public boolean equals(Object other) {
            var ret = false;
            if (this == other) {
                ret = true;
            } else if (other instanceof FormC1TabulationPayloadSuaraPaslon) {
                FormC1TabulationPayloadSuaraPaslon o = (FormC1TabulationPayloadSuaraPaslon) other;
                ret = q0.s.b.f.a(predComb, o.predComb);
            }
            return ret;
        }

        @Override
        public int hashCode() {
            // A null PredComb hashes to 0 and an empty one to 1, since List.hashCode starts from
            // 1.
            return predComb != null ? predComb.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FormC1TabulationPayloadSuaraPaslon(PredComb=" + predComb + ")";
        }
    }

    /**
     * Same shape as FormC1TabulationPayloadSuaraPaslon but a separate type. Its equals matches
     * only another FormC1TabulationPayloadDataSuara, even when the rows are identical. Its first
     * five rows feed the five count fields of FormC1Tabulation.
     */
    public static final class FormC1TabulationPayloadDataSuara {
        @com.google.gson.annotations.SerializedName("PredComb")
        private List<List<Integer>> predComb;

        public final List<List<Integer>> getPredComb() {
            return predComb;
        }

        @Override
        public boolean equals(Object other) {
            boolean ret = false;
            if (this == other) {
                ret = true;
            } else if (other instanceof FormC1TabulationPayloadDataSuara) {
                FormC1TabulationPayloadDataSuara o = (FormC1TabulationPayloadDataSuara) other;
                ret = q0.s.b.f.a(predComb, o.predComb);
            }
            return ret;
        }

        @Override
        public int hashCode() {
            return predComb != null ? predComb.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "FormC1TabulationPayloadDataSuara(PredComb=" + predComb + ")";
        }
    }

    @com.google.gson.annotations.SerializedName("SuaraPaslon")
    private FormC1TabulationPayloadSuaraPaslon suaraPaslon;
    @com.google.gson.annotations.SerializedName("DataSuara")
    private FormC1TabulationPayloadDataSuara dataSuara;
    @com.google.gson.annotations.SerializedName("error")
    private String error;

    public final FormC1TabulationPayloadSuaraPaslon getSuaraPaslon() {
        return suaraPaslon;
    }

    public final FormC1TabulationPayloadDataSuara getDataSuara() {
        return dataSuara;
    }

    public final String getError() {
        return error;
    }

    @Override
    public boolean equals(Object other) {
        var ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof FormC1TabulationPayload) {
            var o = (FormC1TabulationPayload) other;
            ret = q0.s.b.f.a(suaraPaslon, o.suaraPaslon) &&
                    q0.s.b.f.a(dataSuara, o.dataSuara) &&
                    q0.s.b.f.a(error, o.error);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // Folds the three fields in declaration order with the factor 31; a payload with every key
        // absent hashes to 0.
        var result = suaraPaslon != null ? suaraPaslon.hashCode() : 0;
        result = 31 * result + (dataSuara != null ? dataSuara.hashCode() : 0);
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormC1TabulationPayload(SuaraPaslon=" + suaraPaslon + ", DataSuara=" + dataSuara + ", error=" + error + ")";
    }
}
