package q0.x;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** Shrunk name of kotlin.text.Charsets; a is UTF_8. */
public final class a {
    public static final Charset a = Charsets.UTF_8;

    private a() {
    }
}
