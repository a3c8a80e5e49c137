/*
 * Immutable record of one image's check result: a yes/no flag and a comment string. The
 * constructor does not inspect the comment, so it may be null.
 */
package app.election.form;

public final class FormC1Kesesuaian {
    public final int idImage;
    public final boolean isSesuai;
    public final String komentar;

    public FormC1Kesesuaian(int idImage, boolean isSesuai, String komentar) {
        this.idImage = idImage;
        this.isSesuai = isSesuai;
        this.komentar = komentar;
    }

    @Override
    public boolean equals(Object other) {
        boolean ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof FormC1Kesesuaian) {
            FormC1Kesesuaian o = (FormC1Kesesuaian) other;
            ret = idImage == o.idImage &&
                    isSesuai == o.isSesuai &&
                    q0.s.b.f.a(komentar, o.komentar);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // The flag counts as 1 or 0 and a null comment as 0. With idImage 5, isSesuai true and
        // komentar null this gives 5*31+1 = 156, then 156*31 = 4836.
        var result = idImage;
        result = 31 * result + (isSesuai ? 1 : 0);
        result = 31 * result + (komentar != null ? komentar.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormC1Kesesuaian(idImage=" + idImage + ", isSesuai=" + isSesuai + ", komentar=" + komentar + ")";
    }
}
