/*
 * Immutable holder that pairs a Status with an optional payload and error message. Equality, hash
 * and text form cover all three fields and tolerate nulls.
 */
package app.auth;

public final class Resource<T> {
    public final Status status;
    public final T payload;
    public final String error;

    public Resource(Status status, T payload, String error) {
        this.status = status;
        this.payload = payload;
        this.error = error;
    }

    @Override
    public boolean equals(Object obj) {
        // Fields are compared through q0.s.b.f.a, and any argument that is not a Resource, null
        // included, returns false.
        if (this != obj) {
            if (obj instanceof Resource) {
                Resource resource = (Resource) obj;
                if (q0.s.b.f.a(this.status, resource.status) && q0.s.b.f.a(this.payload, resource.payload) && q0.s.b.f.a(this.error, resource.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Status status = this.status;
        int i = 0;
        // Fields are combined with the multiplier 31, with null counting as 0; with all three
        // fields null the result is (0*31+0)*31+0 = 0.
        int hashCode = (status != null ? status.hashCode() : 0) * 31;
        T t = this.payload;
        int hashCode2 = (hashCode + (t != null ? t.hashCode() : 0)) * 31;
        String str = this.error;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = m0.a.a.a.a.p("Resource(success=");
        builder.append(this.status);
        builder.append(", payload=");
        builder.append(this.payload);
        builder.append(", error=");
        return m0.a.a.a.a.n(builder, this.error, ")");
    }
}
