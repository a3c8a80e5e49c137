package q0.u;

import kotlin.ranges.IntRange;

/**
 * Shrunk name of kotlin.ranges.IntRange. The real class is final, so this holds a real IntRange
 * and the helpers that take it hand that on.
 */
public final class c {
    public final IntRange range;

    public c(int start, int endInclusive) {
        this.range = new IntRange(start, endInclusive);
    }
}
