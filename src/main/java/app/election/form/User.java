/*
 * Immutable value describing a user: id, full name, assigned Tps and role, with equality, hash
 * code and text built from those four fields.
 */
package app.election.form;

public final class User {

    public final String id;
    public final String fullName;
    public final Tps tps;
    public final String role;
    /** The role under the name the TPS list reads it by ("kpps", "kecamatan", "kabko"). */
    public final String level;

    public User(String id, String fullName, Tps tps, String role) {
        q0.s.b.f.e(id, "id");
        q0.s.b.f.e(fullName, "fullName");
        q0.s.b.f.e(tps, "tps");
        q0.s.b.f.e(role, "role");

        this.id = id;
        this.fullName = fullName;
        this.tps = tps;
        this.role = role;
        // level is always a copy of role, so equals, hashCode and toString can leave it out and
        // still agree with one another.
        this.level = role;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof User) {
                User it = (User) other;
                // Compares id, fullName, tps and role, so whether two users match also depends on
                // how Tps defines equality.
                if (q0.s.b.f.a(this.id, it.id) && q0.s.b.f.a(this.fullName, it.fullName) && q0.s.b.f.a(this.tps, it.tps) && q0.s.b.f.a(this.role, it.role)) {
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
        String id = this.id;
        // Folds the four fields with multiplier 31 in the same order equals checks them, so equal
        // users get equal codes.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String fullName = this.fullName;
        int hashCode2 = (result + (fullName != null ? fullName.hashCode() : 0)) * 31;
        Tps tps = this.tps;
        int hashCode3 = (hashCode2 + (tps != null ? tps.hashCode() : 0)) * 31;
        String role = this.role;
        int hashCode4 = hashCode3 + (role != null ? role.hashCode() : 0);
        return hashCode4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("User(id=");
        sb.append(this.id);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(", tps=");
        sb.append(this.tps);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(")");
        return sb.toString();
    }
}
