package q0.r;

import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** Shrunk name of kotlin.io.FilesKt. */
public final class b {
    private b() {
    }

    public static byte[] a(File file) {
        return FilesKt.readBytes(file);
    }

    /** readText$default: mask bit 1 means the charset takes its default, UTF-8. */
    public static String b(File file, Charset charset, int mask) {
        if ((mask & 1) != 0) {
            charset = Charsets.UTF_8;
        }
        return FilesKt.readText(file, charset);
    }
}
