package l0.c.a.c;

import androidx.arch.core.util.Function;

/** Stands for androidx.arch.core.util.Function: apply hands on to a. */
public interface a<I, O> extends Function<I, O> {
    O a(I input);

    @Override
    default O apply(I input) {
        return a(input);
    }
}
