package l0.w;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Stands for androidx.navigation.NavDirections: getActionId/getArguments hand on to a/b. */
public interface o extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
