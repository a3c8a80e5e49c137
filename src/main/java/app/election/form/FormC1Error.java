/*
 * Immutable record of one error tied to an image id and a form type, with an integer error type
 * and a message. The error type is stored twice, as errorType and as code, and the constructor
 * gives both fields the same value for every instance.
 */
package app.election.form;

public final class FormC1Error {
    public final int idImage;
    public final int formType;
    public final int errorType;
    public final String error;
    /** The error type under the name the screens read it by. */
    public final int code;

    public FormC1Error(int idImage, int formType, int errorType, String error) {
        q0.s.b.f.e(error, "error");
        this.idImage = idImage;
        this.formType = formType;
        this.errorType = errorType;
        this.error = error;
        this.code = errorType;
    }

    @Override
    public boolean equals(Object other) {
        boolean ret = false;
        if (this == other) {
            ret = true;
        } else if (other instanceof FormC1Error) {
            FormC1Error o = (FormC1Error) other;
            ret = idImage == o.idImage &&
                    formType == o.formType &&
                    errorType == o.errorType &&
                    q0.s.b.f.a(error, o.error);
        }
        return ret;
    }

    @Override
    public int hashCode() {
        // With idImage 1, formType 2 and errorType 3 this gives 1*31+2 = 33, then 33*31+3 = 1026,
        // before the message hash is folded in with one more factor of 31. code is left out
        // because it always equals errorType.
        var result = idImage;
        result = 31 * result + formType;
        result = 31 * result + errorType;
        result = 31 * result + (error != null ? error.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "FormC1Error(idImage=" + idImage + ", formType=" + formType + ", errorType=" + errorType + ", error=" + error + ")";
    }
}
