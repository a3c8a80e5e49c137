/*
 * Immutable value recording one upload try for an election page: the page id, jenisImage, an
 * attempt number and whether it succeeded, with equality, hashing and text all built from these
 * four fields.
 */
package app.election.form;

public final class UploadImageAttempt {

    public final String electionPageId;
    public final int jenisImage;
    public final int attempt;
    public final boolean isSuccess;

    public UploadImageAttempt(String electionPageId, int jenisImage, int attempt,
                              boolean isSuccess) {
        q0.s.b.f.e(electionPageId, "electionPageId");

        this.electionPageId = electionPageId;
        this.jenisImage = jenisImage;
        this.attempt = attempt;
        this.isSuccess = isSuccess;
    }

    @Override
    public boolean equals(Object other) {
        // Two attempts are equal only when page id, jenisImage, attempt and isSuccess all match.
        if (this != other) {
            if (other instanceof UploadImageAttempt) {
                UploadImageAttempt it = (UploadImageAttempt) other;
                if (q0.s.b.f.a(this.electionPageId, it.electionPageId) && this.jenisImage == it.jenisImage && this.attempt == it.attempt && this.isSuccess == it.isSuccess) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String electionPageId = this.electionPageId;
        // Folds the fields with multiplier 31 in declaration order; for a page id hash of 0,
        // jenisImage 1, attempt 2 and isSuccess true this gives ((0 × 31 + 1) × 31 + 2) × 31 + 1 =
        // 1024.
        int result = ((((electionPageId != null ? electionPageId.hashCode() : 0) * 31 + this.jenisImage) * 31 + this.attempt) * 31) + (this.isSuccess ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UploadImageAttempt(electionPageId=");
        sb.append(this.electionPageId);
        sb.append(", jenisImage=");
        sb.append(this.jenisImage);
        sb.append(", attempt=");
        sb.append(this.attempt);
        sb.append(", isSuccess=");
        sb.append(this.isSuccess);
        sb.append(")");
        return sb.toString();
    }

    // Bit 8 of defaultsMask makes isSuccess take its default value, false
    public UploadImageAttempt(String electionPageId, int jenisImage, int attempt, boolean isSuccess, int defaultsMask) {
        // Only the bit with value 8 is tested, so a mask of 9 also forces false, while a mask of 1
        // keeps the isSuccess passed in.
        this(electionPageId, jenisImage, attempt, (defaultsMask & 8) != 0 ? false : isSuccess);
    }
}
