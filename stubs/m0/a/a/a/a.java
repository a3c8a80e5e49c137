package m0.a.a.a;

/** R8's generated outline class (com.android.tools.r8.GeneratedOutlineSupport): shared short sequences. */
public final class a {
    private a() {
    }

    public static void A(Throwable e, m0.d.c.h.d crashlytics) {
        crashlytics.c(new Exception(e));
    }

    public static String j(StringBuilder builder, int value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String n(StringBuilder builder, String value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static StringBuilder p(String start) {
        return new StringBuilder().append(start);
    }
}
