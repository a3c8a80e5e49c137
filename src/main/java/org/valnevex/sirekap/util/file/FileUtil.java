/*
 * Empties a directory recursively: each subdirectory is emptied before it is deleted, and each
 * file is deleted.
 */
package org.valnevex.sirekap.util.file;

import java.io.File;

/**
 * File helpers.
 */
public final class FileUtil {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Deletes everything inside the directory, which itself stays. */
        public final void clearDirectory(File directory) {
            File[] children = directory.listFiles();
            // listFiles returns null when the path is not a readable directory; then nothing is
            // deleted.
            if (children == null) {
                return;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    clearDirectory(child);
                }
                child.delete();
            }
        }
    }
}
