/*
 * Immutable node with an id, a name and its parent Kabupaten, one link in the chain that Tps walks
 * from Kelurahan up to Provinsi.
 */
package app.election.form;

public final class Kecamatan {
    public final String id;
    public final String name;
    public final Kabupaten parent;

    public Kecamatan(String id, String name, Kabupaten parent) {
        q0.s.b.f.e(id, "id");
        q0.s.b.f.e(parent, "parent");
        this.id = id;
        this.name = name;
        this.parent = parent;
    }

    @Override
    public boolean equals(Object other) {
        boolean ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof Kecamatan) {
            Kecamatan o = (Kecamatan) other;
            ret = q0.s.b.f.a(id, o.id) &&
                    q0.s.b.f.a(name, o.name) &&
                    q0.s.b.f.a(parent, o.parent);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // The parent's hash comes from Kabupaten, which keeps Object's identity hashCode. Two
        // Kecamatan with the same id and name but different Kabupaten instances therefore usually
        // hash differently.
        var result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Kecamatan(id=" + id + ", name=" + name + ", parent=" + parent + ")";
    }
}
