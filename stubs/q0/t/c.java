package q0.t;

import kotlin.random.Random;

/** Shrunk name of kotlin.random.Random; b_4 is Random.Default. */
public final class c {
    public static final Random b_4 = Random.Default;

    private c() {
    }
}
