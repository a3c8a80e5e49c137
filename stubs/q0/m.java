package q0;

/**
 * Shrunk name of kotlin.Unit. kotlin.Unit is a final Kotlin object, so this is a singleton of its
 * own; a (INSTANCE) is the only member the code uses.
 */
public final class m {
    public static final m a = new m();

    private m() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
