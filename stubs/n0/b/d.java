package n0.b;

/**
 * dagger.internal.MemoizedSentinel: the placeholder a double-checked singleton field holds until
 * its instance is built (the real class is final).
 */
public final class d {
}
