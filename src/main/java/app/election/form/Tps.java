/*
 * Immutable record with a TPS code, a name and an optional Kelurahan. The getKecamatan,
 * getKabupaten and getProvinsi getters walk up the parent links one step at a time and return null
 * as soon as a link is missing. describeAddress joins the four region names found on that walk,
 * and toString builds the display label from the name.
 */
package app.election.form;

public final class Tps {
    public final String kodeTps;
    public final String name;
    public final Kelurahan kelurahan;
    /** The TPS code under the name the screens read it by. */
    public final String code;

    /**
     * Returns name alone when q0.x.f.p accepts it against "TPS" and otherwise puts "TPS " in
     * front. For example, a name of "12" for which the check fails becomes "TPS 12".
     */
    @Override
    public String toString() {
        return q0.x.f.p(name, "TPS", true)
                ? name
                : "TPS " + name;
    }

    public Tps(String kodeTps, String name, Kelurahan kelurahan) {
        q0.s.b.f.e(kodeTps, "kodeTps");
        q0.s.b.f.e(name, "name");
        this.kodeTps = kodeTps;
        this.name = name;
        this.kelurahan = kelurahan;
        // code and kodeTps always hold the same value, and getKodeTps returns it as well.
        this.code = kodeTps;
    }

    @Override
    public boolean equals(Object other) {
        boolean ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof Tps) {
            Tps o = (Tps) other;
            ret = q0.s.b.f.a(kodeTps, o.kodeTps) &&
                    q0.s.b.f.a(name, o.name) &&
                    q0.s.b.f.a(kelurahan, o.kelurahan);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        var result = kodeTps != null ? kodeTps.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (kelurahan != null ? kelurahan.hashCode() : 0);
        return result;
    }

    /**
     * StringBuilder.append writes a null String as the text "null", so a Tps without a kelurahan
     * yields "null, null, null, null".
     */
    public final String describeAddress() {
        return new StringBuilder()
                .append(kelurahan != null ? kelurahan.name : null)
                .append(", ")
                .append(getKecamatan() != null ? getKecamatan().name : null)
                .append(", ")
                .append(getKabupaten() != null ? getKabupaten().name : null)
                .append(", ")
                .append(getProvinsi() != null ? getProvinsi().name : null)
                .toString();
    }

    public final Provinsi getProvinsi() {
        Kabupaten kabupaten = getKabupaten();
        return kabupaten != null ? kabupaten.parent : null;
    }

    public final Kabupaten getKabupaten() {
        Kecamatan kecamatan = getKecamatan();
        return kecamatan != null ? kecamatan.parent : null;
    }

    public final Kecamatan getKecamatan() {
        Kelurahan kel = kelurahan;
        return kel != null ? kel.parent : null;
    }

    public final String getKodeTps() {
        return kodeTps;
    }
}
