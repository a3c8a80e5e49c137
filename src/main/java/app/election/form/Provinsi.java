/*
 * Immutable top node of the region chain, with an id, a name and no parent.
 */
package app.election.form;

public final class Provinsi {
    public final String id;
    public final String name;

    public Provinsi(String id, String name) {
        q0.s.b.f.e(id, "id");
        this.id = id;
        this.name = name;
    }
}
