/*
 * Bundles one administration form and its page with optional error and kesesuaian records into a
 * single value whose equality covers all five parts.
 */
package app.election.form;

import kotlin.jvm.internal.Intrinsics;

public final class FormC1AdministrationComplete {
    public final FormC1Administration form;

    public final ElectionPage electionPage;

    /**
     * Unlike form and electionPage, this is not passed to q0.s.b.f.e, and equals and hashCode both
     * accept it being null.
     */
    public final FormC1Error error;

    /** The error under the name the screens read it by. */
    public final FormC1Error formError;

    /**
     * Like error, this is stored without that call.
     */
    public final FormC1Kesesuaian kesesuaian;

    public final KesesuaianAdministration kesesuaianAdministration;

    /**
     * formError receives the same reference as error, so the two always agree.
     */
    public FormC1AdministrationComplete(FormC1Administration form, ElectionPage electionPage, FormC1Error error, FormC1Kesesuaian kesesuaian, KesesuaianAdministration kesesuaianAdministration) {
        q0.s.b.f.e(form, "form");
        q0.s.b.f.e(electionPage, "electionPage");
        this.form = form;
        this.electionPage = electionPage;
        this.error = error;
        this.formError = error;
        this.kesesuaian = kesesuaian;
        this.kesesuaianAdministration = kesesuaianAdministration;
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;
        block2:
        {
            if (this != o) {
                if (!(o instanceof FormC1AdministrationComplete)) break block2;
                FormC1AdministrationComplete formC1AdministrationComplete = (FormC1AdministrationComplete) o;
                // Intrinsics.areEqual treats two nulls as equal. formError is left out because it
                // always matches error.
                if (Intrinsics.areEqual(form, formC1AdministrationComplete.form) && Intrinsics.areEqual(electionPage, formC1AdministrationComplete.electionPage) && Intrinsics.areEqual(error, formC1AdministrationComplete.error) && Intrinsics.areEqual(kesesuaian, formC1AdministrationComplete.kesesuaian) && Intrinsics.areEqual(kesesuaianAdministration, formC1AdministrationComplete.kesesuaianAdministration)) {
                    result = true;
                } else break block2;
            }
            // Reached for the same reference and after all five parts match.
            return true;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // A null part adds 0 rather than failing.
        int result = form != null ? form.hashCode() : 0;
        result = (31 * result) + (electionPage != null ? electionPage.hashCode() : 0);
        result = (31 * result) + (error != null ? error.hashCode() : 0);
        result = (31 * result) + (kesesuaian != null ? kesesuaian.hashCode() : 0);
        result = (31 * result) + (kesesuaianAdministration != null ? kesesuaianAdministration.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // formError is not printed, since it repeats error.
        return ("FormC1AdministrationComplete(form=" + form + ", electionPage=" + electionPage + ", error=" + error + ", kesesuaian=" + kesesuaian + ", kesesuaianAdministration=" + kesesuaianAdministration + ")");
    }
}
