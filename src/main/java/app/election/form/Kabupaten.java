/*
 * Immutable node holding an id, a name and its parent Provinsi. It declares no equals or hashCode,
 * so it keeps Object's identity-based versions.
 */
package app.election.form;

public final class Kabupaten {
    public final String id;
    public final String name;
    public final Provinsi parent;

    public Kabupaten(String id, String name, Provinsi parent) {
        q0.s.b.f.e(id, "id");
        q0.s.b.f.e(parent, "parent");
        this.id = id;
        this.name = name;
        this.parent = parent;
    }
}
