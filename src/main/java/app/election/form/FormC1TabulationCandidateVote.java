/*
 * Immutable vote count for one candidate position on one image. listFromPayload turns the
 * SuaraPaslon rows of a FormC1TabulationPayload into a list of these, one entry per row.
 */
package app.election.form;

import app.auth.DigitCombiner;

import java.util.ArrayList;
import java.util.List;

public final class FormC1TabulationCandidateVote {
    public final int idImage;
    public final int index;  // something like: 0, 1, 2
    public final int vote;

    public FormC1TabulationCandidateVote(int idImage, int index, int vote) {
        this.idImage = idImage;
        this.index = index;
        this.vote = vote;
    }

    /**
     * Walks PredComb in list order and gives row k the index k. Its count is what
     * DigitCombiner.combineDigits derives from that row's first three entries, so two rows give
     * indices 0 and 1. An empty PredComb gives an empty list. A null SuaraPaslon or PredComb
     * throws NullPointerException, and a row with fewer than three entries throws
     * IndexOutOfBoundsException.
     */
    public static List<FormC1TabulationCandidateVote> listFromPayload(
            FormC1TabulationPayload payload, int idImage
    ) {
        q0.s.b.f.e(payload, "payload");
        var votes = new ArrayList<FormC1TabulationCandidateVote>();
        int index = 0;
        for (List<Integer> item : payload.getSuaraPaslon().getPredComb()) {
            votes.add(new FormC1TabulationCandidateVote(
                    idImage, index, DigitCombiner.combineDigits(q0.o.b.e(new Integer[]{
                            item.get(0),
                            item.get(1),
                            item.get(2)
                    }))
            ));
            index++;
        }
        return votes;
    }

    @Override
    public boolean equals(Object other) {
        var ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof FormC1TabulationCandidateVote) {
            var o = (FormC1TabulationCandidateVote) other;
            ret = idImage == o.idImage &&
                    index == o.index &&
                    vote == o.vote;
        }
        return ret;
    }

    @Override
    public int hashCode() {
        var result = idImage;
        result = 31 * result + index;
        result = 31 * result + vote;
        return result;
    }

    @Override
    public String toString() {
        return "FormC1TabulationCandidateVote(idImage=" + idImage + ", index=" + index + ", vote=" + vote + ")";
    }
}
