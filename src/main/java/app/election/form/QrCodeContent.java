package app.election.form;

import android.content.Context;

import java.util.List;
import java.util.Objects;

/**
 * The body of a witness's card: name and type, whether the witness is on the server, and whether
 * each election the witness examines has had its QR code shown.
 */
public final class QrCodeContent {
    public final Petugas witness;
    public final List<QrCodeOption> shares;
    public final List<PetugasPemeriksa> inspectors;

    public QrCodeContent(Petugas witness, List<QrCodeOption> shares, List<PetugasPemeriksa> inspectors) {
        this.witness = witness;
        this.shares = shares;
        this.inspectors = inspectors;
    }

    public final String getTitle() {
        return witness.getName();
    }

    public final String getDescription(Context context) {
        return Petugas.Companion.label(context, witness.getType());
    }

    public final Boolean getVerified() {
        return witness.isUploaded();
    }

    /** Once on the server the witness can no longer be changed here. */
    public final boolean isLocked() {
        return Boolean.TRUE.equals(witness.isUploaded());
    }

    /** True when every election the witness examines has had its QR code shown. */
    public final boolean isComplete() {
        if (inspectors == null) {
            return false;
        }
        for (PetugasPemeriksa inspector : inspectors) {
            boolean shown = false;
            if (shares != null) {
                for (QrCodeOption share : shares) {
                    if (share.isShared && Objects.equals(share.electionType, inspector.getElectionType())) {
                        shown = true;
                    }
                }
            }
            if (!shown) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof QrCodeContent) && Objects.equals(witness, ((QrCodeContent) other).witness)
                && Objects.equals(shares, ((QrCodeContent) other).shares) && Objects.equals(inspectors, ((QrCodeContent) other).inspectors);
    }

    @Override
    public int hashCode() {
        return Objects.hash(witness, shares, inspectors);
    }
}
