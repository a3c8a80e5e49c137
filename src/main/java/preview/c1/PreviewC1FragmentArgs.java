/*
 * Reads the required filePath argument from a Bundle into a values map. fromBundle throws
 * IllegalArgumentException when the key is missing or holds null, so a successful call yields a
 * non-null path. equals and hashCode compare only that path and whether it is present.
 */
package preview.c1;

import android.os.Bundle;

import java.util.HashMap;

import l0.w.e;

public class PreviewC1FragmentArgs implements e {
    public final HashMap values = new HashMap();

    public PreviewC1FragmentArgs() {
    }

    public static PreviewC1FragmentArgs fromBundle(Bundle bundle) {
        PreviewC1FragmentArgs __result = new PreviewC1FragmentArgs();
        // The class loader is set before reading so that the Bundle unparcels its contents with
        // this class's loader.
        bundle.setClassLoader(PreviewC1FragmentArgs.class.getClassLoader());
        if (bundle.containsKey("filePath")) {
            String filePath;
            filePath = bundle.getString("filePath");
            if (filePath == null) {
                throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
            } else {
                __result.values.put("filePath", filePath);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"filePath\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public String getFilePath() {
        return (String) this.values.get("filePath");
    }

    @SuppressWarnings("rawtypes")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        PreviewC1FragmentArgs that = (PreviewC1FragmentArgs) object;
        // An instance made with the no-argument constructor holds no key, so it never equals one
        // produced by fromBundle.
        if (this.values.containsKey("filePath") != that.values.containsKey("filePath")) {
            return false;
        }
        if (getFilePath() != null ? !getFilePath().equals(that.getFilePath()) : that.getFilePath() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a path of "a", whose String hash is 97, hashes to 31 + 97 = 128; a missing path
        // hashes to 31.
        result = 31 * result + (getFilePath() != null ? getFilePath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PreviewC1FragmentArgs{" +
                "filePath=" + getFilePath() +
                "}";
    }
}
