/*
 * Holds the wizard's three navigation arguments in a map keyed by argument name. The map is filled
 * from a Bundle by fromBundle, which requires all three arguments, and it is read back through
 * typed getters. Equality and hashing use the same three values, so two argument sets built from
 * the same bundle values are equal.
 */
package app.verify.wizard.ui;

import android.os.Bundle;

import java.util.HashMap;

public class VerifyWizardFragmentArgs implements l0.w.e {
    public final HashMap arguments = new HashMap();

    public static VerifyWizardFragmentArgs fromBundle(Bundle bundle) {
        VerifyWizardFragmentArgs verifyWizardFragmentArgs = new VerifyWizardFragmentArgs();
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(VerifyWizardFragmentArgs.class.getClassLoader());
        // Keys are checked in the order idImage, electionPageKind, electionPageId. The first
        // missing key throws IllegalArgumentException, and keys after it are not read.
        if (bundle.containsKey("idImage")) {
            verifyWizardFragmentArgs.arguments.put("idImage", Integer.valueOf(bundle.getInt("idImage")));
            if (bundle.containsKey("electionPageKind")) {
                verifyWizardFragmentArgs.arguments.put("electionPageKind", Integer.valueOf(bundle.getInt("electionPageKind")));
                if (bundle.containsKey("electionPageId")) {
                    String string = bundle.getString("electionPageId");
                    // The id must be present and non-null; a present key holding null throws as
                    // well.
                    if (string != null) {
                        verifyWizardFragmentArgs.arguments.put("electionPageId", string);
                        return verifyWizardFragmentArgs;
                    }
                    throw new IllegalArgumentException("Argument \"electionPageId\" is marked as non-null but was passed a null value.");
                }
                throw new IllegalArgumentException("Required argument \"electionPageId\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Required argument \"electionPageKind\" is missing and does not have an android:defaultValue");
        }
        throw new IllegalArgumentException("Required argument \"idImage\" is missing and does not have an android:defaultValue");
    }

    public String getElectionPageId() {
        return (String) this.arguments.get("electionPageId");
    }

    /**
     * Unboxes the stored Integer. On an instance not built by fromBundle, the map is empty and
     * this throws NullPointerException; the same holds for getIdImage.
     */
    public int getElectionPageKind() {
        return ((Integer) this.arguments.get("electionPageKind")).intValue();
    }

    public int getIdImage() {
        return ((Integer) this.arguments.get("idImage")).intValue();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || VerifyWizardFragmentArgs.class != object.getClass()) {
            return false;
        }
        VerifyWizardFragmentArgs verifyWizardFragmentArgs = (VerifyWizardFragmentArgs) object;
        // The two sets differ when one has a key the other lacks, or when their stored numbers
        // differ.
        if (this.arguments.containsKey("idImage") != verifyWizardFragmentArgs.arguments.containsKey("idImage") || getIdImage() != verifyWizardFragmentArgs.getIdImage() || this.arguments.containsKey("electionPageKind") != verifyWizardFragmentArgs.arguments.containsKey("electionPageKind") || getElectionPageKind() != verifyWizardFragmentArgs.getElectionPageKind() || this.arguments.containsKey("electionPageId") != verifyWizardFragmentArgs.arguments.containsKey("electionPageId")) {
            return false;
        }
        if (getElectionPageId() != null ? !getElectionPageId().equals(verifyWizardFragmentArgs.getElectionPageId()) : verifyWizardFragmentArgs.getElectionPageId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String electionId = getElectionPageId();
        // For example, idImage 3, electionPageKind 1 and a null id give 34, then 34 * 31 + 1 =
        // 1055, then 1055 * 31 + 0 = 32705.
        int result = getIdImage() + 31;
        return (((result * 31) + getElectionPageKind()) * 31) + (electionId != null ? electionId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "VerifyWizardFragmentArgs{idImage=" + getIdImage() + ", electionPageKind=" + getElectionPageKind() + ", electionPageId=" + getElectionPageId() + "}";
    }
}
