package j0.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Shrunk name of kotlinx.coroutines.Dispatchers; b_4 is Dispatchers.IO. */
public final class g0 {
    public static final CoroutineDispatcher b_4 = Dispatchers.getIO();

    private g0() {
    }
}
