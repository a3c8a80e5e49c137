package q0.x;

import java.util.List;

import kotlin.text.StringsKt;

/** Shrunk name of kotlin.text.StringsKt. */
public final class f {
    private f() {
    }

    public static boolean a(CharSequence self, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(self, other, ignoreCase);
    }

    public static boolean b(String self, String other, boolean ignoreCase) {
        return StringsKt.equals(self, other, ignoreCase);
    }

    public static boolean i(CharSequence self) {
        return StringsKt.isBlank(self);
    }

    /** lastIndexOf$default: mask bit 2 means startIndex = lastIndex, bit 4 means ignoreCase = false. */
    public static int j(CharSequence self, String string, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) startIndex = StringsKt.getLastIndex(self);
        if ((mask & 4) != 0) ignoreCase = false;
        return StringsKt.lastIndexOf(self, string, startIndex, ignoreCase);
    }

    /** split$default: mask bit 2 means ignoreCase = false, bit 4 means limit = 0. */
    public static List<String> o(CharSequence self, String[] delimiters, boolean ignoreCase, int limit, int mask) {
        if ((mask & 2) != 0) ignoreCase = false;
        if ((mask & 4) != 0) limit = 0;
        return StringsKt.split(self, delimiters, ignoreCase, limit);
    }

    public static boolean p(String self, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(self, prefix, ignoreCase);
    }

    public static Double s(String self) {
        return StringsKt.toDoubleOrNull(self);
    }

    public static Integer t(String self) {
        return StringsKt.toIntOrNull(self);
    }

    public static CharSequence u(CharSequence self) {
        return StringsKt.trim(self);
    }
}
