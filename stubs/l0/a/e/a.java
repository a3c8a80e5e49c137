package l0.a.e;

import androidx.activity.result.ActivityResult;

/** Stands for androidx.activity.result.ActivityResult (final): holds the real one. */
public final class a {
    public final ActivityResult result;

    public a(ActivityResult result) {
        this.result = result;
    }
}
