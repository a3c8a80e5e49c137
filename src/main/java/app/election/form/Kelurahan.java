/*
 * Immutable node with an id, a name and its parent Kecamatan; it is the lowest link, the one Tps
 * holds directly.
 */
package app.election.form;

public final class Kelurahan {
    public final String id;
    public final String name;
    public final Kecamatan parent;

    public Kelurahan(String id, String name, Kecamatan parent) {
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
        } else if (other instanceof Kelurahan) {
            Kelurahan o = (Kelurahan) other;
            ret = q0.s.b.f.a(id, o.id) &&
                    q0.s.b.f.a(name, o.name) &&
                    q0.s.b.f.a(parent, o.parent);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // Folding in parent.hashCode() recurses through Kecamatan into Kabupaten. A Kelurahan
        // rebuilt with a different Kabupaten object higher up, even one with the same id, usually
        // gets a different hash.
        var result = id != null ? id.hashCode() : 0;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Kelurahan(id=" + id + ", name=" + name + ", parent=" + parent + ")";
    }
}
