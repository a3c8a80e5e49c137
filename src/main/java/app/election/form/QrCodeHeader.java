package app.election.form;

import java.util.Objects;

/**
 * The heading of a witness's card: the candidate pair the witness stands for.
 */
public final class QrCodeHeader {
    public final int number;
    public final String name;

    public QrCodeHeader(Candidate candidate) {
        this.number = candidate.number;
        this.name = candidate.name;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof QrCodeHeader) && number == ((QrCodeHeader) other).number
                && Objects.equals(name, ((QrCodeHeader) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hash(number, name);
    }
}
