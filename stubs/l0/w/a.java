package l0.w;

import android.os.Bundle;

/** Stands for androidx.navigation.ActionOnlyNavDirections (final): an action id and no arguments. */
public final class a implements o {
    public final int actionId;

    public a(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int a() {
        return actionId;
    }

    @Override
    public Bundle b() {
        return new Bundle();
    }
}
